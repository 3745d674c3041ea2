/*
 * A lone public boolean; an instance that is never filled reads false, the Java default.
 */
package com.zenberia.rmon.utils;

/**
 * The analytics cloud setting, read from the product's cloud config with Gson.
 */
public class AnalyticsConfig {
    public boolean analyticsOpen;
}
