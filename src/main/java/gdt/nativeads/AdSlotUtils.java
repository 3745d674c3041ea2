/*
 * A static helper with one null-tolerant check over a mediation slot's settings.
 */
package gdt.nativeads;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class AdSlotUtils {
    private AdSlotUtils() {}

    /** A slot takes part in bidding when the mediation gives it a bidding type. */
    public static boolean isBiddingSlot(MediationAdSlotValueSet valueSet) {
        // A null value set counts as not bidding; any nonzero bidding type, for example 1, counts
        // as bidding.
        return valueSet != null && valueSet.getBiddingType() != 0;
    }
}
