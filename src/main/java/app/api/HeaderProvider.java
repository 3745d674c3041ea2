/*
 * append adds values to the header in place. getExtraParams returns entries chosen by the given
 * RequestScope.
 */
package app.api;

import java.util.Map;

import org.json.JSONObject;

/**
 * Adds the app's own values to the request header.
 */
public interface HeaderProvider {
    void append(JSONObject header);

    Map<String, String> getExtraParams(RequestScope scope);
}
