/*
 * OneIdHolder that keeps no ids of its own: each getter asks the IdentityBridge at call time, so a
 * later change in the bridge shows up on the next call.
 */
package app.report;

import app.oneid.OneIdHolder;

/** The default id holder: reads the ids from the tracker when asked. */
public class OneIdLoader implements OneIdHolder {
    public final IdentityBridge source;

    public OneIdLoader(IdentityBridge source) {
        this.source = source;
    }

    @Override
    public String getPrimaryId() {
        return source.getPrimaryId();
    }

    @Override
    public String getSecondaryId() {
        return source.getSecondaryId();
    }
}
