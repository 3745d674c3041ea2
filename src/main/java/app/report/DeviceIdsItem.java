/*
 * Adds operator name and code to the payload only when settings enable operator info and no cached
 * item exists under that key. It then adds the device id and install id read from the config
 * manager's persister. The result reports success no matter which of these values were present.
 */
package app.report;

import android.content.Context;

import app.device.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class DeviceIdsItem extends JsonItem {
    public final Context context;
    public final AppSettingsStore settings;

    public final ConfigManager dataFiller;


    public DeviceIdsItem(Context context, AppSettingsStore settings, ConfigManager dataFiller) {
        // Neither network nor consent is required for this item.
        super(false, false);
        this.context = context;
        this.dataFiller = dataFiller;
        this.settings = settings;
    }


    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject data) throws JSONException {
        boolean filled;

        //获取运营商信息
        // 必要时候，才添入
        filled = settings.appInfo.isOperatorInfoEnabled() && !settings.hasCachedItem(StringDecoder.decode("", ""));
        if (filled) {
            String operatorName = DeviceInfo.getOperatorName(context);
            // Each operator value is written only when JsonUtils accepts it, so a rejected name
            // does not block the code.
            if (JsonUtils.isValid(operatorName)) {
                ConfigManager.putIfNotEmpty(data, StringDecoder.decode("", ""), operatorName);
            }
            String operatorCode = DeviceInfo.getOperatorCode(context);
            if (JsonUtils.isValid(operatorCode)) {
                ConfigManager.putIfNotEmpty(data, StringDecoder.decode("", ""), operatorCode);
            }
        }


        String deviceId = dataFiller.persister.getDeviceId();
        ConfigManager.putIfNotEmpty(data, StringDecoder.decode("", ""), deviceId);

        String installId = dataFiller.persister.getInstallId();
        ConfigManager.putIfNotEmpty(data, StringDecoder.decode("", ""), installId);
        // Returns true even when every value is missing, so callers cannot use the result to
        // detect absent ids.
        return true;
    }
}
