/*
 * Both logging methods accept a message and discard it, so calls have no effect.
 */
package app.util;

import util2.StringDecoder;

public class LogStub {

    public static final String EMPTY = StringDecoder.decode("", "");

    public static void logInfo(String txt) {
    }


    public static void logError(String txt) {
    }
}
