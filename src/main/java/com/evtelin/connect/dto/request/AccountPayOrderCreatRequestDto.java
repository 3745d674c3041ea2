/*
 * Request form of a pay order: the payment code plus merchant as an Integer, where
 * AccountPayOrderCreateDto holds a MerchantEnum; the account id comes from AccountRequestDto.
 */
package com.evtelin.connect.dto.request;

public class AccountPayOrderCreatRequestDto extends AccountRequestDto {

    private String paymentCode;
    private Integer merchant;

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public Integer getMerchant() {
        return merchant;
    }

    public void setMerchant(Integer merchant) {
        this.merchant = merchant;
    }
}
