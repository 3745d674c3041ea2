/*
 * Merchants with their backend integer codes; only ALIPAY, code 1, exists.
 */
package com.evtelin.connect.enums;

public enum MerchantEnum {
    ALIPAY(1);

    private final Integer code;

    MerchantEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
