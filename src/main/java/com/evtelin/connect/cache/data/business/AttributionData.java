/*
 * A plain bean holding one app user id for the cache.
 */
package com.evtelin.connect.cache.data.business;

public class AttributionData {

    private String appUserId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }
}
