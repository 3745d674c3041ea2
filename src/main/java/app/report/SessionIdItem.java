/*
 * Header item that writes the owner tracker's session id, read when fillInfo runs, so the header
 * reflects the session at that moment.
 */
package app.report;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/** The header's session id, when the tracker has one. */
public class SessionIdItem extends JsonItem {
    public final AppLogTracker owner;
    public final Context context;

    public SessionIdItem(AppLogTracker owner, Context context) {
        super(false, false);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean fillInfo(JSONObject json) throws JSONException {
        // Left out when empty, yet the method still returns true.
        ConfigManager.putIfNotEmpty(json, StringDecoder.decode("", ""), owner.getSessionId());
        return true;
    }
}
