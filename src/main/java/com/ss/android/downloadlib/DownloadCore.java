/*
 * Sets up the downloader SDK once per process and then forwards start, pause and cancel requests
 * to an AdDownloadManager, each posted through MainThreadHelper.runOnMainThread. The constructor
 * records the start time, takes the manager, builds the default configurator, runs the SDK setup
 * (context, downloader, cache load, AppDownloadManager with its handlers) and only then fetches
 * the event manager. It also picks per-tag configurators and looks up DownloadInfo by URL, name or
 * package.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.download.api.DownloadConfigurator;
import com.ss.android.download.api.config.DownloadApiProvider;
import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadStatusListener;
import com.ss.android.downloadad.api.AdDownloadListener;
import com.ss.android.downloadad.api.IdKeyProvider;
import com.ss.android.downloadlib.addownload.DownloadEventReporter;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.callback.DownloadEventHandler;
import com.ss.android.downloadlib.callback.DownloadEventListener;
import com.ss.android.downloadlib.callback.EventReporter;
import com.ss.android.downloadlib.log.MainThreadHelper;
import com.ss.android.downloadlib.settings.SettingsProvider;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import util2.StringDecoder;

public class DownloadCore {

    /**
     * Published by getInstance through double-checked locking, but setInstance can overwrite it at
     * any time without the lock.
     */
    private static volatile DownloadCore instance;

    /**
     * Fetched after the SDK setup in the constructor; handed out by getDownloadEventHandler.
     */
    private final AdDownloadListener eventApi;
    /**
     * Default configurator, returned by getDownloadListener and used by getDownloadApiForTag when
     * no provider knows the tag.
     */
    private final DownloadConfigurator downloadListener;

    private final AdDownloadManager adDownloadManager;
    /**
     * Filled lazily with the DownloadActionHandler singleton on the first getAdDownloadManager
     * call.
     */
    private IdKeyProvider adApi;
    /**
     * Wall-clock milliseconds, set at construction and again by refreshStartTime.
     */
    private long startTime;

    /**
     * Static accessor so the anonymous runnables can reach the private manager.
     */
    public static AdDownloadManager getDownloadApi(DownloadCore obj) {
        return obj.getCoreStore();
    }

    /**
     * Replaces the singleton unconditionally and returns it; getInstance publishes through this.
     */
    public static DownloadCore setInstance(DownloadCore downloadCore) {
        instance = downloadCore;
        return instance;
    }

    /**
     * Despite its name this returns the IdKeyProvider, i.e. the DownloadActionHandler singleton,
     * not the AdDownloadManager field.
     */
    public IdKeyProvider getAdDownloadManager() {
        if (adApi == null) {
            adApi = DownloadActionHandler.getInstance();
        }
        return adApi;
    }

    private DownloadCore(Context context) {
        startTime = System.currentTimeMillis();
        adDownloadManager = AdDownloadManager.getInstance();
        downloadListener = new DownloadApiImpl();
        initDownloader(context);
        eventApi = DownloadEventManager.getInstance();
    }

    /**
     * Downloader SDK init.
     */
    private void initDownloader(Context context) {
        // The context is stored first, because the following steps read it back through
        // DownloadSdkConfig.getContext.
        DownloadSdkConfig.setAppContext(context);
        Downloader.getInstance(DownloadSdkConfig.getContext());
        // Loads the persisted models that DownloadActionHandler later checks through
        // hasDownloadTask.
        DownloadDataCache.getInstance().loadFromStorage();

        AppDownloadManager.getInstance().init(DownloadSdkConfig.getContext(), StringDecoder.decode("", ""),
                new EventReporter(), new DownloadEventHandler(context), new DownloadStatusHandler()
        );
        // A single instance of the callback-package handler, distinct from the same-named class in
        // this package passed to init above, is registered with both AppDownloadManager and
        // Downloader, so both cache-sync paths reach the same object.
        com.ss.android.downloadlib.callback.DownloadStatusHandler handler = new com.ss.android.downloadlib.callback.DownloadStatusHandler();
        AppDownloadManager.getInstance().registerCacheSyncHandler(handler);
        Downloader.getInstance(context).registerDownloadCacheSyncListener(handler);
        AppDownloadManager.getInstance().setWifiStatusListener(new DownloadEventReporter());
        DownloadExecutors.setEventSender(new DownloadEventListener());
        AppDownloadManager.getInstance().registerSettingsProvider(SettingsProvider.getInstance());
    }

    /**
     * The context is used only when the first instance is created; later calls ignore it.
     */
    public static DownloadCore getInstance(final Context context) {
        if (instance == null) {
            synchronized (DownloadCore.class) {
                if (instance == null) {
                    instance = setInstance(new DownloadCore(context));
                }
            }
        }
        return instance;
    }

    /**
     * Returns the default listener.
     */
    public DownloadConfigurator getDownloadListener() {
        return downloadListener;
    }

    /**
     * 如果tag对应的listener不存在，则直接使用默认的listener即可。
     */
    public DownloadConfigurator getDownloadApiForTag(String tag) {
        // The provider's configurator is used only when a provider exists and knows the tag; a
        // null provider or an unknown tag gives the default.
        DownloadApiProvider data = DownloadConfigRegistry.getInstance().getApiProvider();
        if (data != null && data.hasTag(tag)) {
            return data.getApi(tag);
        }
        return downloadListener;
    }

    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Finds the download info of the given package.
     *
     * @param packageName
     *
     * @return
     */
    public DownloadInfo getDownloadInfoByPackage(String packageName) {
        // A null or empty package name returns null without querying AppDownloadManager.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        return AppDownloadManager.getInstance().findDownloadInfo(DownloadSdkConfig.getContext(), packageName);
    }

    /**
     * start download task.
     */
    @MainThread
    public void startDownload(final Context context, final int downloadMode, final DownloadStatusChangeListener listener, final DownloadModel downloadModel) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The request is posted through runOnMainThread and then reaches the manager with
                // its listener and model unchanged.
                getDownloadApi(DownloadCore.this).startDownload(context, downloadMode, listener, downloadModel);
            }
        });
    }

    /**
     * start download task.
     */
    @MainThread
    public void startDownloadWithItemClick(final String url, final long id, final int pkgType, final DownloadEventConfig config, final DownloadController downloadController, final OnItemClickListener itemClickListener, final IDownloadButtonClickListener downloadButtonClickListener) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getDownloadApi(DownloadCore.this).startDownloadWithItemClick(url, id, pkgType, config, downloadController, itemClickListener, downloadButtonClickListener);
            }
        });
    }

    /**
     * start download task.
     */
    @MainThread
    public void startDownloadWithConfig(final String url, final long id, final int pkgType, final DownloadEventConfig config, final DownloadController downloadController) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getDownloadApi(DownloadCore.this).startDownloadWithConfig(url, id, pkgType, config, downloadController);
            }
        });
    }

    /**
     * start download directly.
     */
    @MainThread
    public void startDownloadWithClickListener(final String url, final long id, final int pkgType, final DownloadEventConfig config, final DownloadController downloadController, final IDownloadButtonClickListener downloadButtonClickListener) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getDownloadApi(DownloadCore.this).startDownloadWithClickListener(url, id, pkgType, config, downloadController, downloadButtonClickListener);
            }
        });
    }

    @MainThread
    public void pauseDownload(final String url, final int additionReason) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getDownloadApi(DownloadCore.this).pauseDownload(url, additionReason);
            }
        });
    }

    @MainThread
    public void cancelDownload(final String url, final boolean byOutside) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                getDownloadApi(DownloadCore.this).cancelDownload(url, byOutside);
            }
        });
    }

    public void registerStatusListener(DownloadStatusListener changeListener) {
        getCoreStore().registerStatusListener(changeListener);
    }

    /**
     * With an empty name and isShouldCopy true, url is treated as a package name. Example:
     * getDownloadInfo("pkg", "", true) does a package lookup, while ("url", "", false) asks
     * Downloader by url and name.
     */
    public DownloadInfo getDownloadInfo(String url, String name, boolean isShouldCopy) {
        if (TextUtils.isEmpty(name) && isShouldCopy) {
            return getDownloadInfoByPackage(url);
        }
        return Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(url, name);
    }

    private AdDownloadManager getCoreStore() {
        return adDownloadManager;
    }

    public AdDownloadListener getDownloadEventHandler() {
        return eventApi;
    }

    /**
     * Returns the SDK's download tag from DownloadSdkConfig, not a version read from the app
     * package.
     */
    public String getAppVersion() {
        return DownloadSdkConfig.getDownloadTag();
    }

    /**
     * refresh the start-time.
     */
    public void refreshStartTime() {
        // Resets the same field set at construction; getStartTime returns the newer value
        // afterwards.
        startTime = System.currentTimeMillis();
    }

    public void flushDownloadEvents() {
        // Delegates entirely to the DownloadThreadPools singleton; nothing in this class is
        // cleared.
        DownloadThreadPools.getInstance().clearAllDownloadData();
    }
}
