/*
 * Event subclass whose only real serialization is toJson. fromJson, fillContentValues and fillJson
 * only log, and getColumns returns null. getKey uses this class's own timestamp field.
 */
package app.report;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class PageEvent2 extends Event {
    public String bizTag;
    /**
     * toJson writes both startTime and timestamp divided by 1000 with integer division, so 1500
     * becomes 1.
     */
    public long startTime;
    /**
     * This shadows the inherited timestamp. toJson writes super.timestamp and this one under
     * separate keys, and getKey uses this one.
     */
    public long timestamp;

    @Override
    public Event fromJson(@NonNull JSONObject object) {
        getLogger().logChainVerbose(4, loggerTags, StringDecoder.decode("", ""));
        return this;
    }
    @Override
    public List<String> getColumns() {
        return null;
    }
    @Override
    public void fillContentValues(@NonNull ContentValues values) {
        getLogger().logChainVerbose(4, loggerTags, StringDecoder.decode("", ""));
    }

    @Override
    public void fillJson(@NonNull JSONObject report) {
        getLogger().logChainVerbose(4, loggerTags, StringDecoder.decode("", ""));
    }

    @Override
    public String getKey() {
        return String.valueOf(this.timestamp);
    }

    @NonNull
    @Override
    public String getTableName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put(StringDecoder.decode("", ""), super.timestamp);
        json.put(StringDecoder.decode("", ""), eventIndex);
        json.put(StringDecoder.decode("", ""), sessionId);
        json.put(StringDecoder.decode("", ""), startTime / 1000);
        json.put(StringDecoder.decode("", ""), timestamp / 1000);
        json.put(StringDecoder.decode("", ""), eventName);
        // userNumber is written only when positive; zero or a negative value omits the key.
        if(userNumber > 0) {
            json.put(StringDecoder.decode("", ""), userNumber);
        }
        // The uniqueId key is always present, holding JSON null when empty, while the optional ids
        // below are left out entirely when empty.
        json.put(StringDecoder.decode("", ""), TextUtils.isEmpty(uniqueId) ? JSONObject.NULL : uniqueId);
        if (!TextUtils.isEmpty(secondaryId)) {
            json.put(StringDecoder.decode("", ""), secondaryId);
        }
        if (!TextUtils.isEmpty(sourceTag)) {
            json.put(StringDecoder.decode("", ""), sourceTag);
        }
        if (!TextUtils.isEmpty(abSdkVersion)) {
            json.put(StringDecoder.decode("", ""), abSdkVersion);
        }
        // A non-empty bizTag sets a flag to true. The tag itself is written only when it differs
        // from sessionId, so a bizTag equal to sessionId yields the flag alone.
        if (!TextUtils.isEmpty(bizTag)) {
            json.put(StringDecoder.decode("", ""), true);

            if (!TextUtils.equals(bizTag, sessionId)) {
                json.put(StringDecoder.decode("", ""), bizTag);
            }
        }
        return json;
    }
}
