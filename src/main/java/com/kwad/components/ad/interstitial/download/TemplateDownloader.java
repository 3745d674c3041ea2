/*
 * Prefetches an ad template's download URL in one of three modes picked by
 * SdkConfig.getTemplateCacheSize, then stamps the template with download size, type and status. A
 * negative value fetches the whole file through DiskCacheManager (type 2). A positive value
 * fetches that many kilobytes through a VideoCache chosen by SdkConfig.getCacheMode (type 3). Zero
 * fetches nothing (type 1). Task receives the start and failure reports, and failures also go to
 * RealtimeReporter.
 */
package com.kwad.components.ad.interstitial.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.Task;
import com.kwad.components.ad.interstitial.report.realtime.RealtimeReporter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.diskcache.manager.DiskCacheManager;
import com.kwad.sdk.core.network.http.ProxyDownloader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.VideoCache;
import com.kwad.sdk.core.videocache.factory.VideoCacheFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;
import util2.StringDecoder;

import java.io.File;

/**
 * 插屏模板下载辅助类
 */
public final class TemplateDownloader {
    public static boolean download(@NonNull AdTemplate adTemplate) {
        String downloadUrl = AdInfoHelper.getDownloadUrl(AdTemplateHelper.getAdInfo(adTemplate));
        // Without a URL the method fails at once: no start report is sent and no download status
        // is set on the template.
        if (TextUtils.isEmpty(downloadUrl)) {
            Task.getInstance().reportDownloadFail(adTemplate, StringDecoder.decode("", ""));
            return false;
        }

        Task.getInstance().reportDownloadStart(adTemplate);

        boolean downloadSuccess = false;
        String errMsg = "";

        int templateDownloadType = SdkConfig.getTemplateCacheSize();
        if (templateDownloadType < 0) {
            // An existing file counts as success without fetching. After a fresh download, the
            // size below is read from this same File, because length reads the disk at call time;
            // it is 0 if no File was returned.
            File videoFile = DiskCacheManager.getInstance().getFile(downloadUrl);
            if (FileUtils.isFileExists(videoFile)) {
                downloadSuccess = true;
            } else {
                ProxyDownloader.DownloadResult downloadResult = new ProxyDownloader.DownloadResult();
                downloadSuccess = DiskCacheManager.getInstance().download(downloadUrl, downloadResult);
                errMsg = downloadResult.msg;
            }
            adTemplate.setDownloadSize(videoFile != null ? videoFile.length() : 0);
            adTemplate.setDownloadType(2);
        } else if (templateDownloadType > 0) {//部分下载
            ProxyDownloader.DownloadResult downloadResult = new ProxyDownloader.DownloadResult();
            VideoCache videoCache = null;

            // Modes 1 and 2 differ only in the last argument to VideoCacheFactory.create; any
            // other mode uses the default cache.
            if (SdkConfig.getCacheMode() == 1) {
                videoCache = VideoCacheFactory.create(ServiceProvider.getContext(), 1, 0);
            } else if (SdkConfig.getCacheMode() == 2) {
                videoCache = VideoCacheFactory.create(ServiceProvider.getContext(), 1, 1);
            } else {
                videoCache = VideoCacheFactory.createDefault(ServiceProvider.getContext());
            }

            boolean cached = videoCache.isCached(downloadUrl);
            if (!cached) {
                // The config value is in kilobytes, so 800 requests 800 * 1024 = 819200 bytes.
                downloadSuccess = videoCache.download(downloadUrl, templateDownloadType * 1024,
                        downloadResult, null);
            } else {
                downloadSuccess = true;
            }

            // When the URL was already cached, downloadResult was not passed to any call before
            // this read.
            errMsg = downloadResult.msg;
            // The recorded size is the requested amount, not the bytes fetched. It is set even
            // when the cache already held the URL.
            adTemplate.setDownloadSize(templateDownloadType * 1024L);
            adTemplate.setDownloadType(3);
        } else {
            // Zero skips downloading entirely and counts as success.
            adTemplate.setDownloadSize(0);
            adTemplate.setDownloadType(1);
            downloadSuccess = true;
        }

        if (!downloadSuccess) {
            // Status 2 marks failure and 1 marks success. prepare is called right before the
            // realtime failure report.
            adTemplate.setDownloadStatus(2);
            Task.getInstance().reportDownloadFail(adTemplate, errMsg);
            RealtimeReporter.prepare();
            RealtimeReporter.reportDownloadFail(errMsg, adTemplate);
        } else {
            adTemplate.setDownloadStatus(1);
        }

        return downloadSuccess;
    }
}
