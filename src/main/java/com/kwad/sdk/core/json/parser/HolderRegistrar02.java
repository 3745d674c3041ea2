/*
 * Registers nine reward-package model classes in HolderRegistry's holder map, each with a new
 * serializer instance created on every call. The InvokeBy annotation names HolderRegistry's
 * registerHolder as the invoker.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar02 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.check.RewardCheckMonitorInfo.class, new RewardCheckMonitorInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.record.RewardDInfo.class, new RewardDInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.history.RewardHInfo.class, new RewardHInfoParser());
        // Three distinct classes named RewardInfo, from different packages or nestings, are
        // separate Class keys, so each keeps its own parser without clashing; the parser each one
        // gets must match the type it casts to.
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.data.RewardInfo.class, new RewardInfoHolder());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.model.RewardInfo.class, new RewardInfoJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.data.RewardData.RewardInfo.class, new RewardInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.monitor.RewardMonitorInfo.class, new RewardMonitorInfoConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.model.RewardTitleBarInfo.class, new RewardTitleBarJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.monitor.RewardWebViewInfo.class, new RewardWebViewInfoParser());
    }
}
