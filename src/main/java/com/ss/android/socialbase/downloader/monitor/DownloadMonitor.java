/*
 * Turns download status changes, HTTP request failures, transfer results and segment progress into
 * JSON reports, and hands them to whichever reporting sinks are set up. reportStatus filters a
 * status, notifies the task's callback, and then passes the status to the monitor depend and to
 * the SDK monitor sink. Those two paths share buildMonitorJson, which gathers the task, locale and
 * URL fields. reportDownloadError and the reportDownloadEvent overloads read a per-download
 * integer setting that picks the monitor sink, the event sender, both or neither. Most of the work
 * runs inside try blocks that print the Throwable and go on, so a reporting failure usually drops
 * only that report.
 */
package com.ss.android.socialbase.downloader.monitor;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.MonitorDepend;
import com.ss.android.socialbase.downloader.depend.StatusMonitorDepend;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.LocaleTask;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.DetailedException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.network.HttpHeadConnection;
import com.ss.android.socialbase.downloader.network.HttpResponseBody;
import com.ss.android.socialbase.downloader.network.TrackedHttpConnection;
import com.ss.android.socialbase.downloader.segment.SegmentProgress;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * Holds only static helpers and declares no fields, so the only shared state comes from what
 * DownloadExecutors and DownloadSetting return.
 */
public class DownloadMonitor {
   /**
    * Reports one status change for a task, and ends silently when the task or its download info is
    * null. A status passes when DownloadStatus.isMonitorStatus accepts it, when it is in the
    * info's extra monitor statuses, or when the monitor depend is a StatusMonitorDepend that lists
    * it. A plain MonitorDepend adds no statuses. For example, a status 7 that is not a monitor
    * status still gets through when the extra statuses are {7}.
    */
   public static void reportStatus(DownloadTask downloadTask, BaseException baseException, int status) {
      if (downloadTask != null) {
         try {
            DownloadInfo downloadInfo = downloadTask.getDownloadInfo();
            if (downloadInfo == null) {
               return;
            }

            MonitorDepend monitorDepend = downloadTask.getMonitorDepend();
            boolean flag = DownloadStatus.isMonitorStatus(status);
           if (!flag) {
            // fall back to the statuses requested by the download info or the monitor depend
            boolean flag_1 = containsStatus(downloadInfo.getExtraMonitorStatus(), status);
            if(!flag_1 && monitorDepend != null) {
               if(!(monitorDepend instanceof StatusMonitorDepend))
                  flag_1 = flag;
               else {
                  flag_1 = containsStatus(((StatusMonitorDepend)monitorDepend).getMonitorStatus(), status);
                  flag =flag_1;
               }
            }
            flag =flag_1;
           }
      if(!flag){
         return;
      }

            // The callback runs in its own try, so a listener that throws is only printed, and the
            // monitor depend and the SDK monitor still receive the status.
            try {
               DownloadCallback callback = downloadTask.getDepend();
               if (callback != null) {
                  callback.onStatus(downloadInfo, baseException, status);
               }

            } catch (Throwable throwable) {
               throwable.printStackTrace();
            }

            // The depend report swallows its own failures, so the SDK monitor call that follows
            // still runs.
            reportToMonitorDepend(monitorDepend, downloadInfo, baseException, status);
            reportToSdkMonitor(DownloadExecutors.getMonitorEventSink(), downloadInfo, baseException, status);
         } catch (Throwable throwable) {
            throwable.printStackTrace();
         }

      }
   }

   /**
    * Does a linear scan. A null or empty array gives false, and duplicates don't matter because
    * the first match returns.
    */
   private static boolean containsStatus(int[] statuses, int status) {
      if (statuses != null && statuses.length > 0) {
         for(int index = 0; index < statuses.length; ++index) {
            if (status == statuses[index]) {
               return true;
            }
         }

      }

      return false;
   }

   /**
    * Builds the shared monitor JSON with the depend's extra string as the scene value, and stores
    * the result back through setExtra. When that string is null or empty, a decoded default takes
    * its place. Any failure is swallowed without printing a stack trace.
    */
   public static void reportToMonitorDepend(MonitorDepend monitorDepend, DownloadInfo downloadInfo, BaseException baseException, int status) {
      if (monitorDepend != null) {
         try {
             String extra = monitorDepend.getExtra();
            if(TextUtils.isEmpty(extra)){
                extra = StringDecoder.decode("", "");
            }
            JSONObject json = buildMonitorJson(extra, downloadInfo, baseException, status);

            if (json == null) {
               json = new JSONObject();
            }

            monitorDepend.setExtra(json);
         } catch (Throwable throwable) {
         }

      }
   }

   /**
    * Sends only when a sink exists, the info asks for SDK monitoring and the info has a non-empty
    * monitor scene, which becomes the scene field. downloadInfo must be non-null, because
    * isNeedSDKMonitor is called before the try.
    */
   public static void reportToSdkMonitor(MonitorEventSink monitorEventSink, DownloadInfo downloadInfo, BaseException baseException, int status) {
      if (monitorEventSink != null) {
         if (downloadInfo.isNeedSDKMonitor()) {
            if (!TextUtils.isEmpty(downloadInfo.getMonitorScene())) {
               try {
                  JSONObject jSONObject = buildMonitorJson(downloadInfo.getMonitorScene(), downloadInfo, baseException, status);
                  if (jSONObject == null)
                     jSONObject = new JSONObject();
                  // Status -1 takes its own path: it adds the exception's error code and sends
                  // under a separate event name without a status description, so an exception must
                  // be passed for this status.
                  if (status == -1) {
                     jSONObject.put(StringDecoder.decode("", ""), baseException.getErrorCode());
                     monitorEventSink.send(StringDecoder.decode("", ""), jSONObject, null, null);
                     return;
                  }
                  // Each other status gets its name from putStatusDescription and is sent under a
                  // second event name.
                  putStatusDescription(status, jSONObject, downloadInfo);
                  monitorEventSink.send(StringDecoder.decode("", ""), jSONObject, null, null);
                  return;
               } catch (Throwable throwable) {
                  throwable.printStackTrace();
               }
            }
         }
      }
   }

   /**
    * Maps a status code to an event name stored under a fixed key. Only -5, -4, -3, -2, 0, 2 and 6
    * have names; any other status keeps the empty initial value, and the key is still written.
    */
   private static  void putStatusDescription(int status,JSONObject jsonObject,DownloadInfo downloadInfo)throws JSONException{
    String eventName ="";
    switch(status) {
       case -5:
          eventName =  StringDecoder.decode("", "");
          break;
       case -4:
          eventName =  StringDecoder.decode("", "");
          break;
       case -3:
          eventName =  StringDecoder.decode("", "");
          // A negative speed is left out, so the speed field appears only for status -3 with a
          // speed of zero or more.
          double speed= downloadInfo.getDownloadSpeed();
          if(speed>=0.0D){
             jsonObject.put(StringDecoder.decode("", ""),speed);
          }
          break;
       case -2:
          eventName =  StringDecoder.decode("", "");
          break;
       case 0:
          eventName =  StringDecoder.decode("", "");
          break;
       case 2:
          eventName =  StringDecoder.decode("", "");
          break;
       case 6:
          eventName =  StringDecoder.decode("", "");
          break;
       default:
          break;
    }
    jsonObject.put(StringDecoder.decode("", ""),eventName);

   }
   /**
    * Returns the number modulo 100 as text, without padding: "12345" gives "45" and "007" gives
    * "7". Input with any non-digit gives an empty string. Empty input, or a value too large for a
    * long, throws inside Long.valueOf and is caught, which also yields an empty string.
    */
   public static String lastTwoDigits(String str) {
      try {
         return TextUtils.isDigitsOnly(str) ? String.valueOf(Long.valueOf(str).longValue() % 100L) : "";
      } catch (Exception exception) {
         exception.printStackTrace();
         return "";
      }
   }

   /**
    * Gathers the fields shared by the depend and SDK monitor reports. These are the scene, the
    * locale task identity and the status. When the info is present they also include its id, file,
    * URL, progress, retry and backup-URL state and URL parts. The exception's code, message and
    * detail come last. A JSONException stops filling at the failing key, but the partly filled
    * object is still returned.
    */
   private static JSONObject buildMonitorJson(String scene, DownloadInfo downloadInfo, BaseException baseException, int status) {
      JSONObject json = null;

      try {
         json = new JSONObject();
         // Without a locale task, the identity fields fall back to empty strings and channel 0, so
         // their keys are always present.
         LocaleTask localeTask = DownloadExecutors.getLocaleTask();
         String name;
         String nameSuffix;
         String appKey;
         int channelId;
         if (localeTask != null) {
            name = localeTask.getName();
            // A separate field keeps just the last two digits of the name, taken through
            // lastTwoDigits.
            nameSuffix = lastTwoDigits(name);
            appKey = localeTask.getAppKey();
            channelId = localeTask.getChannelId();
         } else {
            name = "";
            nameSuffix = "";
            appKey = "";
            channelId = 0;
         }

         String detail = "";
         // Only a DetailedException carries a detail string; other exceptions and null leave it
         // empty.
         if (baseException instanceof DetailedException) {
            detail = ((DetailedException)baseException).getDetail();
         }

         json.put(StringDecoder.decode("", ""), scene);
         json.put(StringDecoder.decode("", ""), appKey);
         json.put(StringDecoder.decode("", ""), name);
         json.put(StringDecoder.decode("", ""), nameSuffix);
         json.put(StringDecoder.decode("", ""), channelId);
         json.put(StringDecoder.decode("", ""), status);
         if (downloadInfo != null) {
            // Copies in a per-download setting value, looked up by the download id.
            json.put(StringDecoder.decode("", ""), DownloadSetting.get(downloadInfo.getId()).getString(StringDecoder.decode("", "")));
            json.put(StringDecoder.decode("", ""), downloadInfo.getId());
            json.put(StringDecoder.decode("", ""), downloadInfo.getName());
            json.put(StringDecoder.decode("", ""), downloadInfo.getUrl());
            json.put(StringDecoder.decode("", ""), downloadInfo.getSavePath());
            json.put(StringDecoder.decode("","") , downloadInfo.getDownloadTime());
            json.put(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
            json.put(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
            json.put(StringDecoder.decode("", ""), downloadInfo.getNetworkQuality());
            // Booleans are stored as 1 or 0, here and below, so these fields stay numeric.
            json.put(StringDecoder.decode("", ""), downloadInfo.isOnlyWifi() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), downloadInfo.isNeedHttpsToHttpRetry() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), downloadInfo.isHttpsToHttpRetryUsed() ? 1 : 0);
            // Null strings become empty strings because JSONObject.put with a null value removes
            // the key instead of storing it.
            String md5;
            if (downloadInfo.getMd5() == null) {
               md5 = "";
            } else {
               md5 = downloadInfo.getMd5();
            }

            json.put(StringDecoder.decode("", ""), md5);
            json.put(StringDecoder.decode("", ""), downloadInfo.getChunkCount());
            json.put(StringDecoder.decode("", ""), downloadInfo.isForce() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), downloadInfo.getRetryCount());
            json.put(StringDecoder.decode("", ""), downloadInfo.getCurRetryTime());
            json.put(StringDecoder.decode("", ""), downloadInfo.isNeedRetryDelay() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), downloadInfo.isNeedReuseFirstConnection() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), downloadInfo.isNeedDefaultHttpServiceBackUp() ? 1 : 0);
            // Enum states are stored by ordinal, so reordering those enums changes the numbers
            // that get reported.
            json.put(StringDecoder.decode("", ""), downloadInfo.getRetryDelayStatus().ordinal());
            json.put(StringDecoder.decode("", ""), downloadInfo.isBackUpUrlUsed() ? 1 : 0);
            json.put(StringDecoder.decode("", ""), downloadInfo.getByteInvalidRetryStatus().ordinal());
            json.put(StringDecoder.decode("", ""), downloadInfo.getAsyncHandleStatus().ordinal());
            json.put(StringDecoder.decode("", ""), downloadInfo.isNeedIndependentProcess() ? 1 : 0);
            String headConnectionException;
            if (downloadInfo.getHeadConnectionException() != null) {
               headConnectionException = downloadInfo.getHeadConnectionException();
            } else {
               headConnectionException = "";
            }

            json.put(StringDecoder.decode("", ""), headConnectionException);
            String extra;
            if (downloadInfo.getExtra() != null) {
               extra = downloadInfo.getExtra();
            } else {
               extra = "";
            }

            json.put(StringDecoder.decode("", ""), extra);
            json.put(StringDecoder.decode("", ""), downloadInfo.isAddListenerToSameTask() ? 1 : 0);
            int backUpUrlCount;
            if (downloadInfo.getBackUpUrls() != null) {
               backUpUrlCount = downloadInfo.getBackUpUrls().size();
            } else {
               backUpUrlCount = 0;
            }

            json.put(StringDecoder.decode("", ""), backUpUrlCount);
            // With no backup URL list, the index is reported as -1 rather than as the info's
            // current index.
            int backUpUrlIndex;
            if (downloadInfo.getBackUpUrls() != null) {
               backUpUrlIndex = downloadInfo.getCurBackUpUrlIndex();
            } else {
               backUpUrlIndex = -1;
            }

            json.put(StringDecoder.decode("", ""), backUpUrlIndex);
            String forbiddenBackupUrls;
            if (downloadInfo.getForbiddenBackupUrls() != null) {
               forbiddenBackupUrls = downloadInfo.getForbiddenBackupUrls().toString();
            } else {
               forbiddenBackupUrls = "";
            }

            json.put(StringDecoder.decode("", ""), forbiddenBackupUrls);
            String taskId;
            if (TextUtils.isEmpty(downloadInfo.getTaskId())) {
               taskId = "";
            } else {
               taskId = downloadInfo.getTaskId();
            }

            json.put(StringDecoder.decode("", ""), taskId);

            // URL splitting has its own try, so a parse failure drops only the host and path
            // fields and not the exception fields written after it.
            try {
               String url = downloadInfo.getUrl();
               String host;
               String path;
               String lastPathSegment;
               if (!TextUtils.isEmpty(url)) {
                  Uri uri = Uri.parse(url);
                  host = uri.getHost();
                  path = uri.getPath();
                  lastPathSegment = uri.getLastPathSegment();
                  // keep only the directory part of the path
                  if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(lastPathSegment)) {
                     try {
                        // Example: the path "/a/b/file.apk" with the last segment "file.apk"
                        // becomes "/a/b/", which keeps the directory and its trailing slash.
                        path = path.substring(0, path.length() - lastPathSegment.length());
                     } catch (Throwable th) {
                        th.printStackTrace();
                     }
                  }
               } else {
                  lastPathSegment = "";
                  host = "";
                  path = "";
               }

               json.put(StringDecoder.decode("", ""), host);
               json.put(StringDecoder.decode("", ""), path);
               json.put(StringDecoder.decode("", ""), lastPathSegment);
            } catch (Throwable th) {
               th.printStackTrace();
            }
         }

         // Without an exception, the code field is 0 and the message field is an empty string.
         json.put(StringDecoder.decode("", ""), baseException != null ? baseException.getErrorCode() : 0);
         json.put(StringDecoder.decode("", ""), baseException != null ? baseException.getErrorMessage() : "");
         json.put(StringDecoder.decode("", ""), detail);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return json;
   }

   /**
    * Reports a failed or non-success HTTP request for a download. It returns early for null info,
    * for a mode setting of zero or less, or for an empty URL. A positive mode other than 1, 2 or 3
    * builds the report but sends it nowhere.
    */
   public static void reportDownloadError(@Nullable HttpHeadConnection connection, String url, String extraInfo, long elapsedTime, String requestInfo, int requestType, IOException iOException, DownloadInfo downloadInfo) {
      if(downloadInfo==null)
         return;
      DownloadSetting setting = DownloadSetting.get(downloadInfo.getId());
       // 1: report to the SDK monitor, 2: report to the event sender, 3: both
       int reportDownloadError = setting.getInt(StringDecoder.decode("", ""),0);
       if(reportDownloadError<=0){
            return;
       }
       if(TextUtils.isEmpty(url))
          return;

       // -1 means no status code was read, either because there is no connection or because
       // getStatusCode threw.
       int statusCode = -1;
       if(connection!=null){
            try{
                 statusCode=connection.getStatusCode();
            }catch (Throwable throwable){
                 try {
                      throwable.printStackTrace();
                 }catch (Throwable throwable1){
                      throwable1.printStackTrace();
                      return;
                 }
            }
       }
      String logHost = null;
      try{
           // Only a TrackedHttpConnection supplies a host for the log field. Otherwise the value
           // stays null and putOpt leaves the key out.
           if(connection instanceof TrackedHttpConnection)
                logHost=( (TrackedHttpConnection)connection).getHost();
      }catch (Throwable e){
            e.printStackTrace();
            return;
      }
      String detail = "";
      try{
           String errorMessage = null;
           // For a code outside 200 to 399: when a retry is in progress and the info's stored HTTP
           // status is also outside that range, nothing is reported.
           if(statusCode<200||statusCode>=400){
             if(downloadInfo.getCurRetryTime() !=0){
                  int httpStatusCode = downloadInfo.getHttpStatusCode();
                  if(httpStatusCode<200||httpStatusCode>=400){
                       return;
                  }
             }
             // An IOException refines the code. Offline gives 1049; otherwise, if
             // throwMappedException throws a BaseException, that exception supplies the code,
             // message and detail, and if it doesn't throw, the earlier code stays.
             if(iOException !=null){
                  if(!DownloadUtils.isNetworkConnected(DownloadExecutors.getAppContext())){
                       statusCode=1049;
                  }else {
                       try{
                            DownloadUtils.throwMappedException(iOException,"");
                       }catch (BaseException baseException){
                            statusCode=baseException.getErrorCode();
                            errorMessage = baseException.getErrorMessage();
                            if(baseException instanceof DetailedException)
                                 detail=((DetailedException)baseException).getDetail();
                       }
                  }
             }
           }
            // Splits the URL into host, directory path and last segment the same way
            // buildMonitorJson does.
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();
            String lastPathSegment = uri.getLastPathSegment();
            if(!TextUtils.isEmpty(path)&&!TextUtils.isEmpty(lastPathSegment)){
                  try{
                       path=path.substring(0,path.length()-lastPathSegment.length());

                  }catch (Throwable t){

                  }
            }
           JSONObject jsonObject = new JSONObject();
           try{
                jsonObject.put(StringDecoder.decode("", ""),setting.getString(StringDecoder.decode("", ""))) ;
                jsonObject.put(StringDecoder.decode("", ""),host);
                jsonObject.putOpt(StringDecoder.decode("", ""),extraInfo);
                jsonObject.putOpt(StringDecoder.decode("", ""),logHost);
                jsonObject.put(StringDecoder.decode("", ""),path);
                jsonObject.put(StringDecoder.decode("", ""),lastPathSegment);
                jsonObject.put(StringDecoder.decode("", ""),requestType);
                jsonObject.put(StringDecoder.decode("", ""),requestInfo);
                jsonObject.put(StringDecoder.decode("", ""),statusCode);
                jsonObject.put(StringDecoder.decode("", ""),detail);
                if(errorMessage !=null){
                     // The message is cut to a length read from the settings, 500 by default.
                     int optInt = setting.getInt(StringDecoder.decode("", ""),500);
                     jsonObject.put(StringDecoder.decode("", ""),DownloadUtils.truncate(errorMessage,optInt));
                }
                jsonObject.put(StringDecoder.decode("", ""),elapsedTime);
                jsonObject.put(StringDecoder.decode("", ""),downloadInfo.getPackageName());
                jsonObject.put(StringDecoder.decode("", ""),downloadInfo.getTitle());
           }catch (JSONException e){
                e.printStackTrace();
           }
            // A missing monitor sink just skips that destination; mode 3 sends to the sink first
            // and then to the event sender.
            if(reportDownloadError==1||reportDownloadError==3){
                 MonitorEventSink eventSink = DownloadExecutors.getMonitorEventSink();
                 if(eventSink!=null){
                      eventSink.send(StringDecoder.decode("", ""),jsonObject,null,null);
                 }
            }
            if (reportDownloadError != 2 && reportDownloadError != 3) {
                return;
            }
            DownloadExecutors.getEventSender().sendEvent(downloadInfo.getId(), StringDecoder.decode("", ""), jsonObject);
        return;

      }catch (Throwable e){
          e.printStackTrace();
          return;
      }

   }
   /**
    * Reports a finished transfer, including its cancel flag and optional time breakdown. It reads
    * the reporting mode from the settings and forwards to sendDownloadEvent with no extra info or
    * remote host.
    */
   public static  void reportDownloadEvent(DownloadSetting downloadSetting, DownloadInfo downloadInfo, String url,
                                           HttpConnection httpConnection, boolean isSuccess, boolean isCanceled, BaseException baseException, long bytes, long nano,
                                           boolean withTimeDetail, long firstCostNanos, long secondCostNanos, long thirdCostNanos, JSONObject jSONObject) {
     int reportDownloadEvent = downloadSetting.getInt(StringDecoder.decode("", ""));

     sendDownloadEvent(StringDecoder.decode("", ""), reportDownloadEvent, downloadSetting, downloadInfo,  url, null, null, httpConnection, isSuccess, isCanceled, baseException, bytes, nano, withTimeDetail,  firstCostNanos, secondCostNanos, thirdCostNanos, null);


   }
   /**
    * Variant without the cancel flag or time breakdown. It passes cancel as false and -1 for the
    * three costs, which go unused because withTimeDetail is false. It reports under a different
    * event name and can carry extra info and a remote host.
    */
   public static void reportDownloadEvent(DownloadSetting downloadSetting, DownloadInfo downloadInfo, String url, String extraInfo,
                                          String remoteHost, boolean isSuccess, HttpConnection httpConnection, BaseException baseException, long bytes ,long nano) {
      int reportDownloadEvent = downloadSetting.getInt(StringDecoder.decode("", ""));
       sendDownloadEvent(StringDecoder.decode("", ""), reportDownloadEvent, downloadSetting, downloadInfo,  url, extraInfo, remoteHost, httpConnection, isSuccess, false, baseException, bytes, nano, false,  -1, -1, -1, null);
   }
   /**
    * Builds and sends one transfer report. A mode of zero or less, or a duration that isn't
    * positive, sends nothing, so the speed and ratio divisions below never divide by zero.
    */
   private static void sendDownloadEvent(String eventName, int iReportDownloadEvent, DownloadSetting downloadSetting, DownloadInfo downloadInfo,
                                         String url, String extraInfo, String remoteHost, HttpConnection httpConnection, boolean isSuccess, boolean isCanceled,
                                         BaseException baseException, long bytes, long nano, boolean withTimeDetail, long firstCostNanos, long secondCostNanos, long thirdCostNanos, JSONObject jSONObject) {
      if(iReportDownloadEvent<=0||nano<=0)
         return;
      try{
           Uri uri = Uri.parse(url);
           String host = uri.getHost();
           String path = uri.getPath();
           String lastPathSegment = uri.getLastPathSegment();
           if(!TextUtils.isEmpty(path)&&!TextUtils.isEmpty(lastPathSegment)){
               try{
                     path=path.substring(0,path.length()-lastPathSegment.length());
               }catch (Throwable t){

               }
           }
           // Result code is 1 for success and 2 for a cancel. A failure while offline gives 1049,
           // another failure gives the exception's code, and a failure without an exception gives
           // 0.
           int code = 0;
           String message = null;
         if (!isSuccess) {
            if (isCanceled) {
               code = 2;
                  }else if(baseException !=null) {

               code = !DownloadUtils.isNetworkConnected(DownloadExecutors.getAppContext()) ? 1049 : baseException.getErrorCode();
               message = baseException.getErrorMessage();
             }
         }else
            code =1;
         JSONObject jsonObject = new JSONObject();
         int iIndexOf =-1;
         String logHost = "";
         // Holds -1 when there is no connection, 0 when the connection is an HttpResponseBody and
         // 1 for any other connection.
         int isMinGzip= -1;
         if(httpConnection !=null){
               if(httpConnection instanceof HttpResponseBody){
                    isMinGzip=0;
               }else{
                    isMinGzip=1;
               }
               // The header check gives -1 when the header is missing or empty, 1 when its
               // lower-cased value contains the decoded token, and 0 otherwise.
               String header = httpConnection.getHeader(StringDecoder.decode("", ""));
               if(!TextUtils.isEmpty(header)){
                    boolean contains=header.toLowerCase().contains(StringDecoder.decode("", ""));
                    iIndexOf=contains?1:0;
               }
               // Connection details are added only for real failures (neither success nor cancel),
               // only for a TrackedHttpConnection, and only while the setting, 1 by default,
               // equals 1.
               if(downloadSetting.getInt(StringDecoder.decode("", ""),1)==1&&!isSuccess&&!isCanceled){
                     if(httpConnection instanceof TrackedHttpConnection){
                           ((TrackedHttpConnection)httpConnection).fillJson(jsonObject,true);
                     }
               }
               if(httpConnection instanceof TrackedHttpConnection)
                     logHost = ((TrackedHttpConnection)httpConnection).getTraceInfo();
         }
         // Example: 5,242,880 bytes in 2,000,000,000 ns gives 5.0 MB over 2.0 s, and a speed of
         // 2.5 MB/s below.
         double sizeMb = (bytes/ 1048576.0D);
         double nanoDouble = nano;
         double seconds = nanoDouble / TimeUnit.SECONDS.toNanos(1L);
         jsonObject.put(StringDecoder.decode("", ""),downloadSetting.getString(StringDecoder.decode("", "")));
         jsonObject.put(StringDecoder.decode("", ""),host);
         jsonObject.putOpt(StringDecoder.decode("", ""),extraInfo);
         jsonObject.putOpt(StringDecoder.decode("", ""),remoteHost);
         jsonObject.put(StringDecoder.decode("", ""),path);
         jsonObject.put(StringDecoder.decode("", ""),lastPathSegment);
         jsonObject.put(StringDecoder.decode("", ""),isMinGzip);
         jsonObject.put(StringDecoder.decode("", ""), iIndexOf);
         jsonObject.put(StringDecoder.decode("", ""),code);
         jsonObject.put(StringDecoder.decode("", ""),logHost);
         if(message !=null)
            jsonObject.put(StringDecoder.decode("", ""),DownloadUtils.truncate(message,downloadSetting.getInt(StringDecoder.decode("", ""),500)));
         jsonObject.put(StringDecoder.decode("", ""),seconds);
         jsonObject.put(StringDecoder.decode("", ""),sizeMb);
         if(seconds >0.0){
               jsonObject.put(StringDecoder.decode("", ""),(sizeMb/seconds));
         }
         // Each cost is reported as a fraction of the total duration; for example, 500,000,000 ns
         // out of 2,000,000,000 ns gives 0.25.
         if(withTimeDetail){
               jsonObject.put(StringDecoder.decode("", ""), (firstCostNanos / nanoDouble));
               jsonObject.put(StringDecoder.decode("", ""), (secondCostNanos / nanoDouble));
               jsonObject.put(StringDecoder.decode("", ""), (thirdCostNanos / nanoDouble));
         }
         // downloadInfo is dereferenced here, so a null info throws into the catch below and the
         // report is dropped.
         jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getPackageName());
         jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getTitle());
         // Mode 1 or 3 goes to the monitor sink when one is registered, and mode 2 or 3 goes to
         // the event sender. Any other positive mode sends nothing.
         if (iReportDownloadEvent == 1 || iReportDownloadEvent == 3) {
            MonitorEventSink eventSink = DownloadExecutors.getMonitorEventSink();
            if (eventSink != null) {
               eventSink.send(eventName, jsonObject, null, null);
            }
         }
         if (iReportDownloadEvent == 2 || iReportDownloadEvent == 3) {
            DownloadExecutors.getEventSender().sendEvent(downloadInfo.getId(), eventName, jsonObject);
            return;
         }
         return;
      }catch (Throwable e){
           e.printStackTrace();
           return;
      }
   }
   /**
    * Sends the formatted progress of all segments, together with the current and total bytes. It
    * goes only through the event sender and only when one exists; failures are printed and
    * ignored.
    */
   public static void reportChunkInfo(DownloadInfo downloadInfo, List<SegmentProgress> list) {
      try{

           String eventName= StringDecoder.decode("", "");
           JSONObject jsonObject = new JSONObject();
           jsonObject.put(StringDecoder.decode("", ""), SegmentProgress.formatAll(list));
           jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getCurBytes());
           jsonObject.put(StringDecoder.decode("", ""), downloadInfo.getTotalBytes());
           DownloadEventSender eventSender = DownloadExecutors.getEventSender();
           if(eventSender !=null){
                 eventSender.sendEvent(downloadInfo.getId(), eventName, jsonObject);
           }
      }catch (Throwable e){
             e.printStackTrace();
      }
   }

}
