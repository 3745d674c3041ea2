/*
 * Wraps a servlet response so that the body the servlet writes goes into a CountingOutputStream,
 * which only counts bytes, instead of the wrapped response. Either getOutputStream or getWriter
 * may be used, not both, and the writer encodes into the same counting stream. Setting a length
 * directly, or writing a header whose name matches a decoded name, marks the response as
 * committed. After that, flushAndCommit leaves the length alone, so callers run the servlet with
 * the wrapper and then call flushAndCommit.
 */
package app.servlet.capture;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ResourceBundle;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import util2.StringDecoder;

public class CapturingResponseWrapper extends HttpServletResponseWrapper {

    public static final ResourceBundle MESSAGES = ResourceBundle.getBundle(StringDecoder.decode("",
            ""));
    /**
     * Becomes true once a length is set or a matching header is written, and stays true;
     * flushAndCommit checks it so that an explicit length is not overwritten.
     */
    public boolean commited;

    public boolean outputStreamUsed;
    public PrintWriter printWriter;
    public CountingOutputStream outputStream = new CountingOutputStream();
    public CapturingResponseWrapper(HttpServletResponse response) {
        super(response);
    }

    @Override
    public ServletOutputStream getOutputStream() throws IOException {
        // A writer, once created, blocks the raw stream, and getWriter applies the reverse rule,
        // so every byte is counted by one path only.
        if(printWriter != null) {
            throw new IllegalStateException(MESSAGES.getString(StringDecoder.decode("", "")));
        }
        outputStreamUsed = true;
        return outputStream;
    }

    @Override
    public PrintWriter getWriter() throws UnsupportedEncodingException {
        if (outputStreamUsed) {
            throw new IllegalStateException(MESSAGES.getString(StringDecoder.decode("", "")));
        }

        if (printWriter == null) {
            // The writer is created on the first call with the response's character encoding, so
            // the count is of encoded bytes, and later calls return the same writer.
            OutputStreamWriter osw = new OutputStreamWriter(outputStream, this.getCharacterEncoding());
            printWriter = new PrintWriter(osw);
        }

        return printWriter;
    }

    // Sets the length from the counted bytes unless it was already set
    public void flushAndCommit() {

        if (!commited) {
            if (printWriter != null) {
                // The PrintWriter buffers characters, and without this flush they would be missing
                // from the count.
                printWriter.flush();
            }
            // This goes through the override below, which sets commited, so a second call does
            // nothing.
            setContentLength(outputStream.getCount());
        }
    }

    @Override
    public void setContentLength(int len) {
        super.setContentLength(len);
        commited = true;
    }

    @Override
    public void setHeader(String name, String value) {
        super.setHeader(name, value);
        markIfHeaderMatches(name);
    }

    @Override
    public void addHeader(String name, String value) {
        super.addHeader(name, value);
        markIfHeaderMatches(name);
    }

    @Override
    public void setIntHeader(String name, int value) {
        super.setIntHeader(name, value);
        markIfHeaderMatches(name);
    }

    @Override
    public void addIntHeader(String name, int value) {
        super.addIntHeader(name, value);
        markIfHeaderMatches(name);
    }

    @Override
    public void setContentLengthLong(long len) {
        super.setContentLengthLong(len);
        commited = true;
    }

    /**
     * The comparison ignores case, and all four header setters route through here.
     */
    public final void markIfHeaderMatches(String header) {
        if (StringDecoder.decode("", "").equalsIgnoreCase(header)) {
            commited = true;
        }
    }
}
