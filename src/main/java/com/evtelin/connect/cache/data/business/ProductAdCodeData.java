/*
 * A bean with one insideCacheTime, left null until set; unlike ProductCloudData it carries no
 * response fields.
 */
package com.evtelin.connect.cache.data.business;

public class ProductAdCodeData {

    private Long insideCacheTime;

    public Long getInsideCacheTime() {
        return insideCacheTime;
    }

    public void setInsideCacheTime(Long insideCacheTime) {
        this.insideCacheTime = insideCacheTime;
    }
}
