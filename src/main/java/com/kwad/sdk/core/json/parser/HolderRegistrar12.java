/*
 * Adds four entries to HolderRegistry's holder map, each keyed by a reward JS-handler data class
 * and holding a new instance of the JsonParser that converts that class.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar12 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.jshandler.NameJsHandler.NameData.class, new RewardComponentJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.jshandler.BooleanResultHandler.BooleanData.class, new RewardFlagJsonParser());
        // OpenParamsJsonParser, defined below, reads and writes only the openFromPresenter flag of
        // this class.
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.jshandler.OpenPageHandler.OpenParams.class, new OpenParamsJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.reward.jshandler.StatusJsHandler.StatusData.class, new RewardStatusInfoJsonConverter());
    }
}
