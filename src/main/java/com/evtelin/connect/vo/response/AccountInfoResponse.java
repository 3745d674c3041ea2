/*
 * Holds the account info answer: the app user id and the WZ account id, both strings that stay
 * null until set.
 */
package com.evtelin.connect.vo.response;

public class AccountInfoResponse {

    private String appUserId;
    private String accountWzId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getAccountWzId() {
        return accountWzId;
    }

    public void setAccountWzId(String accountWzId) {
        this.accountWzId = accountWzId;
    }
}
