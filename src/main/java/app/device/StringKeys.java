/*
 * Holds four shared string constants, each decoded by StringDecoder once when the class
 * initializes.
 */
package app.device;

import util2.StringDecoder;

public class StringKeys {

    public static final String keyA = StringDecoder.decode("", "");
    public static final String keyB = StringDecoder.decode("", "");
    public static final String keyC = StringDecoder.decode("", "");
    public static final String keyD = StringDecoder.decode("", "");
}
