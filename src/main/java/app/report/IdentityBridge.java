/*
 * Exposes a tracker's primary and secondary ids by forwarding each call to the tracker it was
 * built with.
 */
package app.report;

/** The tracker's source of the bound ids. */
public class IdentityBridge {
    public final AppLogTracker tracker;

    public IdentityBridge(AppLogTracker tracker) {
        this.tracker = tracker;
    }

    public String getPrimaryId() {
        return tracker.getPrimaryId();
    }

    public String getSecondaryId() {
        return tracker.getSecondaryId();
    }
}
