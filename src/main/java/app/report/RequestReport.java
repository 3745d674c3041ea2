/*
 * Holds the details of one HTTP request and, when supply() is called, turns them into a JSONObject
 * carrying the tracker's app id, the sid and token strings, the payload object, the request
 * headers, a byte code and a duration in milliseconds.
 */
package app.report;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import app.logging2.EventBus;
import org.json.JSONObject;
import util2.StringDecoder;

public class RequestReport implements EventBus.LazyValue {
    public final ApiContext config;
    public final HttpURLConnection connection;
    public final long millis;
    public final byte code;
    public final String sid;
    public final String token;

    /**
     * Creates a new {@code RequestReport}.
     */
    public RequestReport(ApiContext config, HttpURLConnection connection, String sid, String token, JSONObject obj, byte code, long millis) {
        this.config = config;
        this.connection = connection;
        this.sid = sid;
        this.token = token;
        this.obj = obj;
        this.code = code;
        this.millis = millis;
    }

    /**
     * Creates a JSON object from the information in this {@code RequestReport}.
     *
     * @return a {@code JSONObject}.
     */
    @Override
    public Object supply() {
        JSONObject out = new JSONObject();
        JSONObject headers = new JSONObject();
        try {
            // HttpURLConnection.getRequestProperties throws IllegalStateException once the
            // connection is connected; that is caught below, and because headers are read before
            // any field is put, the result is then an empty object.
            Map<String, List<String>> h = connection.getRequestProperties();

            if (!h.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : h.entrySet()) {
                    String n = entry.getKey();

                    // Multi-valued headers are flattened to one string, e.g. values ["a", "b"]
                    // become a, the decoded separator, then b.
                    headers.put(n, TextUtils.join(StringDecoder.decode("", ""), entry.getValue()));
                }
            }

            out.put(StringDecoder.decode("", ""), config.tracker.appId);
            out.put(StringDecoder.decode("", ""), sid);
            out.put(StringDecoder.decode("", ""), token);
            out.put(StringDecoder.decode("", ""), obj);
            out.put(StringDecoder.decode("", ""), headers);
            // The byte code is widened to an int when stored.
            out.put(StringDecoder.decode("", ""), code);
            out.put(StringDecoder.decode("", ""), millis);
        }
        catch (Throwable t) {
            // Keep whatever was collected before the failure.
        }

        return out;
    }

    public final JSONObject obj;
}
