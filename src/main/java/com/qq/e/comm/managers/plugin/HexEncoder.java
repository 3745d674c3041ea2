/*
 * Turns a byte array into text by splitting each byte into its high and low four-bit halves and
 * appending the table entries for each half, high first. The signature check uses it to render a
 * file digest.
 */
package com.qq.e.comm.managers.plugin;

import util2.StringDecoder;

class HexEncoder {
    /**
     * Indexed only by values 0 to 15 from toHexString, so it needs at least sixteen entries or the
     * lookup throws.
     */
    public static final String[] HEX_DIGITS = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")};

    public static String toHexString(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int integer = bytes[i];
            // treat the byte as unsigned
            if (integer < 0) {
                // Java bytes are signed, so -1 becomes 255 here and both halves fall in 0 to 15.
                integer = 256 + integer;
            }
            // For 171, high is 10 and low is 11.
            int high = integer / 16;
            int low = integer % 16;
            stringBuffer.append(HEX_DIGITS[high] + HEX_DIGITS[low]);
        }
        return stringBuffer.toString();
    }
}
