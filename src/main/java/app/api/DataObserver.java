/*
 * Identity changes pass the old and new value of each id side by side, with a flag telling whether
 * anything changed. The config callbacks likewise pair a flag with the new JSON.
 */
package app.api;

import org.json.JSONObject;

/**
 * Told when ids, the identity, the A/B config or the remote config change.
 */
public interface DataObserver {
    void onIdsLoaded(String did, String iid, String ssid);

    void onIdentityChanged(boolean changed, String oldDid, String newDid, String oldIid, String newIid,
            String oldSsid, String newSsid);

    void onAbConfigChanged(boolean changed, JSONObject abConfig);

    void onVidsChanged(String vids, String extVids);

    void onConfigChanged(boolean changed, JSONObject config);
}
