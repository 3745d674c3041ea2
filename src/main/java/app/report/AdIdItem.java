/*
 * Adds an advertising identifier to a JSON report, but only when the app info in the settings
 * enables it. A non-empty value already held in app info is used first. Only when that is empty
 * does AdvertisingIdFetcher get called, so a configured value wins over a fetched one. A failed
 * fetch leaves the value unset, and the item still reports success.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging2.LoggerFactory;
import util2.StringDecoder;

public class AdIdItem extends JsonItem {
    public final Context context;
    public final AppSettingsStore params;

    public AdIdItem(Context context, AppSettingsStore params) {
        super(false, false);
        this.context = context;
        this.params = params;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        if (this.params.appInfo.isAdvertisingIdEnabled()) {
            String activeConfig = this.params.appInfo.getActiveConfig();
            if (TextUtils.isEmpty(activeConfig)) {
                try {
                    activeConfig = AdvertisingIdFetcher.getAdvertisingId(this.context, this.params);
                } catch (ExecutionException | InterruptedException e) {
                    // the value stays unset
                } catch (TimeoutException e) {
                    // Only a timeout is logged. The other exceptions are dropped silently, and
                    // activeConfig stays null or empty when it reaches putIfNotEmpty.
                    LoggerFactory.getLogger().error(StringDecoder.decode("", ""), e, new Object[0]);
                } catch (Exception e) {
                    // the value stays unset
                }
            }
            ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), activeConfig);
        }
        // Returns true even when the feature is off or no identifier was found, so a missing value
        // never fails the report.
        return true;
    }
}
