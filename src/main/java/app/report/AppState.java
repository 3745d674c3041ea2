/*
 * Shared static status holder; lastStatus reads -1 until something assigns it.
 */
package app.report;

public final class AppState {
    public static int lastStatus = -1;
    public static String sessionId;
}
