/*
 * Adds five model classes from the interstitial packages to HolderRegistry's shared holder map,
 * each paired with its own serializer instance. The InvokeBy annotation names HolderRegistry and
 * registerHolder as its invoker. Each model class is a separate key, and these entries exist only
 * once this method has run.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar01 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.interstitial.report.InterstitialReportInfo.class, new com.kwad.sdk.core.b.a.fl());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.interstitial.record.ShowRecord.class, new ShowRecordParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.interstitial.record.TypeCountRecord.class, new TypeCountRecordParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo.class, new InterstitialRealTimeInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.ad.interstitial.daily.DailyShowRecord.class, new DailyShowRecordParser());
    }
}
