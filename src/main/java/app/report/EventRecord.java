/*
 * Extends the base Event with a category and an action, carried through JSON, database cursors and
 * ContentValues. toJson builds its upload object from scratch and writes optional fields only when
 * they are set. fillJson and fillContentValues let the parent write first and then append the two
 * fields.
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

import util2.StringDecoder;

public class EventRecord extends Event {
    public String category;
    public String action;

    @Override
    public Event fromJson(@NonNull JSONObject json) {
        // The parent's fields are read first; a missing key leaves category or action null.
        super.fromJson(json);
        category = json.optString(StringDecoder.decode("", ""), null);
        action = json.optString(StringDecoder.decode("", ""), null);
        return this;
    }


    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put(StringDecoder.decode("", ""), this.recordId);
        object.put(StringDecoder.decode("", ""), this.timestamp);
        object.put(StringDecoder.decode("", ""), this.sessionId);
        // An index of zero or below is treated as unset, and the key is left out.
        if (this.eventIndex > 0L) {
            object.put(StringDecoder.decode("", ""), this.eventIndex);
        }
        // The key is always written: an empty or null uniqueId becomes JSON null rather than being
        // dropped.
        object.put(StringDecoder.decode("", ""), TextUtils.isEmpty(uniqueId) ? JSONObject.NULL : uniqueId);
        if (!TextUtils.isEmpty(this.tag)) {
            object.put(StringDecoder.decode("", ""), this.tag);
        }

        if (!TextUtils.isEmpty(this.label)) {
            object.put(StringDecoder.decode("", ""), this.label);
        }
        object.put(StringDecoder.decode("", ""), this.category);

        putExtraParams(object, this.action);

        // The status is written only when it differs from DEFAULT's code 0, so a record with
        // status 2 carries it and one with 0 does not.
        if (this.statusCode != IdManager.StatusCodes.DEFAULT.code) {
            object.put(StringDecoder.decode("", ""), this.statusCode);
        }

        object.put(StringDecoder.decode("", ""), this.source);

        if (!TextUtils.isEmpty(this.extraTag)) {
            object.put(StringDecoder.decode("", ""), this.extraTag);
        }
        return object;
    }


    public EventRecord() {
    }

    public EventRecord(String category, String action) {
        this.category = category;
        this.action = action;
    }

    @Override
    public List<String> getColumns() {
        // The parent's list is copied before appending, so the list it returned is not changed
        // here.
        List<String> columnNames = super.getColumns();
        List<String> list = new ArrayList<>(columnNames.size());
        list.addAll(columnNames);
        list.addAll(Arrays.asList(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        return list;
    }

    @Override
    public int fromCursor(@NonNull Cursor cursor) {
        super.fromCursor(cursor);
        // Fixed indexes 14 and 15 assume the parent's columns fill indexes 0 to 13; a change in
        // the parent's column count shifts these.
        category = cursor.getString(14);
        action = cursor.getString(15);
        // 返回已读取的列数
        return 16;
    }


    @Override
    public void fillContentValues(@NonNull ContentValues cv) {
        super.fillContentValues(cv);
        cv.put(StringDecoder.decode("", ""), category);
        cv.put(StringDecoder.decode("", ""), action);
    }

    @Override
    public void fillJson(@NonNull JSONObject json) throws JSONException {
        super.fillJson(json);
        json.put(StringDecoder.decode("", ""), category);
        json.put(StringDecoder.decode("", ""), action);
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getAction() {
        return action;
    }

    @NonNull
    @Override
    public String getTableName() {
        return StringDecoder.decode("", "");
    }
}
