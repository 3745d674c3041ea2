/*
 * Acts as a process-wide singleton in front of the Downloader engine: it holds the host's
 * callbacks and providers, manages broadcast receivers, and turns a DownloadOptionsBuilder into a
 * configured DownloadTask that it starts. init stores the gate, status listener and event
 * callback, then initialize sets the app context on DownloadExecutors, installs the Wi-Fi batch
 * scheduler, and registers the status receiver and the retry callback, once per process.
 * startDownload derives the name, title, mime type, save path and id, binds per-id settings, picks
 * listeners, builds the task, and runs it directly or after a notification prompt. Receiver state
 * lives in static flags guarded by the downloadReceiver monitor, and registerDataReceiver arms a
 * delayed re-registration. findDownloadInfo looks up a saved record for a url across a fixed
 * sequence of directories.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Environment;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.util.DeviceInfo;
import com.ss.android.socialbase.appdownloader.depend.AppDownloadHandler;
import com.ss.android.socialbase.appdownloader.depend.DownloadConfig;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusCallback;
import com.ss.android.socialbase.appdownloader.depend.AppFileUriProvider;
import com.ss.android.socialbase.appdownloader.depend.DownloadGate;
import com.ss.android.socialbase.appdownloader.depend.InstallIntentHandler;
import com.ss.android.socialbase.appdownloader.depend.InstallInterceptor;
import com.ss.android.socialbase.appdownloader.depend.InstallMonitor;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.depend.NotificationEventCallback;
import com.ss.android.socialbase.appdownloader.callback.PromptCallback;
import com.ss.android.socialbase.appdownloader.depend.StatusListener;
import com.ss.android.socialbase.appdownloader.depend.TaskProvider;
import com.ss.android.socialbase.appdownloader.scheduler.WifiResumeHandler;
import com.ss.android.socialbase.appdownloader.notification.DownloadNotificationListener;
import com.ss.android.socialbase.appdownloader.notification.NotificationIconCache;
import com.ss.android.socialbase.appdownloader.notification.NotifyPrompt;
import com.ss.android.socialbase.downloader.constants.MimeTypeConstants;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.DownloadNotifier;
import com.ss.android.socialbase.downloader.depend.GlobalDownloadListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.DownloadInstallListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import util2.StringDecoder;

public class AppDownloadManager {
   /**
    * Static, so the setup in initialize runs once per process; it becomes true only after every
    * setup step has run, and a null context leaves it false.
    */
   private static boolean initialized = false;
   /**
    * Volatile so the instance built inside getInstance's lock is fully visible to threads that
    * read it without locking.
    */
   private static volatile AppDownloadManager instance;
   private static final String TAG = "";
   /**
    * Both registration flags are static, are read and written under the downloadReceiver lock, and
    * are cleared together by unregisterReceivers.
    */
   private static boolean receiverRegistered = false;
   private static boolean dataReceiverRegistered = false;
   private DownloadGate settingProvider;
   private DownloadStatusListener downloadSettings;
   /**
    * Handle to the pending delayed re-registration; rescheduleRegistration cancels it before
    * scheduling a new one, so this class keeps at most one pending.
    */
   private Future retryFuture;
   /**
    * Set by init; the default DownloadCallback built in startDownload reads it at each status
    * change, so a later init changes where statuses of running tasks go.
    */
   private DownloadStatusCallback eventCallback;
   /**
    * One receiver object serves every filter registered here, and it is also the lock for the
    * registration flags.
    */
   private DownloadReceiver downloadReceiver = new DownloadReceiver();
   private AppDownloadHandler appDownloadHandler;
   private DownloadNotifier downloadNotifier;
   private StatusListener statusListener;
   private GlobalDownloadListener globalDownloadListener;
   private DownloadConfig downloadConfig;
   /**
    * Only ever assigned a non-empty path, so once set it cannot be cleared through
    * setCustomSavePath.
    */
   private String customSavePath;
   private boolean receiverPending = false;
   private String serviceName;
   /**
    * Delay last read by rescheduleRegistration; zero or less turns the delayed re-registration
    * off.
    */
   private int timeoutSeconds;
   private TaskProvider taskProvider;
   private InstallInterceptor installInterceptor;
   private InstallMonitor installMonitor;
   private InstallIntentHandler installIntentHandler;
   private AppFileUriProvider appFileUriProvider;
   private DownloadInstallListener installStartListener;
   private String fileProviderAuthority;
   private boolean extraPackageFlag;

   /**
    * Private so the only instance comes from getInstance.
    */
   private AppDownloadManager() {
   }

   /**
    * Static bridge that the default DownloadCallback in startDownload uses to reach the current
    * event callback.
    */
   public static DownloadStatusCallback getEventCallbackFrom(AppDownloadManager from) {
      return from.eventCallback;
   }

   // After the configured delay, drops all receivers and registers the status receiver again.
   private void rescheduleRegistration() {
      // With no stored setting the delay defaults to 60, so receivers are re-registered 60 seconds
      // after registerDataReceiver runs.
      this.timeoutSeconds = DownloadSetting.getDefault().getInt(StringDecoder.decode("", ""), 60);
      Logger.debug(TAG, StringDecoder.decode("", "") + this.timeoutSeconds);
      // A non-positive delay returns early, leaving any earlier pending future in place.
      if (this.timeoutSeconds <= 0) {
         return;
      }

      // Cancelling first means repeated calls restart the timer rather than stacking several
      // re-registrations; cancel(true) may interrupt one that is already running.
      if (this.retryFuture != null) {
         try {
            this.retryFuture.cancel(true);
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

      // When the delay ends the task drops every registration and then registers only the status
      // receiver again, so the data receiver stays off until registerDataReceiver is called again,
      // which works because unregisterReceivers cleared its flag.
      this.retryFuture = DownloadExecutors.executeDelayed(new Runnable() {
         @Override
         public void run() {
            Logger.debug(AppDownloadManager.getTag(), StringDecoder.decode("", ""));
            AppDownloadManager.this.unregisterReceivers();
            registerStatusReceiverOf(AppDownloadManager.this);
         }
      }, this.timeoutSeconds, TimeUnit.SECONDS);
   }

   /**
    * Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
    * check inside the lock stops two threads from each building an instance.
    */
   public static AppDownloadManager getInstance() {
      if (instance == null) {
         synchronized (AppDownloadManager.class) {
            if (instance == null) {
               instance = new AppDownloadManager();
            }
         }
      }

      return instance;
   }

   /**
    * Registers the same receiver under two filters, one with three actions and one with an action
    * plus a data scheme; if either call throws, the exception is printed and the flag stays false,
    * so a later call tries again.
    */
   private void registerStatusReceiver() {
      synchronized (this.downloadReceiver) {
         if (receiverRegistered) {
            return;
         }
         try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode("", ""));
            filter.addAction(StringDecoder.decode("", ""));
            filter.addAction(StringDecoder.decode("", ""));
            IntentFilter dataFilter = new IntentFilter();
            dataFilter.addAction(StringDecoder.decode("", ""));
            dataFilter.addDataScheme(StringDecoder.decode("", ""));
            DownloadExecutors.getAppContext().registerReceiver(this.downloadReceiver, filter);
            DownloadExecutors.getAppContext().registerReceiver(this.downloadReceiver, dataFilter);
            receiverRegistered = true;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      Logger.debug(TAG, StringDecoder.decode("", "") + receiverRegistered);
   }

   /**
    * Static bridge used by the delayed task in rescheduleRegistration.
    */
   public static void registerStatusReceiverOf(AppDownloadManager from) {
      from.registerStatusReceiver();
   }

   public void registerDataReceiver() {
      // The setting defaults to 1; a value of 0 or less returns before the lock, so neither
      // registration nor the delayed reschedule happens.
      int dataEnabled = DownloadSetting.getDefault().getInt(StringDecoder.decode("", ""), 1);
      if (dataEnabled <= 0) {
         Logger.debug(TAG, StringDecoder.decode("", ""));
         return;
      }
      synchronized (this.downloadReceiver) {
         try {
            // Returning here still runs the finally block, so every call with the setting enabled
            // restarts the reschedule timer, even when the data receiver is already registered.
            if (dataReceiverRegistered) {
               return;
            }
            // Catching Throwable leaves the flag false on failure, so the next call registers
            // again.
            try {
               IntentFilter filter = new IntentFilter();
               filter.addAction(StringDecoder.decode("", ""));
               filter.addAction(StringDecoder.decode("", ""));
               filter.addDataScheme(StringDecoder.decode("", ""));
               DownloadExecutors.getAppContext().registerReceiver(this.downloadReceiver, filter);
               dataReceiverRegistered = true;
            } catch (Throwable e) {
               e.printStackTrace();
            }
         } finally {
            this.rescheduleRegistration();
         }
      }
      Logger.debug(TAG, StringDecoder.decode("", "") + receiverRegistered);
   }

   public DownloadStatusCallback getEventCallback() {
      return this.eventCallback;
   }

   /**
    * Android's unregisterReceiver removes every filter of this one receiver object, so a single
    * call drops both registrations; the call is made only when the status flag is set, and both
    * flags are cleared afterwards even if the call throws.
    */
   public void unregisterReceivers() {
      synchronized (this.downloadReceiver) {
         try {
            if (receiverRegistered) {
               DownloadExecutors.getAppContext().unregisterReceiver(this.downloadReceiver);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
         receiverRegistered = false;
         dataReceiverRegistered = false;
      }
      Logger.debug(TAG, StringDecoder.decode("", ""));
   }

   /**
    * Does nothing for a null context or once initialized; the context is stored on
    * DownloadExecutors first because registerStatusReceiver registers through
    * DownloadExecutors.getAppContext().
    */
   private void initialize(Context context) {
      if (context != null && !initialized) {
         MimeTypeConstants.setMimeType(StringDecoder.decode("", ""));
         DownloadExecutors.setAppContext(context);
         DownloadExecutors.setBatchScheduler(new WifiResumeHandler());
         this.registerStatusReceiver();
         this.registerRetryCallback();
         initialized = true;
      }
   }

   /**
    * Static bridge that the prompt callbacks in startDownload use to start the deferred task.
    */
   public static void startTaskFrom(AppDownloadManager from, DownloadTask task, int baseStatus, boolean hasMotion) {
      from.runDownloadTask(task, baseStatus, hasMotion);
   }

   public DownloadStatusListener getDownloadSettings() {
      return this.downloadSettings;
   }

   /**
    * Passes the path to the Downloader obtained with the application context that initialize
    * stores on DownloadExecutors.
    */
   public void setDefaultSavePath(String saver) {
      Downloader.getInstance(DownloadExecutors.getAppContext()).setDefaultSavePath(saver);
   }

   public DownloadGate getSettingProvider() {
      return this.settingProvider;
   }

   /**
    * Returns the first non-null record for the url whose savePathRedirected flag is set, or null
    * when the engine returns no list or no record matches.
    */
   private DownloadInfo findSavedDownloadInfo(Context context, String url) {
      List<DownloadInfo> infos = Downloader.getInstance(context).getDownloadInfoList(url);
      if (infos != null) {
         for (DownloadInfo info : infos) {
            if (info != null && info.isSavePathRedirected()) {
               return info;
            }
         }
      }
      return null;
   }

   /**
    * Null or empty paths are ignored and the previous value is kept.
    */
   public void setCustomSavePath(String path) {
      if (TextUtils.isEmpty(path)) {
         return;
      }

      this.customSavePath = path;
   }

   public void setTaskProvider(TaskProvider provider) {
      this.taskProvider = provider;
   }

   public List<DownloadInfo> getDownloadingInfos(Context context) {
      return Downloader.getInstance(context).getDownloadingDownloadInfosWithMimeType(StringDecoder.decode("", ""));
   }

   /**
    * Null arguments leave the stored values unchanged, so a later call can replace one dependency
    * without clearing the others; the second parameter is not read.
    */
   @Deprecated
   public void init(Context context,
                    String ignored,
                    DownloadGate gate,
                    DownloadStatusListener dlg,
                    DownloadStatusCallback cb) {
      if (gate != null) {
         this.settingProvider = gate;
      }

      if (dlg != null) {
         this.downloadSettings = dlg;
      }

      if (cb != null) {
         this.eventCallback = cb;
      }

      initialize(context);
   }

   /**
    * True only when AppInstallHelper.installWithCallback returns 1 for this download.
    */
   public static boolean checkDownloadStatus(Context context, int downloadId) {
      int state = AppInstallHelper.installWithCallback(context, downloadId, true);
      return state == 1;
   }

   /**
    * Maps action ids to engine calls: -4 and -1 restart, -3 installs, -2 resumes, and 1 to 5, 7
    * and 8 pause; any other id, such as 0 or 6, does nothing, and exceptions from the engine are
    * printed rather than thrown.
    */
   public void handleDownloadAction(Context context, int downloadId, int actionId) {
      switch (actionId) {
         case -4:
         case -1:
            try {
               Downloader.getInstance(context).restart(downloadId);
            } catch (Exception e) {
               e.printStackTrace();
            }

            return;
         case -3:
            try {
               AppInstallHelper.installWithCallback(context, downloadId, true);
            } catch (Exception e) {
               e.printStackTrace();
            }

            return;
         case -2:
            try {
               Downloader.getInstance(context).resume(downloadId);
            } catch (Exception e) {
               e.printStackTrace();
            }

            return;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 7:
         case 8:
            try {
               Downloader.getInstance(context).pause(downloadId);
            } catch (Exception e) {
               e.printStackTrace();
            }
      }

   }

   /**
    * Returns the new download id, or 0 when the builder or its context is null, the url is empty,
    * the path or name comes out empty, or any step throws.
    */
   public int startDownload(DownloadOptionsBuilder builder) {
      if (builder != null && builder.getContext() != null) {
         try {
            List<NameValue> akRef = this.appendDefaultHeaders(builder.getDownloadInfos());
            // The value from getPackageName is the url handed to the task and the fallback task
            // key; an empty one returns 0 before anything else is set up.
            String pkg = builder.getPackageName();
            if (TextUtils.isEmpty(pkg)) {
               return 0;
            }

            // The progress step is passed as runDownloadTask's first argument and stored as the
            // anti-hijack error code, and byTime becomes the redirected flag: step 0 gives code 0
            // and flag true, step 2 gives code 2 and flag false.
            int type = builder.getProgressStep();
            boolean byTime = type == 0;
            String name = builder.getTag();
            String title = builder.getChannel();
            if (TextUtils.isEmpty(name)) {
               // Without a tag the name is derived from the url, the channel, the value of
               // getNotificationTitle and byTime.
               name = AppInstallHelper.getFileNameFromUrl(pkg, title, builder.getNotificationTitle(), byTime);
            }

            // Long names keep their last 255 characters, so the extension survives: a
            // 300-character name becomes substring(45).
            if (name.length() > 255) {
               name = name.substring(name.length() - 255);
            }

            if (TextUtils.isEmpty(title)) {
               title = name;
            }

            // The mime type starts as getNotificationTitle and is replaced by a fixed value when
            // the name ends with a fixed suffix and isApkMimeType rejects the given type, the same
            // rule resolveFileName applies.
            String mime = builder.getNotificationTitle();
            if (name.endsWith(StringDecoder.decode("", "")) && !AppInstallHelper.isApkMimeType(builder.getNotificationTitle())) {
               mime = StringDecoder.decode("", "");
            }

            // The save path comes from getUrl, falling back to AppInstallHelper.getDownloadPath
            // when that is empty.
            String path = builder.getUrl();
            if (TextUtils.isEmpty(builder.getUrl())) {
               path = AppInstallHelper.getDownloadPath();
            }

            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(name)) {
               // The id is derived from the task key and the path, so the same url saved to two
               // directories gets two ids; without a key the url stands in.
               String taskKey = builder.getDownloadDir();
               if (TextUtils.isEmpty(taskKey)) {
                  taskKey = pkg;
               }

               int id = DownloadExecutors.generateDownloadId(taskKey, path);
               DownloadSetting bound = DownloadSetting.fromJson(builder.getExtras());
               // When this flag is set in the builder's extras and the engine already holds a
               // record for the id, the stored settings replace the builder's extras; a parse
               // failure keeps the builder's own extras.
               if (bound.getBoolean(StringDecoder.decode("", ""))) {
                  DownloadInfo di = Downloader.getInstance(DownloadExecutors.getAppContext()).getDownloadInfo(id);
                  if (di != null) {
                     try {
                        builder.setExtras(new JSONObject(di.getDownloadSettingString()));
                     } catch (Throwable ignored) {
                     }
                  }
               }

               // Binding happens before any DownloadSetting.get(id) read below, so every per-id
               // lookup in this method sees the final extras.
               DownloadSetting.bind(id, builder.getExtras());
               boolean force = builder.isShowNotification();
               // force is switched on when a per-id setting (default 1) equals 1, the caller did
               // not force, a file already exists at path and name, and the engine holds no record
               // for the id.
               if (DownloadSetting.get(id).getInt(StringDecoder.decode("", ""), 1) == 1 && !force && DownloadUtils.fileExists(path, name) && Downloader.getInstance(builder.getContext()).getDownloadInfo(id) == null) {
                  force = true;
               }

               IDownloadListener bridge = builder.getDownloadListener();
               // A notification listener is made only when the caller gave none and the task is
               // auto-started or retry-enabled, built from the builder's notification if present
               // or else from the id, title, path, name and file name.
               if (bridge == null && (builder.isAutoStart() || builder.isRetryEnabled())) {
                  if (builder.getNotification() != null) {
                     bridge = new DownloadNotificationListener(builder.getNotification());
                  } else {
                     bridge = new DownloadNotificationListener(builder.getContext(), id, title, path, name, builder.getFileName());
                  }
               }

               DownloadCallback progress = builder.getProgressListener();
               // The default callback looks up the event callback on each status, so statuses
               // arriving while none is set are dropped.
               if (progress == null) {
                  progress = new DownloadCallback() {
                     @Override
                     public void onStatus(DownloadInfo info, BaseException error, int kind) {
                        if (AppDownloadManager.getEventCallbackFrom(AppDownloadManager.this) != null) {
                           AppDownloadManager.getEventCallbackFrom(AppDownloadManager.this).onDownloadStatusChanged(info, error, kind);
                        }

                     }
                  };
               }

               // Global completion handlers are appended to the builder on each call, so reusing
               // one builder adds them again.
               List<DownloadCompleteHandler> globalListeners = DownloadExecutors.getDownloadCompleteHandlers();
               if (!globalListeners.isEmpty()) {
                  for (DownloadCompleteHandler b : globalListeners) {
                     builder.addListener(b);
                  }
               }

               // The builder's file name value is treated as a JSON string to which two booleans
               // are added; if it is not valid JSON, extra keeps the original string unchanged.
               String extra = builder.getFileName();

               try {
                  JSONObject extraJson;
                  if (!TextUtils.isEmpty(extra)) {
                     extraJson = new JSONObject(extra);
                  } else {
                     extraJson = new JSONObject();
                  }

                  extraJson.put(StringDecoder.decode("", ""), builder.isShowDialog());
                  extraJson.put(StringDecoder.decode("", ""), builder.isRetryEnabled());
                  extra = extraJson.toString();
               } catch (Throwable ignored) {
               }

               // The same flag decides whether the engine shows a notification for this task.
               boolean autoStart = builder.isAutoStart() || builder.isRetryEnabled();
               // The icon is preloaded only for auto-started tasks whose per-id setting is at
               // least 1; this read passes no default.
               if (autoStart && DownloadSetting.get(id).getInt(StringDecoder.decode("", "")) >= 1) {
                  NotificationIconCache.getInstance().loadIcon(id, builder.getSavePath());
               }

               // Each task option takes the builder getter written beside it; this pairing, not
               // the getter names, decides which builder value reaches which option, e.g. getMd5
               // feeds packageName and getAppName feeds md5.
               DownloadTask task = Downloader.with(builder.getContext())
                       .url(pkg)
                       .backUpUrls(builder.getUrls())
                       .name(name)
                       .title(title)
                       .savePath(path)
                       .onlyWifi(builder.isSkipConfirm())
                       .extraHeaders(akRef)
                       .depend(progress)
                       .retryCount(builder.getRetryCount())
                       .backUpUrlRetryCount(builder.getMaxConcurrent())
                       .showNotification(autoStart)
                       .extra(extra)
                       .mimeType(mime)
                       .minProgressTimeMsInterval(builder.getChunkSize())
                       .maxProgressCount(builder.getPriority())
                       .mainThreadListener(builder.getDownloadFinishListener())
                       .notificationListener(bridge)
                       .notificationEventListener(createDownloadListener(builder.getAppStatusProvider()))
                       .force(force)
                       .autoResumed(builder.isWifiOnly())
                       .showNotificationForAutoResumed(builder.isStartImmediately())
                       .chunkStategy(builder.getDownloader())
                       .chunkAdjustCalculator(builder.getDownloadTask())
                       .needHttpsToHttpRetry(builder.isResumable())
                       .packageName(builder.getMd5())
                       .md5(builder.getAppName())
                       .expectFileLength(builder.getTimeout())
                       .needRetryDelay(builder.isKeepOnBackground())
                       .retryDelayTimeArray(builder.getAppVersion())
                       .needDefaultHttpServiceBackUp(builder.isAllowResume())
                       .needReuseFirstConnection(builder.isCheckSpace())
                       .needReuseChunkRunnable(builder.isAllowMobile())
                       .needIndependentProcess(builder.isSilent())
                       .enqueueType(builder.getEnqueueType())
                       .monitorDepend(builder.getInterceptor())
                       .retryDelayTimeCalculator(builder.getDownloadDelegate())
                       .headConnectionAvailable(builder.isAllowDataNetwork())
                       .fileUriProvider(builder.getUriProvider())
                       .diskSpaceHandler(builder.getDownloadCallback())
                       .needChunkDowngradeRetry(builder.isAutoInstall())
                       .notificationClickCallback(builder.getRecordHolder())
                       .downloadSetting(builder.getExtras())
                       .iconUrl(builder.getSavePath())
                       .needSDKMonitor(builder.isPendingCheck())
                       .monitorScene(builder.getReferer())
                       .extraMonitorStatus(builder.getSegmentOffsets())
                       .executorGroup(builder.getSpeedLimit())
                       .throttleNetSpeed(builder.getTotalSize())
                       .distinctDirectory(builder.isOverwrite())
                       .taskKey(builder.getDownloadDir())
                       .setAutoInstall(builder.isShowPrompt());
               // The builder's completion handlers are copied onto the task only when there are
               // any.
               if (task != null && !builder.getDownloadCompleteHandlers().isEmpty()) {
                  task.setDownloadCompleteHandlers(builder.getDownloadCompleteHandlers());
               }

               if (task != null) {
                  // Ask for notification permission first; the task starts whichever way the prompt ends.
                  if (autoStart && builder.isResumeEnabled() && builder.getActivity() != null && !builder.getActivity().isFinishing() && !NotifyPrompt.areNotificationsEnabled()) {
                     // title is reassigned earlier in the method, so it is copied into a final
                     // local before the anonymous callback can capture it.
                     final String taskTitle = title;
                     NotifyPrompt.showPrompt(builder.getActivity(), new PromptCallback() {
                        @Override
                        public void onAllowed() {
                           Logger.debug(AppDownloadManager.getTag(), StringDecoder.decode("", "") + taskTitle);
                           AppDownloadManager.startTaskFrom(AppDownloadManager.this, task, type, byTime);
                        }

                        @Override
                        public void onDenied() {
                           Logger.debug(AppDownloadManager.getTag(), StringDecoder.decode("", "") + taskTitle);
                           AppDownloadManager.startTaskFrom(AppDownloadManager.this, task, type, byTime);
                        }
                     });
                  } else {
                     // Without the prompt the task starts at once on the calling thread.
                     Logger.debug(TAG, StringDecoder.decode("", "") + title);
                     this.runDownloadTask(task, type, byTime);
                     task.getDownloadInfo();
                  }
               }

               // The id is returned at once, even when the start still waits on the notification
               // prompt.
               return id;
            } else {
               return 0;
            }
         } catch (Throwable e) {
            // Any failure is reported to the builder's monitor with code 1003, a null DownloadInfo
            // and status 0, then logged, and the caller gets 0.
            DownloadMonitor.reportToMonitorDepend(builder.getInterceptor(), (DownloadInfo)null, new BaseException(1003, DownloadUtils.buildErrorMessage(e, StringDecoder.decode("", ""))), 0);
            Logger.error(TAG, String.format(StringDecoder.decode("", ""), e));
            return 0;
         }
      }

      return 0;
   }

   /**
    * Starts the task, then writes the two values onto its DownloadInfo when the engine returns
    * one; the redirected flag is written only when true, so false leaves the stored value as it
    * was.
    */
   private void runDownloadTask(DownloadTask task, int antiHijackErrorCode, boolean savePathRedirected) {
      if (task != null) {
         task.download();
         DownloadInfo info = task.getDownloadInfo();
         if (info != null) {
            info.setAntiHijackErrorCode(antiHijackErrorCode);
         }

         if (info != null && savePathRedirected) {
            info.setSavePathRedirected(savePathRedirected);
         }

      }
   }

   // Copies the valid headers and adds the default one when it is missing.
   private List<NameValue> appendDefaultHeaders(List<NameValue> headers) {
      // Builds a new list, leaving the caller's list untouched and dropping entries that are null
      // or have an empty name or value: [(A,""),(X,y)] becomes [(X,y),(default name,
      // DEVICE_INFO)].
      ArrayList<NameValue> result = new ArrayList<>();
      boolean hasDefaultHeader = false;
      if (headers != null && headers.size() > 0) {
         for (Iterator<NameValue> iterator = headers.iterator(); iterator.hasNext();) {
            NameValue header = iterator.next();
            if (header != null && !TextUtils.isEmpty(header.getName()) && !TextUtils.isEmpty(header.getValue())) {
               // Several headers with the default name are all kept as given; the flag only stops
               // the default from being added.
               if (header.getName().equals(StringDecoder.decode("", ""))) {
                  hasDefaultHeader = true;
               }

               result.add(new NameValue(header.getName(), header.getValue()));
            }
         }
      }

      if (!hasDefaultHeader) {
         result.add(new NameValue(StringDecoder.decode("", ""), DeviceInfo.DEVICE_INFO));
      }

      return result;
   }

   /**
    * Returns a mime type, not a file name: the fixed value when the name ends with the fixed
    * suffix and isApkMimeType rejects mimeType, otherwise mimeType itself.
    */
   public String resolveFileName(final String fileName, final String mimeType) {
      return !TextUtils.isEmpty(fileName) && fileName.endsWith(StringDecoder.decode("", "")) && !AppInstallHelper.isApkMimeType(mimeType) ? StringDecoder.decode("", "") : mimeType;
   }

   /**
    * A null callback yields a null listener, so the task then gets no notification event listener.
    */
   private DownloadNotificationEventListener createDownloadListener(final NotificationEventCallback callback) {
      return callback == null ? null : new DownloadNotificationEventListener() {
         @Override
         public void onEvent(int type, DownloadInfo info, String adGroupName, String adId) {
            // Types 1, 3, 5, 6 and 7 report status and download time, 8 the package, 9 hands the
            // app context to the callback, and 10 the whole info; other types are ignored.
            switch (type) {
               case 1:
               case 3:
               case 5:
               case 6:
               case 7:
                  callback.onStatusEvent(type, adGroupName, info.getStatus(), info.getDownloadTime());
                  break;
               case 8:
                  callback.onPackageEvent(type, info.getPackageName(), adGroupName, adId);
                  break;
               case 9:
                  callback.handleEvent(DownloadExecutors.getAppContext(), adGroupName);
                  break;
               case 10:
                  callback.onDownloadInfo(info);
                  break;
               default:
                  break;
            }
         }

         @Override
         public boolean interceptInstall(boolean enabled) {
            return callback.shouldHandle(enabled);
         }

         @Override
         public String getEventPackage() {
            return callback.getPayload();
         }
      };
   }

   /**
    * Searches the global save dir, the app's external downloads dir, the public downloads dir and
    * the internal files dir in that order, and the first hit wins; null or empty input and any
    * throwable give null.
    */
   public DownloadInfo findDownloadInfo(Context ctx, String url) {
      if (!TextUtils.isEmpty(url) && ctx != null) {
         try {
            File dir = this.getGlobalSaveDir();
            DownloadInfo info = this.findDownloadInfoInDir(ctx, url, dir);
            if (info == null) {
               dir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
               info = this.findDownloadInfoInDir(ctx, url, dir);
            }

            if (info == null) {
               dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
               info = this.findDownloadInfoInDir(ctx, url, dir);
            }

            if (info == null) {
               dir = ctx.getFilesDir();
               info = this.findDownloadInfoInDir(ctx, url, dir);
            }

            // The redirected-record search is read from settings on each call and runs only after
            // every directory missed.
            boolean searchRedirected = DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""));
            if (info == null && searchRedirected) {
               info = this.findSavedDownloadInfo(ctx, url);
            }

            return info;
         } catch (Throwable e) {
            Logger.debug(TAG, String.format(StringDecoder.decode("", ""), e.getMessage()));
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Null context, empty url or null directory give null, so a directory the platform could not
    * provide is simply skipped.
    */
   private DownloadInfo findDownloadInfoInDir(Context ctx, String url, File saver) {
      return ctx != null && !TextUtils.isEmpty(url) && saver != null ? Downloader.getInstance(ctx).getDownloadInfo(url, saver.getAbsolutePath()) : null;
   }

   /**
    * Filters unfinished records by one fixed mime type.
    */
   public List<DownloadInfo> getUnCompletedDownloads(Context context) {
      return Downloader.getInstance(context).getUnCompletedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
   }

   public void setAppDownloadHandler(AppDownloadHandler handler) {
      this.appDownloadHandler = handler;
   }

   /**
    * The listener is kept by the Downloader, and getWifiStatusListener reads it back from there.
    */
   public void setWifiStatusListener(ReserveWifiStatusListener listener) {
      Downloader.getInstance(DownloadExecutors.getAppContext()).setReserveWifiStatusListener(listener);
   }

   public void setDownloadNotifier(DownloadNotifier notifier) {
      this.downloadNotifier = notifier;
   }

   public void setGlobalDownloadListener(GlobalDownloadListener listener) {
      this.globalDownloadListener = listener;
   }

   private void registerRetryCallback() {
      NetworkRetryManager.setCallback(new NetworkRetryManager.RetryCallback() {
         @Override
         public void onRetry(DownloadInfo info, long delay, boolean needRetry, int retryType) {
            RetryJobSchedulerService.scheduleRetryJob(info, delay, needRetry, retryType);
         }
      });
   }

   public static String getTag() {
      return TAG;
   }

   public DownloadNotifier getDownloadNotifier() {
      return this.downloadNotifier;
   }

   public AppDownloadHandler getAppDownloadHandler() {
      return this.appDownloadHandler;
   }

   public DownloadConfig getDownloadConfig() {
      return this.downloadConfig;
   }

   public File getGlobalSaveDir() {
      return Downloader.getInstance(DownloadExecutors.getAppContext()).getGlobalSaveDir();
   }

   public String getCustomSavePath() {
      return this.customSavePath;
   }

   public String getServiceName() {
      return this.serviceName;
   }

   public GlobalDownloadListener getGlobalDownloadListener() {
      return this.globalDownloadListener;
   }

   /**
    * Reads the global settings on each call; the feature counts as enabled only when the value is
    * exactly 1, which is also the default.
    */
   public boolean isEnabled() {
      JSONObject settings = DownloadSetting.getGlobalSettings();
      return settings.optInt(StringDecoder.decode("", ""), 1) == 1;
   }

   public StatusListener getStatusListener() {
      return this.statusListener;
   }

   public ReserveWifiStatusListener getWifiStatusListener() {
      return Downloader.getInstance(DownloadExecutors.getAppContext()).getReserveWifiStatusListener();
   }

   public TaskProvider getTaskProvider() {
      return this.taskProvider;
   }

   public InstallInterceptor getInstallInterceptor() {
      return this.installInterceptor;
   }

   public InstallMonitor getInstallMonitor() {
      return this.installMonitor;
   }

   public InstallIntentHandler getInstallIntentHandler() {
      return this.installIntentHandler;
   }

   public AppFileUriProvider getAppFileUriProvider() {
      return this.appFileUriProvider;
   }

   public String getFileProviderAuthority() {
      return this.fileProviderAuthority;
   }

   public boolean needExtraPackageFlag() {
      return this.extraPackageFlag;
   }

   /** The listener hears of each download that the Wi-Fi resume starts again. */
   public void registerCacheSyncHandler(com.ss.android.socialbase.appdownloader.callback.DownloadMonitorListener listener) {
      // Stored as the AppDownloadHandler, replacing any handler set earlier through
      // setAppDownloadHandler.
      setAppDownloadHandler(listener);
   }

   /** The engine's settings come from this provider from now on. */
   public void registerSettingsProvider(com.ss.android.download.api.config.DownloadSettingsProvider provider) {
      // The settings are handed to the executors before the global settings are reloaded, so the
      // reload reads from the new provider.
      DownloadExecutors.setDownloadSettings(provider.getSettings());
      DownloadSetting.loadGlobal();
   }

   /**
    * Stored as the install start listener and read back through getInstallStartListener.
    */
   public void setDownloadEventListener(DownloadInstallListener listener) {
      this.installStartListener = listener;
   }

   public DownloadInstallListener getInstallStartListener() {
      return this.installStartListener;
   }

}
