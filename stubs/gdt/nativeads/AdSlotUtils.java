/* Stand-in for gdt.nativeads.AdSlotUtils of an outside SDK (outside code that cannot be had): the members this project calls. */
package gdt.nativeads;

public class AdSlotUtils {
    public static boolean isBiddingSlot(com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet p0) { return false; }
}
