/*
 * Unchecked exception that carries a status with its message, so answer can pass both to the warn
 * callback.
 */
package com.evtelin.connect.exc;

import com.evtelin.connect.core.Constant;

/**
 * A refusal that reaches the caller's warn callback: the client's own, or the backend's answer at level WARN.
 */
public class WarningException extends RuntimeException {

    /**
     * Null only when the two-argument constructor is given null.
     */
    private final Integer status;

    /**
     * Uses the client error status from Constant for refusals raised on the client side.
     */
    public WarningException(String message) {
        this(Constant.CLIENT_ERROR_STATUS, message);
    }

    public WarningException(Integer status, String message) {
        super(message);
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
