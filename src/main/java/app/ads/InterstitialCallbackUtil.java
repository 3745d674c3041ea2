/*
 * Static helpers that take an InterstitialCallback; each body is empty, so calling any of them has
 * no effect.
 */
package app.ads;

/**
 * 插屏广告回调的默认空实现
 */
public final class InterstitialCallbackUtil {
    public static void handleShow(InterstitialAdManager.InterstitialCallback callback) {
    }

    public static void handleError(InterstitialAdManager.InterstitialCallback callback) {
    }

    public static void handleClose(InterstitialAdManager.InterstitialCallback callback) {
    }
}
