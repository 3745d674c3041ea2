/*
 * Withdrawal modes with their backend integer codes; only ALIPAY, code 1, exists.
 */
package com.evtelin.connect.enums;

public enum WithdrawalModeEnum {
    ALIPAY(1);

    private final Integer code;

    WithdrawalModeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
