/*
 * Two shared status codes held as boxed Integers outside the small cached range, so compare them
 * with equals, not ==.
 */
package com.evtelin.connect.core;

public class Constant {

    // A request the client refuses before sending it
    public static final Integer CLIENT_ERROR_STATUS = 400;

    // A failed request or an error answer of the backend
    public static final Integer SERVICE_ERROR_STATUS = 500;
}
