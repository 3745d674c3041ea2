/*
 * Forwards each configuration object given to the download SDK into the static DownloadSdkConfig
 * holder and returns this same instance, so calls can be chained. initDownloader prepares the
 * low-level downloader. When the builder has no notification click callback, it installs one:
 * success clicks go to ad handling or to launching the installed package, and downloading clicks
 * go to a status hand-off or an external link. It then adds a completion handler and initialises
 * the Downloader. init reads the stored context and download directory, registers the event
 * listener, and moves ROM checks and environment detection onto a background thread.
 */
package com.ss.android.downloadlib;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.DownloadConfigurator;
import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.config.DownloadSettingsProvider;
import com.ss.android.download.api.config.DownloadUiHandler;
import com.ss.android.download.api.config.EventReporter;
import com.ss.android.download.api.config.IdKeyProvider;
import com.ss.android.download.api.config.LocaleTask;
import com.ss.android.download.api.config.ResultCallback;
import com.ss.android.download.api.config.LinkOpener;
import com.ss.android.download.api.model.DownloadOptions;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadlib.addownload.DownloadHelper;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.callback.DownloadFileHandler;
import com.ss.android.downloadlib.dispatch.AdActionDispatcher;
import com.ss.android.downloadlib.hook.JumpHelper;
import com.ss.android.downloadlib.log.MonitorReporter;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.rom.EnvironmentDetector;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadRecordHolder;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import util2.StringDecoder;

/**
 * Holds no state of its own; every setter writes into DownloadSdkConfig statics, so separate
 * instances share one configuration and the latest call for a given setter is what
 * DownloadSdkConfig receives.
 */
class DownloadApiImpl implements DownloadConfigurator {

    @Override
    public DownloadConfigurator setDownloadSettings(@NonNull DownloadSettings downloadSettings) {
        DownloadSdkConfig.setDownloadSettings(downloadSettings);
        // Returning the same instance lets callers chain the setters in one expression; the other
        // setters below follow the same pattern.
        return DownloadApiImpl.this;
    }

    @Override
    public DownloadConfigurator setDownloadAdapter(@NonNull EventReporter adapter) {
        DownloadSdkConfig.setDownloadAdapter(adapter);
        return DownloadApiImpl.this;
    }

    @Override
    public DownloadConfigurator setDownloadMonitor(@NonNull DownloadUiHandler monitor) {
        DownloadSdkConfig.setDownloadMonitor(monitor);
        return DownloadApiImpl.this;
    }

    @Override
    public DownloadConfigurator setDownloadNotifier(@NonNull ResultCallback di) {
        DownloadSdkConfig.setDownloadNotifier(di);
        return DownloadApiImpl.this;
    }

    @Override
    public DownloadConfigurator setAppSettingsProvider(@NonNull DownloadSettingsProvider appSettings) {
        DownloadSdkConfig.setAppSettingsProvider(appSettings);
        return DownloadApiImpl.this;
    }

    @Override
    public DownloadConfigurator setDownloadModelFactory(@NonNull DownloadOptions factory) {
        DownloadSdkConfig.setDownloadModelFactory(factory);
        return DownloadApiImpl.this;
    }

    @Override
    public DownloadConfigurator cancelDownload(String url) {
        // Cancellation by URL is delegated to DownloadSdkConfig, yet it still returns this so it
        // can sit inside a setter chain.
        DownloadSdkConfig.cancelDownload(url);
        return DownloadApiImpl.this;
    }

    @Override
    public DownloadConfigurator setDownloadEventConfig(@NonNull IdKeyProvider eventConfig) {
        DownloadSdkConfig.setDownloadEventConfig(eventConfig);

        // An anonymous Config with no overridden members is handed to the foreground monitor each
        // time the event config is set.
        AppForegroundMonitor.getInstance().setConfig(new AppForegroundMonitor.Config() {

        });
        return DownloadApiImpl.this;
    }

    @Override
    public DownloadConfigurator initDownloader(DownloaderBuilder downloaderBuilder) {
        // A callback supplied by the caller is kept as is; the default one below is only built and
        // registered when none was set.
        if (downloaderBuilder.getNotificationClickCallback() == null) {
            DownloadRecordHolder callback = new DownloadRecordHolder() {

                @Override
                public boolean onOtherNotificationClick(DownloadInfo downloadInfo) {
                    // Clicks on notifications other than the success and downloading ones are
                    // reported as not handled.
                    return false;
                }

                // Opens an external link for the download through the configured LinkOpener. Ad
                // downloads take the link from a per-download setting, other downloads from the
                // download's extra value. Returns false when no opener is configured or the link
                // is null or empty, otherwise whatever openLink returns.
                private boolean tryOpenAdLink(final DownloadInfo downloadInfo) {
                    LinkOpener se = DownloadSdkConfig.getDownloadCache();
                    if (se != null) {
                        String link;
                        AdDownloadInfo adInfo = DownloadDataCache.getInstance().findAdByInfo(downloadInfo);
                        if (adInfo != null && adInfo.isAd()) {
                            DownloadSetting setting = DownloadSetting.get(downloadInfo.getId());
                            // The per-download setting is read with a null default, so a missing
                            // entry falls through to the emptiness check below.
                            link = setting.getString(StringDecoder.decode("", ""), null);
                        } else {
                            link = DownloadHelper.getExtraValue(downloadInfo);
                        }
                        if (!TextUtils.isEmpty(link))
                            return se.openLink(DownloadSdkConfig.getContext(), link);
                    }
                    return false;
                }

                @Override
                public boolean onSuccessNotificationClick(final DownloadInfo downloadInfo) {
                    // A null info cannot be matched to an ad or a package, so the click is
                    // reported as not handled.
                    if (downloadInfo == null) {
                        return false;
                    }
                    AdDownloadInfo adInfo = DownloadDataCache.getInstance().findAdByInfo(downloadInfo);
                    // Ad-backed downloads go to the ad action dispatcher; plain downloads try to
                    // launch the app by its package name.
                    if (adInfo != null) {
                        AdActionDispatcher.handleAdDownload(adInfo);
                    } else {
                        JumpHelper.openIntentForPackage(DownloadSdkConfig.getContext(), downloadInfo.getPackageName());
                    }
                    // The notification is cancelled in both branches, and returning true marks the
                    // click as consumed.
                    NotificationHelper.getInstance().cancelNotification(downloadInfo.getId());

                    return true;
                }

                @Override
                public boolean onDownloadingNotificationClick(final DownloadInfo downloadInfo) {
                    boolean downloadDefaultNotification = true;
                    DownloadSetting setting = DownloadSetting.get(downloadInfo.getId());
                    // This per-download switch decides the whole path; it is read without a
                    // default, so its value when unset comes from DownloadSetting.
                    int oneSetting = setting.getInt(StringDecoder.decode("", ""));
                    if (oneSetting == 1) {
                        // With the switch equal to 1, only a download whose status is -2 is passed
                        // to DownloadHandlerService with the app status listener and the
                        // notification listener for its id. Every other status is consumed with no
                        // action.
                        if (downloadInfo.getStatus() == -2) {
                            DownloadStatusListener statusListener = AppDownloadManager.getInstance().getDownloadSettings();
                            DownloadNotificationEventListener notificationEventListener = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadNotificationEventListener(downloadInfo.getId());
                            DownloadHandlerService.handleDownloadStatus(DownloadSdkConfig.getContext(), downloadInfo, statusListener, notificationEventListener);
                        }
                        return true;
                    }

                    // The link is tried before the second switch is read, so it opens even when
                    // that switch forces the result to true.
                    boolean add = tryOpenAdLink(downloadInfo);
                    int showApp = setting.getInt(StringDecoder.decode("", ""), 0);
                    // A second switch equal to 1 reports the click as handled regardless of the
                    // link. Otherwise the result is whether a link was opened; for example, switch
                    // 0 with no link gives false.
                    if (showApp == 1) {
                        downloadDefaultNotification = true;
                    } else {
                        downloadDefaultNotification = add;
                    }

                    return downloadDefaultNotification;
                }
            };
            downloaderBuilder.notificationClickCallback(callback);
        }

        // A DownloadFileHandler is added on every call, whether or not the caller supplied a click
        // callback.
        downloaderBuilder.addDownloadCompleteHandler(new DownloadFileHandler());

        // Initialisation runs only after the callback and completion handler are on the builder,
        // so the Downloader is set up with both.
        Downloader.initOrCover(downloaderBuilder, true);

        return DownloadApiImpl.this;
    }

    @Override
    public DownloadConfigurator setDownloadHandler(LocaleTask handler) {
        DownloadSdkConfig.setDownloadHandler(handler);
        return DownloadApiImpl.this;
    }

    @Override
    public void init() {
        // Only logs a warning when the SDK config is not marked initialised; the rest of init
        // still runs.
        if (!DownloadSdkConfig.isInitialized()) {
            MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
        }
        DownloadSdkConfig.setLogger(MonitorReporter.getInstance());
        // A failure while reading or applying the download directory is printed and ignored, so
        // the listener registration and background checks below still happen.
        try {
            AppDownloadManager.getInstance().setDefaultSavePath(DownloadSdkConfig.getDownloadDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppDownloadManager.getInstance().setDownloadEventListener(DownloadEventManager.getInstance());
        // ROM matching and environment detection run on the cached pool, so init does not block
        // the calling thread.
        DownloadThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RomUtils.isRomTypeMatched("");
                // When the ROM is judged compatible, the downloader executors switch to their
                // compat mode.
                if (RomUtils.isCompatRom()) {
                    DownloadExecutors.setRomCompatEnabled(true);
                }

                DownloadSetting adDownloadSetting = DownloadSetting.getDefault();
                // Environment detection is on by default: the global setting falls back to 1 when
                // absent.
                int adEnvDetecting = adDownloadSetting.getInt(StringDecoder.decode("", ""), 1);
                if (adEnvDetecting == 1) {
                    EnvironmentDetector.detectEnvironment(DownloadSdkConfig.getContext());
                }
            }
        });
    }
}
