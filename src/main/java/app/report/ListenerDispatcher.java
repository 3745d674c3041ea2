/*
 * Fans every DataObserver callback out to a list of registered observers while itself acting as
 * one DataObserver. The forward methods are thin aliases that call the matching callback, which
 * then loops over the observers in order of registration.
 */
package app.report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.api.DataObserver;

/** Hands the header manager's id and config changes to every listener the app added. */
public class ListenerDispatcher implements DataObserver {
    /**
     * Copy-on-write, so observers can be added or removed from another thread, or from inside a
     * callback, while a loop runs; each loop sees the list as it was when it began.
     */
    public final List<DataObserver> callbacks = new CopyOnWriteArrayList<>();

    public void add(DataObserver listener) {
        // Null is ignored and an observer already present is not added twice, so each one gets a
        // single call per event.
        if (listener != null && !callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    public void remove(DataObserver listener) {
        callbacks.remove(listener);
    }

    public void clear() {
        callbacks.clear();
    }

    public void forwardEvent(String did, String iid, String ssid) {
        onIdsLoaded(did, iid, ssid);
    }

    /**
     * Calls onVidsChanged with the two strings unchanged, so each observer receives them as a vids
     * change.
     */
    public void forwardError(String vids, String extVids) {
        onVidsChanged(vids, extVids);
    }

    public void forwardResult(boolean changed, String oldDid, String newDid, String oldIid, String newIid,
            String oldSsid, String newSsid) {
        onIdentityChanged(changed, oldDid, newDid, oldIid, newIid, oldSsid, newSsid);
    }

    @Override
    public void onIdsLoaded(String did, String iid, String ssid) {
        // An observer that throws ends the loop here: those after it miss this event and the
        // exception reaches the caller.
        for (DataObserver listener : callbacks) {
            listener.onIdsLoaded(did, iid, ssid);
        }
    }

    @Override
    public void onIdentityChanged(boolean changed, String oldDid, String newDid, String oldIid, String newIid,
            String oldSsid, String newSsid) {
        for (DataObserver listener : callbacks) {
            listener.onIdentityChanged(changed, oldDid, newDid, oldIid, newIid, oldSsid, newSsid);
        }
    }

    @Override
    public void onAbConfigChanged(boolean changed, JSONObject abConfig) {
        for (DataObserver listener : callbacks) {
            listener.onAbConfigChanged(changed, abConfig);
        }
    }

    @Override
    public void onVidsChanged(String vids, String extVids) {
        for (DataObserver listener : callbacks) {
            listener.onVidsChanged(vids, extVids);
        }
    }

    @Override
    public void onConfigChanged(boolean changed, JSONObject config) {
        for (DataObserver listener : callbacks) {
            listener.onConfigChanged(changed, config);
        }
    }
}
