/*
 * Plugs gzip into CompressingServletOutputStream: createDeflaterStream wraps the response's output
 * stream in a GZIPOutputStream.
 */
package app.servlet.gzip;

import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;

/** The compressing stream that writes gzip. */
public class GzipServletOutputStream extends CompressingServletOutputStream {
    public GzipServletOutputStream(String encoding, HttpServletRequest servletRequest, RequestContext context,
                                   String contentType) throws IOException {
        super(encoding, servletRequest, context, contentType);
    }

    @Override
    public DeflaterOutputStream createDeflaterStream() throws IOException {
        return new GZIPOutputStream(response.getOutputStream());
    }

    /**
     * Always reports ready and ignores write listeners, so writing is blocking and non-blocking
     * callers get no callbacks.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setWriteListener(WriteListener listener) {
    }
}
