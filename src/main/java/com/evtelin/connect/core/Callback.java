/*
 * Receives one result through ok; error and warn default to CallbackDefaults, which only log, so
 * implementors override them to react.
 */
package com.evtelin.connect.core;

public interface Callback<T> {

    void ok(T result);

    default void error(Integer errorCode, String errorInfo) {
        CallbackDefaults.error(this, errorCode, errorInfo);
    }

    default void warn(Integer errorCode, String errorInfo) {
        CallbackDefaults.warn(this, errorCode, errorInfo);
    }
}
