/*
 * fillInfo asks the telephony service for the network operator name and passes it on to
 * ConfigManager.putIfNotEmpty. Nothing is asked when operator info is off, and nothing is written
 * when the service is missing.
 */
package app.report;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/** The header's network operator (when operator info is on). */
public class CarrierTask extends JsonItem {
    public final AppSettingsStore settings;

    public CarrierTask(AppSettingsStore settings) {
        super(false, false);
        this.settings = settings;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        if (settings.appInfo.isOperatorInfoEnabled()) {
            TelephonyManager manager = (TelephonyManager) settings.context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), manager.getNetworkOperatorName());
            }
        }
        // Returns true in every case, like the other header items.
        return true;
    }
}
