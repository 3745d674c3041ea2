/*
 * Downloads a URL through an AdHttpProxy chosen lazily on the first call and kept in a static
 * field for the rest of the process. When ProxyConfig is enabled, the proxy comes from
 * MessageBuilder; otherwise a DefaultHttpProxy is used. download turns any exception into a false
 * result plus a message stored in DownloadResult.
 */
package com.kwad.sdk.core.network.http;

import android.util.Log;

import com.kwad.components.ad.interstitial.log.PreloadProxyLogUtil;
import com.kwad.framework.flags.FrameworkFlags;
import com.kwad.sdk.MessageBuilder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.proxy.CustomHttpProxy;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ProxyConfig;

import java.io.OutputStream;

public final class ProxyDownloader {

    //下载代理
    private static AdHttpProxy proxy;

    /**
     * Counts as disabled when no ProxyConfig service is registered.
     */
    private static boolean isProxyEnabled() {
        ProxyConfig config = ServiceProvider.get(ProxyConfig.class);
        return config != null && config.isEnabled();
    }

    /**
     * 下载文件
     *
     * @param url               下载链接
     * @param outputStream      下载文件输出出流
     * @param downloadResult    下载结果，失败时记录异常信息
     * @param hijackTimeoutTime 传给代理的下载长度参数
     * @return 是否下载成功
     */
    public static boolean download(String url, OutputStream outputStream, DownloadResult downloadResult,
                                   long hijackTimeoutTime, AdHttpResponseListener httpResponseListener) {
        boolean isProxyEnabled = isProxyEnabled();
        // Checked on every call but filled only once. The null-proxy event is uploaded only on
        // that first call, and later changes to the config do not switch proxies.
        if (proxy == null) {
            String detail = r3.a_2.a("", "");
            PreloadProxyLogUtil.uploadTKLinkedProxyNull(new StringBuilder(r3.a_2.a("", "")), isProxyEnabled, detail);
            proxy = isProxyEnabled ? MessageBuilder.getHttpProxy() : new DefaultHttpProxy();
        }
        if (FrameworkFlags.debugEnabled) {
            if (proxy instanceof CustomHttpProxy) {
                Logger.debug(r3.a_2.a("", ""), r3.a_2.a("", ""));
            } else {
                Logger.debug(r3.a_2.a("", ""), r3.a_2.a("", ""));
            }
        }

        try {
            Logger.debug(r3.a_2.a("", ""), r3.a_2.a("", "") + hijackTimeoutTime + r3.a_2.a("", "") + url);
            proxy.downloadUrlToStream(url, outputStream, hijackTimeoutTime, httpResponseListener);
            // Success means only that downloadUrlToStream threw nothing; its boolean result is not
            // consulted.
            return true;
        } catch (Exception e) {
            Logger.debug(r3.a_2.a("", ""), Log.getStackTraceString(e));
            // downloadResult must be non-null whenever the download throws. The message may itself
            // be null.
            downloadResult.msg = e.getMessage();
            return false;
        }
    }

    public final static class DownloadResult {
        public String msg;

    }
}
