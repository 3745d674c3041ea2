/*
 * Holds an HTTP response's status code and connection, and derives download facts from its headers
 * through DownloadUtils helpers. The status code is read once, in the constructor. contentLength
 * and fileLength are computed lazily and cached only once they are positive, so a non-positive
 * result is recomputed on every call. getFileLength depends on isUnknownLength, which in turn
 * depends on getContentLength unless flag 8 is enabled.
 */
package com.ss.android.socialbase.downloader.model;

import android.text.TextUtils;

import com.ss.android.socialbase.downloader.network.HttpHeadConnection;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import util2.StringDecoder;

import java.io.IOException;

public class ResponseInfo {

    public final int responseCode;

    public final String url;

    public final HttpHeadConnection connection;

    private long contentLength;

    private long fileLength;

    public ResponseInfo(String url, HttpHeadConnection connection) throws IOException {
        this.url = url;
        // Any IOException from reading the status code propagates out of the constructor.
        this.responseCode = connection.getResponseCode();
        this.connection = connection;
    }

    public long getContentLength() {
        if (this.contentLength <= 0L) {
            this.contentLength = DownloadUtils.getContentLength(this.connection);
        }

        return this.contentLength;
    }

    public boolean isUnknownLength() {
        // With flag 8 enabled, the connection alone decides whether the length is unknown;
        // otherwise the content length is checked.
        return (DownloadFlags.isEnabled(8) ? DownloadUtils.isContentLengthUnknown(this.connection) : DownloadUtils.isLengthUnknown(this.getContentLength()));
    }

    public long getFileLength() {
        // An unknown length stores -1, which is not positive, so the check runs again on the next
        // call. A known length is parsed from the value getContentRange returns, and an empty
        // value leaves 0.
        if (this.fileLength <= 0L) {
            if (!this.isUnknownLength()) {
                String contentRange = this.getContentRange();
                if (!TextUtils.isEmpty(contentRange)) {
                    this.fileLength = DownloadUtils.parseSecondLong(contentRange);
                }
            } else {
                this.fileLength = -1L;
            }
        }

        return this.fileLength;
    }

    public String getFileHeader() {
        String header;
        // Falls back to a second header when the first is empty or missing.
        header = DownloadUtils.getHeaderValue(this.connection, StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(header)) {
            header = DownloadUtils.getHeaderValue(this.connection, StringDecoder.decode("", ""));
        }
        return header;
    }

    public boolean isResponseValid() {
        // Combines the status code with one response header value; the decision rule itself is in
        // DownloadUtils.isResponseOk.
        return DownloadUtils.isResponseOk(this.responseCode, this.connection.getResponseHeaderField(StringDecoder.decode("", "")));
    }

    public long getLastModified() {
        // Computed by parseLongGroup from the value getAcceptRanges returns.
        return DownloadUtils.parseLongGroup(this.getAcceptRanges());
    }

    public String getContentType() {
        return this.connection.getResponseHeaderField(StringDecoder.decode("", ""));
    }

    public String getContentEncoding() {
        return this.connection.getResponseHeaderField(StringDecoder.decode("", ""));
    }

    public String getContentRange() {
        return DownloadUtils.getHeaderValue(this.connection, StringDecoder.decode("", ""));
    }

    public String getAcceptRanges() {
        return DownloadUtils.getHeaderValue(this.connection, StringDecoder.decode("", ""));
    }

    public boolean isResponseOk() {
        // Looks at the status code alone, unlike isResponseValid.
        return DownloadUtils.isSuccessStatus(this.responseCode);
    }


}
