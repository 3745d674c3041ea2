/*
 * An account request with one withdraw code, the same code the withdrawal request sends alongside
 * mode and amount.
 */
package com.evtelin.connect.dto.request;

public class AccountWithdrawRequestDto extends AccountRequestDto {

    private String withdrawCode;

    public String getWithdrawCode() {
        return withdrawCode;
    }

    public void setWithdrawCode(String withdrawCode) {
        this.withdrawCode = withdrawCode;
    }
}
