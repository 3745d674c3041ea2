package app.ads2;

public final class AdEventHandler {

    public static void onLoaded(ConfigPathBuilder.EventPredicate predicate) {
    }

    public static void onShown(ConfigPathBuilder.EventPredicate predicate) {
    }

    public static void onClosed(ConfigPathBuilder.EventPredicate predicate) {
    }

    public static void onRequest(ConfigPathBuilder.EventPredicate predicate) {
    }
}
