/*
 * Wraps a servlet response so the body is either deflate-compressed or written plain, deferring
 * the choice until enough is known about its size. Writes go first into an in-memory
 * GrowableByteBuffer that also serves as outputStream; when a write would not fit, or on flush,
 * finish or close, the known or buffered content length is compared with the request context's
 * compression threshold. Below it, commitPlain switches to the response's own stream; otherwise
 * commit sets encoding headers and opens the subclass's deflater stream. Either way, buffered
 * bytes are replayed into the new stream before further writes.
 */
package app.servlet.gzip;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.zip.DeflaterOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import io.GrowableByteBuffer;
import util2.StringDecoder;

public abstract class CompressingServletOutputStream extends ServletOutputStream {

    public final HttpServletResponse response;
    public final RequestContext      request;
    public final String              encoding;

    public final String contentType;

    /**
     * Current write target: the buffer while deferring, then the deflater or the response stream;
     * null before the first write unless the threshold is zero.
     */
    public OutputStream outputStream;
    /**
     * Set only by commitPlain, so it stays false on the compressed path and writeContentLength
     * then sets no length.
     */
    public boolean      committed;
    public boolean      closed;
    /**
     * Non-null only while bytes are held back; it is then the same object as outputStream, and
     * each commit path nulls it after copying its bytes out.
     */
    public GrowableByteBuffer buffer;
    public DeflaterOutputStream gzipStream;

    public CompressingServletOutputStream(final String encoding, final HttpServletRequest servletRequest,
                                          final RequestContext context, final String contentType) throws IOException {
        this.encoding = encoding;
        this.request = context;
        this.response = context.getResponse();

        this.contentType = contentType;
        // A zero threshold means every body is compressed, so the stream commits at once and no
        // write is buffered. This runs the abstract createDeflaterStream before a subclass
        // constructor body, so implementations cannot rely on their own fields.
        if (context.getCompressionThreshold() == 0) {
            commit();
        }
    }

    public abstract DeflaterOutputStream createDeflaterStream() throws IOException;

    /**
     * Decides the path if still undecided, then ends a compressed body; a plain body's stream is
     * left open and closed stays false.
     */
    public void finish() throws IOException {
        if (closed)
            return;

        if (outputStream == null || buffer != null) {
            final long written = request.getContentLength();
            // A negative length means unknown and takes the compressing path, as does any length
            // at or above the threshold.
            if (written >= 0 && written < request.getCompressionThreshold()) {
                commitPlain(false);
            } else {
                commit();
            }
        }
        if (gzipStream != null && !closed) {
            closed = true;
            gzipStream.close();
        }
    }

    /**
     * Allowed only while nothing has reached the client and no deflater exists; dropping the
     * buffer makes the path choice happen again.
     */
    public void reset() {
        if (response.isCommitted() || gzipStream != null) {
            throw new java.lang.IllegalStateException(StringDecoder.decode("", ""));
        }
        closed = false;
        outputStream = null;
        buffer = null;
        committed = false;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() throws IOException {
        if (closed)
            return;

        // When the request carries this header, close only flushes and leaves the stream open and
        // not marked closed.
        if (request.getRequestHeaders().get(StringDecoder.decode("", "")) != null) {
            flush();
        } else {
            if (buffer != null) {
                long written = request.getContentLength();
                // An unknown length is taken from the buffered byte count, so 300 buffered bytes
                // with a threshold of 1024 go out plain with a length of 300.
                if (written < 0) {
                    written = buffer.getCount();
                    request.setContentLength(written);
                }
                if (written < request.getCompressionThreshold()) {
                    commitPlain(false);
                } else {
                    commit();
                }
            } else if (outputStream == null) {
                commitPlain(false);
            }
            if (gzipStream != null) {
                gzipStream.close();
            } else {
                // Here outputStream is the response stream, since every branch above has settled
                // one path.
                outputStream.close();
            }
            closed = true;
        }
    }

    @Override
    public void flush() throws IOException {
        if (outputStream == null || buffer != null) {
            final long written = request.getContentLength();
            // Unlike finish, a zero length here also goes to commit, not to the plain path.
            if (written > 0 && written < request.getCompressionThreshold()) {
                commitPlain(false);
            } else {
                commit();
            }
        }
        outputStream.flush();
    }

    public final void prepareWrite(int len) throws IOException {
        if (closed) {
            throw new IOException(StringDecoder.decode("", ""));
        }

        if (outputStream == null) {
            // The first write decides: with a buffer size of 8192, a 100-byte write starts
            // buffering, while a 10000-byte one chooses the path at once.
            if (len <= request.getBufferSize()) {
                outputStream = buffer = new GrowableByteBuffer(request.getBufferSize());
            } else {
                final long written = request.getContentLength();
                if (written >= 0 && written < request.getCompressionThreshold()) {
                    commitPlain(false);
                } else {
                    commit();
                }
            }
        } else if (buffer != null && len >= buffer.getBytes().length - buffer.getCount()) {
            final long written = request.getContentLength();
            if (written >= 0 && written < request.getCompressionThreshold()) {
                commitPlain(false);
            } else {
                commit();
            }
        }
    }

    @Override
    public void write(final int c) throws IOException {
        prepareWrite(1);
        outputStream.write(c);
    }

    /**
     * Replaces the buffer with a larger copy of size n when its capacity is smaller; any Throwable
     * is rethrown unchecked because this method declares none.
     */
    public void growBuffer(int n) {
        try {
            if (buffer != null && buffer.getBytes().length < n) {
                final GrowableByteBuffer tmp = new GrowableByteBuffer(n);
                tmp.write(buffer.getBytes(), 0, buffer.size());
                outputStream = buffer = tmp;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void write(final byte[] b) throws IOException {
        prepareWrite(b.length);
        outputStream.write(b);
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        prepareWrite(len);
        outputStream.write(b, off, len);
    }

    public void commit() throws IOException {
        // Once a deflater exists, repeated commits do nothing.
        if (gzipStream != null) {
            return;
        }

        if (!response.isCommitted()) {
            if (encoding != null) {
                setHeader(StringDecoder.decode("", ""), encoding);
                // Compression goes ahead only if the response now holds the header checked here;
                // otherwise, or if the subclass returns no deflater, the body falls back to plain
                // output with the content type added.
                if (response.containsHeader(StringDecoder.decode("", ""))) {
                    addHeader(StringDecoder.decode("", ""), contentType);
                    outputStream = gzipStream = createDeflaterStream();
                    if (gzipStream != null) {
                        if (buffer != null) {
                            gzipStream.write(buffer.getBytes(), 0, buffer.getCount());
                            buffer = null;
                        }
                        final String etag = request.getETag();
                        if (etag != null) {
                            // Marks the encoded variant by inserting a dash and the encoding
                            // before the ETag's last character, so "abc" with gzip becomes
                            // "abc-gzip".
                            setHeader(StringDecoder.decode("", ""), etag.substring(0, etag.length() - 1) + "-" + encoding + "\"");
                        }
                        return;
                    }
                }
            }
            commitPlain(true);

        } else {
            // A response already committed elsewhere cannot take the encoding headers, so this
            // throws instead.
            throw new IllegalStateException();
        }
    }

    public void commitPlain(boolean contentTypeAsync) throws IOException {
        // Switching to plain after compression has begun would mix encoded and raw bytes, so it is
        // refused.
        if (gzipStream != null) {
            throw new IllegalStateException(StringDecoder.decode("",
                    ""));
        }
        // Acts only while the path is undecided; once a real stream is in place, repeated calls do
        // nothing.
        if (outputStream == null || buffer != null) {
            if (contentTypeAsync) {
                addHeader(StringDecoder.decode("", ""), contentType);
            }
            if (request.getETag() != null) {
                setHeader(StringDecoder.decode("", ""), request.getETag());
            }
            committed = true;
            outputStream = response.getOutputStream();
            // The length is set before the buffered bytes are written, while headers can still
            // change.
            writeContentLength();
            if (buffer != null) {
                outputStream.write(buffer.getBytes(), 0, buffer.getCount());
            }
            buffer = null;
        }
    }

    public void writeContentLength() {
        if (committed) {
            final long len = request.getContentLength();
            if (len >= 0) {
                // Lengths below Integer.MAX_VALUE use the int setter; larger ones, such as
                // 3000000000, are written as a header string.
                if (len < Integer.MAX_VALUE) {
                    response.setContentLength((int) len);
                } else {
                    response.setHeader(StringDecoder.decode("", ""), Long.toString(len));
                }
            }
        }
    }

    public PrintWriter createWriter(final OutputStream os, final String charSet) throws
                                                                                 UnsupportedEncodingException {
        // With no charset the PrintWriter uses the platform default encoding.
        return (charSet == null)
                ? new PrintWriter(os)
                : new PrintWriter(new OutputStreamWriter(os, charSet));
    }

    public void setHeader(final String name, final String value) {
        response.setHeader(name, value);
    }

    public void addHeader(final String name, final String value) {
        response.addHeader(name, value);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
