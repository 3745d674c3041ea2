/*
 * Registers DownloadParams, ImpInfo and the nested StreamStatsReport.StreamStatsInfo with their
 * serializers in HolderRegistry's holder map. The InvokeBy annotation names HolderRegistry's
 * registerHolder as the invoker.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar10 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.download.DownloadParams.class, new DownloadParamsJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.request.model.ImpInfo.class, new ImpInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.request.model.StreamStatsReport.StreamStatsInfo.class, new StreamStatsJsonConverter());
    }
}
