/*
 * Registers nine crash and block-monitor model classes with their serializers in HolderRegistry's
 * holder map. The InvokeBy annotation names HolderRegistry's registerHolder as the invoker.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar05 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.sdk.crash.model.message.AnrReason.class, new AnrReasonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.crash.online.monitor.block.BlockErrorInfo.class, new BlockErrorInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.class, new BlockEventParser());
        // BlockEvent and its nested BlockEventInfo are separate keys; BlockEventInfoParser handles
        // only the nested type, and its cast would fail on an outer BlockEvent.
        HolderRegistry.getHolderMap().put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventInfo.class, new BlockEventInfoParser());
        // CrashInfo and CrashReportInfo are distinct classes with distinct parsers, despite the
        // similar parser names.
        HolderRegistry.getHolderMap().put(com.kwad.sdk.crash.model.CrashInfo.class, new CrashInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.crash.CrashReportInfo.class, new CrashInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo.class, new CrashMonitorInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.crash.online.monitor.model.MonitorInfo.class, new MonitorInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.crash.online.monitor.model.MonitorInfo2.class, new MonitorInfoJsonParser2());
    }
}
