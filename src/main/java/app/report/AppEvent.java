/*
 * Adds a user id, an encryption flag and an encryption key to the base Event, and carries all
 * three through the base class's storage forms: cursor rows, JSON reading and writing,
 * ContentValues and column lists. The cursor, JSON-reading, column and fill overrides call the
 * superclass first and then append these values, so they always follow the base layout. Before
 * ContentValues or JSON output, an event marked encrypted that has no key yet goes through
 * encryptData. toJson builds a new object from inherited fields and skips optional ones that are
 * empty or at their default.
 */
package app.report;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import util2.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppEvent extends Event {

    public String userId;
    public boolean encrypted;
    /**
     * A null key on an event with encrypted set makes fillContentValues, fillJson and toJson call
     * encryptData before writing.
     */
    public String encryptionKey;

    public AppEvent(String userId, JSONObject params) {
        this.userId = userId;
        this.params = params;
    }

    public AppEvent() {
    }

    public AppEvent(String userId) {
        this.userId = userId;
    }

    public AppEvent(String userId, boolean encrypted) {
        this.userId = userId;
        this.encrypted = encrypted;
    }

    public AppEvent(String tag, String userId, boolean encrypted, String encryptionKey, int type) {
        this.tag = tag;
        this.type = type;
        this.userId = userId;
        this.encrypted = encrypted;
        this.encryptionKey = encryptionKey;
    }

    /**
     * Same as the five-argument constructor, with type fixed at 0.
     */
    public AppEvent(String tag, String userId, boolean encrypted, String encryptionKey) {
        this.tag = tag;
        type = 0;
        this.userId = userId;
        this.encrypted = encrypted;
        this.encryptionKey = encryptionKey;
    }


    /**
     * Reads the base columns through super, then columns 14 to 16, and returns 17 as the next free
     * index. These indexes are fixed numbers rather than taken from super's return value, so they
     * must stay in step with the number of columns the base class reads.
     */
    @Override
    public int fromCursor(@NonNull Cursor cursor) {
        super.fromCursor(cursor);
        userId = cursor.getString(14);
        encryptionKey = cursor.getString(15);
        // Stored as an integer, so only 1 reads back as true, matching the 1 or 0 written by
        // fillContentValues.
        encrypted = cursor.getInt(16) == 1;
        
        return 17;
    }

    @Override
    public Event fromJson(@NonNull JSONObject object) {
        super.fromJson(object);
        // Missing keys leave both strings null and the flag false.
        userId = object.optString(StringDecoder.decode("", ""), null);
        encryptionKey = object.optString(StringDecoder.decode("", ""), null);
        encrypted = object.optBoolean(StringDecoder.decode("", ""), false);
        
        return this;
    }

    @Override
    public List<String> getColumns() {
        List<String> columns = super.getColumns();
        // Copied into a fresh list so the additions below do not change the list returned by
        // super.
        List<String> list = new ArrayList<>(columns.size());
        list.addAll(columns);
        list.addAll(Arrays.asList(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        return list;
    }
    /**
     * Encryption failures here are logged and swallowed, so the row is still written, with
     * encryptionKey as it stands after the failed call.
     */
    @Override
    public void fillContentValues(@NonNull ContentValues contentValues) {
        super.fillContentValues(contentValues);
        contentValues.put(StringDecoder.decode("", ""), userId);
        
        if (encrypted && encryptionKey == null) {
            try {
                encryptData();
            } catch (Throwable tr) {
                getLogger().logChainThrowable(4, loggerTags, StringDecoder.decode("", ""), tr);
            }
        }
        contentValues.put(StringDecoder.decode("", ""), encryptionKey);
        contentValues.put(StringDecoder.decode("", ""), encrypted ? 1 : 0);
    }
    /**
     * Unlike fillContentValues, an exception from encryptData propagates to the caller, and the
     * key and flag are then not put.
     */
    @Override
    public void fillJson(@NonNull JSONObject object) throws JSONException {
        super.fillJson(object);
        object.put(StringDecoder.decode("", ""), userId);
        if (encrypted && encryptionKey == null) {
            encryptData();
        }
        object.put(StringDecoder.decode("", ""), encryptionKey);
        object.put(StringDecoder.decode("", ""), encrypted);
        
    }
    public void encryptData() throws JSONException {}

    /**
     * Does not call super; the object is built from inherited fields. uniqueId is written as JSON
     * null when empty so its key is always present, while userNumber appears only when positive
     * and secondaryId, sourceTag and extraTag only when non-empty.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode("", ""), timestamp);
        json.put(StringDecoder.decode("", ""), eventIndex);
        json.put(StringDecoder.decode("", ""), sessionId);
        if (userNumber > 0) {
            json.put(StringDecoder.decode("", ""), userNumber);
        }
        json.put(StringDecoder.decode("", ""), TextUtils.isEmpty(uniqueId) ? JSONObject.NULL : uniqueId);
        if (!TextUtils.isEmpty(secondaryId)) {
            json.put(StringDecoder.decode("", ""), secondaryId);
        }
        if (!TextUtils.isEmpty(sourceTag)) {
            json.put(StringDecoder.decode("", ""), sourceTag);
        }
        json.put(StringDecoder.decode("", ""), userId);
        // The flag is written as 1 only when set; an unencrypted event has no such field at all.
        if (encrypted) {
            json.put(StringDecoder.decode("", ""), 1);
        }
        if (encrypted && encryptionKey == null) {
            encryptData();
        }
        
        // Runs after the encryptData check, so it receives whatever key that call may have set.
        putExtraParams(json, encryptionKey);
        // Left out when it equals the DEFAULT status code.
        if (statusCode != IdManager.StatusCodes.DEFAULT.code) {
            json.put(StringDecoder.decode("", ""), statusCode);
        }
        json.put(StringDecoder.decode("", ""), label);
        if (!TextUtils.isEmpty(extraTag)) {
            json.put(StringDecoder.decode("", ""), extraTag);
        }
        return json;
    }
    @NonNull
    @Override
    public String getTableName() {
        return StringDecoder.decode("", "");
    }
    @Override
    public String getUserId() {
        return userId;
    }
    @Override
    public String getEncryptionKey() {
        return encryptionKey;
    }
}
