/*
 * Writes the package name, version names and codes, channels and the app label into a JSON report.
 * Each value comes from the settings' app info when that holds a non-empty string or a non-zero
 * code, and otherwise from the installed package via PackageUtils. Any throwable while filling the
 * version block is logged through the runtime logger and makes fillInfo return false. The package
 * fields written before that point stay in the JSON.
 */
package app.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class AppInfoItem extends JsonItem {
    public final AppLogTracker runtime;
    public final Context context;
    public final AppSettingsStore params;

    public AppInfoItem(AppLogTracker runtime, Context context, AppSettingsStore params) {
        super(false, false);
        this.runtime = runtime;
        this.context = context;
        this.params = params;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        String packageName = this.context.getPackageName();
        // With no custom package, only the real package name is written. With one, the custom name
        // and the real name go under two separate decoded keys, so both reach the report.
        if (TextUtils.isEmpty(this.params.appInfo.getCustomPackage())) {
            json.put(StringDecoder.decode("", ""), packageName);
        } else {
            this.runtime.logger.debug(StringDecoder.decode("", ""), new Object[0]);
            String customPackage = this.params.appInfo.getCustomPackage();
            json.put(StringDecoder.decode("", ""), customPackage);
            json.put(StringDecoder.decode("", ""), packageName);
        }
        try {
            // The installed version code is read once and reused as the fallback for all three
            // code fields below. Each of those fields treats 0 as not set.
            int versionCode = PackageUtils.getVersionCode(this.context);
            if (TextUtils.isEmpty(this.params.appInfo.getVersionName())) {
                json.put(StringDecoder.decode("", ""), PackageUtils.getVersionName(this.context));
            } else {
                json.put(StringDecoder.decode("", ""), this.params.appInfo.getVersionName());
            }
            if (TextUtils.isEmpty(this.params.appInfo.getUpdateVersionName())) {
                // An unset update version name is written as an empty string rather than left out,
                // unlike the two channel fields below, which are skipped when empty.
                json.put(StringDecoder.decode("", ""), "");
            } else {
                json.put(StringDecoder.decode("", ""), this.params.appInfo.getUpdateVersionName());
            }
            if (this.params.appInfo.getManifestVersionCode() == 0) {
                json.put(StringDecoder.decode("", ""), versionCode);
            } else {
                json.put(StringDecoder.decode("", ""), this.params.appInfo.getManifestVersionCode());
            }
            if (this.params.appInfo.getUpdateVersionCode() == 0) {
                json.put(StringDecoder.decode("", ""), versionCode);
            } else {
                json.put(StringDecoder.decode("", ""), this.params.appInfo.getUpdateVersionCode());
            }
            if (this.params.appInfo.getBuildVersionCode() == 0) {
                json.put(StringDecoder.decode("", ""), versionCode);
            } else {
                json.put(StringDecoder.decode("", ""), this.params.appInfo.getBuildVersionCode());
            }
            if (!TextUtils.isEmpty(this.params.appInfo.getChannel())) {
                json.put(StringDecoder.decode("", ""), this.params.appInfo.getChannel());
            }
            if (!TextUtils.isEmpty(this.params.appInfo.getCustomChannel())) {
                json.put(StringDecoder.decode("", ""), this.params.appInfo.getCustomChannel());
            }
            // labelRes stays 0 when the package info or its application info is missing, and then
            // no label is written.
            int labelRes = 0;
            PackageInfo packageInfo = PackageUtils.getPackageInfo(this.context, packageName, 0);
            if (!(packageInfo == null || packageInfo.applicationInfo == null)) {
                labelRes = packageInfo.applicationInfo.labelRes;
            }
            if (labelRes > 0) {
                // A failed string lookup only drops the label. It is caught here so it does not
                // reach the outer catch and turn the whole result into false.
                try {
                    json.put(StringDecoder.decode("", ""), this.context.getString(labelRes));
                } catch (Throwable ignored) {
                    // the label is optional
                }
            }
            return true;
        } catch (Throwable error) {
            this.runtime.logger.error(StringDecoder.decode("", ""), error, new Object[0]);
            return false;
        }
    }
}
