/*
 * fillInfo reads the last sticky battery broadcast and scales its level to 0 to 100. Registering
 * with a null receiver returns that sticky intent without leaving a listener registered.
 */
package app.report;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/** The header's battery level, in percent. */
public class BatteryTask extends JsonItem {
    public final Context context;

    public BatteryTask(Context context) {
        super(false, false);
        this.context = context;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Missing extras read as -1 and a zero scale would divide by zero, so both are
            // checked; for example, level 45 of scale 50 gives 90.
            if (level >= 0 && scale > 0) {
                json.put(StringDecoder.decode("", ""), level * 100 / scale);
            }
        }
        // Returns true even when no level could be read.
        return true;
    }
}
