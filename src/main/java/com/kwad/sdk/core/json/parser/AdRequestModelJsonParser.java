/*
 * Converts an AdRequestInfo to and from a JSONObject through the JsonParser interface. The two
 * public methods cast the model and hand it to the private static helpers below, which do all the
 * work on their arguments and keep no state of their own. Every JSON key is produced by
 * StringDecoder.decode at the point of use rather than held in a constant. The writer leaves out
 * empty strings and zero numbers, which are the same values the reader stores for keys that are
 * absent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import util2.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of models and threads. Each call reads or
 * writes only the objects it is given.
 */
public final class AdRequestModelJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException when model is not an AdRequestInfo. A null model
        // passes the cast and fails with a NullPointerException only once json is non-null and the
        // first field is assigned.
        parseFromJson((AdRequestInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Returns the object the fields were added to. That is json itself when it is non-null, so
        // a caller can pass an existing object and receive the same instance back.
        return toJson((AdRequestInfo) model, json);
    }

    // Reads every field from the JSON object; a literal "null" string is stored as empty.
    private static void parseFromJson(AdRequestInfo info, JSONObject json) {
        // A null json is a no-op: the model keeps whatever values it already held and is not reset
        // to defaults.
        if (json == null) {
            return;
        }
        // optString gives the empty string for a missing key. The comparison with
        // JSONObject.NULL.toString() then turns the text null into the empty string as well. A
        // value that optString renders as null is therefore stored exactly like a missing key, and
        // this also empties a value whose real text is null.
        info.firstText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.firstText)) {
            info.firstText = "";
        }
        // Every string field repeats this read-then-compare pair, so after a non-null json each
        // string field holds a non-null string, possibly empty.
        info.secondText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.secondText)) {
            info.secondText = "";
        }
        info.thirdText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.thirdText)) {
            info.thirdText = "";
        }
        info.fourthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.fourthText)) {
            info.fourthText = "";
        }
        info.fifthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.fifthText)) {
            info.fifthText = "";
        }
        info.sixthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.sixthText)) {
            info.sixthText = "";
        }
        info.seventhText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.seventhText)) {
            info.seventhText = "";
        }
        info.eighthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.eighthText)) {
            info.eighthText = "";
        }
        // optInt returns 0 when the key is absent or its value cannot be read as a number. This
        // makes 0 the unset marker that toJson later leaves out.
        info.firstNumber = json.optInt(StringDecoder.decode("", ""));
        info.secondNumber = json.optInt(StringDecoder.decode("", ""));
        // String and number reads are interleaved, but each call only reads json. A missing or
        // mistyped key therefore affects just its own field, and the remaining fields are still
        // read.
        info.ninthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.ninthText)) {
            info.ninthText = "";
        }
        info.tenthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.tenthText)) {
            info.tenthText = "";
        }
        info.thirdNumber = json.optInt(StringDecoder.decode("", ""));
        info.fourthNumber = json.optInt(StringDecoder.decode("", ""));
        info.fifthNumber = json.optInt(StringDecoder.decode("", ""));
        info.sixthNumber = json.optInt(StringDecoder.decode("", ""));
        info.eleventhText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.eleventhText)) {
            info.eleventhText = "";
        }
        info.twelfthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.twelfthText)) {
            info.twelfthText = "";
        }
        info.thirteenthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.thirteenthText)) {
            info.thirteenthText = "";
        }
        // Same rule as the other ints: a missing key gives 0. For example, json without this key
        // leaves seventhNumber at 0, and toJson will then write no key for it.
        info.seventhNumber = json.optInt(StringDecoder.decode("", ""));
        info.fourteenthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.fourteenthText)) {
            info.fourteenthText = "";
        }
        info.fifteenthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.fifteenthText)) {
            info.fifteenthText = "";
        }
        info.sixteenthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.sixteenthText)) {
            info.sixteenthText = "";
        }
        info.seventeenthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.seventeenthText)) {
            info.seventeenthText = "";
        }
        // optJSONArray returns null when the key is missing or holds something other than an
        // array. Unlike the string fields, jsonArray can therefore be null after parsing, and no
        // fallback is substituted.
        info.jsonArray = json.optJSONArray(StringDecoder.decode("", ""));
        info.eighteenthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.eighteenthText)) {
            info.eighteenthText = "";
        }
        // A value that is not an int (for example a string that does not parse) also becomes 0
        // here rather than raising an exception.
        info.eighthNumber = json.optInt(StringDecoder.decode("", ""));
        info.nineteenthText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.nineteenthText)) {
            info.nineteenthText = "";
        }
        info.twentiethText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.twentiethText)) {
            info.twentiethText = "";
        }
        info.twentyFirstText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.twentyFirstText)) {
            info.twentyFirstText = "";
        }
        // The only long field. optLong likewise yields 0 for a missing or unreadable key, which
        // matches the non-zero test on the writing side.
        info.longValue = json.optLong(StringDecoder.decode("", ""));
        info.twentySecondText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.twentySecondText)) {
            info.twentySecondText = "";
        }
        // Last field read. Nothing is returned, because parsing works entirely by assigning into
        // info.
        info.twentyThirdText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.twentyThirdText)) {
            info.twentyThirdText = "";
        }
    }

    // Writes only non-empty strings and non-zero numbers; the array is always written.
    private static JSONObject toJson(AdRequestInfo info, JSONObject json) {
        // A null json makes the method allocate a fresh object, so the result is never null. A
        // non-null json is filled in place rather than copied.
        if (json == null) {
            json = new JSONObject();
        }
        String firstText = info.firstText;
        // Null and empty strings are both skipped, so the output has no key for them. After
        // parseFromJson reads that output back, such a field comes back as the empty string, not
        // null.
        if (!(firstText == null || firstText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.firstText);
        }
        String secondText = info.secondText;
        // Each string field uses the same null-or-empty guard, so a model whose strings are all
        // empty adds no string keys at all.
        if (!(secondText == null || secondText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.secondText);
        }
        String thirdText = info.thirdText;
        if (!(thirdText == null || thirdText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.thirdText);
        }
        String fourthText = info.fourthText;
        if (!(fourthText == null || fourthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.fourthText);
        }
        String fifthText = info.fifthText;
        if (!(fifthText == null || fifthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.fifthText);
        }
        String sixthText = info.sixthText;
        if (!(sixthText == null || sixthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.sixthText);
        }
        String seventhText = info.seventhText;
        if (!(seventhText == null || seventhText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.seventhText);
        }
        String eighthText = info.eighthText;
        if (!(eighthText == null || eighthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.eighthText);
        }
        int firstNumber = info.firstNumber;
        // Zero counts as unset and is not written. A genuine value of 0 therefore cannot be told
        // apart from an absent key once serialized, and it reads back as 0 either way.
        if (firstNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), firstNumber);
        }
        int secondNumber = info.secondNumber;
        if (secondNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), secondNumber);
        }
        String ninthText = info.ninthText;
        if (!(ninthText == null || ninthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.ninthText);
        }
        String tenthText = info.tenthText;
        if (!(tenthText == null || tenthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.tenthText);
        }
        int thirdNumber = info.thirdNumber;
        // Same zero test as the other ints. Negative values are non-zero and are written; for
        // example, -1 produces a key while 0 does not.
        if (thirdNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), thirdNumber);
        }
        int fourthNumber = info.fourthNumber;
        if (fourthNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fourthNumber);
        }
        int fifthNumber = info.fifthNumber;
        if (fifthNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fifthNumber);
        }
        int sixthNumber = info.sixthNumber;
        if (sixthNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), sixthNumber);
        }
        String eleventhText = info.eleventhText;
        if (!(eleventhText == null || eleventhText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.eleventhText);
        }
        String twelfthText = info.twelfthText;
        if (!(twelfthText == null || twelfthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.twelfthText);
        }
        String thirteenthText = info.thirteenthText;
        if (!(thirteenthText == null || thirteenthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.thirteenthText);
        }
        int seventhNumber = info.seventhNumber;
        if (seventhNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), seventhNumber);
        }
        String fourteenthText = info.fourteenthText;
        if (!(fourteenthText == null || fourteenthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.fourteenthText);
        }
        String fifteenthText = info.fifteenthText;
        if (!(fifteenthText == null || fifteenthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.fifteenthText);
        }
        String sixteenthText = info.sixteenthText;
        if (!(sixteenthText == null || sixteenthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.sixteenthText);
        }
        String seventeenthText = info.seventeenthText;
        if (!(seventeenthText == null || seventeenthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.seventeenthText);
        }
        // Unlike every other field, jsonArray goes to JsonUtils.putValue with no null or emptiness
        // check. What ends up in json for a null or empty array is decided by JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.jsonArray);
        String eighteenthText = info.eighteenthText;
        if (!(eighteenthText == null || eighteenthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.eighteenthText);
        }
        int eighthNumber = info.eighthNumber;
        if (eighthNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), eighthNumber);
        }
        String nineteenthText = info.nineteenthText;
        if (!(nineteenthText == null || nineteenthText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.nineteenthText);
        }
        String twentiethText = info.twentiethText;
        if (!(twentiethText == null || twentiethText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.twentiethText);
        }
        String twentyFirstText = info.twentyFirstText;
        if (!(twentyFirstText == null || twentyFirstText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.twentyFirstText);
        }
        long longValue = info.longValue;
        // The comparison is done on the long value, so any non-zero 64-bit number, including a
        // negative one, is written.
        if (longValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), longValue);
        }
        String twentySecondText = info.twentySecondText;
        if (!(twentySecondText == null || twentySecondText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.twentySecondText);
        }
        String twentyThirdText = info.twentyThirdText;
        if (!(twentyThirdText == null || twentyThirdText.equals(""))) {
            // Last string field, guarded like the rest. Keys are written in field order, but each
            // key is independent of the others.
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.twentyThirdText);
        }
        // This is the caller's own object when one was passed, or the one created at the top when
        // json was null.
        return json;
    }
}
