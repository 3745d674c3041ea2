/*
 * Requests go through the HttpRequester built over this context: buildUrl adds the tracker's
 * common query parameters, buildHeaders adds the app key, and parseResponse turns answer text into
 * JSON. send tries a list of collector addresses in order and stops at the first non-empty answer.
 * Live events collect per key in liveEvents under that map's own lock. flush removes a key's list
 * in one step and posts it, together with an extra event, to host, skipping the post when host is
 * unset.
 */
package app.report;

import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppComponents;
import app.api.RequestScope;
import app.network.HttpResponseException;
import app.network.RequestClient;
import util2.StringDecoder;

/**
 * The tracker's network side: the request client, the headers and query parameters of each request,
 * the sending of event batches to the collector, and the queue of events sent live to the debug host.
 */
public class ApiContext {
    public final AppLogTracker tracker;
    public final RequestClient requestClient;
    /**
     * Keyed by event key; every read or write of the map holds the map's own lock, as in dispatch
     * and flush.
     */
    public final Map<String, List<JSONObject>> liveEvents = new HashMap<>();
    /**
     * Volatile, so an address set on one thread is seen by flush on another; an empty or null
     * value turns live sending off.
     */
    public volatile String host;
    /**
     * Default encoder: the UTF-8 bytes of the body, GZIP-compressed. The try-with-resources closes
     * the gzip stream before the buffer is read, which writes the GZIP trailer into out.
     */
    public DataEncoder encoder = body -> {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    };

    public ApiContext(AppLogTracker tracker) {
        this.tracker = tracker;
        // The request client is given this context, so it is created after tracker is set.
        this.requestClient = new HttpRequester(this);
    }

    /**
     * Copies json into a new object and adds the current time in milliseconds under one key; if
     * that put fails, the time is left out.
     */
    public static JSONObject prepareBody(JSONObject json) {
        JSONObject body = new JSONObject();
        JsonUtils.copy(body, json);
        try {
            body.put(StringDecoder.decode("", ""), System.currentTimeMillis());
        } catch (Throwable ignored) {
        }
        return body;
    }

    /**
     * An empty url or key returns the url unchanged; otherwise the key is appended as a query
     * parameter with a fixed value, and existing parameters are kept.
     */
    public static String appendParam(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, StringDecoder.decode("", "")).build().toString();
    }

    /**
     * Throws if any put fails; the third entry is the device's SDK level, for example 33.
     */
    public static JSONObject buildBaseParams(String appId, String appVersion) throws Throwable {
        JSONObject params = new JSONObject();
        params.put(StringDecoder.decode("", ""), appId);
        params.put(StringDecoder.decode("", ""), appVersion);
        params.put(StringDecoder.decode("", ""), android.os.Build.VERSION.SDK_INT);
        return params;
    }

    /** The url with the tracker's common query parameters. */
    public String buildUrl(String url) {
        // Takes the tracker's current header on each call, so the parameters follow header
        // changes.
        return tracker.networkSender.appendQueryParams(tracker.getHeader(), url, true, RequestScope.FULL);
    }

    /** The app's extra request headers, then the SDK's own. */
    public HashMap<String, String> buildHeaders() {
        return addHeaders(new HashMap<>());
    }

    /**
     * Generic so any map type can be filled; the raw cast lets a String key and value go into a
     * map of K and V. Nothing is added when the config or its app key is null.
     */
    public <K, V> HashMap<K, V> addHeaders(HashMap<K, V> headers) {
        AppComponents components = tracker.getConfig();
        if (components != null && components.getAppKey() != null) {
            ((Map) headers).put(StringDecoder.decode("", ""), components.getAppKey());
        }
        return headers;
    }

    /** The values of the response headers, one each. */
    public JSONObject parseResponse(HttpURLConnection conn) {
        JSONObject json = new JSONObject();
        if (conn == null) {
            return json;
        }
        for (Map.Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                try {
                    json.put(entry.getKey(), entry.getValue().get(0));
                } catch (Throwable ignored) {
                }
            }
        }
        return json;
    }

    /**
     * Returns null for empty text or text that is not a JSON object, so callers check for null
     * rather than catch.
     */
    public JSONObject parseResponse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Logs the request id, status code, message and time at priority 11.
     */
    public void recordResponse(String requestId, int code, byte[] body, String message, long time, HttpURLConnection conn) {
        tracker.logger.logPriorityDebug(11, StringDecoder.decode("", ""), requestId, code, message, time);
    }

    /**
     * Posts the batch to each address until one takes it.
     * @return the status code of the last answer, 200 when sent, -1 when no address answered (the client answers
     *     nothing when the request could not be made)
     */
    public int send(String[] urls, JSONObject json, AppSettingsStore settings) {
        // Starts at -1 and changes only when an address answers with an HTTP error, so the result
        // is the last such code; for example, if the first of two addresses fails with 503 and the
        // second throws an I/O error, send returns 503.
        int code = -1;
        if (urls == null) {
            return code;
        }
        for (String url : urls) {
            try {
                // Each try uses the app's own timeout and a fresh header map.
                byte[] answer = requestClient.send((byte) 1, url, json, buildHeaders(), (byte) 0, true, settings.appInfo.getTimeoutMillis());
                // Any non-empty answer counts as taken, whatever it says; an empty or null one
                // moves on to the next address without changing code.
                if (answer != null && answer.length > 0) {
                    return 200;
                }
            } catch (HttpResponseException e) {
                code = e.getResponseCode();
            } catch (Throwable e) {
                // Other failures are logged and leave code as it was.
                tracker.logger.logPriorityThrowable(11, StringDecoder.decode("", ""), e);
            }
        }
        return code;
    }

    /** Queues an event for the live debug host under the given key. */
    public void dispatch(JSONObject json, String eventKey) {
        // The list is created and added to under the same lock, so two calls with a new key cannot
        // make two lists.
        synchronized (liveEvents) {
            List<JSONObject> list = liveEvents.get(eventKey);
            if (list == null) {
                list = new ArrayList<>();
                liveEvents.put(eventKey, list);
            }
            list.add(json);
        }
    }

    /** Sends the queued live events of the key (and the given one) to the debug host. */
    public boolean flush(JSONObject json, String eventKey) {
        List<JSONObject> list;
        synchronized (liveEvents) {
            // Removing the list under the lock hands it to this call alone; events dispatched
            // afterwards start a new list.
            list = liveEvents.remove(eventKey);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (json != null) {
            list.add(json);
        }
        // Nothing to send, or no debug host, counts as success; with no host, the removed events
        // are dropped.
        if (list.isEmpty() || TextUtils.isEmpty(host)) {
            return true;
        }
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode("", ""), eventKey);
            body.put(StringDecoder.decode("", ""), new JSONArray(list));
            // Posts the key and the events as an array, with a fixed 10000 ms timeout.
            byte[] answer = requestClient.send((byte) 1, host, body, buildHeaders(), (byte) 0, true, 10000);
            // Whether or not the post succeeds, the removed events are not put back into
            // liveEvents.
            return answer != null && answer.length > 0;
        } catch (Throwable e) {
            tracker.logger.logPriorityThrowable(11, StringDecoder.decode("", ""), e);
            return false;
        }
    }

    /** Posts the body to the url with the common query parameters; the answer's JSON, or null. */
    public JSONObject postJson(String url, JSONObject body) {
        // An empty url skips the request.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // Unlike send, this adds the common query parameters and waits up to 60000 ms.
            byte[] answer = requestClient.send((byte) 1, buildUrl(url), body, buildHeaders(), (byte) 0, true, 60000);
            // A null answer and one that is not a JSON object both give null, as do the exceptions
            // caught below.
            return answer == null ? null : parseResponse(new String(answer, StandardCharsets.UTF_8));
        } catch (Throwable e) {
            tracker.logger.logPriorityThrowable(11, StringDecoder.decode("", ""), e);
            return null;
        }
    }
}
