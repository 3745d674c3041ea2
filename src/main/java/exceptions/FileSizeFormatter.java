/*
 * A checked IOException subtype that carries only a message, so callers can catch it as any
 * IOException.
 */
package exceptions;

import java.io.IOException;

/** The server closed the stream before the expected length was read. */
public class FileSizeFormatter extends IOException {
    public FileSizeFormatter(String message) {
        super(message);
    }
}
