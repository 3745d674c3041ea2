// Stand-in for the AppLog SDK's id-binding result (com.bytedance.applog.oneid.IDBindResult): the two ids the server bound.
package com.bytedance.applog.oneid;

public class IDBindResult {
    public final String primaryId;
    public final String secondaryId;

    public IDBindResult(String primaryId, String secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }
}
