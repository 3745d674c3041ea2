/*
 * Static methods that each take a FullScreenVideoLoader.AdActionCallback and do nothing with it.
 */
package app.ads2;

public final class AdActionCallbacks {
    public static void noopClose(FullScreenVideoLoader.AdActionCallback callback) {
    }

    public static void noopShow(FullScreenVideoLoader.AdActionCallback callback) {
    }

    public static void noopEnd(FullScreenVideoLoader.AdActionCallback callback) {
    }
}
