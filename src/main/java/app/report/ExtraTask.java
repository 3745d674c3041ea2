/*
 * Fills a keyed JSON item from the android.os.Build constants, which do not change while the
 * process runs, so every fill writes the same five values.
 */
package app.report;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/** The header's device build: OS version, API level, model, brand and maker. */
public class ExtraTask extends JsonItem {
    public ExtraTask() {
        super(false, false);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        json.put(StringDecoder.decode("", ""), Build.VERSION.RELEASE);
        json.put(StringDecoder.decode("", ""), Build.VERSION.SDK_INT);
        json.put(StringDecoder.decode("", ""), Build.MODEL);
        json.put(StringDecoder.decode("", ""), Build.BRAND);
        json.put(StringDecoder.decode("", ""), Build.MANUFACTURER);
        // Reports success whenever the puts succeed; a JSONException from put propagates to the
        // caller.
        return true;
    }
}
