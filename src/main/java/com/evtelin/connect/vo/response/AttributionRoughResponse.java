/*
 * Plain response holder pairing an app user id with a mark id; both strings start null and change
 * only through their setters.
 */
package com.evtelin.connect.vo.response;

public class AttributionRoughResponse {

    private String appUserId;
    private String markId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }
}
