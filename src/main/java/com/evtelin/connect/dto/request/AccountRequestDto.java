/*
 * Adds the accountWzId to UserRequestDto. Most account requests extend this class, while the bind,
 * info and conversion requests extend UserRequestDto directly.
 */
package com.evtelin.connect.dto.request;

/** A request for one user's account with the WZ service. */
public class AccountRequestDto extends UserRequestDto {

    private String accountWzId;

    public String getAccountWzId() {
        return accountWzId;
    }

    public void setAccountWzId(String accountWzId) {
        this.accountWzId = accountWzId;
    }
}
