/*
 * Header item that writes the device's current language, country, raw time-zone offset in hours
 * and zone id into the header JSON, leaving out language, country and zone id when they are empty.
 */
package app.report;

import android.content.Context;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/** The header's language, region and time zone. */
public class LocaleTask extends JsonItem {
    public final Context context;

    public LocaleTask(Context context) {
        super(false, false);
        this.context = context;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        // The locale comes from the context's resource configuration, which can differ from
        // Locale.getDefault().
        Locale locale = context.getResources().getConfiguration().locale;
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), locale.getLanguage());
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), locale.getCountry());
        TimeZone zone = TimeZone.getDefault();
        // Integer division of the raw offset gives whole hours with daylight saving ignored, so a
        // zone at +5:30 gives 19800000 / 3600000 = 5.
        json.put(StringDecoder.decode("", ""), zone.getRawOffset() / 3600000);
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), zone.getID());
        return true;
    }
}
