/*
 * Supplies a device identifier as one JSON entry under a fixed key, looked up through IdManager
 * with the stored context.
 */
package app.report;

import android.annotation.SuppressLint;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class PermissionTask extends JsonItem {

    public final Context context;

    public PermissionTask(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        String deviceId = IdManager.getDeviceId(context,true);
        ConfigManager.putIfNotEmpty(json,StringDecoder.decode("", ""), deviceId);
        // Reports success whatever the lookup returns.
        return true;
    }
}
