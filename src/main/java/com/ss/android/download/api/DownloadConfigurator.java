/*
 * Every setter, and cancelDownload too, returns a DownloadConfigurator, so a host can chain its
 * calls; init returns void and so ends a chain. The parameter types differ from the method names:
 * setDownloadAdapter takes an EventReporter, setDownloadMonitor a DownloadUiHandler,
 * setDownloadNotifier a ResultCallback, setDownloadEventConfig an IdKeyProvider and
 * setDownloadHandler a LocaleTask.
 */
package com.ss.android.download.api;

import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.config.DownloadSettingsProvider;
import com.ss.android.download.api.config.DownloadUiHandler;
import com.ss.android.download.api.config.EventReporter;
import com.ss.android.download.api.config.IdKeyProvider;
import com.ss.android.download.api.config.LocaleTask;
import com.ss.android.download.api.config.ResultCallback;
import com.ss.android.download.api.model.DownloadOptions;
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder;

/**
 * The host's set-up of the ad download layer: its settings, reporters, UI and the download engine.
 */
public interface DownloadConfigurator {
    DownloadConfigurator setDownloadSettings(DownloadSettings downloadSettings);

    DownloadConfigurator setDownloadAdapter(EventReporter adapter);

    DownloadConfigurator setDownloadMonitor(DownloadUiHandler monitor);

    DownloadConfigurator setDownloadNotifier(ResultCallback notifier);

    DownloadConfigurator setAppSettingsProvider(DownloadSettingsProvider appSettings);

    DownloadConfigurator setDownloadModelFactory(DownloadOptions factory);

    DownloadConfigurator cancelDownload(String url);

    DownloadConfigurator setDownloadEventConfig(IdKeyProvider eventConfig);

    /**
     * Takes the download engine's DownloaderBuilder, while the other setters take host hooks from
     * the config package.
     */
    DownloadConfigurator initDownloader(DownloaderBuilder downloaderBuilder);

    DownloadConfigurator setDownloadHandler(LocaleTask handler);

    void init();
}
