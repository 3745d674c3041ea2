/*
 * The three values come from each instance through methods rather than being fixed per class.
 */
package api;

import org.json.JSONObject;

/** A page that names itself: its title, path and data in the page events. */
public interface PageProvider {
    String title();

    String path();

    JSONObject toJson();
}
