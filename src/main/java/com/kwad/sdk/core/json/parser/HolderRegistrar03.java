/*
 * Registers five splash-screen model classes with their serializers in HolderRegistry's shared
 * map. The InvokeBy annotation names HolderRegistry's registerHolder as the invoker, and every put
 * creates a fresh parser instance.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar03 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.splashscreen.local.LocalSplashInfo.class, new LocalSplashInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo.class, new SplashMonitorInfoJsonParser());
        // The nested PreLoadItem is keyed by its own Class object, separate from
        // SplashPreloadManager.
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem.class, new SplashPreloadItemParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.splashscreen.local.SplashSkipViewModel.class, new SplashSkipJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo.class, new SplashWebMonitorJsonParser());
    }
}
