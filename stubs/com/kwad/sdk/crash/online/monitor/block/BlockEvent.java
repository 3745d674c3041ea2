/* Stand-in for com.kwad.sdk.crash.online.monitor.block.BlockEvent of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.sdk.crash.online.monitor.block;

public class BlockEvent extends com.kwad.sdk.core.response.base.ResponseModel {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public java.lang.String currentActivity;
    public java.lang.String processName;
    public java.util.List<com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventInfo> stackTraceSample;
    public static class BlockEventInfo extends com.kwad.sdk.core.response.base.ResponseModel {
        public boolean anr;
        public long blockTime;
        public long duration;
        public int repeatCount;
        public java.lang.String stack;
    }
}
