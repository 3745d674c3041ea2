/*
 * Registers AdBaseInfo, the nested MaterialInfo.MaterialExtraInfo and TimestampInfo with their
 * serializers in HolderRegistry's holder map. The InvokeBy annotation names HolderRegistry and
 * registerHolder as its invoker.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar11 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.response.model.AdBaseInfo.class, new AdBaseInfoJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.material.model.MaterialInfo.MaterialExtraInfo.class, new MaterialExtraInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.record.local.model.TimestampInfo.class, new TimestampInfoParser());
    }
}
