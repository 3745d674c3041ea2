/*
 * Static methods that each take a FullScreenVideoManager.AdActionListener and do nothing with it.
 */
package app.ads2;

public final class AdActionListeners {
    public static void noopClose(FullScreenVideoManager.AdActionListener callback) {
    }

    public static void noopShow(FullScreenVideoManager.AdActionListener callback) {
    }

    public static void noopEnd(FullScreenVideoManager.AdActionListener callback) {
    }
}
