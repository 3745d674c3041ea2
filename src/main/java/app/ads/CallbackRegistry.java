/*
 * Groups three static entry points, add, remove and clear, that each take one
 * FullScreenVideoManager.FullScreenCallback; none of their bodies reads or stores the argument.
 */
package app.ads;

/**
 * FullScreenVideoManager.FullScreenCallback 的注册入口，目前均为空实现。
 */
public final class CallbackRegistry {

    public static void addCallback(FullScreenVideoManager.FullScreenCallback callback) {
    }

    public static void removeCallback(FullScreenVideoManager.FullScreenCallback callback) {
    }

    public static void clearCallback(FullScreenVideoManager.FullScreenCallback callback) {
    }
}
