/*
 * BaseEvent carrying session fields. toJson adds each field to the base JSON under its own key.
 */
package app.report;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/** The start (or resume) of a session, with the app version, ids and the last page of the one before. */
public class SessionEvent extends BaseEvent {
    public boolean isResume;
    public String versionName;
    public int versionCode;
    public long sessionStart;
    public String ssid;
    public String userUniqueId;
    public String deviceId;
    public String abVersion;
    public int firstLaunch;
    public String lastPageUrl;
    public String lastPageReferrer;
    public boolean reconnect;
    public String fromTag;

    /**
     * Sets the inherited timestamp directly and changes no other field.
     */
    public void setTime(long time) {
        timestamp = time;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Starts from the base event's JSON. org.json removes a key whose value is null, so unset
        // string fields are left out rather than sent as null.
        JSONObject json = super.toJson();
        json.put(StringDecoder.decode("", ""), isResume);
        json.put(StringDecoder.decode("", ""), versionName);
        json.put(StringDecoder.decode("", ""), versionCode);
        json.put(StringDecoder.decode("", ""), sessionStart);
        json.put(StringDecoder.decode("", ""), ssid);
        json.put(StringDecoder.decode("", ""), userUniqueId);
        json.put(StringDecoder.decode("", ""), deviceId);
        json.put(StringDecoder.decode("", ""), abVersion);
        json.put(StringDecoder.decode("", ""), firstLaunch);
        json.put(StringDecoder.decode("", ""), lastPageUrl);
        json.put(StringDecoder.decode("", ""), lastPageReferrer);
        json.put(StringDecoder.decode("", ""), reconnect);
        json.put(StringDecoder.decode("", ""), fromTag);
        return json;
    }
}
