/*
 * An account request that adds one payment code, the same field AccountPayOrderCreatRequestDto
 * carries.
 */
package com.evtelin.connect.dto.request;

public class AccountPayGearPositionRequestDto extends AccountRequestDto {

    private String paymentCode;

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }
}
