/*
 * Registers seven bidding, ad-style, feed and fullscreen model classes with their serializers in
 * HolderRegistry's holder map. The InvokeBy annotation names HolderRegistry's registerHolder as
 * the invoker, and each put builds a new parser instance.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar04 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.adbit.AdBid.class, new AdBidParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.style.config.model.AdStyle.AdStyleConfig.class, new AdStyleConfigParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.feed.monitor.FeedErrorInfo.class, new FeedErrorInfoConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.feed.monitor.FeedPageInfo.class, new FeedPageInfoConverter());
        // PageInfo2 is its own key, so it gets FeedPageInfoJsonParser while the outer FeedPageInfo
        // uses FeedPageInfoConverter.
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.feed.monitor.FeedPageInfo.PageInfo2.class, new FeedPageInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.feed.monitor.FeedWebViewInfo.class, new FeedWebViewInfoConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.fullscreen.model.FullscreenTimingInfo.class, new FullscreenTimingJsonParser());
    }
}
