/*
 * Behavior types with their backend integer codes; only ACT, code 1, exists.
 */
package com.evtelin.connect.enums;

public enum BehaviorTypeEnum {
    ACT(1);

    private final Integer code;

    BehaviorTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
