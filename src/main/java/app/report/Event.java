/*
 * Every event kind shares fourteen base columns named by getColumns: index 0 is the row id, and 1
 * through 13 are the fields in declared order. fromCursor, fillContentValues, fillJson and
 * fromJson all rely on that same order. fromCursor returns 14 so a subclass can go on reading its
 * own columns. toPack adds the table name so an event can travel as JSON, and the static fromJson
 * reads packed text back, always as an AppEvent.
 */
package app.report;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging2.Logger;
import app.logging2.LoggerFactory;
import util2.StringDecoder;

/**
 * Base of the stored events: the fields every event row and upload item has, and the hooks each kind extends
 * to read itself from a cursor or JSON and to write itself to content values or JSON.
 */
public abstract class Event implements Cloneable {
    /**
     * A one-element, unmodifiable list of logger tags.
     */
    public static final List<String> loggerTags = Collections.singletonList(StringDecoder.decode("", ""));

    /**
     * The row id the database gives on insert; fromCursor reads it at column 0, but
     * fillContentValues never writes it, so SQLite assigns it.
     */
    public long localId;
    public long timestamp;
    public long eventIndex;
    public String sessionId;
    public long userNumber;
    public String uniqueId;
    public String secondaryId;
    public String sourceTag;
    public int statusCode = IdManager.StatusCodes.DEFAULT.code;
    public String label;
    public String extraTag;
    public String tag;
    public int type;
    public JSONObject params;
    public String eventName;
    public String abSdkVersion;
    public String appId;
    public String recordId;
    public String source;

    public Event() {
        // Each new event is stamped with the current time. fromCursor overwrites the stamp, and
        // fromJson keeps it when the JSON carries no timestamp.
        timestamp = System.currentTimeMillis();
    }

    /** Reads the base columns; returns the index of the first column of the kind. */
    public int fromCursor(@NonNull Cursor cursor) {
        // Columns are read by position, so the query must select every column in getColumns order,
        // as the unprojected query in EventDatabase.insert does.
        localId = cursor.getLong(0);
        timestamp = cursor.getLong(1);
        eventIndex = cursor.getLong(2);
        sessionId = cursor.getString(3);
        userNumber = cursor.getLong(4);
        uniqueId = cursor.getString(5);
        secondaryId = cursor.getString(6);
        sourceTag = cursor.getString(7);
        statusCode = cursor.getInt(8);
        label = cursor.getString(9);
        extraTag = cursor.getString(10);
        tag = cursor.getString(11);
        type = cursor.getInt(12);
        String p = cursor.getString(13);
        // params is reset first, so empty text or text that is not a JSON object leaves it null
        // instead of keeping an earlier value.
        params = null;
        if (!TextUtils.isEmpty(p)) {
            try {
                params = new JSONObject(p);
            } catch (JSONException ignored) {
            }
        }
        // Index of the first column after the 14 base ones.
        return 14;
    }

    /**
     * Fourteen names in fixed order; position 0 is the row id column that EventDatabase.createSql
     * makes the autoincrement key, and every reader and writer here indexes into this list.
     */
    public List<String> getColumns() {
        return Arrays.asList(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public void fillContentValues(@NonNull ContentValues values) {
        // Column 0 is skipped so the database assigns the row id.
        List<String> columns = getColumns();
        values.put(columns.get(1), timestamp);
        values.put(columns.get(2), eventIndex);
        values.put(columns.get(3), sessionId);
        values.put(columns.get(4), userNumber);
        values.put(columns.get(5), uniqueId);
        values.put(columns.get(6), secondaryId);
        values.put(columns.get(7), sourceTag);
        values.put(columns.get(8), statusCode);
        values.put(columns.get(9), label);
        values.put(columns.get(10), extraTag);
        values.put(columns.get(11), tag);
        values.put(columns.get(12), type);
        // params is stored as its JSON text, or as SQL null when absent.
        values.put(columns.get(13), params != null ? params.toString() : null);
    }

    public void fillJson(@NonNull JSONObject json) throws JSONException {
        List<String> columns = getColumns();
        // Same positions as fillContentValues, but params goes in as an object; null values remove
        // the key, as JSONObject.put does with null.
        json.put(columns.get(1), timestamp);
        json.put(columns.get(2), eventIndex);
        json.put(columns.get(3), sessionId);
        json.put(columns.get(4), userNumber);
        json.put(columns.get(5), uniqueId);
        json.put(columns.get(6), secondaryId);
        json.put(columns.get(7), sourceTag);
        json.put(columns.get(8), statusCode);
        json.put(columns.get(9), label);
        json.put(columns.get(10), extraTag);
        json.put(columns.get(11), tag);
        json.put(columns.get(12), type);
        json.put(columns.get(13), params);
    }

    public Event fromJson(@NonNull JSONObject json) {
        List<String> columns = getColumns();
        // Missing fields fall back to defaults: the current timestamp, 0 for numbers, null for
        // text, and the IdManager default for the status code.
        timestamp = json.optLong(columns.get(1), timestamp);
        eventIndex = json.optLong(columns.get(2), 0L);
        sessionId = json.optString(columns.get(3), null);
        userNumber = json.optLong(columns.get(4), 0L);
        uniqueId = json.optString(columns.get(5), null);
        secondaryId = json.optString(columns.get(6), null);
        sourceTag = json.optString(columns.get(7), null);
        statusCode = json.optInt(columns.get(8), IdManager.StatusCodes.DEFAULT.code);
        label = json.optString(columns.get(9), null);
        extraTag = json.optString(columns.get(10), null);
        tag = json.optString(columns.get(11), null);
        type = json.optInt(columns.get(12), 0);
        // A params value that is not a JSON object becomes null.
        params = json.optJSONObject(columns.get(13));
        return this;
    }

    /** The upload form of the event. */
    public abstract JSONObject toJson() throws JSONException;

    /** The kind of the event: the table it is stored in. */
    @NonNull
    public abstract String getTableName();

    /**
     * This hook and the four below it return null here; subclasses override the ones they need.
     */
    public String getKey() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getEncryptionKey() {
        return null;
    }

    public String getCategory() {
        return null;
    }

    public String getAction() {
        return null;
    }

    public Logger getLogger() {
        return LoggerFactory.getLogger();
    }

    /** Copies the event's params, then the given JSON text (when it is an object), into the upload JSON. */
    public void putExtraParams(@NonNull JSONObject json, String extra) throws JSONException {
        // Keys of the extra object are copied after params, so on a clash the extra value wins:
        // for example, params {a:1} with extra {a:2} gives a:2.
        if (params != null) {
            attachData(json, params);
        }
        if (!TextUtils.isEmpty(extra)) {
            try {
                attachData(json, new JSONObject(extra));
            } catch (JSONException e) {
                // Text that is not a JSON object is kept as a plain string under one key.
                json.put(StringDecoder.decode("", ""), extra);
            }
        }
    }

    /**
     * A shallow copy of the top-level entries: existing keys in json are overwritten, and nested
     * objects are shared rather than copied.
     */
    public void attachData(@NonNull JSONObject json, JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            json.put(key, data.opt(key));
        }
    }

    public static String formatTime(long millis) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. The US locale keeps the digits ASCII, and the device's default time zone
        // applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    @Override
    public Event clone() {
        try {
            // A shallow copy, so params and the strings are shared with the original; null would
            // come back only if cloning were refused, which implementing Cloneable rules out.
            return (Event) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // For example, a kind stored in table t with index 5 and time 1000 prints as t,5,1000.
        return getTableName() + "," + eventIndex + "," + timestamp;
    }

    /** The event with its kind, as JSON, to hand to another process. */
    public JSONObject toPack() throws JSONException {
        // Unlike toJson, the packed form carries the base fields plus the kind, so the receiver
        // can tell which table the event belongs to.
        JSONObject json = new JSONObject();
        fillJson(json);
        json.put(StringDecoder.decode("", ""), getTableName());
        return json;
    }

    /** An event read back from its packed text. */
    public static Event fromJson(String text) {
        // Every packed event comes back as an AppEvent, whatever kind it carries; text that does
        // not parse gives an AppEvent with just its creation timestamp and default fields.
        AppEvent event = new AppEvent();
        try {
            event.fromJson(new JSONObject(text));
        } catch (JSONException ignored) {
        }
        return event;
    }
}
