/*
 * Factory.parse reads a message and a data object from the answer text. It hands the data, or the
 * whole answer when no data object is present, to JsonModel.Factory.create. Factory.error keeps
 * only the message of a thrown error.
 */
package app.report;

import org.json.JSONObject;

import util2.StringDecoder;

/** The result of a request of the id-sync client: the model the answer held, or the message of what went wrong. */
public class ApiResult<T> {
    /**
     * A shared factory without state; each of its methods builds a new result.
     */
    public static final Factory FACTORY = new Factory();

    public T data;
    public String message;

    public static class Factory {
        public <T extends JsonModel> ApiResult<T> parse(String text, Class<T> type) {
            ApiResult<T> result = new ApiResult<>();
            try {
                JSONObject json = new JSONObject(text);
                // An absent message reads as null.
                result.message = json.optString(StringDecoder.decode("", ""), null);
                JSONObject data = json.optJSONObject(StringDecoder.decode("", ""));
                result.data = JsonModel.Factory.create(data != null ? data : json, type);
            } catch (Throwable e) {
                // Text that cannot be parsed leaves data null and puts the error's message here,
                // so callers check data before using it.
                result.message = e.getMessage();
            }
            return result;
        }

        public <T> ApiResult<T> error(Throwable e) {
            ApiResult<T> result = new ApiResult<>();
            result.message = e.getMessage();
            return result;
        }
    }
}
