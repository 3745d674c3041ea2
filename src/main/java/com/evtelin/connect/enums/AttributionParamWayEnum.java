/*
 * Two ways of supplying attribution parameters, each with the integer code the backend exchanges.
 */
package com.evtelin.connect.enums;

public enum AttributionParamWayEnum {
    LOCAL(1),
    FUSE(2);

    /**
     * Boxed Integer, so compare codes with equals rather than ==.
     */
    private final Integer code;

    AttributionParamWayEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
