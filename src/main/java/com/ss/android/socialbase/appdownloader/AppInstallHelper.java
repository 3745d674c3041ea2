package com.ss.android.socialbase.appdownloader;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ss.android.socialbase.appdownloader.depend.AppFileUriProvider;
import com.ss.android.socialbase.appdownloader.depend.DownloadGate;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.depend.InstallGate;
import com.ss.android.socialbase.appdownloader.depend.InstallInterceptCallback;
import com.ss.android.socialbase.appdownloader.depend.InstallInterceptor;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.appdownloader.rom.parser.ApkParser;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationEventListener;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.notification.NotificationHelper;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.ServiceUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.TextBuilder;
import util2.StringDecoder;

public class AppInstallHelper {
    private static NotificationChannel notificationChannel;
    private static int installState = 0;
    private static int installDownloadedApp(final Context context, final int id, final boolean byUser) {
        if (DownloadSetting.get(id).getInt(StringDecoder.decode("", "")) == 1) {
            NotificationHelper.getInstance().cancelNotification(id);
        }
        finishActivity(UnknownSourceJumpManager.getInstance().takeActivity());
        return DownloadSetting.get(id).getInt(StringDecoder.decode("", ""), 0) == 1 ? UnknownSourceJumpManager.getInstance().enqueue(context, id, byUser) : installFromDownloadId(context, id, byUser);
    }

    public static int installDownload(Context context, int id, boolean byUser) {
        return installDownloadedApp(context, id, byUser);
    }

    public static void reportInstallEvent(DownloadInfo info, boolean byUser, int result) {
        sendInstallEvent(info, byUser, result);
    }

    public static int setInstallState(int state) {
        return AppInstallHelper.installState = state;
    }

    public static boolean canInstallApk(Context context, DownloadInfo info) {
        if (context == null || info == null || TextUtils.isEmpty(info.getSavePath()) || TextUtils.isEmpty(info.getName())) {
            return false;
        }

        PackageInfo packageInfo = getPackageInfoFromFile(context, info, info.getSavePath(), info.getName());
        return checkInstallVersion(context, info, packageInfo);
    }

    public static void finishActivity(Activity activity) {
        try {
            if (null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  public static int installWithCallback(final Context context, final int id, final boolean byUser) {
    InstallInterceptor interceptor = AppDownloadManager.getInstance().getInstallInterceptor();
    if (interceptor == null) {
      return installDownloadedApp(context, id, byUser);
    }
    DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(id);
    installState = 1;
    interceptor.intercept(downloadInfo, new InstallInterceptCallback() {
      @Override
      public void onContinue() {
        AppInstallHelper.setInstallState(AppInstallHelper.installDownload(context, id, byUser));
      }
    });
    return installState;
  }


    public static int getVersionCode(Context context, DownloadInfo info) {
        int versionCode;

        if (context == null || info == null || TextUtils.isEmpty(info.getSavePath()) || TextUtils.isEmpty(info.getName())) {
            return 0;
        }

        versionCode = info.getAppVersionCode();
        if (versionCode > 0) {
            return versionCode;
        }

        try {
            PackageInfo packageInfo = getPackageInfoFromFile(context, info,info.getSavePath(), info.getName());
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
                info.setAppVersionCode(versionCode);
                return versionCode;
            }
        } catch (Throwable ignored) {
        }
        return 0;
    }

    public static boolean checkInstallVersion(Context context, DownloadInfo info, PackageInfo packageInfo) {
        return checkVersionCompatible(context, info, packageInfo, false);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static String ensureNotificationChannel(@NonNull Context context) {
        try {
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(StringDecoder.decode("", ""));
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return StringDecoder.decode("", "");
    }

    public static int installApkFile(Context context, int id, boolean byUser, DownloadInfo info, File file) {
        if (file.getPath().startsWith(Environment.getDataDirectory().getAbsolutePath())) {
            Process process = null;
            try {
                String command = StringDecoder.decode("", "") + file.getAbsolutePath();
                process = Runtime.getRuntime().exec(command);
                process.waitFor();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }
        PackageInfo packageInfo = null;
        Throwable parseError;
        try {
            packageInfo = getPackageInfo(info, file);
            if (packageInfo != null) {
                info.setFilePackageName(packageInfo.packageName);
            }
            parseError = null;
        } catch (Throwable e) {
            parseError = e;
        }
        if (AppDownloadManager.getInstance().getInstallMonitor() != null) {
            if (packageInfo == null) {
                BaseException baseException = new BaseException(2001, parseError);
                AppDownloadManager.getInstance().getInstallMonitor().monitorApkParse(info, baseException, baseException.getErrorCode());
            } else {
                AppDownloadManager.getInstance().getInstallMonitor().monitorApkParse(info, null, 11);
            }
        }
        if (handlePackageMismatch(context, info, packageInfo)) {
            return 2;
        }
        if (packageInfo != null && DownloadSetting.get(info.getId()).getBoolean(StringDecoder.decode("", ""))) {
          info.getTempCacheData().put(StringDecoder.decode("", ""), packageInfo.packageName);
          info.getTempCacheData().put(StringDecoder.decode("", ""), packageInfo.versionCode);
        }

      Intent intent = null;
        int[] interceptResult = new int[1];
        if (checkInstallVersion(context, info,packageInfo)) {
            String pkg = packageInfo.packageName;
            intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        } else if (byUser || !startInstallService(context, id, file)) {
            intent = buildInstallIntent(context, info, file, byUser, interceptResult);
        } else {
          info.getTempCacheData().put(StringDecoder.decode("", ""), true);
            return 1;
        }
        if (intent == null) {
            return interceptResult[0] != 1 ? 0 : 2;
        }
        intent.addFlags(268435456);
        if (info.getLinkMode() > 0 && DownloadSetting.get(info.getId()).getInt(StringDecoder.decode("", ""), 0) == 1) {
            intent.putExtra(StringDecoder.decode("", ""), true);
        }
        if (interceptResult[0] == 0 && InstallPermissionHelper.installByStrategies(context, info, intent, byUser)) {
            return 1;
        }
        return startInstallIntent(context, intent);
    }

    public static String getFormattedMessage(String text, DownloadSetting downloadSetting) {
        if (downloadSetting != null) {
            JSONObject messageConfig = downloadSetting.getJSONObject(StringDecoder.decode("", ""));
            if (messageConfig != null) {
                String optString = messageConfig.optString(StringDecoder.decode("", ""));
                if (!TextUtils.isEmpty(optString) && optString.startsWith(StringDecoder.decode("", ""))) {
                    optString = optString.substring(1);
                }
                if (TextUtils.isEmpty(optString)) {
                    return "";
                }
                if (!optString.contains(StringDecoder.decode("", ""))) {
                    optString = androidx.concurrent.futures.a_2.a(optString, text);
                } else {
                    try {
                        optString = String.format(optString, text);
                    } catch (Throwable th) {
                    }
                }
                return optString.length() > 255 ? optString.substring(optString.length() - 255) : optString;
            }
        }
        return "";
    }

    public static boolean shouldInterceptInstall(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(extra);
            if (json.optBoolean(StringDecoder.decode("", ""), false)) {
                return true;
            }
            return !json.optBoolean(StringDecoder.decode("", ""), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static int startInstallIntent(Context context, Intent intent) {
        try {
            if (AppDownloadManager.getInstance().getInstallIntentHandler() != null && AppDownloadManager.getInstance().getInstallIntentHandler().handleInstallIntent(intent)) {
                return 1;
            }
        } catch (Throwable th) {
        }
        try {
            context.startActivity(intent);
            return 1;
        } catch (Throwable th) {
            return 0;
        }
    }

    public static boolean handlePackageMismatch(Context context, DownloadInfo info, PackageInfo packageInfo) {
        if (packageInfo != null && !packageInfo.packageName.equals(info.getPackageName())) {
            DownloadStatusListener statusListener = AppDownloadManager.getInstance().getDownloadSettings();
            if (statusListener != null) {
                statusListener.onPackageParsed(info.getId(), 8, info.getPackageName(), packageInfo.packageName, "");
                if (statusListener.shouldShowNotification()) {
                    return true;
                }
            }
            DownloadNotificationEventListener downloadEventListener = Downloader.getInstance(context)
                    .getDownloadNotificationEventListener(info.getId());
            if (downloadEventListener != null) {
                downloadEventListener.onEvent(8, info, packageInfo.packageName, "");
                DownloadGate gate = AppDownloadManager.getInstance().getSettingProvider();
                if ((gate instanceof InstallGate) && ((InstallGate) gate).isInstallIntercepted()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean startInstallService(Context context, int id, File file) {
        if (DownloadSetting.get(id).getInt(StringDecoder.decode("", ""), 1) == 1) {
            return false;
        }
        if (!RomUtils.isVivo() && !RomUtils.isOppo()) {
            return false;
        }
        if (!ServiceUtils.hasService(context, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""))) {
            return false;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(StringDecoder.decode("", ""),
                StringDecoder.decode("", "")));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), 0);
        bundle.putInt(StringDecoder.decode("", ""), 256);
        bundle.putString(StringDecoder.decode("", ""), file.getPath());
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtras(bundle);
        try {
            context.startService(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getInstallFlags() {
        return AppDownloadManager.getInstance().needExtraPackageFlag() ? 16384 : 0;
    }

    public static Uri getInstallFileUri(int id, IDownloadFileUriProvider downloadFileUriProvider, Context context, String authority, File file) {
        Uri uriForFile = null;
        if (downloadFileUriProvider != null) {
            try {
                uriForFile = downloadFileUriProvider.getUriForFile(authority, file.getAbsolutePath());
            } catch (Throwable ignored) {
            }
        } else {
            AppFileUriProvider uriProvider = AppDownloadManager.getInstance().getAppFileUriProvider();
            if (uriProvider != null) {
                try {
                    uriForFile = uriProvider.getUriForFile(id, authority, file.getAbsolutePath());
                } catch (Throwable ignored) {
                }
            }
        }
        if (uriForFile == null) {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || TextUtils.isEmpty(authority)) {
                    uriForFile = Uri.fromFile(file);
                } else {
                    uriForFile = FileProvider.getUriForFile(context, authority, file);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return uriForFile;
    }

    private static Intent buildInstallIntent(Context context, DownloadInfo info, @NonNull File file, boolean byUser, int[] interceptResult) {
        IDownloadFileUriProvider downloadFileUriProvider = Downloader.getInstance(context).getDownloadFileUriProvider(info.getId());
        String authority = AppDownloadManager.getInstance().getFileProviderAuthority();
        Uri installFileUri = getInstallFileUri(info.getId(), downloadFileUriProvider, context, authority, file);
        if (installFileUri == null) {
            return null;
        }
        Intent intent = new Intent(StringDecoder.decode("", ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(1);
        }
        intent.setDataAndType(installFileUri, StringDecoder.decode("", ""));
        DownloadStatusListener statusListener = AppDownloadManager.getInstance().getDownloadSettings();
        boolean intercepted = statusListener != null ? statusListener.shouldInterceptDownload(info.getId(), byUser) : false;
        DownloadNotificationEventListener downloadEventListener = Downloader.getInstance(context).getDownloadNotificationEventListener(info.getId());
        if (downloadEventListener != null) {
            intercepted = downloadEventListener.interceptInstall(byUser);
        }
        interceptResult[0] = intercepted ? 1 : 0;
        return intercepted ? null : intent;
    }

    public static boolean isPackageInstalledByName(DownloadInfo downloadInfo, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (!TextUtils.isEmpty(downloadInfo.getPackageName()) && packageName.equals(downloadInfo.getPackageName())) {
            return true;
        }
        if (!TextUtils.isEmpty(downloadInfo.getName()) && isPackageInstalled(DownloadExecutors.getAppContext(), downloadInfo, packageName)) {
            return true;
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, DownloadInfo info, String packageName) {
        PackageInfo packageInfo =null;
        boolean installed = false;
        if (context == null) {
            return false;
        }
        try {
            File file = new File(info.getSavePath(), info.getName());
            if (file.exists()) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + info.getName() + StringDecoder.decode("", "") + file.length() + StringDecoder.decode("", "") + info.getUrl());
                PackageInfo apkPackageInfo = getPackageInfo(info, file);
                if (apkPackageInfo == null) {
                    return false;
                }
                if (!apkPackageInfo.packageName.equals(packageName)) {
                    return false;
                }
                int versionCode = apkPackageInfo.versionCode;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(packageName, getInstallFlags());
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (packageInfo != null && versionCode == packageInfo.versionCode) {
                    installed = true;
                }
            } else if (!DownloadSetting.get(info.getId()).getBoolean(StringDecoder.decode("", ""))) {
                return false;
            } else {
                String cachedPackageName = DownloadUtils.castToString(info.getTempCacheData().get(StringDecoder.decode("", "")), null);
                int cachedVersionCode = DownloadUtils.castToInt(info.getTempCacheData().get(StringDecoder.decode("", "")), 0);
                if (cachedPackageName == null || TextUtils.isEmpty(cachedPackageName)) {
                    return false;
                }
                if (!cachedPackageName.equals(packageName)) {
                    return false;
                }
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(packageName, getInstallFlags());
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (packageInfo != null && cachedVersionCode == packageInfo.versionCode) {
                    installed = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installed;
    }

    public static boolean checkVersionCompatible(Context context, DownloadInfo info, PackageInfo packageInfo, boolean requireNewer) {
        if (packageInfo == null) {
            return false;
        }
        String packageName = packageInfo.packageName;
        int versionCode = packageInfo.versionCode;
        if (info != null) {
            info.setAppVersionCode(versionCode);
        }

        PackageInfo installedPackageInfo = null;
        try {
            installedPackageInfo = context.getPackageManager().getPackageInfo(packageName, getInstallFlags());
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (installedPackageInfo == null) {
            return false;
        }
        int installedVersionCode = installedPackageInfo.versionCode;
        if (requireNewer) {
            return versionCode < installedVersionCode;
        } else if (info != null && DownloadSetting.get(info.getId()).getInt(StringDecoder.decode("", ""), 0) == 1) {
            return versionCode < installedVersionCode;
        } else {
            return versionCode <= installedVersionCode;
        }
    }

    public static boolean canInstallWithCheck(Context context, DownloadInfo info) {
        return isInstalledVersionOk(context, info, true);
    }

    public static boolean isInstalledVersionOk(Context context, DownloadInfo info, boolean parseApkIfNeeded) {
        if (info == null) {
            return false;
        }
        String packageName = info.getPackageName();
        int appVersionCode = info.getAppVersionCode();
        if (appVersionCode <= 0 && parseApkIfNeeded) {
            return canInstallApk(context, info);
        }

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, getInstallFlags());
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (packageInfo == null) {
            return false;
        }

        if (DownloadSetting.get(info.getId()).getInt(StringDecoder.decode("", ""), 0) == 1) {
            return appVersionCode < packageInfo.versionCode;
        } else {
            return appVersionCode <= packageInfo.versionCode;
        }
    }

    public static PackageInfo getPackageInfoFromFile(Context context, DownloadInfo info, String savePath, String name) {
        if (!TextUtils.isEmpty(savePath) && !TextUtils.isEmpty(name)) {
            File file = new File(savePath, name);
            if (!file.exists()) {
                return null;
            }
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + file.getPath() + StringDecoder.decode("", "") + file.length());
            return getPackageInfo(info, file);
        }
        return null;
    }

    public static String getFileNameFromUrl(String url, String defaultName, String mimeType, boolean preferDefaultName) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String fileName;
        Uri uri = Uri.parse(url);
        if (!preferDefaultName) {
            if (TextUtils.isEmpty(uri.getLastPathSegment()) || uri.getLastPathSegment().contains(StringDecoder.decode("", ""))) {
                fileName = "";
            } else {
                fileName = uri.getLastPathSegment();
            }
            if (TextUtils.isEmpty(fileName)) {
                if (TextUtils.isEmpty(defaultName)) {
                    fileName = StringDecoder.decode("", "");
                } else {
                    fileName = defaultName;
                }
            }
        } else if (TextUtils.isEmpty(defaultName)) {
            if (TextUtils.isEmpty(uri.getLastPathSegment()) || uri.getLastPathSegment().contains(StringDecoder.decode("", ""))) {
                fileName = StringDecoder.decode("", "");
            } else {
                fileName = uri.getLastPathSegment();
            }
        } else {
            fileName = defaultName;
        }
        return !isApkMimeType(mimeType) || fileName.endsWith(StringDecoder.decode("", "")) ? fileName : androidx.appcompat.widget.a_2.a("4k649Q==\n", "zC/Int31+GQ=\n", TextBuilder.from(fileName));
    }

    public static boolean isApkMimeType(String mimeType) {
        return !TextUtils.isEmpty(mimeType) && mimeType.equals(StringDecoder.decode("", ""));
    }

  public static int installFromDownloadId(final Context context, final int id, final boolean byUser) {
    DownloadInfo downloadInfo = Downloader.getInstance(context).getDownloadInfo(id);
    if (!(downloadInfo == null || !StringDecoder.decode("", "").equals(downloadInfo.getMimeType()) || TextUtils.isEmpty(downloadInfo.getSavePath()) || TextUtils.isEmpty(downloadInfo.getName()))) {
      File file = new File(downloadInfo.getSavePath(), downloadInfo.getName());
      if (file.exists()) {
        DownloadExecutors.execute(new Runnable() {
          @Override
          public void run() {
            AppDownloadManager.getInstance().registerDataReceiver();
            int result = AppInstallHelper.installApkFile(context, id, byUser, downloadInfo, file);
            if (result == 1 && AppDownloadManager.getInstance().getInstallStartListener() != null) {
              AppDownloadManager.getInstance().getInstallStartListener().onDownloadInstallStart(downloadInfo, null);
            }
            AppInstallHelper.reportInstallEvent(downloadInfo, byUser, result);
          }
        });
        return 1;
      }
    }
    sendInstallEvent(downloadInfo, byUser, 2);
    return 2;
  }
  private static void sendInstallEvent(DownloadInfo info, boolean byUser, int result) {
        if (info == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), byUser ? 1 : 2);
            json.put(StringDecoder.decode("", ""), result);
            json.put(StringDecoder.decode("", ""), info.getFilePackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadExecutors.getEventSender().onMonitorEvent(info.getId(), StringDecoder.decode("", ""), json);
    }

    private static String formatBytesWithSuffix(long size, long unit, String suffix) {
        double d = (double) size;
        if (unit > 1) {
            d /= (double) unit;
        }
        if (StringDecoder.decode("", "").equals(suffix)) {
            return new DecimalFormat(StringDecoder.decode("", "")).format(d) + suffix;
        }
        return new DecimalFormat(StringDecoder.decode("", "")).format(d) + suffix;
    }

    private static JSONObject parseJson(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                return new JSONObject(text);
            } catch (Throwable th) {
            }
        }
        return null;
    }

    private static String formatBytesWithUnit(long size, long unit, String suffix, boolean precise) {
        double d = (double) size;
        if (unit > 1) {
            d /= (double) unit;
        }
        String preciseSuffix = StringDecoder.decode("", "");
        if (!precise && !preciseSuffix.equals(suffix) && !StringDecoder.decode("", "").equals(suffix)) {
            return new DecimalFormat(StringDecoder.decode("", "")).format(d) + " " + suffix;
        }
        return new DecimalFormat(StringDecoder.decode("", "")).format(d) + " " + suffix;
    }

    public static int convertDownloadStatus(int status) {
        if (status == 0) {
            return 0;
        }
        if (status == -2) {
            return 2;
        }
        if (status == 1) {
            return 4;
        }
        if (DownloadStatus.isDownloading(status) || status == 11) {
            return 1;
        }
        return DownloadStatus.isDownloadOver(status) ? 3 : 0;
    }

    public static boolean isColorMatched(Context context) {
        if (context == null) {
            return false;
        }
        TypedArray typedArray = null;
        int color = 0;
        try {
            color = context.getResources().getColor(ResourceIdAccessor.getResourceIdOne());
            typedArray = context.obtainStyledAttributes(ResourceIdAccessor.getResourceIdEighteen(),
                    new int[]{ResourceIdAccessor.getResourceIdSeventeen(), ResourceIdAccessor.getResourceIdSeven()});
            boolean matched = color == typedArray.getColor(0, 0);
            try {
                typedArray.recycle();
                return matched;
            } catch (Throwable th) {
                return matched;
            }
        } catch (Throwable th) {
            if (typedArray != null) {
                try {
                    typedArray.recycle();
                } catch (Throwable ignored) {
                }
            }
            return false;
        }
    }

    public static void redownload(DownloadInfo info, boolean restart, boolean onlyWifi) {
        DownloadTask builder = Downloader.with(DownloadExecutors.getAppContext()).url(info.getUrl()).title(info.getTitle()).name(info.getName()).savePath(info.getSavePath())
                .showNotification(info.isShowNotification()).autoInstallWithoutNotification(info.isAutoInstallWithoutNotification()).onlyWifi(info.isOnlyWifi() || onlyWifi)
                .extra(info.getExtra()).mimeType(info.getMimeType()).extraHeaders(info.getExtraHeaders()).autoResumed(true).retryCount(info.getRetryCount())
                .backUpUrlRetryCount(info.getBackUpUrlRetryCount()).backUpUrls(info.getBackUpUrls()).minProgressTimeMsInterval(info.getMinProgressTimeMsInterval())
                .maxProgressCount(info.getMaxProgressCount()).restart(restart).needHttpsToHttpRetry(info.isNeedHttpsToHttpRetry()).packageName(info.getPackageName())
                .md5(info.getMd5()).expectFileLength(info.getExpectFileLength()).needDefaultHttpServiceBackUp(info.isNeedDefaultHttpServiceBackUp())
                .needReuseFirstConnection(info.isNeedReuseFirstConnection()).needIndependentProcess(info.isNeedIndependentProcess()).enqueueType(info.getEnqueueType())
                .force(info.isForce()).headConnectionAvailable(info.isHeadConnectionAvailable()).needRetryDelay(info.isNeedRetryDelay())
                .retryDelayTimeArray(info.getRetryDelayTimeArray()).downloadSetting(parseJson(info.getDownloadSettingString())).iconUrl(info.getIconUrl())
                .executorGroup(info.getExecutorGroup()).setAutoInstall(info.isAutoInstall());
        builder.download();
    }

    public static PackageInfo getPackageInfo(DownloadInfo info, File file) {
        if (info == null) {
            return ApkParser.parsePackageInfo(DownloadExecutors.getAppContext(), file, getInstallFlags());
        }
        PackageInfo packageInfo = info.getPackageInfo();
        if (packageInfo == null) {
            packageInfo = ApkParser.parsePackageInfo(DownloadExecutors.getAppContext(), file, getInstallFlags());
            info.setPackageInfo(packageInfo);
        }
        return packageInfo;
    }

    public static String formatBytesDefault(long size) {
        return formatBytesWithFlag(size, true);
    }

    public static String formatBytes(long size) {
        long[] units = new long[]{1099511627776L, 1073741824, 1048576L, 1024, 1};
        String[] suffixes = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
        if (size < 1) {
            return StringDecoder.decode("", "") + suffixes[suffixes.length - 1];
        }
        for (int i = 0; i < units.length; i++) {
            if (size >= units[i]) {
                return formatBytesWithSuffix(size, units[i], suffixes[i]);
            }
        }
        return null;
    }

    public static String formatBytesWithFlag(long size, boolean precise) {
        long[] units = new long[]{1099511627776L, 1073741824, 1048576L, 1024, 1};
        String[] suffixes = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
        if (size < 1) {
            return StringDecoder.decode("", "") + suffixes[suffixes.length - 1];
        }
        for (int i = 0; i < units.length; i++) {
            if (size >= units[i]) {
                return formatBytesWithUnit(size, units[i], suffixes[i], precise);
            }
        }
        return null;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static List<String> getPermissionList() {
        List<String> permissions = new ArrayList<String>(2);
        permissions.add(StringDecoder.decode("", ""));
        permissions.add(StringDecoder.decode("", ""));
        return permissions;
    }

    public static String getDownloadPath() {
        return DownloadUtils.getGlobalSaveDir();
    }

    public static boolean isAutoInstallEnabled(String extra) {
        if (TextUtils.isEmpty(extra)) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(extra);
            if (json.optBoolean(StringDecoder.decode("", ""), false)) {
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
