/*
 * Adds the app user's identifier to the product request fields, and is the base for per-user
 * report requests.
 */
package com.evtelin.connect.dto.request;

/** A request for one user of the product. */
public class UserRequestDto extends ProductRequestDto {

    /**
     * Stays null until set; nothing here checks it.
     */
    private String appUserId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }
}
