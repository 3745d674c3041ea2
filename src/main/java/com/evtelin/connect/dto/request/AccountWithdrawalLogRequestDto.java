/*
 * Request form of the withdrawal log filter, holding one withdrawal code and one state as Strings
 * where AccountWithdrawalLog holds lists of each; both may stay null.
 */
package com.evtelin.connect.dto.request;

public class AccountWithdrawalLogRequestDto extends AccountRequestDto {

    private String withdrawalCode;
    private String withdrawalState;

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setWithdrawalCode(String withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }

    public String getWithdrawalState() {
        return withdrawalState;
    }

    public void setWithdrawalState(String withdrawalState) {
        this.withdrawalState = withdrawalState;
    }
}
