/*
 * Registers six config and coupon model classes, mostly nested types of config holders and
 * SdkConfigData, with their serializers in HolderRegistry's holder map. The InvokeBy annotation
 * names HolderRegistry's registerHolder as the invoker.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar07 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.config.item.ActivityConfigHolder.ActivityConfigItem.class, new ActivityConfigItemParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.contentalliance.coupon.model.ActivityInfo.class, new ActivityInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.config.item.ObjectConfigItem.ConfigItemInfo.class, new ConfigItemJsonParser());
        // Each nested SdkConfigData type is keyed by its own Class, so CouponActiveConfig and
        // TemplateConfigMap get separate parsers.
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.response.model.SdkConfigData.CouponActiveConfig.class, new CouponActiveConfigParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem.InstallActivateReminderConfig.class, new InstallActivateReminderConfigParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.response.model.SdkConfigData.TemplateConfigMap.class, new TemplateConfigMapParser());
    }
}
