/*
 * Runs one download task on a worker thread. run() calls runDownload, which repeats
 * runDownloadLoop for as long as a pass ends asking for another attempt. Each pass restores the
 * stored record, checks the save directory, duplicates and network rules, then opens a HEAD or GET
 * connection and checks the response. It then reserves disk space, picks a chunk count, and hands
 * the bytes to a DownloadChunkScheduler, a SingleChunkTask or a set of ChunkRunnables. Those
 * workers report back through the listener methods, which share the volatile downloadStatus and
 * lastException with pause(), cancel() and finishDownload.
 */
package com.ss.android.socialbase.downloader.dispatch;

import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.socialbase.downloader.depend.IDownloadInterceptor;
import com.ss.android.socialbase.downloader.depend.MonitorDepend;
import com.ss.android.socialbase.downloader.depend.DiskSpaceHandler;
import com.ss.android.socialbase.downloader.depend.SpaceCallback;
import com.ss.android.socialbase.downloader.depend.ForbiddenHandler;
import com.ss.android.socialbase.downloader.depend.ForbiddenCallback;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.SizeProvider;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.network.NetworkQuality;
import com.ss.android.socialbase.downloader.network.SpeedLimitable;
import com.ss.android.socialbase.downloader.network.ConnectionRegistry;
import com.ss.android.socialbase.downloader.network.NetworkQualityProvider;
import com.ss.android.socialbase.downloader.network.preconnect.PreconnectManager;
import com.ss.android.socialbase.downloader.network.preconnect.PreconnectConnection;
import com.ss.android.socialbase.downloader.network.preconnect.PreconnectHttpConnection;
import com.ss.android.socialbase.downloader.segment.SegmentConfig;
import com.ss.android.socialbase.downloader.segment.DownloadChunkScheduler;
import com.ss.android.socialbase.downloader.segment.SegmentProgress;

import com.ss.android.socialbase.downloader.network.HttpHeadConnection;
import com.ss.android.socialbase.downloader.model.DownloadSegment;
import com.ss.android.socialbase.downloader.model.ResponseInfo;
import com.ss.android.socialbase.downloader.model.NameValue;
import com.ss.android.socialbase.downloader.model.RandomFileWriter;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.ChunkStrategy;
import com.ss.android.socialbase.downloader.downloader.ChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.downloader.SingleChunkTask;
import com.ss.android.socialbase.downloader.downloader.StatusDispatcher;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitor;
import com.ss.android.socialbase.downloader.impls.BaseTaskManager;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.impls.DownloadTaskManager;
import com.ss.android.socialbase.downloader.impls.SegmentSizes;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.constants.MimeTypeConstants;
import com.ss.android.socialbase.downloader.constants.ByteInvalidStatus;
import com.ss.android.socialbase.downloader.exception.DownloadCoreException;
import com.ss.android.socialbase.downloader.exception.DownloadStoppedException;
import com.ss.android.socialbase.downloader.exception.DownloadCanceledException;
import com.ss.android.socialbase.downloader.exception.FileLengthMismatchException;
import com.ss.android.socialbase.downloader.exception.RetryException;
import com.ss.android.socialbase.downloader.exception.CacheExpiredException;
import com.ss.android.socialbase.downloader.exception.RetryResult;
import com.ss.android.socialbase.downloader.exception.HttpStatusException;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.util.DownloadFlags;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.DownloadInfoChecks;
import com.ss.android.socialbase.downloader.util.StatusMessages;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

import strings.StringConcat;
import util2.StringDecoder;

public class DownloadTaskRunner implements DownloadStatusListener, Runnable {
   private static final String TAG;
   private DiskSpaceHandler diskSpaceHandler;
   private DownloadInfo downloadInfo;
   private final DownloadCache downloadCache;
   /**
    * Volatile because pause() and cancel() write it from the caller's thread while the worker
    * thread polls it through handleStopStatus and isStopped.
    */
   private volatile DownloadStatus downloadStatus;
   private ForbiddenHandler forbiddenHandler;
   private String fileName;
   private volatile BaseException lastException;
   private final StatusDispatcher statusDispatcher;
   private HttpHeadConnection headConnection;
   private HttpConnection connection;
   /**
    * Starts at 5. runDownload lowers it by one each time a pass asks to retry, so the stricter
    * byte checks apply only after five extra passes.
    */
   private volatile int loopRetries;
   /**
    * Set by finishDownload when dispatchStatus asks for another pass. It makes runDownload loop
    * again and stops runDownloadLoop from sending a second onStart.
    */
   private boolean readyToRetry;
   /**
    * Set from the first response. When true, canRetryChunk refuses multi-chunk downloads.
    */
   private boolean lengthUnknown;
   /**
    * True when the temp file already holds bytes. It picks the resume offset and decides whether
    * saved chunks are reused or new chunks are split.
    */
   private boolean hasExistingData;
   /**
    * Set from response.isResponseOk(). Together with a nonzero requested offset, checkResponse
    * resets the data and restarts.
    */
   private boolean rangeNotSupported;
   /**
    * Remaining retries, derived in initRetryCount. It is only null when the runner was built
    * without download info.
    */
   private AtomicInteger retryCount;
   /**
    * Byte position past which onProgress checks free space again. Zero turns that check off.
    */
   private long rangeLimit;
   private volatile SingleChunkTask singleChunkTask;
   /**
    * Whether the current pass used a single chunk. onChunkRunnableFinished only edits
    * chunkRunnables when this is false.
    */
   private boolean singleChunk;
   private final DownloadTask task;
   private boolean supportPartial;
   /**
    * Makes canRetry delete the files on a stream error at most once per runner.
    */
   private volatile boolean monitorReported;
   private Future future;
   private final DownloadSetting settings;
   /**
    * Once set, tryHeadConnection opens no more HEAD requests and connectAndDownload goes straight
    * to GET.
    */
   private boolean headRequestFailed;
   private boolean cacheExpired;
   /**
    * Counts how many times updateRetryCount has refilled retryCount, capped at three.
    */
   private int backupRetries;
   /**
    * Used when the task supplies no strategy of its own in chunkStrategy or chunkAdjustCalculator.
    */
   private final ChunkStrategy defaultChunkStrategy;
   private final ChunkAdjustCalculator defaultChunkAdjuster;
   private ChunkStrategy chunkStrategy;
   private ChunkAdjustCalculator chunkAdjustCalculator;
   private SizeProvider retryDelayCalculator;
   /**
    * Set by prepareDownload. runDownload adds the time until the worker starts to the prepare-time
    * metric.
    */
   private long startTime;
   /**
    * Non-null once tryResumeFromCache hands the download to a segment scheduler. pause, cancel and
    * canRetry then go through it.
    */
   private volatile DownloadChunkScheduler retryHandler;
   /**
    * Workers remove themselves through onChunkRunnableFinished, so iterations elsewhere work on a
    * clone.
    */
   private final ArrayList<ChunkRunnable> chunkRunnables;
   /**
    * Cleared by finishDownload when the run ends without asking for another pass.
    */
   private final AtomicBoolean running;

   static {
      TAG = "";
   }

   /**
    * A null task leaves downloadInfo null and uses the default settings; initRetryCount then
    * leaves retryCount null. Task-level strategies, handlers and the retry delay calculator are
    * captured here, while the shared defaults come from DownloadExecutors.
    */
   public DownloadTaskRunner(DownloadTask task, Handler handler) {
      this.singleChunkTask = null;
      this.singleChunk = false;
      this.monitorReported = false;
      this.chunkRunnables = new ArrayList<>();
      this.downloadStatus = DownloadStatus.NONE;
      this.loopRetries = 5;
      this.readyToRetry = false;
      this.headRequestFailed = false;
      this.cacheExpired = false;
      this.backupRetries = 0;
      this.retryHandler = null;
      this.task = task;
      if(task != null) {
         this.downloadInfo = task.getDownloadInfo();
         this.chunkStrategy = task.getChunkStrategy();
         this.chunkAdjustCalculator = task.getChunkAdjustCalculator();
         this.forbiddenHandler = task.getForbiddenHandler();
         this.diskSpaceHandler = task.getDiskSpaceHandler();
         this.retryDelayCalculator = this.createRetryCalculator(task);
         this.settings = DownloadSetting.get(this.downloadInfo.getId());
      } else {
         this.settings = DownloadSetting.getDefault();
      }

      this.initRetryCount();
      this.downloadCache = DownloadExecutors.getDownloadCache();
      this.defaultChunkStrategy = DownloadExecutors.getChunkStrategy();
      this.defaultChunkAdjuster = DownloadExecutors.getChunkAdjustCalculator();
      this.statusDispatcher = new StatusDispatcher(task, handler);
      this.running = new AtomicBoolean(true);
   }

   /**
    * Turns the final downloadStatus into dispatcher events. If dispatching asks for another pass
    * and nothing threw, it only sets readyToRetry. Otherwise it clears running and, unless the
    * pass ended in pause or cancel, tells the task manager that the task has finished.
    */
   private void finishDownload() {
      Logger.debug(TAG, StringDecoder.decode("", "") + this.downloadStatus);
      DownloadStatus downloadStatus = this.downloadStatus;
      DownloadStatus downloadStatus2 = DownloadStatus.PAUSE;
      // Taken before dispatching, because dispatchStatus can change downloadStatus through
      // setStatusPending or onFatalError.
      boolean status1 = downloadStatus != downloadStatus2 && this.downloadStatus != DownloadStatus.CANCEL;
      boolean status2 = true;
      boolean exception = false;
      try {
         status2 = this.dispatchStatus();
      } catch (Exception ex) {
         if (ex instanceof BaseException) {
            statusDispatcher.onError((BaseException) ex);
         } else {
            // A non-BaseException thrown while dispatching is wrapped with code 1046. The run is
            // then treated as finished, so a dispatch failure never loops.
            statusDispatcher.onError(new BaseException(1046, ex));
         }
         exception = true;
      }

      if (status2 || exception) {
         this.running.set(false);
         if (status1) {
            try {
               BaseTaskManager taskManager = DownloadExecutors.getTaskManager();
               if (taskManager != null) {
                  taskManager.onTaskFinished(this);
               }
            } catch (Throwable t) {
               t.printStackTrace();
               MonitorDepend monitorDepend = this.task.getMonitorDepend();
               DownloadInfo info = this.downloadInfo;
               BaseException error = new BaseException(1014, DownloadUtils.buildErrorMessage(t, StringDecoder.decode("", "")));
               DownloadInfo currentInfo = this.downloadInfo;
               DownloadMonitor.reportToMonitorDepend(monitorDepend, info, error, currentInfo != null ? currentInfo.getStatus() : 0);
            }
         }

      } else {
         this.readyToRetry = true;
         Logger.debug(TAG, StringDecoder.decode("", ""));
      }
   }

   /**
    * Uses the segment scheduler only for single-chunk downloads with no speed throttle whose
    * settings hold a JSON config. It returns true when the scheduler has taken this pass,
    * including when a stop request arrived meanwhile.
    */
   private boolean tryResumeFromCache() throws BaseException, InterruptedException {
      if(this.downloadInfo.isExpiredRedownload()) {
         return false;
      } else if(this.downloadInfo.getChunkCount() == 1 && this.downloadInfo.getThrottleNetSpeed() <= 0L) {
         DownloadSetting setting = DownloadSetting.get(this.downloadInfo.getId());
         JSONObject json = setting.getJSONObject(StringDecoder.decode("", ""));
         List<SegmentProgress> progress = downloadCache.getSegments(this.downloadInfo.getId());
         // A resume that has bytes on record needs saved segment progress. Without progress it
         // falls back to the normal path; with progress, a missing config becomes an empty one, so
         // the scheduler still runs with defaults.
         if(this.downloadInfo.getCurBytes() > 0L) {
            if(progress == null || progress.isEmpty()) {
               return false;
            }

            if(json == null) {
               json = new JSONObject();
            }
         }

         if(json == null) {
            return false;
         } else {
            SegmentConfig config = SegmentConfig.fromJson(json);
            this.retryHandler = new DownloadChunkScheduler(this.downloadInfo, config, this);
            // The scheduler is still built so that a pending stop reaches it. CANCEL maps to
            // stop() and PAUSE to cancel(), the same mapping cancel() and pause() use.
            if (this.handleStopStatus()) {
               Logger.info(TAG, StringDecoder.decode("", ""));
               if(this.downloadStatus == DownloadStatus.CANCEL) {
                  this.retryHandler.stop();
               } else {
                  this.retryHandler.cancel();
               }

               return true;
            } else {
               return this.retryHandler.download(progress);
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Chooses between FILE_EXISTS and FILE_EXISTS_RENAMED by comparing fileName, taken from a
    * CacheExpiredException, with the stored name or with the target path. A default setting, true
    * when absent, picks which of the two is compared.
    */
   private void resolveFileStatus() {
      Logger.debug(TAG, StringDecoder.decode("", ""));
      boolean renameByServerFileName = DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""), true);
      if(renameByServerFileName) {
         if(this.fileName.equals(this.downloadInfo.getName())) {
            this.downloadStatus = DownloadStatus.FILE_EXISTS;
         } else {
            this.downloadStatus = DownloadStatus.FILE_EXISTS_RENAMED;
         }
      } else if(this.fileName.equals(this.downloadInfo.getTargetFilePath())) {
         this.downloadStatus = DownloadStatus.FILE_EXISTS;
      } else {
         this.downloadStatus = DownloadStatus.FILE_EXISTS_RENAMED;
      }

   }

   /**
    * Remaining retries are the configured count minus the attempts already recorded, floored at
    * zero. For example, 5 configured and 2 used gives 3, and 7 used gives 0. An existing
    * AtomicInteger is reused so its holders keep seeing the value.
    */
   private void initRetryCount() {
      if(this.downloadInfo != null) {
         int rc = this.downloadInfo.getRetryCount() - this.downloadInfo.getCurRetryTime();
         if(rc < 0) {
            rc = 0;
         }

         if(this.retryCount == null) {
            this.retryCount = new AtomicInteger(rc);
         } else {
            this.retryCount.set(rc);
         }

      }
   }

   /**
    * Multi-chunk download is allowed only for a fresh file, or for a resume that already used
    * several chunks. The server must support partial content with a known length, the task must
    * not be an expired redownload, and the chunk downgrade must not have been used yet.
    */
   private boolean canRetryChunk() {
      return this.downloadInfo != null && !this.downloadInfo.isExpiredRedownload() && (!this.hasExistingData || this.downloadInfo.getChunkCount() > 1) && !this.downloadInfo.isChunkDowngradeRetryUsed() && this.supportPartial && !this.lengthUnknown;
   }

   private void runDownload() {
      // Priority 10 is the Android background thread priority.
      Process.setThreadPriority(10);

      try {
         // Time between prepareDownload and the worker starting is added to the prepare metric.
         // Failures here are ignored so that they never block the download.
         if(this.downloadInfo != null && this.startTime > 0L) {
            this.downloadInfo.increaseDownloadPrepareTime(System.currentTimeMillis() - this.startTime);
         }
      } catch (Throwable ignored) {
      }

      boolean intercepted = false;
      try {
         IDownloadInterceptor interceptor = this.task.getInterceptor();
         intercepted = interceptor != null && interceptor.intercepte();
      } catch (Throwable t) {
         t.printStackTrace();
      }

      if (intercepted) {
         this.statusDispatcher.onIntercepted();
         return;
      }

      // A record whose status is not runnable is only reported to the monitor with code 1003.
      // checkStatusValid has already raised a fatal error for any status other than pause or
      // cancel.
      if(!this.checkStatusValid()) {
         MonitorDepend monitorDepend = this.task.getMonitorDepend();
         DownloadInfo info = this.downloadInfo;
         BaseException error = new BaseException(1003, StringDecoder.decode("", ""));
         DownloadInfo currentInfo = this.downloadInfo;
         DownloadMonitor.reportToMonitorDepend(monitorDepend, info, error, currentInfo != null ? currentInfo.getStatus() : 0);
      } else {
         do {
            this.runDownloadLoop();
            if(!this.readyToRetry) {
               return;
            }

            if(this.loopRetries > 0) {
               --this.loopRetries;
            } else {
               // Once the five spare passes are used, the pass stops with code 1027 when the
               // current bytes differ from the total, 1026 when no bytes exist, or 1044 when the
               // total is not positive. If all three checks pass, the loop runs another pass.
               if(this.downloadInfo.getCurBytes() != this.downloadInfo.getTotalBytes()) {
                  Logger.debug(TAG, this.downloadInfo.getErrorBytesLog());
                  this.statusDispatcher.onError(new DownloadCoreException(1027, StringDecoder.decode("", "") + this.downloadInfo.getByteInvalidRetryStatus()));
                  return;
               }

               if(this.downloadInfo.getCurBytes() <= 0L) {
                  Logger.debug(TAG, this.downloadInfo.getErrorBytesLog());
                  this.statusDispatcher.onError(new DownloadCoreException(1026, StringDecoder.decode("", "") + this.downloadInfo.getByteInvalidRetryStatus()));
                  return;
               }

               if(this.downloadInfo.getTotalBytes() <= 0L) {
                  Logger.debug(TAG, this.downloadInfo.getErrorBytesLog());
                  this.statusDispatcher.onError(new DownloadCoreException(1044, StringDecoder.decode("", "") + this.downloadInfo.getByteInvalidRetryStatus()));
                  return;
               }
            }
         } while(true);
      }
   }

   /**
    * Returns true when this runner is paused or cancelled, or when the stored record already has
    * status -2. In that last case the runner's status is set to PAUSE, so later steps and
    * finishDownload treat it as paused.
    */
   private boolean handleStopStatus() {
      if(!this.isStopped() && this.downloadInfo.getStatus() != -2) {
         return false;
      } else {
         if(!this.isStopped()) {
            if(this.downloadInfo.getStatus() == -2) {
               this.downloadStatus = DownloadStatus.PAUSE;
            } else if(this.downloadInfo.getStatus() == -4) {
               this.downloadStatus = DownloadStatus.CANCEL;
            }
         }

         return true;
      }
   }

   /**
    * Drops every trace of progress: chunk and segment records, files, and the etag-related data
    * reset with an empty value. The reset record is then persisted. Unlike resetAndThrow it does
    * not throw, and failures are only printed. The warning logs the caller's stack.
    */
   private void clearDownloadData() {
      Logger.warn(TAG, StringDecoder.decode("", "") + Log.getStackTraceString(new Throwable()));

      try {
         this.downloadCache.removeChunks(this.downloadInfo.getId());
         this.downloadCache.removeSegments(this.downloadInfo.getId());
         DownloadUtils.deleteDownloadFiles(this.downloadInfo);
         this.hasExistingData = false;
         this.downloadInfo.resetDataForEtagEndure("");
         this.downloadCache.updateDownloadInfo(this.downloadInfo);
      } catch (Throwable t) {
         t.printStackTrace();
      }

   }

   /**
    * A single chunk counts as complete when the current bytes are positive and equal the total. A
    * multi-chunk download needs more than one stored chunk, each non-null and reporting
    * isStalled().
    */
   private boolean isAllChunksComplete() {
      if(this.downloadInfo.getChunkCount() <= 1) {
         return this.downloadInfo.getCurBytes() > 0L && this.downloadInfo.getCurBytes() == this.downloadInfo.getTotalBytes();
      } else {
         List<DownloadSegment> chunks = this.downloadCache.getDownloadChunks(this.downloadInfo.getId());
         if(chunks != null && chunks.size() > 1) {
            for (DownloadSegment chunk : chunks) {
               if (chunk == null || !chunk.isStalled()) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Applies a pause or cancel that arrived before the SingleChunkTask existed. The record status
    * becomes -4 or -2 before the task is told. Otherwise the task is started.
    */
   private void applyPauseOrCancel() throws BaseException {
      if (singleChunkTask != null) {
         if (downloadStatus == DownloadStatus.CANCEL) {
            downloadInfo.setStatus(-4);
            singleChunkTask.cancel();
         } else if (downloadStatus == DownloadStatus.PAUSE) {
            downloadInfo.setStatus(-2);
            singleChunkTask.pause();
         } else {
            singleChunkTask.start();
         }
      }
   }

   /**
    * Iterates a clone because finishing workers remove themselves from chunkRunnables at the same
    * time. A failure while cancelling is only logged.
    */
   private void cancelChunks() {
      try {
         for (ChunkRunnable runnable : (ArrayList<ChunkRunnable>) this.chunkRunnables.clone()) {
            if(runnable != null) {
               runnable.cancel();
            }
         }
      } catch (Throwable t) {
         Logger.info(TAG, StringDecoder.decode("", "") + t.toString());
      }

   }

   /**
    * Decides whether the finished bytes can be accepted. For a chunked response the total is first
    * set to the current bytes. The file passes when it holds bytes and either verification is
    * ignored or the current bytes equal a positive total. Otherwise all progress is wiped and the
    * method returns false, which makes dispatchStatus ask for a fresh pass; for example, 900 of
    * 1000 bytes fails.
    */
   private boolean verifyExistingFile() {
      if(this.downloadInfo.isChunked()) {
         this.downloadInfo.setTotalBytes(this.downloadInfo.getCurBytes());
      }

      Logger.info(TAG, StringDecoder.decode("", "") + this.downloadInfo.getCurBytes() + StringDecoder.decode("", "") + this.downloadInfo.getTotalBytes());
      if(this.downloadInfo.getCurBytes() > 0L && (this.downloadInfo.isIgnoreDataVerify() || this.downloadInfo.getTotalBytes() > 0L && this.downloadInfo.getCurBytes() == this.downloadInfo.getTotalBytes())) {
         return true;
      } else {
         this.downloadInfo.setByteInvalidRetryStatus(ByteInvalidStatus.INVALID_BYTES_RESET);
         this.downloadInfo.reset();
         this.downloadCache.updateDownloadInfo(this.downloadInfo);
         this.downloadCache.removeChunks(this.downloadInfo.getId());
         this.downloadCache.removeSegments(this.downloadInfo.getId());
         DownloadUtils.deleteDownloadFiles(this.downloadInfo);
         return false;
      }
   }

   /**
    * Fails with 1028 or 1029 when the save path or the name is empty. A missing directory is
    * created. An existing non-directory at that path is replaced only when the record has stored
    * data, and fails with 1031 otherwise.
    */
   private void prepareSaveDir() throws BaseException {
      if(TextUtils.isEmpty(this.downloadInfo.getSavePath())) {
         throw new BaseException(1028, StringDecoder.decode("", ""));
      } else if(TextUtils.isEmpty(this.downloadInfo.getName())) {
         throw new BaseException(1029, StringDecoder.decode("", ""));
      } else {
         File dir = new File(this.downloadInfo.getSavePath());
         if(!dir.exists()) {
            boolean success = dir.mkdirs();
            if(!success && !dir.exists()) {
               int rc = 0;
               // Without the retry setting, a failed mkdirs fails at once with 1030.
               if(DownloadSetting.get(this.downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 0) != 1) {
                  throw new BaseException(1030, StringDecoder.decode("", "") + this.downloadInfo.getSavePath());
               }

               // Up to three more mkdirs attempts, 10 ms apart. An interrupt ends the attempts
               // early.
               while(!success && rc++ < 3) {
                  try {
                     Thread.sleep(10L);
                  } catch (InterruptedException ex) {
                     break;
                  }

                  success = dir.mkdirs();
               }

               if(!success && !dir.exists()) {
                  // Less than 16384 bytes free is reported as a space error (1006) and not as a
                  // directory error (1030).
                  if(DownloadUtils.getAvailableSpace(this.downloadInfo.getSavePath()) < 16384L) {
                     throw new BaseException(1006, StringDecoder.decode("", "") + this.downloadInfo.getSavePath());
                  } else {
                     throw new BaseException(1030, StringDecoder.decode("", "") + this.downloadInfo.getSavePath());
                  }
               }
            }
         } else if(!dir.isDirectory()) {
            boolean reuseExistingFile = DownloadInfoChecks.hasStoredRecord(this.downloadInfo);
            if(!reuseExistingFile) {
               throw new BaseException(1031, StringDecoder.decode("", "") + this.downloadInfo.getSavePath());
            }

            dir.delete();
            if(!dir.mkdirs() && !dir.exists()) {
               throw new BaseException(1031, StringDecoder.decode("", "") + this.downloadInfo.getSavePath());
            }
         }

      }
   }

   /**
    * Asks the task manager to refresh this task unless it is stopped. The disk space callback
    * reaches it through notifyTaskUpdate.
    */
   private void notifyDownloadChanged() {
      if(!this.handleStopStatus()) {
         BaseTaskManager td = DownloadExecutors.getTaskManager();
         if(td != null) {
            td.refreshTask(this.downloadInfo.getId());
         }
      }

   }

   /**
    * Only status 1, or a record that may skip the status check, may run. Status -2 and -4 are
    * refused silently, and any other status raises fatal error 1000.
    */
   private boolean checkStatusValid() {
      int status = this.downloadInfo.getStatus();
      if(status != 1 && !this.downloadInfo.canSkipStatusHandler()) {
         if(status != -2 && status != -4) {
            this.onFatalError(new BaseException(1000, StringConcat.decodeAppend("", "", new StringBuilder(), status)));
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Nulling the field lets connect open a new connection on the next attempt.
    */
   private void closeConnection() {
      if(this.connection != null) {
         this.connection.end();
         this.connection = null;
      }

   }

   /**
    * Runs before connecting. It ends the pass when the file is already complete (1009) or when the
    * same download is running under another id (1025); runDownloadLoop turns both into
    * FILE_EXISTS. When an idle duplicate record with breakpoint data exists, its progress and
    * chunks are moved to this id and a RetryException restarts the attempt with that progress.
    */
   private void checkDuplicateTask() throws RetryException, BaseException {
      int existingTaskId = this.downloadInfo.getId();
      int uniqueTaskId = DownloadExecutors.getUniqueId(this.downloadInfo);
      if(this.downloadInfo.isDownloaded() && !this.downloadInfo.isExpiredRedownload() && !this.cacheExpired) {
         throw new BaseException(1009, StringDecoder.decode("", ""));
      } else {
         DownloadInfo existingTask = this.downloadCache.getDownloadInfo(uniqueTaskId);
         if(existingTask != null) {
            BaseTaskManager td = DownloadExecutors.getTaskManager();
            // Nothing is done when there is no task manager, when the record is this task itself,
            // or when it describes a different download.
            if(td == null || existingTask.getId() == existingTaskId || !existingTask.equalsTask(this.downloadInfo)) {
               return;
            }

            if(td.isDownloading(existingTask.getId())) {
               this.downloadCache.removeDownloadInfo(existingTaskId);
               throw new BaseException(1025, StringDecoder.decode("", ""));
            }

            // The chunks are read before the duplicate record is removed, and then given this
            // task's id through setIndex.
            List<DownloadSegment> chunks = this.downloadCache.getDownloadChunks(uniqueTaskId);
            DownloadUtils.deleteDownloadFiles(this.downloadInfo);
            this.downloadCache.removeDownloadInfo(uniqueTaskId);
            if(existingTask.isBreakpointAvailable()) {
               this.downloadInfo.copyFromCacheData(existingTask, false);
               this.downloadCache.updateDownloadInfo(this.downloadInfo);
               if(chunks != null) {
                  for (DownloadSegment chunk : chunks) {
                     chunk.setIndex(existingTaskId);
                     this.downloadCache.addDownloadChunk(chunk);
                  }
               }

               throw new RetryException(StringDecoder.decode("", ""));
            }
         }

      }
   }

   private void closeHeadConnection() {
      if(this.headConnection != null) {
         this.headConnection.cancel();
         this.headConnection = null;
      }

   }

   /**
    * Returns false when another pass is needed. ERROR, CANCEL, PAUSE and both file-exists states
    * are terminal, and a failing file-exists callback turns into onError. RETRY sends onRetry and
    * returns false. WAITING returns true with no event. Otherwise the file is verified and
    * completion is dispatched.
    */
   private boolean dispatchStatus() {
      if(this.downloadStatus == DownloadStatus.ERROR) {
         this.statusDispatcher.onError(this.lastException);
      } else if(this.downloadStatus == DownloadStatus.CANCEL) {
         this.statusDispatcher.onCancel();
      } else if(this.downloadStatus == DownloadStatus.PAUSE) {
         this.statusDispatcher.onPause();
      } else if(this.downloadStatus == DownloadStatus.FILE_EXISTS) {
         try {
            this.statusDispatcher.onCompletedForExistingFile();
         } catch (BaseException ex) {
            this.statusDispatcher.onError(ex);
         }
      } else if(this.downloadStatus == DownloadStatus.FILE_EXISTS_RENAMED) {
         try {
            this.statusDispatcher.onCompletedForRenamedFile(this.fileName);
         } catch (BaseException ex) {
            this.statusDispatcher.onError(ex);
         }
      } else {
         if(this.downloadStatus == DownloadStatus.RETRY) {
            this.statusDispatcher.onRetry(this.lastException, false);
            return false;
         }

         if(this.downloadStatus == DownloadStatus.WAITING) {
            return true;
         }

         // CHUNK_RETRY with unfinished chunks resets the status to NONE. The result is then false,
         // and so asks for another pass, unless another thread set CHUNK_RETRY again meanwhile.
         if(this.downloadStatus == DownloadStatus.CHUNK_RETRY && !this.isAllChunksComplete()) {
            Logger.debug(TAG, StringDecoder.decode("", ""));
            this.setStatusPending();
            return this.downloadStatus == DownloadStatus.CHUNK_RETRY;
         }

         try {
            // A failed verification has already wiped the data, so the next pass downloads from
            // zero.
            if(!this.verifyExistingFile()) {
               return false;
            }

            this.statusDispatcher.onCompleted();
            NetworkRetryManager.getInstance().onForceRetry();
         } catch (Throwable t) {
            // Any failure while completing becomes fatal error 1008.
            this.onFatalError(new BaseException(1008, DownloadUtils.buildErrorMessage(t, StringDecoder.decode("", ""))));
         }
      }

      return true;
   }

   /**
    * Merges the stored record for this id into downloadInfo and decides whether to write the
    * result back. It throws CacheExpiredException when the stored file at the same save path
    * passes verification with the caller's md5, meaning the download is already on disk. Other
    * failures are reported with 1003 and swallowed.
    */
   private void prepareDownloadInfo() throws CacheExpiredException {
      boolean saveOnFailure = false;
      boolean needSave = true;
      boolean restored = false;

      try {
         int id = this.downloadInfo.getId();
         if(this.downloadCache != null) {
            if(DownloadFlags.isEnabled(2048)) {
               this.downloadCache.syncCache();
            }

            DownloadInfo cachedInfo = this.downloadCache.getDownloadInfo(id);
            if(cachedInfo != null && !cachedInfo.isNewTask()) {
               String localPath = this.downloadInfo.getSavePath();
               String localMd5 = this.downloadInfo.getMd5();
               this.downloadInfo.copyFromCacheData(cachedInfo, true);
               // A separate save on failure is only wanted when flag 4096 is on and the stored
               // record is a different object from the live one.
               saveOnFailure = DownloadFlags.isEnabled(4096) && cachedInfo != this.downloadInfo;
               if(localPath.equals(cachedInfo.getSavePath()) && DownloadUtils.isDownloadedFileVerified(cachedInfo, false, localMd5)) {
                  throw new CacheExpiredException(cachedInfo.getName());
               }

               // A stored record whose computed unique id no longer matches is deleted, and
               // needSave stays true so the merged info is written back. A matching record is
               // saved only under saveOnFailure.
               if(DownloadExecutors.getUniqueId(cachedInfo) != id) {
                  try {
                     this.downloadCache.removeDownloadInfo(id);
                  } catch (SQLiteException ex) {
                     ex.printStackTrace();
                  }
               } else {
                  needSave = saveOnFailure;
               }
            } else {
               // Without a usable stored record the info starts from a clean reset.
               this.downloadInfo.reset();
            }
         } else {
            needSave = false;
         }

         // A failure after this point saves according to needSave.
         restored = true;
         this.initRetryCount();
      } catch (CacheExpiredException ex) {
         // needSave is still true at the only throw, so in practice this save depends on
         // saveOnFailure and the setting.
         if(saveOnFailure && (!needSave || this.settings.getBoolean(StringDecoder.decode("", "")))) {
            try {
               this.downloadCache.updateDownloadInfo(this.downloadInfo);
            } catch (SQLiteException sqlEx) {
               sqlEx.printStackTrace();
            }
         }

         throw ex;
      } catch (Throwable t) {
         // Chooses between the two save flags depending on how far the restore got before the
         // failure.
         boolean saveAfterError = restored ? needSave : saveOnFailure;
         try {
            if(this.task != null && this.downloadInfo != null) {
               DownloadMonitor.reportToMonitorDepend(this.task.getMonitorDepend(), this.downloadInfo, new BaseException(1003, DownloadUtils.buildErrorMessage(t, StringDecoder.decode("", ""))), this.downloadInfo.getStatus());
            }
         } finally {
            if(saveAfterError) {
               try {
                  this.downloadCache.updateDownloadInfo(this.downloadInfo);
               } catch (SQLiteException sqlEx) {
                  sqlEx.printStackTrace();
               }
            }

         }

         return;
      }

      if(needSave) {
         try {
            this.downloadCache.updateDownloadInfo(this.downloadInfo);
         } catch (SQLiteException ex) {
            ex.printStackTrace();
         }
      }
   }

   /**
    * The file on disk is authoritative. The current bytes become the real file size, for example
    * 300 when the record said 500. An empty file without an expired cache also removes the chunk
    * and segment records and the files, so the pass starts clean.
    */
   private void refreshDownloadedBytes() {
      long fileSize = DownloadUtils.getDownloadedSize(this.downloadInfo);
      long databaseCurBytes = this.downloadInfo.getCurBytes();
      if(fileSize != databaseCurBytes) {
         Logger.warn(TAG, StringDecoder.decode("", "") + fileSize + StringDecoder.decode("", "") + databaseCurBytes);
      }

      this.downloadInfo.setCurBytes(fileSize);
      this.hasExistingData = fileSize > 0L;
      if(!this.hasExistingData && !this.cacheExpired) {
         Logger.info(TAG, StringDecoder.decode("", ""));
         this.downloadCache.removeChunks(this.downloadInfo.getId());
         this.downloadCache.removeSegments(this.downloadInfo.getId());
         DownloadUtils.deleteDownloadFiles(this.downloadInfo);
      }

   }

   /**
    * Wi-Fi-only tasks without Wi-Fi fail with 1019. The two Wi-Fi validity checks raise the stop
    * or cancel exceptions.
    */
   private void checkNetworkConditions() throws DownloadCoreException {
      if(this.downloadInfo.isOnlyWifi() && !DownloadUtils.isWifiConnected(DownloadExecutors.getAppContext())) {
         throw new DownloadCoreException(1019, String.format(StringDecoder.decode("", ""), new Object[]{StringDecoder.decode("", "")}));
      } else if(!this.downloadInfo.isDownloadWithWifiValid()) {
         throw new DownloadStoppedException();
      } else if(!this.downloadInfo.isPauseReserveWithWifiValid()) {
         throw new DownloadCanceledException();
      }
   }

   /**
    * When the setting equals 1, the retry budget is refilled from the backup URL count or the main
    * count, at most three times per runner.
    */
   private void updateRetryCount() {
      if(DownloadSetting.get(this.downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 0) == 1 && this.backupRetries < 3) {
         this.retryCount.set(this.downloadInfo.isBackUpUrlUsed()?this.downloadInfo.getBackUpUrlRetryCount():this.downloadInfo.getRetryCount());
         ++this.backupRetries;
      }

   }

   /**
    * One pass: restore state, announce the start, then loop over attempts until the work is handed
    * off, the task stops, or an error is final. The finally block always runs finishDownload,
    * which decides whether runDownload loops again.
    */
   private void runDownloadLoop() {
      try {
         boolean fileExists = false;
         this.downloadStatus = DownloadStatus.NONE;
         this.downloadInfo.updateStartDownloadTime();
         this.downloadInfo.resetRealStartDownloadTime();
         long downloadStartTime = System.currentTimeMillis();
         this.downloadInfo.setFirstSpeedTime(-1L);

         // A CacheExpiredException here means the stored file is already complete. Its name is
         // kept for the file-exists status.
         try {
            this.prepareDownloadInfo();
         } catch (CacheExpiredException ex) {
            Logger.debug(TAG, StringDecoder.decode("", "") + ex.getFileName());
            this.fileName = ex.getFileName();
            fileExists = true;
         }

         // Retries triggered by finishDownload do not send onStart again.
         if(!this.readyToRetry) {
            this.statusDispatcher.onStart();
         }

         this.readyToRetry = false;
         if(this.handleStopStatus()) {
            return;
         }

         // An already-complete file ends the pass as FILE_EXISTS unless it is an expired
         // redownload whose cache has expired. In that case the pass goes on and asks the server
         // whether the file changed.
         if(!TextUtils.isEmpty(this.fileName) && fileExists) {
            if(this.downloadInfo.isExpiredRedownload()) {
               this.cacheExpired = DownloadUtils.isCacheExpired(this.downloadInfo);
            }

            if(!this.cacheExpired) {
               this.resolveFileStatus();
               return;
            }
         }

         // Each retryable error continues this loop. The finally block closes both connections
         // after every attempt.
         while(true) {
            if(this.handleStopStatus()) {
               return;
            }

            try {
               this.prepareSaveDir();
               this.checkDuplicateTask();
               this.checkNetworkConditions();
               // Read before refreshDownloadedBytes may delete the chunk records.
               // calculateChunkCount only uses this list when data exists, so a list deleted
               // meanwhile is not used.
               List<DownloadSegment> chunks = this.downloadCache.getDownloadChunks(this.downloadInfo.getId());
               this.refreshDownloadedBytes();
               if(this.tryResumeFromCache()) {
                  Logger.info(TAG, StringDecoder.decode("", ""));
                  return;
               }

               String url = this.downloadInfo.getConnectionUrl();
               if(this.handleStopStatus()) {
                  return;
               }

               // The requested start offset, not the file length, is passed as totalBytes to
               // connectAndDownload and checkResponse.
               long firstOffset = 0L;
               if(this.hasExistingData) {
                  firstOffset = DownloadUtils.getBreakpointBytes(this.downloadInfo);
               }

               DownloadSegment firstChunk = createChunkInfo(this.downloadInfo, firstOffset);
               List<NameValue> headers = this.buildHeaders(firstChunk);
               DownloadUtils.addThrottleSpeed(headers, this.downloadInfo);
               DownloadUtils.addTtnetProtectTimeout(headers, this.downloadInfo);
               // Reset to zero here. Taking a preconnected HEAD or GET raises it to 1 or 2.
               this.downloadInfo.setPreconnectLevel(0);
               long connectStartTime = System.currentTimeMillis();

               // Connect time is added even when connecting throws.
               try {
                  this.connectAndDownload(url, headers, firstOffset);
               } finally {
                  this.downloadInfo.increaseAllConnectTime(System.currentTimeMillis() - connectStartTime);
               }

               if(this.handleStopStatus()) {
                  return;
               }

               // Read after the response check, which may have updated the total.
               long totalBytes = this.downloadInfo.getTotalBytes();
               this.checkSpaceAndAllocate(totalBytes);
               int chunkCount = this.calculateChunkCount(totalBytes, chunks);
               if(this.handleStopStatus()) {
                  return;
               } else if(chunkCount <= 0) {
                  throw new BaseException(1032, StringDecoder.decode("", ""));
               }

               // The HEAD path leaves no GET connection, so a single-chunk download opens one now.
               // After a GET check the existing connection is reused.
               boolean singleChunk = this.singleChunk = chunkCount == 1;
               if(singleChunk) {
                  if(this.connection == null) {
                     connectStartTime = System.currentTimeMillis();

                     try {
                        this.connect(url, headers);
                     } finally {
                        this.downloadInfo.increaseAllConnectTime(System.currentTimeMillis() - connectStartTime);
                     }
                  }

                  if(this.handleStopStatus()) {
                     return;
                  }

                  this.downloadInfo.setFirstSpeedTime(System.currentTimeMillis() - downloadStartTime);
                  this.updateRetryCount();
                  this.startSingleChunk(firstChunk, url, this.connection);
                  return;
               }

               // Unless reuse is enabled, the first connection is closed. With reuse,
               // createChunkRunnables gives it to chunk group 0.
               if(!this.downloadInfo.isNeedReuseFirstConnection()) {
                  this.closeConnection();
               }

               if(this.handleStopStatus()) {
                  return;
               }

               this.updateRetryCount();
               this.downloadInfo.setFirstSpeedTime(System.currentTimeMillis() - downloadStartTime);
               // Resumes reuse the saved chunk layout; fresh downloads split the length into new
               // chunks.
               if(this.hasExistingData) {
                  this.downloadWithChunks(chunkCount, chunks);
               } else {
                  this.splitIntoChunks(totalBytes, chunkCount);
               }
               return;
            } catch (CacheExpiredException ex) {
               this.resolveFileStatus();
               return;
            } catch (BaseException ex) {
               Logger.warn(TAG, StringDecoder.decode("", "") + ex);
               if(this.downloadStatus == DownloadStatus.PAUSE) {
                  return;
               }

               // 1025 and 1009 mean the file is already handled elsewhere or complete, so they end
               // as FILE_EXISTS. Other errors are fatal unless canRetry allows another attempt.
               if(ex.getErrorCode() != 1025 && ex.getErrorCode() != 1009) {
                  if(!this.canRetry(ex)) {
                     this.onFatalError(ex);
                     return;
                  }

                  // A range error means the saved offset is unusable, so all progress is dropped
                  // before retrying.
                  if(DownloadUtils.isRangeNotSatisfiable(ex)) {
                     this.clearDownloadData();
                  }

                  // CONTINUE from handleRetryError starts another attempt in this pass.
                  if(this.handleRetryError(ex, 0L) == RetryResult.RETURN) {
                     return;
                  }

                  continue;
               }

               this.downloadStatus = DownloadStatus.FILE_EXISTS;
               return;
            } catch (RetryException ex) {
               Logger.warn(TAG, StringDecoder.decode("", "") + ex.getErrorMessage());
               if(this.downloadStatus != DownloadStatus.PAUSE) {
                  if(this.retryCount != null && this.retryCount.get() > 0) {
                     this.downloadInfo.updateCurRetryTime(this.retryCount.decrementAndGet());
                     this.downloadInfo.setStatus(5);
                     continue;
                  }

                  if(this.retryCount != null) {
                     if(this.downloadInfo.trySwitchToNextBackupUrl()) {
                        this.downloadInfo.setStatus(5);
                        this.retryCount.set(this.downloadInfo.getRetryCount());
                        this.downloadInfo.updateCurRetryTime(this.retryCount.get());
                        continue;
                     }

                     this.onFatalError(new BaseException(1018, String.format(StringDecoder.decode("", ""), new Object[]{String.valueOf(this.downloadInfo.getRetryCount()), ex.getErrorMessage()})));
                  } else {
                     this.onFatalError(new BaseException(1043, StringDecoder.decode("", "") + ex.getErrorMessage()));
                  }
               }

               return;
            } catch (Throwable t) {
               Logger.warn(TAG, StringDecoder.decode("", "") + t);
               // Unexpected throwables are fatal with code 1045 unless the task was paused.
               if(this.downloadStatus != DownloadStatus.PAUSE) {
                  this.onFatalError(new BaseException(1045, t));
               }

               return;
            } finally {
               this.releaseConnections();
            }
         }
      } finally {
         this.finishDownload();
      }
   }

   private void releaseConnections() {
      this.closeHeadConnection();
      this.closeConnection();
   }

   /**
    * Static bridge so the anonymous disk space callback can reach the private refresh.
    */
   public static void notifyTaskUpdate(DownloadTaskRunner runner) {
      runner.notifyDownloadChanged();
   }

   /**
    * Called from onProgress once the current bytes pass rangeLimit. If free space at the temp path
    * is below the remaining bytes, a reserve (default 100 MB) is kept back. Example: 300 MB free,
    * 500 MB remaining and a 100 MB reserve leave 200 MB, so the next check comes at the current
    * bytes plus 201 MB. If nothing is left, it throws FileLengthMismatchException. Otherwise
    * checking is turned off with zero.
    */
   private void calculateResumeOffset() throws BaseException {
      long fileBytes = 0L;

      try {
         fileBytes = DownloadUtils.getAvailableSpace(this.downloadInfo.getTempPath());
      } catch (BaseException ignored) {
      }

      Logger.info(TAG, StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(fileBytes) + StringDecoder.decode("", ""));
      if(fileBytes > 0L) {
         long remainingBytes = this.downloadInfo.getTotalBytes() - this.downloadInfo.getCurBytes();
         if(fileBytes < remainingBytes) {
            DownloadSetting setting = DownloadSetting.get(this.downloadInfo.getId());
            int mbs = setting.getInt(StringDecoder.decode("", ""), 100);
            if(mbs > 0) {
               long _fileBytes = fileBytes - mbs * 1048576L;
               Logger.info(TAG, StringDecoder.decode("", "") + mbs + StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(_fileBytes) + StringDecoder.decode("", ""));
               if(_fileBytes <= 0L) {
                  this.rangeLimit = 0L;
                  throw new FileLengthMismatchException(fileBytes, remainingBytes);
               }

               this.rangeLimit = _fileBytes + 1048576L + this.downloadInfo.getCurBytes();
               return;
            }
         }
      }

      this.rangeLimit = 0L;
   }

   /**
    * CANCEL is written first so that polling workers see it. Running workers are stopped through
    * the scheduler or the single-chunk task. With neither, the connections are closed and
    * finishDownload runs on the caller's thread to dispatch onCancel. Chunk runnables are
    * cancelled in every case.
    */
   public void cancel() {
      DownloadStatus status = this.downloadStatus = DownloadStatus.CANCEL;
      if (retryHandler != null) {
         retryHandler.stop();
      }

      if (singleChunkTask != null) {
         singleChunkTask.cancel();
      }

      if (retryHandler == null && singleChunkTask == null) {
         releaseConnections();
         // Writes CANCEL again so that finishDownload sees it even if a worker callback changed
         // the field after the first write.
         downloadStatus = status;
         finishDownload();
      }

      cancelChunks();
   }

   public boolean isRunning() {
      return this.running.get();
   }

   /**
    * The connection registry is told of the start and end around runDownload, with the end call in
    * a finally block.
    */
   @Override
   public void run() {
      DownloadExecutors.markTaskStart(this.task, 3);

      try {
         ConnectionRegistry.getInstance().onDownloadStart();
         this.runDownload();
      } finally {
         ConnectionRegistry.getInstance().onDownloadEnd();
      }

      DownloadExecutors.markTaskEnd(this.task, 3);
   }

   /**
    * Must be called before run() so that the prepare time measured in runDownload has a start
    * point. It also dispatches onPrepare.
    */
   public void prepareDownload() {
      this.startTime = System.currentTimeMillis();
      this.statusDispatcher.onPrepare();
   }

   public DownloadTask getTask() {
      return this.task;
   }

   /**
    * Returns true when it has already ended the task with a fatal error, and false when another
    * attempt should follow. When no retries are left, or on error 1070, it first tries a backup
    * URL with that URL's budget. For error 1011 or an SSL handshake failure it may fall back from
    * HTTPS to HTTP with a full budget. A normal retry lowers the counter, for example from 3 to 2,
    * except during CHUNK_RETRY.
    */
   private boolean shouldRetry(BaseException ex) {
      if(this.retryCount != null) {
         boolean considerRetry = true;
         if(this.retryCount.get() <= 0 || ex != null && ex.getErrorCode() == 1070) {
            if(this.downloadInfo.trySwitchToNextBackupUrl()) {
               this.retryCount.set(this.downloadInfo.getBackUpUrlRetryCount());
               this.downloadInfo.updateCurRetryTime(this.retryCount.get());
            } else {
               // Any other error, or a task that cannot fall back to HTTP, ends with a fatal error
               // that keeps the original code.
               if(ex == null || ex.getErrorCode() != 1011 && (ex.getCause() == null || !(ex.getCause() instanceof SSLHandshakeException)) || !this.downloadInfo.canReplaceHttpForRetry()) {
                  this.onFatalError(new BaseException(ex.getErrorCode(), String.format(StringDecoder.decode("", ""), new Object[]{String.valueOf(this.retryCount), String.valueOf(this.downloadInfo.getRetryCount()), ex.getErrorMessage()})));
                  return true;
               }

               this.retryCount.set(this.downloadInfo.getRetryCount());
               this.downloadInfo.updateCurRetryTime(this.retryCount.get());
               this.downloadInfo.setHttpsToHttpRetryUsed(true);
            }

            // After a URL switch or a refill, this attempt does not lower the new budget.
            considerRetry = false;
         }

         if(this.downloadStatus != DownloadStatus.CHUNK_RETRY && considerRetry) {
            this.downloadInfo.updateCurRetryTime(this.retryCount.decrementAndGet());
         }

         return false;
      } else {
         // A null retry counter only happens when the runner has no download info; this ends with
         // fatal error 1043.
         this.onFatalError(new BaseException(1043, StringDecoder.decode("", "") + ex.getErrorMessage()));
         return true;
      }
   }

   /**
    * Static bridge for the forbidden-URL callback in handleRetryError.
    */
   public static void updateChunkList(DownloadTaskRunner runner, List<String> urlList) {
      runner.updateForbiddenUrls(urlList);
   }

   @Override
   public void onChunkDowngradeRetry(BaseException e) {
      if (downloadInfo != null) {
         downloadInfo.setChunkDowngradeRetryUsed(true);
      }

      handleErrorStatus(e, false);
   }

   /**
    * Mirrors cancel(), but routes to the scheduler's cancel() and the single task's pause(), and
    * pauses chunk runnables instead of cancelling them.
    */
   public void pause() {
      DownloadStatus status = this.downloadStatus = DownloadStatus.PAUSE;
      if (retryHandler != null) {
         retryHandler.cancel();
      }

      if (singleChunkTask != null) {
         singleChunkTask.pause();
      }

      if (retryHandler == null && singleChunkTask == null) {
         releaseConnections();
         downloadStatus = status;
         finishDownload();
      }

      try {
         for (ChunkRunnable runnable : (ArrayList<ChunkRunnable>) this.chunkRunnables.clone()) {
            if(runnable != null) {
               runnable.pause();
            }
         }
      } catch (Throwable t) {
         t.printStackTrace();
      }

   }

   /**
    * Only the GET connection, and only when it implements SpeedLimitable, takes the limit. Without
    * a connection the call has no effect.
    */
   public void applySpeedLimit(long mode) {
      if(this.connection == null) {
         return;
      }

      if(this.connection instanceof SpeedLimitable) {
         try {
            SpeedLimitable limitable = (SpeedLimitable)this.connection;
            limitable.setSpeedLimit(mode);
         } catch (Throwable t) {
            t.printStackTrace();
         }
      }

   }

   /**
    * Single-chunk downloads first try a preconnected HEAD and mark level 1. Otherwise a HEAD is
    * created if allowed and no earlier HEAD failed. A creation failure is stored as text and
    * leaves headConnection null, so connectAndDownload uses GET.
    */
   private void tryHeadConnection(String url, List<NameValue> head, long totalBytes) throws BaseException, RetryException {
      if(this.downloadInfo.getChunkCount() == 1) {
         PreconnectConnection cachedTask = PreconnectManager.getInstance().takeHeadConnection(url, head);
         if(cachedTask != null) {
            this.headConnection = cachedTask;
            this.downloadInfo.setPreconnectLevel(1);
         }
      }

      if(this.headConnection == null && !this.headRequestFailed && this.downloadInfo.isHeadConnectionAvailable()) {
         try {
            this.headConnection = DownloadExecutors.createHeadConnection(url, head, this.settings.getInt(StringDecoder.decode("", "")), this.settings.getInt(StringDecoder.decode("", ""), 0) > 0, this.downloadInfo);
         } catch (Throwable t) {
            this.downloadInfo.setHeadConnectionException(DownloadUtils.throwableToString(t));
         }
      }

   }

   /**
    * Returns at least one. Without multi-chunk support it returns 1. A resume uses the saved chunk
    * count, from the list or the record. A fresh download asks the strategy for a count based on
    * length and lets the adjuster change it for the current network quality. An adjusted result of
    * 0 becomes 1.
    */
   private int calculateChunkCount(long totalBytes, List<DownloadSegment> chunks) {
      int chunkCount;
      if(this.canRetryChunk()) {
         if(this.hasExistingData) {
            if(chunks != null) {
               chunkCount = chunks.size();
            } else {
               chunkCount = this.downloadInfo.getChunkCount();
            }
         } else {
            if(this.chunkStrategy != null) {
               chunkCount = this.chunkStrategy.getChunkCount(totalBytes);
            } else {
               chunkCount = this.defaultChunkStrategy.getChunkCount(totalBytes);
            }

            NetworkQuality qualityInfo = NetworkQualityProvider.getInstance().getCurrentQuality();
            Logger.debug(TAG, String.format(StringDecoder.decode("", ""), new Object[]{qualityInfo.name()}));
            this.downloadInfo.setNetworkQuality(qualityInfo.name());
            if(this.chunkAdjustCalculator != null) {
               chunkCount = this.chunkAdjustCalculator.adjustChunkCount(chunkCount, qualityInfo);
            } else {
               chunkCount = this.defaultChunkAdjuster.adjustChunkCount(chunkCount, qualityInfo);
            }
         }

         if(chunkCount <= 0) {
            chunkCount = 1;
         }
      } else {
         chunkCount = 1;
      }

      if(Logger.isDebugEnabled()) {
         Logger.debug(TAG, String.format(StringDecoder.decode("", ""), new Object[]{String.valueOf(chunkCount), this.downloadInfo.getName(), String.valueOf(totalBytes)}));
      }

      return chunkCount;
   }

   @Override
   public boolean onProgress(long currentBytes) throws BaseException {
      if(this.rangeLimit > 0L && this.downloadInfo.getCurBytes() > this.rangeLimit) {
         this.calculateResumeOffset();
      }

      return this.statusDispatcher.onProgress(currentBytes);
   }

   @Override
   public void onFatalError(BaseException e) {
      Logger.debug(TAG, StringDecoder.decode("", "") + e.getMessage());
      this.downloadStatus = DownloadStatus.ERROR;
      this.lastException = e;
      this.cancelChunks();
   }

   /**
    * The third argument is the requested start offset. The HEAD check runs first, and any failure
    * there, including a retry or reset it throws, only marks headRequestFailed. The GET connection
    * is then opened and checked, and its errors propagate.
    */
   private void connectAndDownload(String url, List<NameValue> head, long totalBytes) throws BaseException, RetryException {
      this.tryHeadConnection(url, head, totalBytes);
      if(this.headConnection != null) {
         try {
            this.checkResponse(url, this.headConnection, totalBytes);
         } catch (Throwable t) {
            this.headRequestFailed = true;
         }
      }

      if(this.headConnection == null || this.headRequestFailed) {
         this.connect(url, head);
         this.checkResponse(url, this.connection, totalBytes);
      }

   }

   /**
    * Does nothing while a connection is open. Single-chunk downloads may take a preconnected GET
    * and mark level 2. A null connection after all paths fails with 1022.
    */
   private void connect(String url, List<NameValue> head) throws BaseException, RetryException {
      if(this.connection == null) {
         PreconnectHttpConnection onTheWayTask = null;
         if(this.downloadInfo.getChunkCount() == 1) {
            onTheWayTask = PreconnectManager.getInstance().takeConnection(url, head);
         }

         if(onTheWayTask != null) {
            this.updateHttpStatus(this.connection);
            this.downloadInfo.setPreconnectLevel(2);
            this.connection = onTheWayTask;
         } else {
            try {
               HttpConnection urlConnection = DownloadExecutors.createConnection(this.downloadInfo.isNeedDefaultHttpServiceBackUp(), this.downloadInfo.getMaxBytes(), url, (String)null, head, this.settings.getInt(StringDecoder.decode("", "")), this.settings.getInt(StringDecoder.decode("", ""), 0) > 0, this.downloadInfo);
               this.connection = urlConnection;
            } catch (BaseException ex) {
               throw ex;
            } catch (Throwable t) {
               // For an expired redownload, a cache-valid response to the conditional headers
               // stores a new expiry and ends as CacheExpiredException. The age comes from the
               // stored Cache-Control digits or a setting (default 300 s); for example, 600 sets
               // the expiry 600000 ms from now.
               if(this.downloadInfo.isExpiredRedownload() && DownloadUtils.isCacheValidResponse(t) && DownloadUtils.containsExpectedHeader(head)) {
                  Logger.debug(TAG, StringDecoder.decode("", "") + this.downloadInfo.getCacheControl());
                  long cacheAge = DownloadUtils.parseLongGroup(this.downloadInfo.getCacheControl());
                  if(cacheAge <= 0L) {
                     cacheAge = DownloadSetting.get(this.downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 300);
                  }

                  this.downloadInfo.setCacheExpiredTime(System.currentTimeMillis() + cacheAge * 1000L);
                  throw new CacheExpiredException(this.fileName);
               }

               if(DownloadUtils.isPreconditionError(t)) {
                  // Precondition and range errors wipe progress and throw RetryException, so the
                  // attempt restarts from zero.
                  this.resetAndThrow("", StringDecoder.decode("", ""));
               } else if(DownloadUtils.isRangeError(t)) {
                  this.resetAndThrow("", StringDecoder.decode("", ""));
               } else {
                  DownloadUtils.throwMappedException(t, StringDecoder.decode("", ""));
               }
            } finally {
               this.updateHttpStatus(this.connection);
            }
         }

         if(this.connection == null) {
            throw new BaseException(1022, new IOException(StringDecoder.decode("", "")));
         }
      }

   }

   /**
    * Builds a whole-file segment in group -1 that starts at the resume offset. It stores total
    * minus offset through withTimestamp; for example, total 1000 and offset 400 give 600.
    */
   public static DownloadSegment createChunkInfo(DownloadInfo downloadInfo, long startOffset) {
      return (new DownloadSegment.Builder(downloadInfo.getId())).withGroup(-1).withThreshold(0L).withLastSavedBytes(startOffset).withStartOffset(startOffset).withDownloadedBytes(0L).withTimestamp(downloadInfo.getTotalBytes() - startOffset).build();
   }

   /**
    * Base headers come from the extra headers, the etag and the segment's range. An expired
    * redownload with a known last-modified value adds two conditional headers, which connect later
    * looks for with containsExpectedHeader.
    */
   private List<NameValue> buildHeaders(DownloadSegment downloadChunk) {
      List<NameValue> head = DownloadUtils.buildNameValues(this.downloadInfo.getExtraHeaders(), this.downloadInfo.geteTag(), downloadChunk);
      if(this.downloadInfo.isExpiredRedownload() && this.cacheExpired && this.downloadInfo.getLastModified() != null) {
         head.add(new NameValue(StringDecoder.decode("", ""), this.downloadInfo.getLastModified()));
         head.add(new NameValue(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
         Logger.debug(TAG, StringDecoder.decode("", "") + this.downloadInfo.getLastModified());
      }

      return head;
   }

   /**
    * Resumed chunks must match the count chosen for this pass, otherwise it fails with 1033.
    */
   private void downloadWithChunks(int chunkCount, List<DownloadSegment> downloadChunks) throws BaseException {
      if(downloadChunks.size() != chunkCount) {
         throw new BaseException(1033, new IllegalArgumentException());
      } else {
         this.createChunkRunnables(downloadChunks, this.downloadInfo.getTotalBytes());
      }
   }

   /**
    * Splits the length evenly, and the last chunk takes the remainder with an end of 0, meaning
    * open-ended. For example, 1000 bytes in 3 chunks of 333 start at 0, 333 and 666, with ends
    * 332, 665 and 0. Each chunk and the count are persisted before workers start.
    */
   private void splitIntoChunks(long totalBytes, int chunkCount) throws BaseException {
      long chunkSize = totalBytes / chunkCount;
      int downloadId = this.downloadInfo.getId();
      ArrayList<DownloadSegment> downloadChunks = new ArrayList<>();
      long offset = 0L;

      for(int index = 0; index < chunkCount; ++index) {
         long endOffset = index == chunkCount - 1?0L:offset + chunkSize - 1L;
         DownloadSegment downloadChunk = (new DownloadSegment.Builder(downloadId)).withGroup(index).withThreshold(offset).withLastSavedBytes(offset).withStartOffset(offset).withDownloadedBytes(endOffset).build();
         downloadChunks.add(downloadChunk);
         this.downloadCache.addDownloadChunk(downloadChunk);
         offset += chunkSize;
      }

      this.downloadInfo.setChunkCount(chunkCount);
      this.downloadCache.updateChunkCount(downloadId, chunkCount);
      this.createChunkRunnables(downloadChunks, totalBytes);
   }

   /**
    * Remaining bytes per chunk are the total minus the current bytes when the end is 0, or the end
    * minus the current bytes plus one otherwise; for example, current 333 and end 665 give 333.
    * Chunks with nothing left are skipped. The method blocks until the workers finish.
    */
   private void createChunkRunnables(List<DownloadSegment> downloadChunks, long totalBytes) throws BaseException {
      for (DownloadSegment chunk : downloadChunks) {
         if(chunk == null) {
            continue;
         }

         long remainingBytes;
         if(chunk.getTimestamp() == 0L) {
            remainingBytes = totalBytes - chunk.getCurrentBytes();
         } else {
            remainingBytes = chunk.getTimestamp() - chunk.getCurrentBytes() + 1L;
         }

         if(remainingBytes <= 0L) {
            continue;
         }

         chunk.setThreshold(remainingBytes);
         // When the first GET connection is reused and no HEAD was used, group 0 writes through it
         // and positive groups open their own. Chunks with a negative group get no worker here.
         if(this.downloadInfo.isNeedReuseFirstConnection() && this.connection != null && (!this.downloadInfo.isHeadConnectionAvailable() || this.headRequestFailed)) {
            if(chunk.getGroup() == 0) {
               ChunkRunnable newTask = new ChunkRunnable(chunk, this.task, this.connection, this);
               this.chunkRunnables.add(newTask);
            } else if(chunk.getGroup() > 0) {
               ChunkRunnable newTask1 = new ChunkRunnable(chunk, this.task, this);
               this.chunkRunnables.add(newTask1);
            }
         } else {
            ChunkRunnable newTask2 = new ChunkRunnable(chunk, this.task, this);
            this.chunkRunnables.add(newTask2);
         }
      }

      // With flag 64, this thread runs the first worker and then takes queued ones out of the
      // submitted futures.
      if(DownloadFlags.isEnabled(64)) {
         ArrayList<Runnable> runnables = new ArrayList<>(this.chunkRunnables.size());

         for (ChunkRunnable runnable : this.chunkRunnables) {
            if(this.downloadStatus == DownloadStatus.CANCEL) {
               runnable.cancel();
            } else if(this.downloadStatus == DownloadStatus.PAUSE) {
               runnable.pause();
            } else {
               runnables.add(runnable);
            }
         }

         // The first runnable runs on this thread, the others are submitted.
         Runnable current = runnables.isEmpty() ? null : runnables.remove(0);

         try {
            List<Future> futures = DownloadTaskManager.submitAll(runnables);

            while(current != null) {
               if(this.handleStopStatus()) {
                  return;
               }

               try {
                  current.run();
               } catch (Throwable t) {
                  t.printStackTrace();
               }

               current = DownloadTaskManager.takeQueuedRunnable(futures);
            }

            // Then waits for the other futures, ignoring their failures.
            if(futures != null && !futures.isEmpty()) {
               for (Future pendingFuture : futures) {
                  if(pendingFuture != null && !pendingFuture.isDone()) {
                     try {
                        pendingFuture.get();
                     } catch (Throwable ignored) {
                     }
                  }
               }
            }
         } catch (Throwable ignored) {
         }
      } else {
         ArrayList<Callable<Object>> callables = new ArrayList<>(this.chunkRunnables.size());

         for (ChunkRunnable runnable : this.chunkRunnables) {
            if(this.downloadStatus == DownloadStatus.CANCEL) {
               runnable.cancel();
            } else if(this.downloadStatus == DownloadStatus.PAUSE) {
               runnable.pause();
            } else {
               callables.add(Executors.callable(runnable));
            }
         }

         // Checks again for pause or cancel after building the list and before blocking in
         // invokeAll. An interrupt while blocked becomes 1020.
         if(this.handleStopStatus()) {
            return;
         }

         try {
            DownloadTaskManager.invokeAll(callables);
         } catch (InterruptedException ex) {
            throw new BaseException(1020, ex);
         }
      }
   }

   /**
    * The threshold is the total minus the bytes already written. The chunk count is persisted as 1
    * before the task is built, and applyPauseOrCancel then honours any stop that came in earlier.
    */
   private void startSingleChunk(DownloadSegment downloadChunk, String url, HttpConnection connection) throws BaseException {
      downloadChunk.setThreshold(this.downloadInfo.getTotalBytes() - downloadChunk.getCurrentBytes());
      this.downloadInfo.setChunkCount(1);
      this.downloadCache.updateChunkCount(this.downloadInfo.getId(), 1);
      this.singleChunkTask = new SingleChunkTask(this.downloadInfo, url, connection, downloadChunk, this);
      this.applyPauseOrCancel();
   }

   @Override
   public void checkSpaceAndAllocate(long totalBytes) throws BaseException {
      String savePath = this.downloadInfo.getTempPath();
      String tempName = this.downloadInfo.getTempName();
      if(!DownloadUtils.isLengthUnknown(totalBytes)) {
         RandomFileWriter file = DownloadUtils.createFileOutput(this.downloadInfo, savePath, tempName, -1);

         try {
            long existingLength = (new File(savePath, tempName)).length();
            long expectedDownloadLength = totalBytes - existingLength;
            long remainBytes = DownloadUtils.getAvailableSpace(savePath);
            boolean throwException = true;
            DownloadSetting setting = DownloadSetting.get(this.downloadInfo.getId());
            int strictCheckSize = setting.getInt(StringDecoder.decode("", ""), 0);
            int spareSpaceMB;
            // With the strict setting, too little space does not fail at once. A reserve (default
            // 100 MB) is kept and rangeLimit is set so that onProgress checks again. The file is
            // preallocated only as far as the usable space allows. Example: total 1000 MB, 200 MB
            // existing, 400 MB free and a 100 MB reserve give a 500 MB fallback length.
            if(strictCheckSize == 1) {
               this.rangeLimit = 0L;
               if(expectedDownloadLength <= 0L) {
                  expectedDownloadLength = this.downloadInfo.getTotalBytes() - this.downloadInfo.getCurBytes();
               }

               if(remainBytes < expectedDownloadLength) {
                  Logger.warn(TAG, StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(totalBytes) + StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(existingLength) + StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(expectedDownloadLength) + StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(remainBytes) + StringDecoder.decode("", ""));
                  if(remainBytes <= 0L) {
                     // No free space fails with 1052, unless a second setting allows the download
                     // to go on without preallocation errors.
                     if(setting.getInt(StringDecoder.decode("", ""), 0) != 1) {
                        throw new BaseException(1052, new StringBuilder().append(StringDecoder.decode("", "")).append(remainBytes == 0L?StringDecoder.decode("", ""):StringDecoder.decode("", "")).append(StringDecoder.decode("", "")).toString());
                     }

                     expectedDownloadLength = totalBytes;
                     throwException = false;
                  } else {
                     spareSpaceMB = setting.getInt(StringDecoder.decode("", ""), 100);
                     if(spareSpaceMB > 0) {
                        long remainPauseBytes = remainBytes - spareSpaceMB * 1048576L;
                        Logger.warn(TAG, StringDecoder.decode("", "") + spareSpaceMB + StringDecoder.decode("", "") + DownloadUtils.bytesToMegabytes(remainPauseBytes) + StringDecoder.decode("", ""));
                        if(remainPauseBytes <= 0L) {
                           throw new FileLengthMismatchException(remainBytes, expectedDownloadLength);
                        }

                        this.rangeLimit = this.downloadInfo.getCurBytes() + remainPauseBytes;
                        remainBytes = remainPauseBytes;
                     }

                     if(existingLength < totalBytes) {
                        expectedDownloadLength = remainBytes + existingLength;
                        if(expectedDownloadLength > totalBytes) {
                           expectedDownloadLength = totalBytes;
                        }
                     } else {
                        expectedDownloadLength = totalBytes;
                     }
                  }
               } else {
                  expectedDownloadLength = totalBytes;
               }
            } else {
               // The non-strict mode fails at once when free space is zero or below the bytes
               // still needed.
               if(remainBytes <= 0L) {
                  throw new BaseException(1052, new StringBuilder().append(StringDecoder.decode("", "")).append(remainBytes == 0L?StringDecoder.decode("", ""):StringDecoder.decode("", "")).append(StringDecoder.decode("", "")).toString());
               }

               if(remainBytes < expectedDownloadLength) {
                  throw new FileLengthMismatchException(remainBytes, expectedDownloadLength);
               }

               expectedDownloadLength = totalBytes;
            }

            // Preallocating the full total comes first. On failure a shorter fallback is tried
            // only when it lies between the existing length and the total; otherwise the error is
            // 1040 unless errors are turned off.
            try {
               file.setLength(totalBytes);
            } catch (Throwable t) {
               Logger.error(TAG, StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + throwException);
               if(expectedDownloadLength < totalBytes && expectedDownloadLength > 0L && expectedDownloadLength > existingLength) {
                  try {
                     file.setLength(expectedDownloadLength);
                  } catch (Throwable t2) {
                     Logger.error(TAG, StringDecoder.decode("", "") + t2 + StringDecoder.decode("", "") + throwException);
                     if(throwException) {
                        throw new BaseException(1040, t2);
                     }
                  }
               } else if(throwException) {
                  throw new BaseException(1040, t);
               }
            }

         } finally {
            DownloadUtils.closeQuietly(new Closeable[]{file});
         }
      }
   }

   /**
    * Progress must be discarded on 412, or on 201 and 416 once bytes exist. It must also be
    * discarded when two non-empty etags differ on a response that served either full or partial
    * content.
    */
   private boolean shouldRedownload(int responseCode, String originEtag, String newEtag) {
      if(responseCode == 412) {
         return true;
      }

      if(!TextUtils.isEmpty(originEtag) && !TextUtils.isEmpty(newEtag) && !originEtag.equals(newEtag) && (this.rangeNotSupported || this.supportPartial)) {
         return true;
      }

      return (responseCode == 201 || responseCode == 416) && this.downloadInfo.getCurBytes() > 0L;
   }

   /**
    * Wipes chunk and segment records and files, resets the record with the given etag, persists
    * it, and throws. runDownloadLoop answers the RetryException by using one retry and starting a
    * new attempt.
    */
   private void resetAndThrow(String newEtag, String tip) throws RetryException {
      this.downloadCache.removeChunks(this.downloadInfo.getId());
      this.downloadCache.removeSegments(this.downloadInfo.getId());
      DownloadUtils.deleteDownloadFiles(this.downloadInfo);
      this.hasExistingData = false;
      this.downloadInfo.resetDataForEtagEndure(newEtag);
      this.downloadCache.updateDownloadInfo(this.downloadInfo);
      throw new RetryException(tip);
   }

   @Override
   public void checkResponse(String url, HttpHeadConnection connection, long totalBytes) throws BaseException, RetryException {
      if(connection != null) {
         try {
            ResponseInfo response = new ResponseInfo(url, connection);
            int responseCode = response.responseCode;
            String originMimeType = response.getContentType();
            if(TextUtils.isEmpty(this.downloadInfo.getMimeType()) && !TextUtils.isEmpty(originMimeType)) {
               this.downloadInfo.setMimeType(originMimeType);
            }

            this.supportPartial = response.isResponseValid();
            this.downloadInfo.setSupportPartial(this.supportPartial);
            this.rangeNotSupported = response.isResponseOk();
            String originEtag = this.downloadInfo.geteTag();
            String newEtag = response.getContentEncoding();
            String newLastModified = response.getFileHeader();
            String originCacheControl = response.getAcceptRanges();
            Logger.debug(TAG, StringDecoder.decode("", "") + responseCode + StringDecoder.decode("", "") + newLastModified + StringDecoder.decode("", "") + originCacheControl + StringDecoder.decode("", "") + response.getLastModified() + StringDecoder.decode("", "") + this.downloadInfo.isDeleteCacheIfCheckFailed());
            Logger.debug(TAG, StringDecoder.decode("", "") + totalBytes + StringDecoder.decode("", "") + newLastModified + StringDecoder.decode("", "") + this.downloadInfo.getLastModified() + StringDecoder.decode("", "") + response.getFileLength() + StringDecoder.decode("", "") + this.downloadInfo.getTotalBytes());
            // Stores the cache-control value. When response.getLastModified() is positive, that
            // many seconds from now become the cache expiry.
            if(!TextUtils.isEmpty(originCacheControl)) {
               this.downloadInfo.setCacheControl(originCacheControl);
               if(response.getLastModified() > 0L) {
                  this.downloadInfo.setCacheExpiredTime(System.currentTimeMillis() + 1000L * response.getLastModified());
               }
            }

            // Revalidation of an expired cache: a 304, or a last-modified value that matches under
            // the stored rules, keeps the file as CacheExpiredException. Any other answer deletes
            // the old file.
            if(this.downloadInfo.isExpiredRedownload() && this.cacheExpired && !TextUtils.isEmpty(this.fileName)) {
               boolean validCache = false;
               if(responseCode == 304 || (!TextUtils.isEmpty(this.downloadInfo.getLastModified()) || !this.downloadInfo.isDeleteCacheIfCheckFailed()) && TextUtils.equals(newLastModified, this.downloadInfo.getLastModified())) {
                  validCache = true;
               }

               if(validCache) {
                  Logger.debug(TAG, StringDecoder.decode("", "") + responseCode + StringDecoder.decode("", "") + newLastModified);
                  throw new CacheExpiredException(this.fileName);
               }

               DownloadUtils.deleteDownloadFiles(this.downloadInfo);
            }

            // Resuming an expired redownload whose last-modified value changed restarts from zero.
            if(totalBytes > 0L && this.downloadInfo.isExpiredRedownload() && !TextUtils.equals(newLastModified, this.downloadInfo.getLastModified())) {
               Logger.debug(TAG, StringDecoder.decode("", ""));
               this.resetAndThrow("", StringDecoder.decode("", ""));
            }

            if(!TextUtils.isEmpty(newLastModified)) {
               this.downloadInfo.setLastModified(newLastModified);
            }

            if(this.shouldRedownload(responseCode, originEtag, newEtag)) {
               // A HEAD response cannot restart the data itself. It throws so that the GET path
               // confirms. An unchanged etag is blanked before the reset.
               if(!(connection instanceof HttpConnection)) {
                  throw new HttpStatusException(1002, responseCode, "");
               }

               if(!TextUtils.isEmpty(originEtag) && originEtag.equals(newEtag)) {
                  newEtag = "";
               }

               this.resetAndThrow(newEtag, StringDecoder.decode("", ""));
            }

            // A response that is neither full nor partial is an error: 403 becomes 1047, which
            // handleRetryError gives to the forbidden handler, and anything else becomes 1004.
            if(!this.supportPartial && !this.rangeNotSupported) {
               if(responseCode == 403) {
                  throw new BaseException(1047, StringDecoder.decode("", ""));
               }

               throw new HttpStatusException(1004, responseCode, StringDecoder.decode("", "") + responseCode);
            }

            // A full response to a request with an offset means the range was ignored, so the GET
            // path restarts from zero.
            if(this.rangeNotSupported && totalBytes > 0L) {
               if(!(connection instanceof HttpConnection)) {
                  throw new BaseException(1004, StringDecoder.decode("", ""));
               }

               this.resetAndThrow("", StringDecoder.decode("", ""));
            }

            long contentLength = response.getContentLength();
            if(!(connection instanceof HttpConnection) && contentLength < 0L && DownloadInfoChecks.hasStoredRecordFor(this.downloadInfo)) {
               throw new BaseException(1004, "");
            }

            String resolvedName = "";
            if(TextUtils.isEmpty(this.downloadInfo.getName())) {
               resolvedName = DownloadUtils.getHeaderOrMd5(connection, this.downloadInfo.getUrl());
            }

            this.lengthUnknown = response.isUnknownLength();
            if(!this.lengthUnknown && contentLength == 0L && !(connection instanceof HttpConnection)) {
               throw new BaseException(1004, "");
            }

            // The length comes from the second number of a header when the setting allows (default
            // true). Otherwise it is the offset plus the content length; for example, offset 400
            // and length 600 give 1000. It stays -1 when unknown.
            long fileLength = -1L;
            if(!this.lengthUnknown) {
               String contentRangeHeaderStr = DownloadUtils.getHeaderValue(connection, StringDecoder.decode("", ""));
               Logger.info(TAG, StringDecoder.decode("", "") + contentRangeHeaderStr);
               if(!TextUtils.isEmpty(contentRangeHeaderStr) && this.settings.getBoolean(StringDecoder.decode("", ""), true)) {
                  fileLength = DownloadUtils.parseSecondLong(contentRangeHeaderStr);
                  Logger.info(TAG, StringDecoder.decode("", "") + fileLength);
               } else {
                  fileLength = totalBytes + contentLength;
                  Logger.error(TAG, StringDecoder.decode("", "") + fileLength + StringDecoder.decode("", "") + contentLength);
               }
            }

            // A task with a key whose known total differs from the new length restarts from zero.
            if(!TextUtils.isEmpty(this.downloadInfo.getTaskKey()) && this.downloadInfo.getTotalBytes() > 0L && fileLength != this.downloadInfo.getTotalBytes()) {
               if(!(connection instanceof HttpConnection)) {
                  throw new HttpStatusException(1002, responseCode, "");
               }

               this.resetAndThrow("", StringDecoder.decode("", ""));
            }

            if(this.handleStopStatus()) {
               return;
            }

            // A mismatch with the expected length under the setting gives 1070, which shouldRetry
            // treats as an exhausted budget and answers with a backup URL.
            if(this.downloadInfo.getExpectFileLength() > 0L && DownloadSetting.get(this.downloadInfo.getId()).getInt(StringDecoder.decode("", "")) == 1 && this.downloadInfo.getExpectFileLength() != fileLength) {
               throw new BaseException(1070, StringDecoder.decode("", "") + this.downloadInfo.getExpectFileLength() + StringDecoder.decode("", "") + fileLength);
            }

            this.statusDispatcher.onFirstConnectionSuccess(fileLength, newEtag, resolvedName);
         } catch (BaseException ex) {
            throw ex;
         } catch (RetryException ex) {
            throw ex;
         } catch (Throwable t) {
            DownloadUtils.throwMappedException(t, StringDecoder.decode("", ""));
         }

      }
   }

   @Override
   public void onChunkRunnableFinished(ChunkRunnable chunkRunnable) {
      if(!this.singleChunk) {
         synchronized (this) {
            this.chunkRunnables.remove(chunkRunnable);
         }
      }

   }

   @Override
   public boolean canRetry(BaseException e) {
      if(this.retryHandler != null && DownloadUtils.isConnectionError(e) && this.retryCount.get() < this.downloadInfo.getRetryCount()) {
         return false;
      } else if(DownloadUtils.isResponseStreamError(e)) {
         if(this.singleChunk && !this.monitorReported) {
            DownloadUtils.deleteDownloadFiles(this.downloadInfo);
            this.monitorReported = true;
         }

         return true;
      } else {
         return (this.retryCount != null && this.retryCount.get() > 0 || this.downloadInfo.hasNextBackupUrl() || e != null && (e.getErrorCode() == 1011 || e.getCause() != null && e.getCause() instanceof SSLHandshakeException) && this.downloadInfo.canReplaceHttpForRetry()) && !(e instanceof DownloadCoreException);
      }
   }

   @Override
   public void handleErrorStatus(BaseException e, boolean isStreamInvalid) {
      Logger.debug(TAG, StringDecoder.decode("", ""));
      this.downloadStatus = DownloadStatus.RETRY;
      this.lastException = e;
      this.cancelChunks();
      if(!isStreamInvalid || !this.shouldRetry(e)) {
         this.clearDownloadData();
      }

   }

   /**
    * An empty or null list is ignored. The WAITING state is passed along so the record knows the
    * task was waiting for these URLs.
    */
   private void updateForbiddenUrls(List<String> backupUrls) {
      if(backupUrls != null && !backupUrls.isEmpty()) {
         this.downloadInfo.setForbiddenBackupUrls(backupUrls, this.downloadStatus == DownloadStatus.WAITING);
         BaseTaskManager td = DownloadExecutors.getTaskManager();
         if(td != null) {
            td.refreshTask(this.downloadInfo.getId());
         }
      }

   }

   @Override
   public RetryResult onChunkError(DownloadSegment downloadChunk, BaseException e, long writeBytes) {
      if(this.isStopped()) {
         return RetryResult.RETURN;
      } else if(e == null || e.getErrorCode() != 1047 && !DownloadUtils.isInsufficientSpaceError(e)) {
         this.lastException = e;
         this.downloadInfo.increaseCurBytes(-writeBytes);
         this.downloadCache.updateDownloadInfo(this.downloadInfo);
         if(this.shouldRetry(e)) {
            return RetryResult.RETURN;
         } else {
            this.statusDispatcher.onSegmentRetry(downloadChunk, e, this.downloadStatus == DownloadStatus.CHUNK_RETRY);
            if(this.downloadStatus != DownloadStatus.CHUNK_RETRY && this.downloadInfo.isNeedRetryDelay()) {
               long delay = this.getRetryDelay();
               if(delay > 0L) {
                  Logger.info(TAG, StringDecoder.decode("", "") + delay);

                  try {
                     Thread.sleep(delay);
                  } catch (Throwable t) {
                     Logger.warn(TAG, StringDecoder.decode("", "") + t.getMessage());
                  }
               }
            }

            return RetryResult.CONTINUE;
         }
      } else {
         return this.handleRetryError(e, writeBytes);
      }
   }

   @Override
   public RetryResult handleRetryError(BaseException e, long writeBytes) {
      this.lastException = e;
      this.downloadInfo.increaseCurBytes(-writeBytes);
      this.downloadCache.updateDownloadInfo(this.downloadInfo);
      if(this.isStopped()) {
         return RetryResult.RETURN;
      } else {
         boolean sameMode;
         if(e != null && e.getErrorCode() == 1047) {
            if(this.forbiddenHandler != null && !this.downloadInfo.isForbiddenRetryed()) {
               ForbiddenCallback callback = new ForbiddenCallback() {
                  @Override
                  public void onUrlsReady(List<String> urls) {
                     super.onUrlsReady(urls);
                     DownloadTaskRunner.updateChunkList(DownloadTaskRunner.this, urls);
                  }
               };
               // The handler can deliver URLs at once through updateChunkList or later. A later
               // delivery puts the task in WAITING and returns. When the handler declines, the
               // error goes straight to onRetry without using a retry.
               boolean handled = this.forbiddenHandler.handleForbidden(callback);
               this.downloadInfo.setForbiddenRetryed();
               if(handled) {
                  if(!callback.isResultReady()) {
                     this.cancelChunks();
                     this.statusDispatcher.onWaiting();
                     this.downloadStatus = DownloadStatus.WAITING;
                     return RetryResult.RETURN;
                  }

                  sameMode = true;
               } else {
                  sameMode = false;
               }
            } else {
               if(this.shouldRetry(e)) {
                  return RetryResult.RETURN;
               }

               sameMode = false;
            }
         } else if(!DownloadUtils.isInsufficientSpaceError(e)) {
            if(this.shouldRetry(e)) {
               return RetryResult.RETURN;
            }

            sameMode = false;
         } else {
            if(this.diskSpaceHandler == null) {
               this.onFatalError(e);
               return RetryResult.RETURN;
            }

            final AtomicBoolean released = new AtomicBoolean(false);
            // The callback sets released under the runner's lock and asks the task manager to
            // refresh the task.
            SpaceCallback callback = new SpaceCallback() {
               @Override
               public void onSpaceReleased() {
                  synchronized (DownloadTaskRunner.this) {
                     released.set(true);
                     DownloadTaskRunner.notifyTaskUpdate(DownloadTaskRunner.this);
                  }
               }
            };
            long remainBytes;
            long sparkTotalBytes;
            // A FileLengthMismatchException supplies the sizes passed to cleanSpace. Any other
            // space error passes -1 and the total.
            if(e instanceof FileLengthMismatchException) {
               FileLengthMismatchException flm = (FileLengthMismatchException)e;
               remainBytes = flm.getExpectedLength();
               sparkTotalBytes = flm.getActualLength();
            } else {
               sparkTotalBytes = this.downloadInfo.getTotalBytes();
               remainBytes = -1L;
            }

            // cleanSpace runs while holding the runner's lock, and the callback takes the same
            // lock. A release from another thread therefore lands before the released check or
            // after this block, never between.
            synchronized (this) {
               if(!this.diskSpaceHandler.cleanSpace(remainBytes, sparkTotalBytes, callback)) {
                  if(this.downloadStatus == DownloadStatus.WAITING) {
                     return RetryResult.RETURN;
                  }

                  this.onFatalError(e);
                  return RetryResult.RETURN;
               }

               // Without the setting, verifyExistingFile resets all progress unless the current
               // bytes already equal the total.
               if(!DownloadSetting.get(this.downloadInfo.getId()).getBoolean(StringDecoder.decode("", ""), false)) {
                  this.verifyExistingFile();
               }

               // If space was not released yet, the task waits and the callback's refresh resumes
               // it later.
               if(!released.get()) {
                  if(this.downloadStatus != DownloadStatus.WAITING) {
                     this.downloadStatus = DownloadStatus.WAITING;
                     this.cancelChunks();
                     this.statusDispatcher.onWaiting();
                  }

                  return RetryResult.RETURN;
               }
            }

            if(this.shouldRetry(e)) {
               return RetryResult.RETURN;
            }

            sameMode = true;
         }

         if(!sameMode && this.needCancelChunksOnRetry()) {
            this.cancelChunks();
         }

         // CHUNK_RETRY returns RETURN to the chunk worker. Otherwise CONTINUE starts another
         // attempt.
         this.statusDispatcher.onRetry(e, this.downloadStatus == DownloadStatus.CHUNK_RETRY);
         return this.downloadStatus == DownloadStatus.CHUNK_RETRY?RetryResult.RETURN:RetryResult.CONTINUE;
      }
   }

   @Override
   public synchronized DownloadSegment obtainReuseChunk(int minRemainSeconds) {
      if(this.downloadInfo.getChunkCount() < 2) {
         return null;
      } else {
         List<DownloadSegment> chunks = this.downloadCache.getDownloadChunks(this.downloadInfo.getId());
         if(chunks != null && !chunks.isEmpty()) {
            for(int i = 0; i < chunks.size(); ++i) {
               DownloadSegment downloadChunk = chunks.get(i);
               if(downloadChunk != null) {
                  DownloadSegment downloadChunk2 = this.stealChunk(downloadChunk, minRemainSeconds);
                  if(downloadChunk2 != null) {
                     return downloadChunk2;
                  }
               }
            }

            return null;
         } else {
            return null;
         }
      }
   }

   @Override
   public void updateHttpStatus(HttpHeadConnection connection) {
      boolean gotCode = false;
      if (connection != null) {
         try {
            int code = connection.getResponseCode();
            downloadInfo.setHttpStatusCode(code);
            downloadInfo.setHttpStatusMessage(StatusMessages.messageForCode(code));
            gotCode = true;
         } catch (Throwable t) {
            t.printStackTrace();
         }
      }

      if(!gotCode) {
         this.downloadInfo.setHttpStatusCode(-1);
         this.downloadInfo.setHttpStatusMessage("");
      }

   }

   /**
    * Only root chunks are shared. A root without children is first split, if its remaining time
    * exceeds MIN_SPLIT_REMAINING_TIME and reuse is enabled, and the new children are persisted.
    * Children are then scanned from index 1, skipping the first.
    */
   private DownloadSegment stealChunk(DownloadSegment downloadChunk, int minRemainSeconds) {
      if(!downloadChunk.isRoot()) {
         return null;
      } else {
         long remainingTime = downloadChunk.getRemainingTime(true);
         Logger.debug(TAG, StringDecoder.decode("", "") + remainingTime + StringDecoder.decode("", "") + minRemainSeconds);
         boolean needSort = false;
         if(!downloadChunk.hasChildren() && remainingTime > MimeTypeConstants.MIN_SPLIT_REMAINING_TIME && this.downloadInfo.isNeedReuseChunkRunnable()) {
            List<DownloadSegment> newChunks = downloadChunk.splitChunks(this.downloadInfo.getChunkCount(), this.downloadInfo.getTotalBytes());
            if(newChunks != null) {
               for (DownloadSegment chunk : newChunks) {
                  this.downloadCache.addSubDownloadChunk(chunk);
               }
            }

            needSort = true;
         } else if(downloadChunk.hasChildren()) {
            needSort = true;
         }

         DownloadSegment distributeChunk1 = null;
         if(needSort && downloadChunk.hasChildren()) {
            for(int child1 = 1; child1 < downloadChunk.getChildren().size(); ++child1) {
               DownloadSegment currentChunk = downloadChunk.getChildren().get(child1);
               if(currentChunk != null) {
                  Logger.debug(TAG, StringDecoder.decode("", "") + currentChunk.getGroup() + StringDecoder.decode("", "") + currentChunk.getCurrentBytes() + StringDecoder.decode("", "") + currentChunk.getStartOffset() + StringDecoder.decode("", "") + currentChunk.getThreshold());
                  // A child qualifies when its group is negative, or when it is neither stalled
                  // nor paused.
                  if(currentChunk.getGroup() < 0 || !currentChunk.isStalled() && !currentChunk.isPaused()) {
                     distributeChunk1 = currentChunk;
                     break;
                  }
               }
            }

            if(distributeChunk1 != null) {
               long child2 = downloadChunk.getCurrentBytes();
               Logger.debug(TAG, StringDecoder.decode("", "") + downloadChunk.getGroup() + StringDecoder.decode("", "") + child2 + StringDecoder.decode("", "") + minRemainSeconds + StringDecoder.decode("", "") + distributeChunk1.getGroup());
               // The caller's argument becomes the child's new group in storage and in memory.
               // Marking the child paused keeps later scans from picking it again while its group
               // is not negative.
               this.downloadCache.updateSubChunkIndex(distributeChunk1.getIndex(), distributeChunk1.getGroup(), distributeChunk1.getStatus(), minRemainSeconds);
               distributeChunk1.setGroup(minRemainSeconds);
               distributeChunk1.setPaused(true);
            }
         }

         return distributeChunk1;
      }
   }

   /**
    * The delay source is chosen in order: the task's own calculator, then a delay array stored on
    * the download info, then the global default.
    */
   private SizeProvider createRetryCalculator(DownloadTask task) {
      SizeProvider provider = task.getRetryDelayTimeCalculator();
      if(provider != null) {
         return provider;
      } else {
         DownloadInfo downloadInfo = task.getDownloadInfo();
         if(downloadInfo != null) {
            String retryArray = downloadInfo.getRetryDelayTimeArray();
            if(!TextUtils.isEmpty(retryArray)) {
               return new SegmentSizes(retryArray);
            }
         }

         return DownloadExecutors.getRetryDelayTimeCalculator();
      }
   }

   public void setFuture(Future future) {
      this.future = future;
   }

   /**
    * The delay depends on the retry number within the whole run and on the total retry count.
    */
   private long getRetryDelay() {
      return this.retryDelayCalculator.getSize(this.downloadInfo.getCurRetryTimeInTotal(), this.downloadInfo.getTotalRetryCount());
   }

   /**
    * NONE lets dispatchStatus treat the pass as unfinished.
    */
   private void setStatusPending() {
      this.downloadStatus = DownloadStatus.NONE;
   }

   private boolean isStopped() {
      return this.downloadStatus == DownloadStatus.CANCEL || this.downloadStatus == DownloadStatus.PAUSE;
   }

   private boolean needCancelChunksOnRetry() {
      return false;
   }

   /**
    * Returns 0 when the runner has no download info.
    */
   public int getDownloadId() {
      return this.downloadInfo != null?this.downloadInfo.getId():0;
   }

   public Future getFuture() {
      return this.future;
   }
}
