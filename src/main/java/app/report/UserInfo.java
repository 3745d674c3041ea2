/*
 * Holds one user's id in a final field, also returned by getId.
 */
package app.report;

/** The signed-in user the app gave the tracker. */
public class UserInfo {
    public final String id;

    public UserInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
