/*
 * An IOException that also carries a numeric status code. Each constructor delegates to the
 * three-argument one, which builds the superclass message and stores the code for getStatusCode.
 */
package key;

import androidx.annotation.Nullable;

import app.TextBuilder;
import app.TextBuilder2;
import util2.StringDecoder;

import java.io.IOException;

/**
 * An exception carrying a status code.
 *
 */
public final class HttpException extends IOException {
    /**
     * Stored when no status code is supplied, as the message-only constructor does.
     */
    public static final int UNKNOWN_STATUS_CODE = -1;
    private static final long serialVersionUID = 1L;

    private final int statusCode;

    /**
     * The message comes from StringDecoder rather than from the caller, and the cause is left
     * null.
     */
    public HttpException(int statusCode) {
        this(
                StringDecoder.decode("",""),
                statusCode,
                /* cause= */ null);
    }

    @Deprecated
    public HttpException(String message) {
        this(message, UNKNOWN_STATUS_CODE, /* cause= */ null);
    }

    public HttpException(String message, int statusCode) {
        this(message, statusCode, /* cause= */ null);
    }

    public HttpException(String message, int statusCode, @Nullable Throwable cause) {
        // The superclass message is built by TextBuilder2 from the caller's message and the status
        // code. The cause may be null.
        super(TextBuilder2.buildText("","",TextBuilder.builder(message), statusCode), cause);
        this.statusCode = statusCode;
    }

    /** Returns the status code, or {@link #UNKNOWN_STATUS_CODE} if none was given. */
    public int getStatusCode() {
        return statusCode;
    }
}
