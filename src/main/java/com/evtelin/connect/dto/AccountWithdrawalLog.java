/*
 * Filter input holding lists of withdrawal codes and states, while AccountWithdrawalLogRequestDto
 * takes a single String for each; the lists are kept by reference, not copied.
 */
package com.evtelin.connect.dto;

import java.util.List;

public class AccountWithdrawalLog {

    private List<String> withdrawalCode;
    private List<String> withdrawalState;

    public List<String> getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setWithdrawalCode(List<String> withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }

    public List<String> getWithdrawalState() {
        return withdrawalState;
    }

    public void setWithdrawalState(List<String> withdrawalState) {
        this.withdrawalState = withdrawalState;
    }
}
