/*
 * Fills the shared holder map of HolderRegistry with one JSON parser per report and ad-log model
 * class, so that serialization can look up a parser by the model's class.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.adlog.event.AdLogEventHolder;
import com.kwad.sdk.core.adlog.holder.AdLogCollectorHolder;
import com.kwad.sdk.core.adlog.holder.AdLogHolder;
import com.kwad.sdk.core.report.ReportEvent;
import com.kwad.sdk.core.report.ReportHolder;
import com.kwad.sdk.core.track.AdTrackLog;

/**
 * Json 序列化 holder 解析映射
 */
public final class InvokerHolderRegistry {

    /**
     * The annotation ties this method to HolderRegistry under the method id registerHolder; the
     * mappings below exist only once this method has run.
     */
    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(ReportEvent.class, new ReportParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.adlog.AdLogReporter.AdLogItemHolder.class, new AdLogResultJsonParser());
        HolderRegistry.getHolderMap().put(AdLogHolder.class, new AdLogHolderParser());
        HolderRegistry.getHolderMap().put(AdTrackLog.class, new AdTrackLogJsonParser());
        HolderRegistry.getHolderMap().put(ReportEvent.ReportCountInfo.class, new ReportCountInfoParser());
        HolderRegistry.getHolderMap().put(ReportHolder.class, new ReportHolderJsonParser());
        // This AdLogInfo and the AdLog.AdLogInfo below are different classes, written with full
        // package names so each is mapped to its own parser.
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.adlog.model.AdLogInfo.class, new AdLogInfoJsonParser());
        HolderRegistry.getHolderMap().put(AdLogEventHolder.class, new AdLogJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.adlog.AdLog.AdLogInfo.class, new AdLogInfoParser());
        HolderRegistry.getHolderMap().put(AdLogCollectorHolder.class, new AdLogCollectorHolderParser());
    }
}
