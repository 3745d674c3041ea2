/*
 * Registers nine webview bridge, handler and resource model classes with their serializers in
 * HolderRegistry's holder map. The InvokeBy annotation names HolderRegistry's registerHolder as
 * the invoker, and each call creates new parser instances rather than reusing earlier ones.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar08 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.webview.bridge.DeviceInfoHandler.DeviceInfoParam.class, new DeviceInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.webview.resource.model.ShareInfoParam.class, new ShareInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.webview.handler.WebRequestHandler.WebRequest.class, new WebRequestParser());
        // The two ApkDownloadHandler nested types, JsApkInfo and JsDownloadStatus, are separate
        // keys, each with its own parser.
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.ApkDownloadHandler.JsApkInfo.class, new WebViewApkInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.ApkDownloadHandler.JsDownloadStatus.class, new WebViewDownloadStatusParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.webview.data.model.WebViewLoadInfo.class, new WebViewLoadInfoConverter());
        // WebViewExtraInfo is paired with WebViewPageInfoJsonParser; the model class alone is the
        // key, whatever the parser is called.
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.webview.data.model.WebViewExtraInfo.class, new WebViewPageInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.webview.bridge.model.WebViewPageExtra.class, new WebViewRectParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.core.webview.resource.model.WebViewResponseInfo.class, new WebViewResponseInfoJsonParser());
    }
}
