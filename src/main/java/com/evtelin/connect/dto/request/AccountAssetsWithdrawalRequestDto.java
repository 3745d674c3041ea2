/*
 * Request form of a withdrawal with mode as a String, the withdraw code and a BigDecimal amount,
 * plus the inherited account id. AccountAssetsWithdrawalDto holds mode as a WithdrawalModeEnum
 * instead.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

public class AccountAssetsWithdrawalRequestDto extends AccountRequestDto {

    private String mode;
    private String withdrawCode;
    private BigDecimal amount;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getWithdrawCode() {
        return withdrawCode;
    }

    public void setWithdrawCode(String withdrawCode) {
        this.withdrawCode = withdrawCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
