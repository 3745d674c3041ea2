/*
 * JsonItem that adds the MD5 of the app's first signing certificate to a JSON object under a
 * decoded key.
 */
package app.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.json.JSONException;
import org.json.JSONObject;

import static util2.StringDecoder.decode;

public class ProcessTask extends JsonItem {
    public final Context context;
    public final AppLogTracker owner;

    public ProcessTask(AppLogTracker owner, Context context) {
        super(true, false);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public String getKey() {
        return decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        PackageInfo packageInfo = null;
        try {
            // Lookup failures are logged and treated the same as having no signature.
            packageInfo = PackageUtils.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (Throwable t) {
            owner.logger.logThrowable(decode("", ""), t);
        }
        String signatureHash = null;
        if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
            // Only the first signature is used.
            Signature signature = packageInfo.signatures[0];
            if (signature != null) {
                signatureHash = Md5Util.md5Bytes(signature.toByteArray());
            }
        }
        // The key is omitted when no hash is available, yet true is still returned, so the item
        // counts as filled either way.
        if (signatureHash != null) {
            json.put(decode("", ""), signatureHash);
        }
        return true;
    }
}
