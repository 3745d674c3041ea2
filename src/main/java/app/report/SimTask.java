/*
 * Header item that writes the SIM country code and operator from TelephonyManager, each only when
 * non-empty.
 */
package app.report;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/** The header's SIM country and operator. */
public class SimTask extends JsonItem {
    public final Context context;

    public SimTask(Context context) {
        super(false, false);
        this.context = context;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null manager leaves both values out and still reports success.
        if (manager != null) {
            ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), manager.getSimCountryIso());
            ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), manager.getSimOperator());
        }
        return true;
    }
}
