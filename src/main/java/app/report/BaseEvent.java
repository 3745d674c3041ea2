/*
 * toJson holds just the base fields that Event.fillJson writes, and getTableName fixes the table
 * these events share; subclasses such as DefaultEventItem add their data on top.
 */
package app.report;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/** An event of the session itself (launch, session start, end): the base fields and its params. */
public class BaseEvent extends Event {
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        fillJson(json);
        return json;
    }

    @NonNull
    @Override
    public String getTableName() {
        return StringDecoder.decode("", "");
    }
}
