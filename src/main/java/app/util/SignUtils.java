/*
 * Builds a request signature from a map walked in key order. It skips the signature key itself and
 * null or empty values, and joins each remaining entry as separator, key, separator, value. It
 * then drops the first character, appends a suffix and randomKey, and returns the uppercase hex
 * digest.
 */
package app.util;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

import util2.StringDecoder;

public class SignUtils {
    public static final String signKey = StringDecoder.decode("","");

    public static String buildSign(TreeMap<String, Object> map, String randomKey) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (signKey.equals(entry.getKey()) || entry.getValue() == null || "".equals(entry.getValue())) continue;

            String v;
            if (entry.getValue() instanceof String) {
                v = String.valueOf(entry.getValue());
            } else {
                // Non-string values are serialized to JSON, so the number 5 contributes 5 and a
                // list contributes its JSON array.
                v = new Gson().toJson(entry.getValue());
            }

            builder.append(StringDecoder.decode("",""));
            builder.append(entry.getKey());
            builder.append(StringDecoder.decode("",""));
            builder.append(v);
        }

        // substring(1) drops exactly one character, and it throws if every entry was skipped and
        // the builder is empty.
        return HashUtils.digest(builder.substring(1) + StringDecoder.decode("","")+randomKey).toUpperCase();
    }
}
