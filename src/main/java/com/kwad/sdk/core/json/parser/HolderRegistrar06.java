/*
 * Registers eight monitor and key-value model classes, including ReportConfig and its nested
 * ActivityRule, with their serializers in HolderRegistry's holder map. The InvokeBy annotation
 * names registerHolder as the invoker.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar06 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.sdk.monitor.ReportConfig.class, new ReportConfigParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.misc.model.kv.KeyValuePair.class, new KeyValuePairParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.monitor.kv.model.KeyValueList.class, new KeyValueListParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.monitor.material.MaterialInfo.class, new MaterialInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.monitor.report.model.NameValueInfo.class, new NameValueJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.monitor.report.model.NameValueListInfo.class, new NameValueListJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.monitor.model.MaterialInfo.ReflectInfo.class, new ReflectInfoSerializer());
        // ActivityRuleParser casts to ReportConfig.ActivityRule, so it must stay keyed by that
        // nested class and not by ReportConfig itself.
        HolderRegistry.getHolderMap().put(com.kwad.sdk.monitor.ReportConfig.ActivityRule.class, new ActivityRuleParser());
    }
}
