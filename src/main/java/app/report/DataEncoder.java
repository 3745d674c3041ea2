/*
 * ApiContext's default encoder GZIP-compresses the body's UTF-8 bytes.
 */
package app.report;

import java.io.IOException;

/**
 * Encodes an upload body.
 */
public interface DataEncoder {
    byte[] encode(String body) throws IOException;
}
