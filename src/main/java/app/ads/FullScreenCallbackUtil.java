/*
 * Static helpers that take a FullScreenCallback; each body is empty, so calling any of them has no
 * effect.
 */
package app.ads;

/**
 * 全屏广告回调的默认空实现
 */
public final class FullScreenCallbackUtil {
    public static void handleShow(FullScreenAdManager.FullScreenCallback callback) {
    }

    public static void handleError(FullScreenAdManager.FullScreenCallback callback) {
    }

    public static void handleClose(FullScreenAdManager.FullScreenCallback callback) {
    }
}
