/*
 * Gathers what compressing output needs: the response, a copy of the request headers taken at
 * construction, the size threshold and buffer size, and a content length and ETag that start
 * unset.
 */
package app.servlet.gzip;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** What a compressing stream needs to know of its request and response. */
public class RequestContext {
    public final HttpServletResponse response;
    public final Map<String, String> requestHeaders = new HashMap<>();
    public final long compressionThreshold;
    public final int bufferSize;
    /**
     * A value of -1 means no length is known until setContentLength is called.
     */
    public long contentLength = -1;
    /**
     * Nothing here assigns it, so getETag returns null unless the public field is set directly.
     */
    public String eTag;

    public RequestContext(HttpServletRequest request, HttpServletResponse response, long compressionThreshold, int bufferSize) {
        this.response = response;
        this.compressionThreshold = compressionThreshold;
        this.bufferSize = bufferSize;
        // Only one value of a repeated header is kept, since getHeader returns a single value.
        // Keys are case-sensitive HashMap entries.
        for (String name : Collections.list(request.getHeaderNames())) {
            requestHeaders.put(name, request.getHeader(name));
        }
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public long getCompressionThreshold() {
        return compressionThreshold;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public String getETag() {
        return eTag;
    }
}
