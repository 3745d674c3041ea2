/*
 * Holds an int error code, a message and an optional extra string for download failures, and
 * writes them to a Parcel so the error can cross a binder. writeToParcel writes only these three
 * fields, and createFromParcel always rebuilds a plain BaseException from them, so a subclass's
 * own fields and type do not survive the trip.
 */
package com.ss.android.socialbase.downloader.exception;

import android.os.Parcel;
import android.os.Parcelable;

/** A download error: its code and message, passed between processes as a Parcelable. */
public class BaseException extends Exception implements Parcelable {
    private int errorCode;
    private String errorMsg;
    /**
     * The constructors leave extra null; it is set only through setExtra or read back from a
     * Parcel.
     */
    private String extra;

    public BaseException() {
    }

    public BaseException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public BaseException(int errorCode, Throwable cause) {
        // A null cause gives an empty message, while a cause whose own message is null gives the
        // text "null", because String.valueOf turns a null reference into that string.
        this(errorCode, cause == null ? "" : String.valueOf(cause.getMessage()));
        if (cause != null) {
            initCause(cause);
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, so the two must change
     * together; no super message is set here, so getMessage depends on its override.
     */
    protected BaseException(Parcel in) {
        this.errorCode = in.readInt();
        this.errorMsg = in.readString();
        this.extra = in.readString();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String getMessage() {
        return errorMsg;
    }

    @Override
    public String toString() {
        // The extra string is not included in this text.
        return "BaseException{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(errorMsg);
        dest.writeString(extra);
    }

    public static final Creator<BaseException> CREATOR = new Creator<BaseException>() {
        @Override
        public BaseException createFromParcel(Parcel in) {
            return new BaseException(in);
        }

        @Override
        public BaseException[] newArray(int size) {
            return new BaseException[size];
        }
    };
}
