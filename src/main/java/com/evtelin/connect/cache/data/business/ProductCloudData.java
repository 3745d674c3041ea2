/*
 * Adds a nullable insideCacheTime to the inherited response fields; the value stays null until a
 * caller sets it.
 */
package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.vo.response.ProductCloudResponse;

/** A cloud item that the backend answered, with the time the cache took it. */
public class ProductCloudData extends ProductCloudResponse {

    private Long insideCacheTime;

    public Long getInsideCacheTime() {
        return insideCacheTime;
    }

    public void setInsideCacheTime(Long insideCacheTime) {
        this.insideCacheTime = insideCacheTime;
    }
}
