/*
 * Packs one upload for the collector. prepareHeader adds the app id to the header, prepareEvents
 * turns each AppEvent into JSON, and buildPayload wraps the header, event array and id into a
 * UTF-8 JSON body. readFrom loads a stored row instead, and getIds reads the event ids back out of
 * those stored bytes. Call both prepare methods before buildPayload, or the body lacks those
 * parts.
 */
package app.report;

import android.database.Cursor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

/** One upload to the collector: the header and the events, packed as a JSON body (and stored as a row until sent). */
public class UploadBatch {
    public long id;
    public String appId;
    public JSONObject header;
    public List<AppEvent> events = new ArrayList<>();
    public byte[] data;
    public int failCount;
    public int channel;
    public JSONArray eventArray;

    /**
     * Column order must match the query: 0 id, 1 data blob, 2 fail count, 3 channel.
     */
    public void readFrom(Cursor cursor) {
        id = cursor.getLong(0);
        data = cursor.getBlob(1);
        failCount = cursor.getInt(2);
        channel = cursor.getInt(3);
    }

    /** The local ids of the events in the pack. */
    public Set<String> getIds() {
        Set<String> ids = new HashSet<>();
        try {
            // Null data or any parse failure yields an empty set, and an event without the id key
            // adds an empty string.
            JSONArray array = new JSONObject(new String(data, StandardCharsets.UTF_8))
                    .optJSONArray(StringDecoder.decode("", ""));
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject event = array.optJSONObject(i);
                if (event != null) {
                    ids.add(event.optString(StringDecoder.decode("", "")));
                }
            }
        } catch (Throwable ignored) {
        }
        return ids;
    }

    public void prepareHeader() {
        if (header == null) {
            header = new JSONObject();
        }
        try {
            header.put(StringDecoder.decode("", ""), appId);
        } catch (Throwable ignored) {
        }
    }

    public void prepareEvents() {
        // A fresh array on each call. An event whose toJson throws is skipped, so the array can be
        // shorter than events.
        eventArray = new JSONArray();
        for (AppEvent event : events) {
            try {
                eventArray.put(event.toJson());
            } catch (Throwable ignored) {
            }
        }
    }

    public byte[] buildPayload() {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode("", ""), header);
            body.put(StringDecoder.decode("", ""), eventArray);
            body.put(StringDecoder.decode("", ""), id);
        } catch (Throwable ignored) {
        }
        // Built even if a put failed, so the body may lack parts; encoded as UTF-8, matching how
        // getIds decodes it.
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }
}
