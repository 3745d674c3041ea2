/*
 * Holds the process-wide pieces of the download engine in static volatile fields. Most are built
 * lazily under the class lock on first get. The host installs the rest (event sender, monitor
 * sink, batch scheduler, locale task) through setters, and those stay null until set, except the
 * event sender, which falls back to a no-op. ChunkRunnable and other callers reach the cache, HTTP
 * service, connections and pools through these getters. init should come first, since
 * isInitialized only reports whether a context is held. The class also derives download ids,
 * chooses chunk counts and tracks running download ids.
 */
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;

import android.content.Context;

import com.ss.android.socialbase.downloader.dispatch.NamedThreadFactory;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.impls.BaseTaskManager;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;
import com.ss.android.socialbase.downloader.impls.DownloadTaskManager;
import com.ss.android.socialbase.downloader.impls.OkHttpConnectionFactory;
import com.ss.android.socialbase.downloader.impls.SegmentSizes;
import com.ss.android.socialbase.downloader.impls.OkHttpDownloadService;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.monitor.DownloadEventSender;
import com.ss.android.socialbase.downloader.monitor.MonitorEventSink;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.network.HttpHeadConnection;
import com.ss.android.socialbase.downloader.network.HttpConnectionFactory;
import com.ss.android.socialbase.downloader.network.IDownloadHttpService;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The components of the download engine: the app context, executors, HTTP services, cache and settings. */
public final class DownloadExecutors {
    private static volatile Context appContext;
    private static volatile DownloadCache downloadCache;
    private static volatile IDownloadHttpService httpService;
    private static volatile HttpConnectionFactory headConnectionFactory;
    /**
     * Built eagerly and final, so getExceptionHandler never returns null and never changes.
     */
    private static final ExceptionHandler exceptionHandler = new ExceptionHandler();
    /**
     * Starts as an empty object, and setDownloadSettings ignores null, so readers never get null.
     */
    private static volatile JSONObject downloadSettings = new JSONObject();
    private static volatile OkHttpClient okHttpClient;
    private static volatile ExecutorService cpuExecutor;
    private static volatile ExecutorService readExecutor;
    /**
     * Only set by setMultiProcessEnabled; it stays false until the host calls it.
     */
    private static volatile boolean multiProcessEnabled;
    private static volatile MonitorEventSink monitorEventSink;
    private static volatile DownloadEventSender eventSender;
    private static volatile LocaleTask localeTask;
    private static volatile BaseTaskManager taskManager;
    private static volatile DownloadBatchScheduler batchScheduler;
    private static volatile ExecutorService downloadExecutor;
    private static volatile ExecutorService serialExecutor;
    private static volatile ExecutorService groupFourExecutor;
    /**
     * Holds the download ids between markTaskStart and markTaskEnd. It is a set, so starting one
     * id twice and ending it once leaves it absent; the synchronized wrapper lets several threads
     * add and remove.
     */
    private static final java.util.Set<Integer> runningTasks = java.util.Collections.synchronizedSet(new java.util.HashSet<Integer>());

    private DownloadExecutors() {
    }

    public static void init(Context context) {
        setAppContext(context);
    }

    /**
     * Only the first non-null context is kept, under the class lock; later calls, and null, change
     * nothing. The application context is preferred, so an Activity passed in is not held, and
     * AppForegroundMonitor is registered once with it.
     */
    public static synchronized void setAppContext(Context context) {
        if (context != null && appContext == null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
            AppForegroundMonitor.getInstance().register(appContext);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Reads the same field as getAppContext; null until setAppContext succeeds.
     */
    public static Context getContext() {
        return appContext;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static DownloadCache getDownloadCache() {
        // Double-checked creation: the unlocked read is cheap after the first call, and the locked
        // read stops two threads from building two caches. The volatile field lets other threads
        // see a fully built instance. The other lazy getters here follow the same pattern.
        if (downloadCache == null) {
            synchronized (DownloadExecutors.class) {
                if (downloadCache == null) {
                    downloadCache = new com.ss.android.socialbase.downloader.impls.DefaultDownloadCache();
                }
            }
        }
        return downloadCache;
    }

    public static DownloadCache getCache() {
        return getDownloadCache();
    }

    public static ExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public static JSONObject getDownloadSettings() {
        return downloadSettings;
    }

    public static void setDownloadSettings(JSONObject settings) {
        if (settings != null) {
            downloadSettings = settings;
        }
    }

    private static volatile boolean romCompatEnabled;

    /** Set on a ROM whose install and market pages the downloader treats in its own way. */
    public static void setRomCompatEnabled(boolean enabled) {
        romCompatEnabled = enabled;
    }

    public static boolean isMultiProcessEnabled() {
        return multiProcessEnabled;
    }

    /** Lets the tasks that ask for it run in the independent download process. */
    public static void setMultiProcessEnabled(boolean enabled) {
        multiProcessEnabled = enabled;
    }

    public static IDownloadHttpService getHttpService() {
        // Created only if none was built yet; the field is assigned nowhere else, so it is always
        // an OkHttpDownloadService.
        if (httpService == null) {
            synchronized (DownloadExecutors.class) {
                if (httpService == null) {
                    httpService = new OkHttpDownloadService();
                }
            }
        }
        return httpService;
    }

    public static HttpConnectionFactory getHeadConnectionFactory() {
        if (headConnectionFactory == null) {
            synchronized (DownloadExecutors.class) {
                if (headConnectionFactory == null) {
                    headConnectionFactory = new OkHttpConnectionFactory();
                }
            }
        }
        return headConnectionFactory;
    }

    /**
     * Returns a new builder on each call, with 30-second connect, read and write timeouts, retry
     * on connection failure, and redirects followed. Callers can change it before build without
     * touching the shared client.
     */
    public static OkHttpClient.Builder createOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .followRedirects(true);
    }

    public static OkHttpClient getDefaultOkHttpClient() {
        // Built once from createOkHttpClientBuilder; getOkHttpClient returns the same instance.
        if (okHttpClient == null) {
            synchronized (DownloadExecutors.class) {
                if (okHttpClient == null) {
                    okHttpClient = createOkHttpClientBuilder().build();
                }
            }
        }
        return okHttpClient;
    }

    public static OkHttpClient getOkHttpClient() {
        return getDefaultOkHttpClient();
    }

    /** Opens the GET connection of a download through the HTTP service; IO errors become download errors. */
    public static HttpConnection createConnection(boolean needDefaultHttpServiceBackUp, long maxBytes, String url,
                                                  String filePath, List<NameValue> headers, int netLib,
                                                  boolean monitor, DownloadInfo info) throws BaseException {
        try {
            // Only the id, url and headers reach the HTTP service; a null info sends id 0.
            return getHttpService().downloadWithConnection(info == null ? 0 : info.getId(), url, headers);
        } catch (IOException e) {
            DownloadUtils.throwIOException(e, url);
            // Reached only if throwIOException returns without throwing; ChunkRunnable treats a
            // null connection as a failed attempt.
            return null;
        }
    }

    public static HttpConnection createConnection(boolean needDefaultHttpServiceBackUp, int maxBytes, String url,
                                                  List<NameValue> headers) throws BaseException {
        // Delegates with no file path, netLib 0, monitoring off and no info, so the service sees
        // id 0.
        return createConnection(needDefaultHttpServiceBackUp, maxBytes, url, null, headers, 0, false, null);
    }

    /** Opens the HEAD connection of a download. */
    public static HttpHeadConnection createHeadConnection(String url, List<NameValue> headers, int netLib,
                                                       boolean monitor, DownloadInfo info) throws BaseException {
        try {
            // HEAD requests go through the separate connection factory, not the HTTP service used
            // for GETs.
            return getHeadConnectionFactory().connect(url, headers);
        } catch (IOException e) {
            DownloadUtils.throwIOException(e, url);
            // Returns null, as createConnection does, if throwIOException returns.
            return null;
        }
    }

    private static ExecutorService newPool(String name, int threads) {
        // Core and maximum size are equal and the queue is unbounded, so the pool never grows past
        // threads or rejects work; extra tasks wait in order.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 15, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(name, true));
        // Idle threads, core ones included, end after 15 seconds, so an unused pool holds no
        // threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public static ExecutorService getCpuExecutor() {
        if (cpuExecutor == null) {
            synchronized (DownloadExecutors.class) {
                if (cpuExecutor == null) {
                    // At least 4 threads, or one more than the processor count: 8 processors give
                    // 9, 2 give 4.
                    cpuExecutor = newPool("Download-CPU", Math.max(4, Runtime.getRuntime().availableProcessors() + 1));
                }
            }
        }
        return cpuExecutor;
    }

    /**
     * getExecutor, getExecutorService, getServiceExecutor and execute all use this same CPU pool.
     */
    public static ExecutorService getExecutor() {
        return getCpuExecutor();
    }

    public static ExecutorService getReadExecutor() {
        if (readExecutor == null) {
            synchronized (DownloadExecutors.class) {
                if (readExecutor == null) {
                    // Four threads for read work, kept apart from the CPU pool.
                    readExecutor = newPool("Download-Read", 4);
                }
            }
        }
        return readExecutor;
    }

    public static MonitorEventSink getMonitorEventSink() {
        return monitorEventSink;
    }

    public static void setMonitorEventSink(MonitorEventSink sink) {
        monitorEventSink = sink;
    }

    /** The app's event sender; until one is set, events of the engine are dropped. */
    public static DownloadEventSender getEventSender() {
        // Reading the field once keeps a concurrent setEventSender from changing the value between
        // the null check and the return; setting null brings back NO_EVENTS.
        DownloadEventSender sender = eventSender;
        return sender != null ? sender : NO_EVENTS;
    }

    public static void setEventSender(DownloadEventSender sender) {
        eventSender = sender;
    }

    /**
     * Both callbacks do nothing; this is returned whenever no sender is installed.
     */
    private static final DownloadEventSender NO_EVENTS = new DownloadEventSender() {
        @Override
        public void onEvent(int downloadId, String event, JSONObject params) {
        }

        @Override
        public void onMonitorEvent(int downloadId, String event, JSONObject params) {
        }
    };

    public static LocaleTask getLocaleTask() {
        return localeTask;
    }

    public static void setLocaleTask(LocaleTask task) {
        localeTask = task;
    }

    /** The id of the download of url into savePath: the same pair always gets the same id. */
    public static int generateDownloadId(String url, String savePath) {
        // url and savePath are joined with a bar before hashing, so the pair, not either part
        // alone, decides the id.
        String key = DownloadUtils.md5(url + "|" + savePath);
        // The first 8 characters are parsed as base 16 into a long and cast to int, so a prefix of
        // ffffffff becomes 4294967295 and then -1. A null digest falls back to String.hashCode of
        // the same joined text.
        return key == null ? (url + "|" + savePath).hashCode() : (int) Long.parseLong(key.substring(0, 8), 16);
    }

    public static int getDownloadId(String url, String savePath) {
        return generateDownloadId(url, savePath);
    }

    public static BaseTaskManager getTaskManager() {
        if (taskManager == null) {
            synchronized (DownloadExecutors.class) {
                // Built once as a DownloadTaskManager; no setter replaces it.
                if (taskManager == null) {
                    taskManager = new DownloadTaskManager();
                }
            }
        }
        return taskManager;
    }

    /** One chunk for a file under 1 MB, then one a further 10 MB, at most 4. */
    public static ChunkStrategy getChunkStrategy() {
        return DEFAULT_CHUNK_STRATEGY;
    }

    private static final ChunkStrategy DEFAULT_CHUNK_STRATEGY = new ChunkStrategy() {
        @Override
        public int getChunkCount(long totalBytes) {
            // Worked sizes: 500 KB gives 1; 5 MB gives 2 + 0 = 2; 15 MB gives 3; 25 MB or more
            // gives 4. A file of exactly 1 MB already gets 2.
            if (totalBytes < 1024L * 1024L) {
                return 1;
            }
            return (int) Math.min(4, 2 + totalBytes / (10L * 1024L * 1024L));
        }
    };

    public static ChunkAdjustCalculator getChunkAdjustCalculator() {
        return DEFAULT_CHUNK_ADJUST;
    }

    /** A poor network gets one chunk; a moderate one at most two. */
    private static final ChunkAdjustCalculator DEFAULT_CHUNK_ADJUST = new ChunkAdjustCalculator() {
        @Override
        public int adjustChunkCount(int chunkCount, com.ss.android.socialbase.downloader.network.NetworkQuality quality) {
            // Examples: 4 on POOR gives 1, and so does 0; 4 on MODERATE gives 2, while 1 gives 1;
            // other qualities keep the count. A null quality throws NullPointerException at the
            // switch.
            switch (quality) {
                case POOR:
                    return 1;
                case MODERATE:
                    return Math.min(chunkCount, 2);
                default:
                    return chunkCount;
            }
        }
    };

    /** Retry delays from the settings' delay list, or none. */
    public static SizeProvider getRetryDelayTimeCalculator() {
        // A new SegmentSizes is built with null on every call; nothing is cached.
        return new SegmentSizes(null);
    }

    public static ExecutorService getExecutorService() {
        return getCpuExecutor();
    }

    public static ExecutorService getDownloadExecutor() {
        if (downloadExecutor == null) {
            synchronized (DownloadExecutors.class) {
                if (downloadExecutor == null) {
                    // Three threads, so at most three of its tasks run at once and the rest queue.
                    downloadExecutor = newPool("Download-Task", 3);
                }
            }
        }
        return downloadExecutor;
    }

    public static ExecutorService getSerialExecutor() {
        if (serialExecutor == null) {
            synchronized (DownloadExecutors.class) {
                if (serialExecutor == null) {
                    // One thread with a FIFO queue, so its tasks run one at a time in submission
                    // order.
                    serialExecutor = newPool("Download-Serial", 1);
                }
            }
        }
        return serialExecutor;
    }

    public static ExecutorService getGroupFourExecutor() {
        if (groupFourExecutor == null) {
            synchronized (DownloadExecutors.class) {
                if (groupFourExecutor == null) {
                    // Two threads, so at most two of its tasks run at once.
                    groupFourExecutor = newPool("Download-Group4", 2);
                }
            }
        }
        return groupFourExecutor;
    }

    public static int getUniqueId(DownloadInfo info) {
        // Prefers the stored id. An id of 0 counts as unset and is derived from url and save path,
        // and a null info gives 0.
        return info == null ? 0 : (info.getId() != 0 ? info.getId() : generateDownloadId(info.getUrl(), info.getSavePath()));
    }

    /**
     * Records the task's download id so that hasRunningTasks and shouldStartSticky see it; a null
     * task is ignored.
     */
    public static void markTaskStart(DownloadTask task, int type) {
        if (task != null) {
            runningTasks.add(task.getDownloadId());
        }
    }

    public static void markTaskEnd(DownloadTask task, int type) {
        if (task != null) {
            // Removes the id however many starts were recorded for it.
            runningTasks.remove(task.getDownloadId());
        }
    }

    public static boolean hasRunningTasks() {
        return !runningTasks.isEmpty();
    }

    public static DownloadBatchScheduler getBatchScheduler() {
        return batchScheduler;
    }

    public static void setBatchScheduler(DownloadBatchScheduler scheduler) {
        batchScheduler = scheduler;
    }

    public static void execute(Runnable runnable) {
        getCpuExecutor().execute(runnable);
    }

    public static DownloadIdGenerator getIdGenerator() {
        return DEFAULT_ID_GENERATOR;
    }

    private static final DownloadIdGenerator DEFAULT_ID_GENERATOR = new DownloadIdGenerator() {
        @Override
        public int generateId(String url, String savePath) {
            // Uses the same derivation as generateDownloadId, so ids from the generator and from
            // getDownloadId agree.
            return generateDownloadId(url, savePath);
        }
    };

    /** The download service is restarted by the system only while tasks are running. */
    public static boolean shouldStartSticky() {
        // Reflects runningTasks only at the moment of the call.
        return hasRunningTasks();
    }

    private static volatile DownloadServiceHandler serviceApi;
    private static volatile java.util.concurrent.ScheduledExecutorService scheduledExecutor;

    /** The handler the download service hands its work to; one for the process. */
    public static synchronized DownloadServiceHandler createServiceApi() {
        // Created once under the class lock as an anonymous AbstractDownloadService with no
        // overrides; every later call returns that instance.
        if (serviceApi == null) {
            serviceApi = new AbstractDownloadService() {
            };
        }
        return serviceApi;
    }

    private static volatile com.ss.android.socialbase.downloader.impls.IndependentServiceHandler independentServiceHandler;

    /** The handler of the independent download process's service; one for the process. */
    public static synchronized DownloadServiceHandler<IndependentProcessDownloadService> getIndependentServiceHandler() {
        if (independentServiceHandler == null) {
            // Built on the first call under the class lock, then shared.
            independentServiceHandler = new com.ss.android.socialbase.downloader.impls.IndependentServiceHandler();
        }
        return independentServiceHandler;
    }

    public static java.util.concurrent.Executor getServiceExecutor() {
        return getCpuExecutor();
    }

    /** The engine is usable once it knows the app. */
    public static boolean isEnabled() {
        // Runs the same test as isInitialized: a non-null context.
        return appContext != null;
    }

    public static java.util.concurrent.ScheduledFuture<?> executeDelayed(Runnable runnable, long delay, TimeUnit unit) {
        // The scheduler is built lazily with one thread, so delayed tasks run one after another in
        // order of due time, and a long one delays the rest.
        if (scheduledExecutor == null) {
            synchronized (DownloadExecutors.class) {
                if (scheduledExecutor == null) {
                    scheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Download-Delay", true));
                }
            }
        }
        return scheduledExecutor.schedule(runnable, delay, unit);
    }

    /**
     * Copy-on-write, so callers can iterate the list returned by getDownloadCompleteHandlers while
     * handlers are added.
     */
    private static final List<DownloadCompleteHandler> downloadCompleteHandlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The handlers that every app download runs on its finished file. */
    public static List<DownloadCompleteHandler> getDownloadCompleteHandlers() {
        return downloadCompleteHandlers;
    }

    public static void addDownloadCompleteHandler(DownloadCompleteHandler handler) {
        // Null and handlers already present, by equals, are skipped, so each handler appears in
        // the list once.
        if (handler != null && !downloadCompleteHandlers.contains(handler)) {
            downloadCompleteHandlers.add(handler);
        }
    }
}
