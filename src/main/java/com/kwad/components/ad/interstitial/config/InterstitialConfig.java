/*
 * Declares the interstitial ad's configuration items as static fields, each built from a decoded
 * key and a default value, next to an empty init hook.
 */
package com.kwad.components.ad.interstitial.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import util2.StringDecoder;

/**
 * 插屏相关的配置
 */
public final class InterstitialConfig {
    /**
     * The body is empty. The annotation names SdkConfig's initConfigList as its caller, and
     * calling it loads the class, which creates the static items below.
     */
    @InvokeBy(
            invokerClass = SdkConfig.class,
            methodId = "initConfigList"
    )
    public static void init() {
    }

    /**
     * The second constructor argument is each item's default value, for example 999 for
     * timeoutConfig and 3 for maxCountConfig.
     */
    public static IntConfigItem preloadConfig = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem showIntervalConfig = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem frequencyConfig = new IntConfigItem(StringDecoder.decode("", ""), 1);
    public static IntConfigItem dailyLimitConfig = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem timeoutConfig = new IntConfigItem(StringDecoder.decode("", ""), 999);
    public static IntConfigItem cacheSizeConfig = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static BoolConfigItem switchConfig = new BoolConfigItem(StringDecoder.decode("", ""), false);
    public static IntConfigItem retryCountConfig = new IntConfigItem(StringDecoder.decode("", ""), 0);
    public static IntConfigItem maxCountConfig = new IntConfigItem(StringDecoder.decode("", ""), 3);
}
