/*
 * Carries the outcome of an open or jump attempt. Each of the three constructors sets the type
 * plus either a code or a value, so the field left out stays 0 or null.
 */
package com.ss.android.downloadlib.addownload.cache;

/**
 * The result of an open or jump attempt: its type, an error code and the value it opened (a url or a package).
 */
public class AdResult {
    private final int type;
    private int code;
    private String value;

    public AdResult(int type) {
        this.type = type;
    }

    public AdResult(int type, int code) {
        this.type = type;
        this.code = code;
    }

    public AdResult(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
