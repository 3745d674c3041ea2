/*
 * Business types with their backend integer codes; only COMPLETED, code 1, exists.
 */
package com.evtelin.connect.enums;

public enum BusinessTypeEnum {
    COMPLETED(1);

    private final Integer code;

    BusinessTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
