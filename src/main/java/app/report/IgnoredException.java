/*
 * HTTP response exception whose status is always fixed at 408.
 */
package app.report;

import app.network.HttpResponseException;

public class IgnoredException extends HttpResponseException {
    public IgnoredException(String detailMessage) {
        super(408, detailMessage);
    }
}
