/*
 * Receives download lifecycle callbacks from the downloader and routes each one. Completion goes
 * to DownloadEventManager, and cancellation goes to AdDownloadManager followed by a fail or finish
 * event. Numbered download events become reported events for the matching cached ad model, and
 * parsed packages of finished tasks go to DownloadCleaner. The application context stored at
 * construction is needed by the event and parse callbacks, which return early without it.
 */
package com.ss.android.downloadlib.callback;

import android.content.Context;

import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.DownloadEventManager;
import com.ss.android.downloadlib.addownload.AdDownloadTaskHandler;
import com.ss.android.downloadlib.addownload.DownloadCleaner;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 处理下载生命周期事件并向埋点系统上报结果。
 *
 * <p>该类主要承担安装、取消和下载完成等关键节点的统计。
 */
public class DownloadEventHandler implements DownloadStatusListener {

    private Context context;

    /**
     * 构造函数，持有应用级 Context 以便访问下载模块。
     */
    public DownloadEventHandler(Context context) {
        // Keeping the application context means the handler does not hold a shorter-lived context;
        // a null argument would throw here.
        this.context = context.getApplicationContext();
    }

    /**
     * 下载流程结束后回调，交给 {@link DownloadEventManager} 的 onDownloadCompleteById 统一处理。
     */
    @Override
    public void onDownloadComplete(Context context, String filePath) {
        // The context argument is ignored; only the file path is passed on.
        DownloadEventManager.getInstance().onDownloadCompleteById(filePath);
    }

    @Override
    public boolean shouldInterceptDownload(int downloadId, boolean willWifi) {
        // With no interceptor configured, downloads are never intercepted; otherwise the
        // interceptor decides from willWifi alone, and downloadId is not used.
        if (DownloadSdkConfig.getDownloadInterceptor() != null) {
            return DownloadSdkConfig.getDownloadInterceptor().intercept(willWifi);
        }
        return false;
    }

    /**
     * 当下载任务被取消时，交给下载管理器处理并记录事件。
     */
    @Override
    public void onDownloadCanceled(DownloadInfo info) {
        if (info == null) {
            return;
        }
        // The manager handles the cancellation before the event is reported.
        AdDownloadManager.getInstance().handleCanceled(info);
        //---------统计部分-------
        int downloadId = info.getId();
        // This setting defaults to 1, so unless it is configured otherwise a cancellation is
        // reported as a fail event; both branches use code 1012.
        if (DownloadSetting.get(downloadId).getInt(StringDecoder.a("", ""), 1) == 1) {
            AdEventReporter.getInstance().sendFailEvent(info, new BaseException(1012, ""));
        } else {
            AdEventReporter.getInstance().sendFinishEvent(info, new BaseException(1012, ""));
        }
    }

    /**
     * 根据事件类型记录不同的统计埋点。
     */
    @Override
    public void onDownloadEvent(int downloadId, int eventType, String savePath, int totalBytes, long startDownloadTime) {
        if (context == null) {
            return;
        }
        DownloadInfo info = Downloader.getInstance(context).getDownloadInfo(downloadId);
        // A missing task, or one with status 0, produces no event.
        if (info == null || info.getStatus() == 0) {
            return;
        }

        // Only downloads that map to a cached ad model are reported; others stop here.
        AdDownloadInfo downloadInfo2 = DownloadDataCache.getInstance().findAdByInfo(info);
        if (downloadInfo2 == null) {
            return;
        }
        // Event types other than 1, 3, 5, 6 and 7 are ignored.
        switch (eventType) {
            case 1:
                DownloadEventManager.handleDownloadInfo(info, downloadInfo2);
                // Only tasks whose MIME type matches this value are also queued to
                // AdDownloadTaskHandler along with the ad's identifiers and target path.
                if (StringDecoder.a("", "").equals(info.getMimeType())) {
                    AdDownloadTaskHandler.getInstance().enqueueEvent(info,
                            downloadInfo2.getAdId(), downloadInfo2.getExtraValue(),
                            downloadInfo2.getPackageName(), info.getTitle(),
                            downloadInfo2.getLogExtra(), info.getTargetFilePath());
                }
                break;
            case 3:
                // Event 3 is the only one here that carries size and speed fields.
                JSONObject extra = DownloadEventManager.putSizeAndSpeed(new JSONObject(), info);
                AdEventReporter.getInstance().sendLabeledEvent(StringDecoder.a("", ""), StringDecoder.a("", ""),
                        extra, downloadInfo2);
                break;
            case 5:
                AdEventReporter.getInstance().sendEventWithLabel(StringDecoder.a("", ""), StringDecoder.a("", ""),
                        downloadInfo2);
                break;
            case 6:
                AdEventReporter.getInstance().sendEventWithLabel(StringDecoder.a("", ""),
                        StringDecoder.a("", ""), downloadInfo2);
                break;
            case 7:
                AdEventReporter.getInstance().sendEventWithLabel(StringDecoder.a("", ""),
                        StringDecoder.a("", ""), downloadInfo2);
                break;
        }
    }

    /**
     * 下载成功的任务更新包名后交给 {@link DownloadCleaner} 处理。
     */
    @Override
    public void onPackageParsed(int downloadId, int eventType, String filePath, String packageName, String extraInfo) {
        if (context == null) {
            return;
        }
        DownloadInfo info = Downloader.getInstance(context).getDownloadInfo(downloadId);
        // Only tasks with status -3 are passed on; the parsed package name is set on the info
        // first, so the cleaner receives it.
        if (info != null && info.getStatus() == -3) {
            info.setPackageName(packageName);
            DownloadCleaner.getInstance().cleanDownload(context, info);
        }
    }

    /**
     * 是否展示通知，由 {@link DownloadCleaner} 的开关决定。
     */
    @Override
    public boolean shouldShowNotification() {
        // Whether notifications are shown follows the cleaner's enabled flag.
        boolean isShowNotification = DownloadCleaner.getInstance().isEnabled();
        return isShowNotification;
    }
}
