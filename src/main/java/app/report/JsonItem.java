/*
 * Base for items that write their data into a JSONObject through fillInfo. Identity is the key
 * alone: equals and hashCode treat two items with the same getKey as one, for example in a set.
 */
package app.report;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonItem {
    public boolean requiresConsent;
    public boolean requiresNetwork;
    public boolean allowEmpty;
    public boolean enabled;

    public JsonItem(boolean network, boolean consent) {
        this.requiresNetwork = network;
        this.requiresConsent = consent;
        // allowEmpty is false here, and neither constructor sets enabled, so it starts false.
        this.allowEmpty = false;
    }

    public JsonItem(boolean network, boolean consent, boolean allowEmpty) {
        this.requiresNetwork = network;
        this.requiresConsent = consent;
        this.allowEmpty = allowEmpty;
    }

    public abstract boolean fillInfo(JSONObject data) throws JSONException;

    public abstract String getKey();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonItem)) {
            return false;
        }
        JsonItem item = (JsonItem) obj;
        return Objects.equals(this.getKey(), item.getKey());
    }

    @Override
    public int hashCode() {
        // getKey must not return null here, even though equals accepts null keys through
        // Objects.equals.
        return getKey().hashCode();
    }

}
