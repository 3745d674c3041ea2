package com.ss.android.downloadlib.hook;

import com.ss.android.downloadlib.log.MonitorReporter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.uri.UriHelper;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.model.AdDownloadInfo;
import com.ss.android.downloadad.api.model.AdSettings;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.DownloadThreadPools;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdResult;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.dispatch.AdActionDispatcher;
import com.ss.android.downloadlib.dispatch.InstallCheckHelper;
import com.ss.android.downloadlib.ipc.service.IpcEvent;
import com.ss.android.downloadlib.ipc.ServiceBridge;
import com.ss.android.socialbase.appdownloader.rom.DownloadRuleChecker;
import com.ss.android.socialbase.appdownloader.rom.RomStringUtils;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

public class JumpHelper {

    public static String getLastPathSegment(String urlStr) {
        return extractLastSegment(urlStr);
    }

    private static void openDelegateActivity(Context context, DownloadBundle info, String url) {
        JSONObject extra = new JSONObject();
        String param = StringDecoder.decode("", "");

        try {
            TTDelegateActivity.startInstalledAction(url, info.id, param);
        } catch (Exception e) {
            AdActionDispatcher.handleOpenApp(openUri(context, Uri.parse(StringDecoder.decode("", "") + url)), info, true);
            reportJumpStatus(info, extra, 9, 8, StringDecoder.decode("", "") + url);
        }
    }

    private static AdResult launchWithClassName(@NonNull Context context, @NonNull String url) {
        try {
            Uri uri = Uri.parse(StringDecoder.decode("", "") + url);
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            intent.setData(uri);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
            return new AdResult(5);
        } catch (Exception e) {
            return new AdResult(6, 14);
        }
    }

    private static void openDelegateSimple(Context context, DownloadBundle info, String url) {
        JSONObject extra = new JSONObject();

        try {
            TTDelegateActivity.startOpenAppAction(url, info.id);
        } catch (Exception e) {
            AdActionDispatcher.handleOpenApp(openUri(context, Uri.parse(StringDecoder.decode("", "") + url)), info, true);
            reportJumpStatus(info, extra, 13, 10, StringDecoder.decode("", "") + url);
        }
    }

    private static AdResult startJumpActivity(Context context, DownloadBundle info, String url) {
        Intent intent = new Intent(context, JumpKllkActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), url);
        intent.putExtra(StringDecoder.decode("", ""), info.id);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (DownloadUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (DownloadUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            return openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
        }

        intent.putExtra(StringDecoder.decode("", ""), true);
        JSONObject logData = new JSONObject();

        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            reportJumpStatus(info, logData, 1, 3, StringDecoder.decode("", "") + url);
            return openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
        }

        return new AdResult(7, StringDecoder.decode("", ""));
    }

    public static String extractParam(String urlStr) {
        return matchPatternValue(urlStr);
    }

    private static AdResult startJumpActivityDirect(Context context, DownloadBundle info, String url) {
        Intent intent = new Intent(context, JumpKllkActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode("", ""), url);
        intent.putExtra(StringDecoder.decode("", ""), info.id);
        intent.putExtra(StringDecoder.decode("", ""), true);
        JSONObject logData = new JSONObject();

        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            reportJumpStatus(info, logData, 1, 3, StringDecoder.decode("", "") + url);
            return openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
        }

        return new AdResult(7, StringDecoder.decode("", ""));
    }

    public static void jumpWithParams(Context context, DownloadBundle info, String url, String extra) {
        openDelegateWithType(context, info, url, extra);
    }

    public static void jumpWithObject(Context context, String url, String json, DownloadBundle info, JSONObject extra) {
        openWithMetadata(context, url, json, info, extra);
    }

    public static void reportJumpResult(DownloadBundle info, JSONObject extra, int result, int type, String data) {
        reportJumpStatus(info, extra, result, type, data);
    }

    public static AdResult openUri(Context context, Uri uri) {
        if (!RomUtils.isFlyme() && (context == null || uri == null || !StringDecoder.decode("", "").equals(uri.getScheme()))) {
            return new AdResult(6, 12);
        } else {
            try {
                String packageName = RomUtils.getRomDisplayName();
                Intent intent;

                if (RomUtils.isRomKeyMatched() && (TextUtils.isEmpty(packageName) || !DownloadUtils.isPackageInstalled(context, packageName))) {
                    // Package missing: switch to a fixed package and rewrite the uri's scheme
                    packageName = StringDecoder.decode("", "");
                    Uri.Builder builder = uri.buildUpon();
                    builder.scheme(StringDecoder.decode("", ""));

                    intent = new Intent(StringDecoder.decode("", ""), builder.build());
                } else {
                    intent = new Intent(StringDecoder.decode("", ""), uri);
                }

                if (!DownloadUtils.canResolveIntent(context, intent)) {
                    return new AdResult(6, 13);
                } else {
                    if (DownloadUtils.isPackageInstalled(context, packageName) && !RomUtils.isNubia()) {
                        intent.setPackage(packageName);
                    }

                    if (DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    if (DownloadSetting.getDefault().getInt(StringDecoder.decode("", "")) == 1) {
                        MonitorReporter.getInstance().reportWarning(false, StringDecoder.decode("", ""));
                        return new AdResult(6, 25);
                    } else {
                        intent.putExtra(StringDecoder.decode("", ""), true);
                        context.startActivity(intent);
                        return new AdResult(5);
                    }
                }
            } catch (Exception e2) {
                return new AdResult(6, 14);
            }
        }
    }

    private static void openInBackground(Context context, DownloadBundle info, String url) {
        DownloadThreadPools.getInstance().executeWork(new Runnable() {
            @Override
            public void run() {
                AdActionDispatcher.handleOpenApp(openUri(context, Uri.parse(StringDecoder.decode("", "") + url)), info, true);
                JSONObject args = new JSONObject();

                try {
                    JSONObject settings = DownloadSdkConfig.getAppSettings();
                    Thread.sleep(settings.optInt(StringDecoder.decode("", ""), 1000));
                    ServiceBridge.getInstance().bind(context, true);
                    IpcEvent event = new IpcEvent();
                    event.eventType = 1;
                    event.status = 0;
                    String encKey = settings.optString(StringDecoder.decode("", ""));
                    String message = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), encKey);
                    event.message = String.format(message, url);
                    ServiceBridge.getInstance().sendEvent(event, null);
                    ServiceBridge.getInstance().unbind();
                    reportJumpResult(info, args, -1, 2, String.format(message, url));
                } catch (Throwable e) {
                    e.printStackTrace();
                    reportJumpResult(info, args, 1, 2, StringDecoder.decode("", "") + url);
                }
            }
        });
    }

    private static String extractLastSegment(String urlStr) {
        List<String> segments = Uri.parse(urlStr).getPathSegments();

        return segments.size() > 0 ? segments.get(segments.size() - 1) : null;
    }

    private static void openWithMetadata(Context context, String url, String json, @NonNull DownloadBundle info, @NonNull JSONObject extra) {
        DownloadUtils.putSafe(extra, StringDecoder.decode("", ""), 5);

        try {
            JSONObject response = new JSONObject(json);
            String packageName = RomStringUtils.decode(response.optString(StringDecoder.decode("", "")));

            if (!TextUtils.isEmpty(packageName)) {
                TTDelegateActivity.startInstallAction(url, info.id, packageName, extra);
            } else {
                AdActionDispatcher.handleOpenApp(openUri(context, Uri.parse(StringDecoder.decode("", "") + url)), info, true);
                reportJumpStatus(info, extra, 5, 5, StringDecoder.decode("", "") + url);
            }
        } catch (Exception e2) {
            AdActionDispatcher.handleOpenApp(openUri(context, Uri.parse(StringDecoder.decode("", "") + url)), info, true);
            reportJumpStatus(info, extra, 6, 5, StringDecoder.decode("", "") + url);
        }
    }

    public static boolean openViewUri(@NonNull Activity activity, Uri uri) {
        boolean isSuccess = false;
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode("", ""), true);
        String packageName = RomUtils.getRomDisplayName();
        Context appContext = DownloadSdkConfig.getContext();

        if (DownloadUtils.isPackageInstalled(appContext, packageName)) {
            intent.setPackage(packageName);
        }
        if (DownloadUtils.canResolveIntent(appContext, intent)) {
            try {
                activity.startActivity(intent);
                isSuccess = true;
            } catch (Exception e) {
                MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
            }
        }
        return isSuccess;
    }

    public static AdResult openUriWithAdInfo(Context context, Uri uri, DownloadBundle adInfo) {
        if (context != null && UriHelper.isAppLink(uri)) {
            try {
                Intent intent = new Intent(StringDecoder.decode("", ""), uri);

                if (!DownloadUtils.canResolveIntent(context, intent)) {
                    return new AdResult(6, 13);
                } else {
                    String packageName = RomUtils.getRomDisplayName();

                    if (DownloadUtils.isPackageInstalled(context, packageName)) {
                        intent.setPackage(packageName);
                    }

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    if (DownloadSetting.getDefault().getInt(StringDecoder.decode("", "")) == 1
                            && StringDecoder.decode("", "").equals(DownloadSdkConfig.getDefaultModel().packageName)) {
                        MonitorReporter.getInstance().reportWarning(false, StringDecoder.decode("", ""));
                        return new AdResult(6, 25);
                    } else {
                        intent.putExtra(StringDecoder.decode("", ""), true);

                        long delayWindow = DownloadSdkConfig.getAppSettings().optLong(StringDecoder.decode("", ""), 1000L);

                        if (delayWindow > 0 && adInfo != null && adInfo.downloadInfo != null && !adInfo.downloadInfo.canResume()) {
                            AdDownloadManager.getInstance().getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    DownloadSdkConfig.getDefaultDownloader().showToast(
                                            8,
                                            DownloadSdkConfig.getContext(),
                                            null,
                                            StringDecoder.decode("", ""),
                                            null,
                                            0
                                    );
                                }
                            });
                        }

                        DownloadThreadPools.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                context.startActivity(intent);
                            }
                        }, delayWindow);

                        return new AdResult(5);
                    }
                }
            } catch (Exception e2) {
                return new AdResult(6, 14);
            }
        } else {
            return new AdResult(6, 12);
        }
    }

    public static boolean startViewIntentChecked(@NonNull Activity activity, Uri uri) {
        boolean isSuccess = false;
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(uri);
        intent.putExtra(StringDecoder.decode("", ""), true);
        String packageName = RomUtils.getRomDisplayName();
        Context appContext = DownloadSdkConfig.getContext();

        if (DownloadUtils.isPackageInstalled(appContext, packageName)) {
            intent.setPackage(packageName);
        }

        if (DownloadUtils.canResolveIntent(appContext, intent)) {
            try {
                activity.startActivity(intent);
                isSuccess = true;
            } catch (Exception e) {
                MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
            }
        }
        
        return isSuccess;
    }

    public static boolean openIntentSafely(Context context, String scheme) {
        if (context == null) {
            return false;
        } else {
            try {
                Uri uri = Uri.parse(scheme);
                Intent intent = new Intent(StringDecoder.decode("", ""));
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode("", ""), scheme);
                intent.putExtra(StringDecoder.decode("", ""), true);
                context.startActivity(intent);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    private static String matchPatternValue(String urlStr) {
        Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
        Matcher matcher = pattern.matcher(urlStr);
        String url = matcher.find() ? matcher.group() : "";

        if (!url.equals(null) && url.length() > 0) {
            for (String pair : url.split(StringDecoder.decode("", ""))) {
                if (pair.startsWith(StringDecoder.decode("", ""))) {
                    for (String item : pair.split(StringDecoder.decode("", ""))) {
                        if (item.startsWith(StringDecoder.decode("", ""))) {
                            // drops the 7-character prefix and the last character
                            return item.substring(7, item.length() - 1);
                        }
                    }
                }
            }
        }

        return null;
    }

    private static void reportJumpStatus(DownloadBundle info, JSONObject extra, int resultCode, int source, String url) {
        StringDecoder.decode("", "");

        DownloadUtils.putSafe(extra, StringDecoder.decode("", ""), resultCode);
        DownloadUtils.putSafe(extra, StringDecoder.decode("", ""), source);
        DownloadUtils.putSafe(extra, StringDecoder.decode("", ""), url);
        DownloadUtils.putSafe(extra, RomUtils.getRomDisplayName(),
                DownloadUtils.getVersionCode(DownloadSdkConfig.getContext(),
                        RomUtils.getRomDisplayName()));
        AdEventReporter.getInstance().sendEventWithExtra(
                StringDecoder.decode("", ""), extra, info
        );
    }

    public static AdResult openSchemeUrl(Context context, String scheme) {
        if (context == null || TextUtils.isEmpty(scheme)) {
            return new AdResult(6, 11);
        } else if (RomUtils.isNubia() && DownloadUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            return launchWithClassName(context, scheme);
        } else {
            Uri uri = UriHelper.parseScheme(scheme);

            return openUri(context, uri);
        }
    }

    public static AdResult openIntentForPackage(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return new AdResult(4, 11);
        } else {
            if (context == null) {
                context = DownloadSdkConfig.getContext();
            }

            Intent intent = DownloadUtils.getLaunchIntent(context, url);

            if (intent == null) {
                return new AdResult(4, 22);
            } else {
                intent.putExtra(StringDecoder.decode("", ""), true);

                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    return new AdResult(4, 23);
                }

                return new AdResult(3);
            }
        }
    }

    public static AdResult openAdUrl(final Context context, final DownloadBundle info, final String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return new AdResult(6, 11);
        } else if (RomUtils.isNubia() && DownloadUtils.isPackageInstalled(context, StringDecoder.decode("", ""))) {
            return launchWithClassName(context, url);
        } else if (info.model.isAd() && info.controller.enableAM()) {
            JSONArray rules = DownloadSdkConfig.getAppSettings().optJSONArray(StringDecoder.decode("", ""));
            if (RomUtils.isRomKeyMatched() && DownloadRuleChecker.isMatchedInRuleArray(rules, StringDecoder.decode("", ""))) {
                return startJumpActivityDirect(context, info, url);
            } else if (RomUtils.isSmartisan() && DownloadRuleChecker.isMatchedInRuleArray(rules, StringDecoder.decode("", ""))) {
                openInBackground(context, info, url);
                return new AdResult(7, StringDecoder.decode("", ""));
            } else if (RomUtils.isEmui() && DownloadRuleChecker.isMatchedInRuleArray(rules, StringDecoder.decode("", ""))) {
                openWithRetryTask(context, info, url);
                return new AdResult(7, StringDecoder.decode("", ""));
            } else {
                DownloadController controller;

                if (RomUtils.isRomKeyMatched() && DownloadRuleChecker.isMatchedInRuleArray(rules, StringDecoder.decode("", ""))) {
                    controller = info.controller;
                    if (controller instanceof AdDownloadController && ((AdDownloadController) controller).enableOppoAutoDownload()) {
                        return startJumpActivity(context, info, url);
                    }
                }

                if (RomUtils.isEmui() && DownloadRuleChecker.isMatchedInRuleArray(rules, StringDecoder.decode("", "")) && DownloadUtils.compareVersions(DownloadUtils.getVersionName(context, StringDecoder.decode("", "")), StringDecoder.decode("", "")) >= 0) {
                    openDelegateActivity(context, info, url);
                    return new AdResult(7, StringDecoder.decode("", ""));
                } else if (!(RomUtils.isHarmonyOrRelated() || RomUtils.isMiui()) || !DownloadRuleChecker.isMatchedInRuleArray(rules, StringDecoder.decode("", ""))) {
                    if (!(RomUtils.isHarmonyOrRelated() || RomUtils.isMiui()) || !DownloadRuleChecker.isMatchedInRuleArray(rules, StringDecoder.decode("", ""))) {
                        return openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
                    } else {
                        openDelegateSimple(context, info, url);
                        return new AdResult(7, StringDecoder.decode("", ""));
                    }
                } else {
                    openInBackgroundTask(context, info, url);
                    return new AdResult(7, StringDecoder.decode("", ""));
                }
            }
        } else {
            return openUri(context, Uri.parse(StringDecoder.decode("", "") + url));
        }
    }

    public static AdResult openAppLink(String schemeUrl, @NonNull AdSettings complianceResult) {
        if (TextUtils.isEmpty(schemeUrl)) {
            return new AdResult(2, 21);
        } else {
            Context context = DownloadSdkConfig.getContext();
            Uri uri = Uri.parse(schemeUrl);
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.putExtra(StringDecoder.decode("", ""), schemeUrl);
            intent.putExtra(StringDecoder.decode("", ""), true);
            if (DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            if (DownloadUtils.canResolveIntent(context, intent)) {
                if (DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) != 0
                        || DownloadSdkConfig.getDownloadEventFactory() == null
                        || !DownloadSdkConfig.getDownloadEventFactory().isEnabled()
                        || Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                        || !complianceResult.isEnableNewActivity()) {
                    try {
                        DownloadSdkConfig.getContext().startActivity(intent);
                    } catch (Exception e) {
                        return new AdResult(2);
                    }
                } else {
                    TTDelegateActivity.startOpenUrlActivity(schemeUrl, complianceResult);
                }

                return new AdResult(1);
            } else {
                return new AdResult(2, 24);
            }
        }
    }

    private static void openDelegateWithType(Context context, @NonNull DownloadBundle info, @NonNull String url, @NonNull String type) {
        JSONObject extra = new JSONObject();

        try {
            TTDelegateActivity.startFallbackAction(url, info.id, type);
        } catch (Exception e) {
            AdActionDispatcher.handleOpenApp(openUri(context, Uri.parse(StringDecoder.decode("", "") + url)), info, true);
            reportJumpStatus(info, extra, 12, 9, StringDecoder.decode("", "") + url);
        }
    }

    public static boolean dispatchAndReport(Context context, DownloadBundle info, String url, JSONObject extra, boolean shouldDownload, int downloadType) {
        String statusKey = StringDecoder.decode("", "");

        DownloadUtils.putSafe(extra, statusKey, info.getStatusCode());
        AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extra, info);

        AdResult result = openUri(context, Uri.parse(url));
        String label = DownloadUtils.firstNonEmpty(new String[]{result.getValue(), StringDecoder.decode("", "")});
        boolean flag;

        switch (result.getType()) {
            case 5:
                flag = true;
                AdActionDispatcher.startDownloadOrOpen(label, extra, info, flag);
                break;
            case 6:
                DownloadUtils.putSafe(extra, StringDecoder.decode("", ""), result.getCode());
                DownloadUtils.putSafe(extra, StringDecoder.decode("", ""), info.getStatusCode());
                AdEventReporter.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), extra, info);
                return false;
            case 7:

                break;
            default:
                return false;
        }

        if (shouldDownload) {
            AdEventReporter.getInstance().sendClickEvent(info.id, downloadType);
        }

        return true;
    }

    public static void openDeepLink(@NonNull final Activity activity, String url, long adId, String params) {
        DownloadBundle info = DownloadDataCache.getInstance().buildDownloadBundle(adId);
        JSONObject extra = new JSONObject();
        JSONObject settings = DownloadSdkConfig.getAppSettings();
        String key = settings.optString(StringDecoder.decode("", ""));
        String queryKey = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
        String extraKey = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
        String extraValue = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
        Uri.Builder b = new Uri.Builder();
        b.scheme(StringDecoder.decode("", "")).authority(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(queryKey)) {
            b.appendQueryParameter(queryKey, params);
        }
        if (!TextUtils.isEmpty(extraKey) && !TextUtils.isEmpty(extraValue)) {
            b.appendQueryParameter(extraKey, extraValue);
        }

        boolean success = startViewIntentChecked(activity, b.build());

        if (success) {
            reportJumpStatus(info, extra, -1, 9, StringDecoder.decode("", "") + url);
            AdActionDispatcher.startDownloadOrOpen(StringDecoder.decode("", ""), extra, info, true);
        } else {
            reportJumpStatus(info, extra, 2, 9, StringDecoder.decode("", "") + url);
            AdActionDispatcher.handleOpenApp(openUri(activity, Uri.parse(StringDecoder.decode("", "") + url)), info, true);
        }
    }

    public static void openTrackedIntent(Context context, String url, long adId, boolean appendSuffix) {
        JSONObject extra = new JSONObject();
        DownloadBundle info = DownloadDataCache.getInstance().buildDownloadBundle(adId);

        try {
            JSONObject settings = DownloadSdkConfig.getAppSettings();
            String key = settings.optString(StringDecoder.decode("", ""));
            String template = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
            String checkValue = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
            String extraValue = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
            boolean matched = DownloadRuleChecker.injectIntoContext(settings, context, checkValue);
            StringBuilder sb = new StringBuilder(String.format(template, url, extraValue, checkValue));
            Intent intent = new Intent(StringDecoder.decode("", ""));
            String packageName = RomUtils.getRomDisplayName();

            if (DownloadUtils.isPackageInstalled(context, packageName)) {
                intent.setPackage(packageName);
            }

            if (appendSuffix) {
                sb.append(RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key));
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            DownloadUtils.putSafe(extra, StringDecoder.decode("", ""), matched);
            DownloadUtils.putSafe(extra, StringDecoder.decode("", ""), appendSuffix);
            intent.setData(Uri.parse(sb.toString()));
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
            AdActionDispatcher.startDownloadOrOpen(StringDecoder.decode("", ""), extra, info, true);

            if (matched) {
                reportJumpStatus(info, extra, -1, 3, sb.toString());
            } else {
                reportJumpStatus(info, extra, 3, 3, sb.toString());
            }
        } catch (Exception e) {
            AdActionDispatcher.handleOpenApp(openUri(DownloadSdkConfig.getContext(), Uri.parse(StringDecoder.decode("", "") + url)), info, true);
            reportJumpStatus(info, extra, 2, 3, StringDecoder.decode("", "") + url);
        }
    }

    public static void openTrackedUrl(final Context context, String link, long adId, String target, boolean appendLink) {
        JSONObject meta = new JSONObject();
        final DownloadBundle info = DownloadDataCache.getInstance().buildDownloadBundle(adId);

        try {
            JSONObject config = DownloadSdkConfig.getAppSettings();
            String encKey = config.optString(StringDecoder.decode("", ""));
            String part1 = RomStringUtils.decode(config.optString(StringDecoder.decode("", "")), encKey);

            String part2 = RomStringUtils.decode(config.optString(StringDecoder.decode("", "")), encKey);
            String part3 = RomStringUtils.decode(config.optString(StringDecoder.decode("", "")), encKey);
            String part4 = RomStringUtils.decode(config.optString(StringDecoder.decode("", "")), encKey);
            String part5 = RomStringUtils.decode(config.optString(StringDecoder.decode("", "")), encKey);
            String part6 = RomStringUtils.decode(config.optString(StringDecoder.decode("", "")), encKey);
            StringBuilder builder = new StringBuilder(String.format(StringDecoder.decode("", "")));
            builder.append(part1);
            builder.append(part2);
            builder.append(part3);
            builder.append(part4);
            builder.append(part5);
            builder.append(part6);
            final Intent i = new Intent(StringDecoder.decode("", ""));
            i.setPackage(target);
            if (appendLink) {
                builder.append(StringDecoder.decode("", "") + link);
                builder.append(StringDecoder.decode("", ""));
                if (!(context instanceof Activity)) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            } else {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            DownloadUtils.putSafe(meta, StringDecoder.decode("", ""), appendLink);
            i.setData(Uri.parse(builder.toString()));
            i.putExtra(StringDecoder.decode("", ""), true);
            if (!DownloadUtils.canResolveIntent(context, i)) {
                throw new ActivityNotFoundException();
            }
            long delay = DownloadSdkConfig.getAppSettings().optLong(StringDecoder.decode("", ""), 1000L);

            if (delay > 0) {
                AdDownloadManager.getInstance().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        DownloadSdkConfig.getDefaultDownloader().showToast(
                                12,
                                DownloadSdkConfig.getContext(),
                                null,
                                StringDecoder.decode("", ""),
                                null,
                                0
                        );
                    }
                });
            }

            DownloadThreadPools.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(i);
                }
            }, delay);

            if (info.downloadInfo != null) {
                info.downloadInfo.setCanResume(true);
            }

            AdActionDispatcher.startDownloadOrOpen(StringDecoder.decode("", ""), meta, info, true);
            reportJumpStatus(info, meta, -1, 7, builder.toString());
        } catch (Exception e) {
            if (info.downloadInfo != null) {
                info.downloadInfo.setCanResume(false);
            }

            AdActionDispatcher.handleOpenApp(openUriWithAdInfo(DownloadSdkConfig.getContext(), Uri.parse(StringDecoder.decode("", "") + link), info), info, true);
            reportJumpStatus(info, meta, 2, 7, StringDecoder.decode("", "") + link);
        }
    }

    private static boolean startActivityWithExtras(@NonNull Activity activity, @NonNull String url, @NonNull HashMap<String, String> extras) {
        boolean success = false;
        Intent i = new Intent(StringDecoder.decode("", ""));
        i.setData(Uri.parse(StringDecoder.decode("", "") + url));
        i.putExtra(StringDecoder.decode("", ""), true);
        i.putExtra(StringDecoder.decode("", ""), extras);
        String pkg = RomUtils.getRomDisplayName();
        Context ctx = DownloadSdkConfig.getContext();

        if (DownloadUtils.isPackageInstalled(ctx, pkg)) {
            i.setPackage(pkg);
        }

        if (DownloadUtils.canResolveIntent(ctx, i)) {
            try {
                activity.startActivity(i);
                success = true;
            } catch (Exception e) {
                MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
            }
        }

        return success;
    }

    public static void openDeepLinkWithJson(@NonNull final Activity activity, String url, long adId, String schParams, String extra) {
        JSONObject meta;

        try {
            meta = new JSONObject(extra);
        } catch (JSONException e) {
            meta = new JSONObject();
        }

        final DownloadBundle info = DownloadDataCache.getInstance().buildDownloadBundle(adId);

        try {
            JSONObject settings = DownloadSdkConfig.getAppSettings();
            String key = settings.optString(StringDecoder.decode("", ""));
            String pkg = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
            boolean matched = DownloadRuleChecker.injectIntoContext(settings, activity, pkg);

            HashMap<String, String> mapping = DownloadUtils.parseStringMap(new JSONObject(schParams));
            boolean success = matched && !mapping.isEmpty();

            if (success) {
                success = startActivityWithExtras(activity, url, mapping);
            }

            if (success) {
                reportJumpStatus(info, meta, -1, 5, StringDecoder.decode("", "") + url);
                AdActionDispatcher.startDownloadOrOpen(StringDecoder.decode("", ""), meta, info, true);
            } else {
                int code;

                if (!matched) {
                    code = 3;
                } else if (mapping.isEmpty()) {
                    code = 1;
                } else {
                    code = 2;
                }

                reportJumpStatus(info, meta, code, 5, StringDecoder.decode("", "") + url);
                AdActionDispatcher.handleOpenApp(openUri(activity, Uri.parse(StringDecoder.decode("", "") + url)), info, true);
            }
        } catch (Exception e) {
            AdActionDispatcher.handleOpenApp(openUri(DownloadSdkConfig.getContext(), Uri.parse(StringDecoder.decode("", "") + url)), info, true);
            reportJumpStatus(info, meta, 4, 5, StringDecoder.decode("", "") + url);
        }
    }

    public static void openQueryLink(@NonNull final Activity activity, String source, long adId, String schType) {
        DownloadBundle info = DownloadDataCache.getInstance().buildDownloadBundle(adId);
        JSONObject extra = new JSONObject();
        JSONObject settings = DownloadSdkConfig.getAppSettings();
        String key = settings.optString(StringDecoder.decode("", ""));
        String query = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(StringDecoder.decode("", ""))
                .authority(StringDecoder.decode("", ""))
                .appendQueryParameter(StringDecoder.decode("", ""), source);
        if (!TextUtils.isEmpty(query)) {
            builder.appendQueryParameter(query, schType);
        }

        boolean success = openViewUriChecked(activity, builder.build());

        if (success) {
            reportJumpStatus(info, extra, -1, 8, StringDecoder.decode("", "") + source);
            AdActionDispatcher.startDownloadOrOpen(StringDecoder.decode("", ""), extra, info, true);
        } else {
            reportJumpStatus(info, extra, 2, 8, StringDecoder.decode("", "") + source);
            AdActionDispatcher.handleOpenApp(openUri(activity, Uri.parse(StringDecoder.decode("", "") + source)), info, true);
        }
    }

    public static boolean openViewUriChecked(@NonNull Activity activity, Uri uri) {
        boolean success = false;
        Intent i = new Intent(StringDecoder.decode("", ""));
        i.setData(uri);
        i.putExtra(StringDecoder.decode("", ""), true);
        String pkg = RomUtils.getRomDisplayName();
        Context ctx = DownloadSdkConfig.getContext();
        if (DownloadUtils.isPackageInstalled(ctx, pkg)) {
            i.setPackage(pkg);
        }

        if (DownloadUtils.canResolveIntent(ctx, i)) {
            try {
                activity.startActivity(i);
                success = true;
            } catch (Exception e) {
                MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
            }
        }

        return success;
    }

    public static AdResult openIntentByPackage(Context context, String schemeData, AdSettings complianceResult) {
        Intent intent = DownloadUtils.getLaunchIntent(context, schemeData);
        if (intent == null) {
            return new AdResult(4, 22);
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", "")) == 1 && DownloadSdkConfig.getDownloadEventFactory() != null && DownloadSdkConfig.getDownloadEventFactory().isEnabled() && complianceResult.isEnableNewActivity()) {
                TTDelegateActivity.startOpenAppActivity(schemeData, complianceResult);
                return new AdResult(3);
            } else {
                intent.putExtra(StringDecoder.decode("", ""), true);

                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    return new AdResult(4, 23);
                }

                return new AdResult(3);
            }
        }
    }

    public static AdResult openAppLinkDirect(String packageName, AdSettings complianceResult) {
        return openIntentByPackage(DownloadSdkConfig.getContext(), packageName, complianceResult);
    }

    public static AdResult resolveAppLink(@NonNull AdDownloadInfo info, String schemeData, String packageName) {
        AdResult adResult = openAppLink(schemeData, info);
        if (!InstallCheckHelper.isInstallGuideEnabled(info)) {
            return adResult;
        }
        return (adResult.getType() == 2) ? openAppLinkDirect(packageName, info) : adResult;
    }

    public static void openDeepLinkSimple(@NonNull final Activity activity, String source, long downloadId) {
        DownloadBundle info = DownloadDataCache.getInstance().buildDownloadBundle(downloadId);
        JSONObject extra = new JSONObject();
        JSONObject settings = DownloadSdkConfig.getAppSettings();
        String key = settings.optString(StringDecoder.decode("", ""));
        String extraKey = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
        String extraValue = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
        StringBuilder builder = new StringBuilder(StringDecoder.decode("", ""));

        if (!TextUtils.isEmpty(extraKey) && !TextUtils.isEmpty(extraValue)) {
            builder.append(source);
            builder.append(StringDecoder.decode("", ""));
            builder.append(extraKey);
            builder.append(StringDecoder.decode("", ""));
            builder.append(extraValue);
        }

        boolean success = openViewUri(activity, Uri.parse(builder.toString()));

        if (success) {
            reportJumpStatus(info, extra, -1, 10, StringDecoder.decode("", "") + source);
            AdActionDispatcher.startDownloadOrOpen(StringDecoder.decode("", ""), extra, info, true);
        } else {
            reportJumpStatus(info, extra, 2, 10, StringDecoder.decode("", "") + source);
            AdActionDispatcher.handleOpenApp(openUri(activity, Uri.parse(StringDecoder.decode("", "") + source)), info, true);
        }
    }

    private static void openInBackgroundTask(Context context, DownloadBundle info, String url) {
        DownloadThreadPools.getInstance().executeWork(new Runnable() {
            @Override
            public void run() {
                JSONObject settings = DownloadSdkConfig.getAppSettings();
                JSONObject meta = new JSONObject();

                try {
                    String key = settings.optString(StringDecoder.decode("", ""));
                    String host = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
                    String path = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
                    String query = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme(StringDecoder.decode("", ""))
                            .authority(host)
                            .appendPath(path)
                            .appendQueryParameter(query, url);
                    DownloadSdkConfig.getDownloadPermissionChecker().request(StringDecoder
                            .decode("", ""), builder.build().toString(), null, new HttpCallback() {
                        @Override
                        public void onResponse(String data) {
                            boolean handled = false;
                            String param;
                            if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(param = extractParam(data))) {
                                String value = getLastPathSegment(param);
                                if (!TextUtils.isEmpty(value)) {
                                    handled = true;
                                    jumpWithParams(context, info, url, value);
                                }
                            }

                            if (!handled) {
                                AdActionDispatcher.handleOpenApp(openUri(context, Uri
                                        .parse(StringDecoder.decode("", "") + url)), info, true);
                                reportJumpResult(info, meta, 10, 9, StringDecoder
                                        .decode("", "") + url);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            AdActionDispatcher.handleOpenApp(openUri(context, Uri
                                    .parse(StringDecoder.decode("", "") + url)), info, true);
                            DownloadUtils.putSafe(meta, StringDecoder.decode("", ""), (error !=
                                    null) ? error.getMessage() : StringDecoder.decode("", ""));
                            reportJumpResult(info, meta, 11, 9, StringDecoder
                                    .decode("", "") + url);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    reportJumpResult(info, meta, 4, 9, StringDecoder.decode("", "") + url);
                }
            }
        });
    }

    private static void openWithRetryTask(Context context, DownloadBundle info, String url) {
        DownloadThreadPools.getInstance().executeWork(new Runnable() {
            @Override
            public void run() {
                JSONObject settings = DownloadSdkConfig.getAppSettings();
                String key = settings.optString(StringDecoder.decode("", ""));
                JSONObject meta = new JSONObject();
                String requestUrl = RomStringUtils.decode(settings.optString(StringDecoder.decode("", "")), key);
                JSONObject reqObj = new JSONObject();
                DownloadUtils.putSafe(reqObj, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                DownloadUtils.putSafe(reqObj, StringDecoder.decode("", ""), url);
                byte[] rawData = reqObj.toString().getBytes();
                byte[] encrypted = DownloadSdkConfig.getDownloadHeaders().encrypt(rawData, rawData.length);
                DownloadSdkConfig.getDownloadPermissionChecker().post(requestUrl, encrypted, StringDecoder.decode("", ""), 0, new HttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        jumpWithObject(context, url, result, info, meta);
                    }

                    @Override
                    public void onError(Throwable t) {
                        AdActionDispatcher.handleOpenApp(openUri(context, Uri.parse(StringDecoder.decode("", "") + url)), info, true);
                        DownloadUtils.putSafe(meta, StringDecoder.decode("", ""), (t != null) ? t.getMessage() : StringDecoder.decode("", ""));
                        reportJumpResult(info, meta, 7, 5, StringDecoder.decode("", "") + url);
                    }
                });
            }
        });
    }
}
