/*
 * Page-view event that adds URL, page key, session, index, referrer, title, category, extra text,
 * active and synced flags, and a duration to the base event. It maps these fields to and from a
 * database row through getColumns, fillContentValues and fromCursor, and to and from JSON through
 * fillJson and fromJson. toJson builds the outgoing form, with header fields at the top level and
 * page fields in a separate object passed to attachData. fromCursor reads by position, so the
 * column list, the values written and the cursor indices must stay in step. pageTag is written
 * only to database rows; no JSON method writes or reads it.
 */
package app.report;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.metrics.ColumnKeys;
import util2.StringDecoder;

public class PageEvent extends Event {

    public String pageKey;

    public String pageTag;

    public String url;

    public String referrer;

    public String title;

    public String category;

    public String extra;

    public int pageIndex;
    public long sessionId;

    public long durationMs;
    public boolean isActive;

    public boolean isSynced;

    public Class<?> targetClass;

    @NonNull
    @Override
    public String getTableName() {
        return StringDecoder.decode("", "");
    }

    /**
     * A sessionId of -1 marks an event with no session.
     */
    public boolean hasNoSession() {
        return sessionId == -1L;
    }

    @Override
    public String getKey() {
        // Joins the URL (empty when null), a decoded string and sessionId. For example, a null url
        // and sessionId 5 give "" + that string + "5".
        return JsonUtils.emptyIfNull(url) + StringDecoder.decode("", "") + sessionId;
    }

    @Override
    public List<String> getColumns() {
        // This event's names are appended after the base columns, so the base layout stays
        // unchanged at the front.
        List<String> columns = super.getColumns();
        ArrayList<String> list = new ArrayList<>(columns.size());
        list.addAll(columns);
        list.addAll(Arrays.asList(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")));
        return list;
    }

    @Override
    public void fillContentValues(@NonNull ContentValues values) {
        super.fillContentValues(values);
        // emptyIfNull keeps the url column from ever holding null.
        values.put(StringDecoder.decode("", ""), JsonUtils.emptyIfNull(url));
        values.put(StringDecoder.decode("", ""), pageKey);
        values.put(StringDecoder.decode("", ""), sessionId);
        values.put(StringDecoder.decode("", ""), pageIndex);
        values.put(StringDecoder.decode("", ""), pageTag);
        values.put(StringDecoder.decode("", ""), referrer);
        values.put(StringDecoder.decode("", ""), title);
        values.put(StringDecoder.decode("", ""), category);
        values.put(StringDecoder.decode("", ""), extra);
        // Each call stores the flag under the given key and returns the next column key
        String activeKey = StringDecoder.decode("", "");
        // Flags are stored as 1 or 0. fromCursor treats only 1 as true.
        String syncedKey = ColumnKeys.putInt(isActive ? 1 : 0, values, activeKey, "", "");
        String durationKey = ColumnKeys.putInt(isSynced ? 1 : 0, values, syncedKey, "", "");
        // Falls back to the base timestamp when durationMs is 0 or negative. For example,
        // durationMs 0 and timestamp 1000 store 1000.
        values.put(durationKey, durationMs > 0 ? durationMs : timestamp);
    }

    @Override
    public void fillJson(@NonNull JSONObject dataObject) throws JSONException {
        // Unlike fillContentValues, this leaves out pageTag.
        super.fillJson(dataObject);
        dataObject.put(StringDecoder.decode("", ""), JsonUtils.emptyIfNull(url));
        dataObject.put(StringDecoder.decode("", ""), pageKey);
        dataObject.put(StringDecoder.decode("", ""), sessionId);
        dataObject.put(StringDecoder.decode("", ""), pageIndex);
        dataObject.put(StringDecoder.decode("", ""), referrer);
        dataObject.put(StringDecoder.decode("", ""), title);
        dataObject.put(StringDecoder.decode("", ""), category);
        dataObject.put(StringDecoder.decode("", ""), extra);
        dataObject.put(StringDecoder.decode("", ""), isActive);
        dataObject.put(StringDecoder.decode("", ""), isSynced);
        dataObject.put(StringDecoder.decode("", ""), durationMs);
    }

    @Override
    public int fromCursor(@NonNull Cursor cursor) {
        super.fromCursor(cursor);
        // This event's columns follow the base event's columns
        url = cursor.getString(14);
        pageKey = cursor.getString(15);
        sessionId = cursor.getLong(16);
        pageIndex = cursor.getInt(17);
        pageTag = cursor.getString(18);
        referrer = cursor.getString(19);
        title = cursor.getString(20);
        category = cursor.getString(21);
        extra = cursor.getString(22);
        // Any stored value other than 1, including 0 or a stray 2, reads back as false.
        isActive = cursor.getInt(23) == 1;
        isSynced = cursor.getInt(24) == 1;
        durationMs = cursor.getLong(25);
        // 26 is one past the last index read (25), the next free column position.
        return 26;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Uses the same fallback as fillContentValues: durationMs when positive, otherwise
        // timestamp. Both the raw number and its formatted form are sent.
        long dur = durationMs > 0 ? durationMs : timestamp;
        json.put(StringDecoder.decode("", ""), dur);
        json.put(StringDecoder.decode("", ""), formatTime(dur));
        json.put(StringDecoder.decode("", ""), eventIndex);
        // super.sessionId is the base event's session field, which this class's own sessionId
        // shadows. The header carries the base value, and the nested page data carries this
        // class's value.
        json.put(StringDecoder.decode("", ""), super.sessionId);
        // The user number is sent only when positive; zero or negative leaves the key out.
        if (userNumber > 0) {
            json.put(StringDecoder.decode("", ""), userNumber);
        }
        // A null or empty uniqueId is sent as JSON null, so the key is always present rather than
        // omitted.
        json.put(StringDecoder.decode("", ""), uniqueId != null && !TextUtils.isEmpty(uniqueId) ? uniqueId : JSONObject.NULL);
        if (!TextUtils.isEmpty(secondaryId)) json.put(StringDecoder.decode("", ""), secondaryId);
        if (!TextUtils.isEmpty(sourceTag)) json.put(StringDecoder.decode("", ""), sourceTag);
        // These two header entries have fixed values for every page event.
        json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        json.put(StringDecoder.decode("", ""), 1);

        // Page fields go into their own object rather than the top level.
        JSONObject data = new JSONObject();
        data.put(StringDecoder.decode("", ""), JsonUtils.emptyIfNull(url));
        data.put(StringDecoder.decode("", ""), pageKey);
        data.put(StringDecoder.decode("", ""), pageIndex);
        data.put(StringDecoder.decode("", ""), sessionId);
        data.put(StringDecoder.decode("", ""), referrer);
        data.put(StringDecoder.decode("", ""), title);
        data.put(StringDecoder.decode("", ""), category);
        data.put(StringDecoder.decode("", ""), extra);
        attachData(json, data);
        return json;
    }

    @Override
    public Event fromJson(@NonNull JSONObject dataObject) {
        super.fromJson(dataObject);
        // url and referrer default to "", and the other text fields default to null. sessionId
        // defaults to 0, not -1, so an event read from JSON without that key does not report
        // hasNoSession.
        url = dataObject.optString(StringDecoder.decode("", ""), "");
        pageKey = dataObject.optString(StringDecoder.decode("", ""), null);
        sessionId = dataObject.optLong(StringDecoder.decode("", ""), 0L);
        pageIndex = dataObject.optInt(StringDecoder.decode("", ""), 0);
        referrer = dataObject.optString(StringDecoder.decode("", ""), "");
        title = dataObject.optString(StringDecoder.decode("", ""), null);
        category = dataObject.optString(StringDecoder.decode("", ""), null);
        extra = dataObject.optString(StringDecoder.decode("", ""), null);
        isActive = dataObject.optBoolean(StringDecoder.decode("", ""), false);
        isSynced = dataObject.optBoolean(StringDecoder.decode("", ""), false);
        durationMs = dataObject.optLong(StringDecoder.decode("", ""), 0L);
        return this;
    }
}
