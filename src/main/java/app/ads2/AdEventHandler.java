/*
 * Static ad event hooks that each take a TrackerPredicate; every body is empty, so calling any of
 * them has no effect.
 */
package app.ads2;

import app.report.TrackerUtils;

public final class AdEventHandler {

    public static void onLoaded(TrackerUtils.TrackerPredicate predicate) {
    }

    public static void onShown(TrackerUtils.TrackerPredicate predicate) {
    }

    public static void onClosed(TrackerUtils.TrackerPredicate predicate) {
    }

    public static void onRequest(TrackerUtils.TrackerPredicate predicate) {
    }
}
