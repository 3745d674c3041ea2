/*
 * Caller input for a pay order with a payment code and a MerchantEnum; the request form,
 * AccountPayOrderCreatRequestDto, holds merchant as an Integer instead.
 */
package com.evtelin.connect.dto;

import com.evtelin.connect.enums.MerchantEnum;

public class AccountPayOrderCreateDto {

    private String paymentCode;
    private MerchantEnum merchant;

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public MerchantEnum getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantEnum merchant) {
        this.merchant = merchant;
    }
}
