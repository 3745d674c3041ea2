/*
 * Registers four model classes from the webview jshandler and tachikoma packages with their
 * serializer instances in HolderRegistry's holder map. The InvokeBy annotation names
 * registerHolder as the invoker.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

/**
 * Json 序列化 holder 解析映射
 */
public final class HolderRegistrar09 {

    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolders() {
        // Each put creates a new serializer instance every time this method runs.
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.an.a_2.class, new com.kwad.sdk.core.b.a.fn());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.an.b_2.class, new com.kwad.sdk.core.b.a.fo());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.b.j_2.class, new com.kwad.sdk.core.b.a.fp());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.be.a_2.class, new com.kwad.sdk.core.b.a.fq());
    }
}
