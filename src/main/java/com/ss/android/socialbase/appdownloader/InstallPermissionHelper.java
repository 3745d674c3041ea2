package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.e_2;

import com.ss.android.socialbase.appdownloader.intent.FlagsOnlyIntent;
import com.ss.android.socialbase.appdownloader.intent.BaseIntent;
import com.ss.android.socialbase.appdownloader.intent.InstallPermissionIntent;
import com.ss.android.socialbase.appdownloader.intent.IntentFactory;
import com.ss.android.socialbase.appdownloader.rom.DownloadRuleChecker;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.appdownloader.rom.RomUtils;
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.dispatch.DispatchHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.lifecycle.AppForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public class InstallPermissionHelper {

    private static InstallResultListener resultListener;
    private static InstallRetryScheduler pendingTask;
    private static final String emptyString = "";

    public static boolean canInstallUnknownSources(Context context) {
        return isUnknownSourcesEnabled(context);
    }

    private static boolean isUnknownSourcesEnabled(Context context) {
        if (context != null) {
            try {
                return Settings.Secure.getInt(context.getContentResolver(),
                        StringDecoder.decode("", ""), 1) > 0;
            } catch (Throwable th) {
                // Ignore read failures and fall back to the default allowed state.
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean canRequestInstalls(Context context) {
        if (context != null) {
            try {
                return context.getPackageManager().canRequestPackageInstalls();
            } catch (Throwable th) {
                // Ignore permission query failures and keep the app flow moving.
            }
        }

        return true;
    }

    public static boolean canInstallPackages(Context context) {
        return canRequestInstalls(context);
    }

    public static InstallRetryScheduler setPendingTask(InstallRetryScheduler task) {
        pendingTask = task;
        return task;
    }

    public static void reportInstallFlags(int downloadId, boolean isFlyme, boolean hasFlymeUnknownSource) {
        sendInstallFlags(downloadId, isFlyme, hasFlymeUnknownSource);
    }

    public static boolean launchInstallIntent(Context context, Intent intent) {
        return launchInstallIntentSafe(context, intent);
    }

    public static boolean installByStrategies(Context context, DownloadInfo downloadInfo, Intent installIntent, boolean triggerInstallNow) {
        JSONArray ruleCandidates = DownloadSetting.get(downloadInfo.getId()).getJSONArray(StringDecoder.decode("", "")); // Retrieve rule strategies
        if (ruleCandidates == null) {
            return false;
        }
        int ruleCount = ruleCandidates.length();
        for (int i = 0; i < ruleCount; i++) {
            JSONObject strategy = ruleCandidates.optJSONObject(i);
            if (DownloadRuleChecker.isRuleMatched(strategy) && installByStrategy(context, downloadInfo, installIntent, strategy, triggerInstallNow)) {
                return true;
            }
        }
        return false;
    }

    private static boolean installByStrategy(Context context, DownloadInfo downloadInfo, Intent installIntent, JSONObject strategyJson, boolean triggerInstallNow) {
        if (strategyJson == null || downloadInfo == null) {
            return false;
        }
        DownloadRecord result = new DownloadRecord();
        String md5OrStrategyCode = strategyJson.optString(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(md5OrStrategyCode)) {
            return false;
        }

        DownloadSetting setting = DownloadSetting.getByInfo(downloadInfo);
        boolean installStarted = false;
        result.md5 = md5OrStrategyCode;
        int strategyType;
        if (md5OrStrategyCode.equals(StringDecoder.decode("", ""))) {
            strategyType = 0;
        } else if (md5OrStrategyCode.equals(StringDecoder.decode("", ""))) {
            strategyType = 1;
        } else if (md5OrStrategyCode.equals(StringDecoder.decode("", ""))) {
            strategyType = 2;
        } else if (md5OrStrategyCode.equals(StringDecoder.decode("", ""))) {
            strategyType = 3;
        } else if (md5OrStrategyCode.equals(StringDecoder.decode("", ""))) {
            strategyType = 4;
        } else if (md5OrStrategyCode.equals(StringDecoder.decode("", ""))) {
            strategyType = 5;
        } else if (md5OrStrategyCode.equals(StringDecoder.decode("", ""))) {
            strategyType = 6;
        } else if (md5OrStrategyCode.equals(StringDecoder.decode("", ""))) {
            strategyType = 7;
        } else {
            strategyType = -1;
        }
        DownloadRecord checkResult;
        switch (strategyType) {
            case 0:
            case 1:
            case 2:
                // Types 0 and 1 require a redirected save path, type 2 does not
                if (strategyType != 2 && !downloadInfo.isSavePathRedirected()) {
                    result.status = downloadInfo.getAntiHijackErrorCode(-1);
                    break;
                }
                checkResult = resolveInstallTarget(strategyJson, setting);
                if (checkResult.status != 0) {
                    result = checkResult;
                    break;
                }
                if (md5OrStrategyCode.equals(StringDecoder.decode("", ""))
                        && TextUtils.isEmpty(downloadInfo.getDBJsonString(StringDecoder.decode("", "")))) {
                    result.status = downloadInfo.getAntiHijackErrorCode(10);
                    break;
                }
                installStarted = installFromSplitPaths(context, downloadInfo, strategyJson, result);
                break;
            case 3:
                checkResult = resolveInstallTarget(strategyJson, setting);
                if (checkResult.status != 0) {
                    result = checkResult;
                    break;
                }
                if (!downloadInfo.isSavePathRedirected()) {
                    result.status = downloadInfo.getAntiHijackErrorCode(-1);
                    break;
                }
                installStarted = installFromSavePath(context, downloadInfo, strategyJson, result);
                break;
            case 4:
                result.md5 = StringDecoder.decode("", "");
                if (!RomUtils.isEmui()) {
                    result.status = 2;
                    break;
                }
                try {
                    AppInstallHelper.startInstallIntent(context, installIntent);
                    result.status = 0;
                    installStarted = true;
                } catch (Throwable th) {
                    result.status = 4;
                    result.url = th.toString();
                }
                break;
            case 5:
                checkResult = checkDirectInstall(strategyJson, setting);
                if (checkResult.status != 0) {
                    result = checkResult;
                    break;
                }
                installStarted = installIntentWithResult(context, downloadInfo, strategyJson, result, setting);
                break;
            case 6:
                md5OrStrategyCode = DownloadUtils.buildMd5SavePath(setting.getString(StringDecoder.decode("", "")), setting.getString(StringDecoder.decode("", "")));
                checkResult = checkInstallSupport(strategyJson, md5OrStrategyCode, context, setting);
                if (checkResult.status != 0) {
                    result = checkResult;
                    break;
                }
                String targetPackage = context.getPackageName();
                if (DownloadRuleChecker.injectIntoContext(DownloadSetting.getGlobalSettings(), context, md5OrStrategyCode)) {
                    try {
                        AppInstallHelper.startInstallIntent(context, installIntent);
                        result.status = 0;
                        installStarted = true;
                    } catch (Throwable th) {
                        result.status = 1;
                        result.url = th.toString();
                    } finally {
                        DownloadRuleChecker.injectIntoContext(DownloadSetting.getGlobalSettings(), context, targetPackage);
                    }
                } else {
                    result.status = 11;
                }
                break;
            case 7:
                boolean isLowVersion = Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !RomUtils.isFlyme();
                boolean needPrompt = strategyJson.optInt(StringDecoder.decode("", ""), 0) == 1;
                if (isLowVersion || (!needPrompt && !triggerInstallNow)
                        || strategyJson.optInt(StringDecoder.decode("", "")) == 1) {
                    break;
                }
                installStarted = scheduleInstallPrompt(context, installIntent, strategyJson, downloadInfo.getId(), result);
                break;
            default:
                break;
        }

        if (installStarted) {
            downloadInfo.getTempCacheData().put(StringDecoder.decode("", ""), result.toJsonString());
        }
        if (resultListener != null) {
            downloadInfo.getTempCacheData().put(StringDecoder.decode("", ""), installIntent);
            resultListener.onInstallResult(downloadInfo, result);
        }
        return installStarted;
    }

    /**
     * Returns 0 when one of the matched strategies can be used, otherwise an error code.
     */
    public static int getInstallStrategyStatus(@NonNull DownloadSetting setting) {
        JSONObject config = setting.getJSONObject(StringDecoder.decode("", ""));
        if (config == null || TextUtils.isEmpty(config.optString(StringDecoder.decode("", "")))) {
            return 5;
        }
        if (!DownloadSetting.getDefault().getBoolean(StringDecoder.decode("", ""))) {
            return 4;
        }
        JSONArray ruleCandidates = setting.getJSONArray(StringDecoder.decode("", ""));
        int status = -1;
        if (ruleCandidates != null) {
            int ruleCount = ruleCandidates.length();
            for (int i = 0; i < ruleCount; i++) {
                JSONObject strategy = ruleCandidates.optJSONObject(i);
                if (DownloadRuleChecker.isRuleMatched(strategy)) {
                    String strategyCode = strategy.optString(StringDecoder.decode("", ""));
                    if (StringDecoder.decode("", "").equals(strategyCode)
                            || StringDecoder.decode("", "").equals(strategyCode)
                            || StringDecoder.decode("", "").equals(strategyCode)
                            || StringDecoder.decode("", "").equals(strategyCode)) {
                        status = resolveInstallTarget(strategy, setting).status;
                        if (status == 0) {
                            return 0;
                        }
                    } else if (StringDecoder.decode("", "").equalsIgnoreCase(strategyCode)
                            || StringDecoder.decode("", "").equalsIgnoreCase(strategyCode)) {
                        return 0;
                    } else if (StringDecoder.decode("", "").equalsIgnoreCase(strategyCode)) {
                        status = checkDirectInstall(strategy, setting).status;
                        if (status == 0) {
                            return 0;
                        }
                    }
                }
            }
        }
        return status;
    }

    @NonNull
    public static DownloadRecord resolveInstallTarget(JSONObject ruleConfig, DownloadSetting setting) {
        DownloadRecord result = new DownloadRecord();
        if (ruleConfig == null) {
            return result;
        }
        String packageNames = ruleConfig.optString(StringDecoder.decode("", ""));
        result.md5 = packageNames;
        boolean installerFound;
        if (StringDecoder.decode("", "").equals(packageNames)) {
            result.packageName = StringDecoder.decode("", "");
            installerFound = IntentFactory.tryLaunch(DownloadExecutors.getAppContext(), StringDecoder.decode("", ""), ruleConfig, setting);
            if (installerFound) {
                result.status = 0;
            } else {
                appendErrorCode(result, 3);
            }
        } else {
            packageNames = ruleConfig.optString(StringDecoder.decode("", ""));
            result.packageName = packageNames;
            if (!TextUtils.isEmpty(packageNames)) {
                String[] packageArray = packageNames.split(StringDecoder.decode("", ""));
                for (String packageName : packageArray) {
                    installerFound = IntentFactory.tryLaunch(DownloadExecutors.getAppContext(), packageName, ruleConfig, setting);
                    if (installerFound) {
                        result.status = 0;
                        break;
                    }
                    appendErrorCode(result, 3);
                }
            }
        }
        return result;
    }

    private static boolean installFromSavePath(Context context, @NonNull DownloadInfo downloadInfo, JSONObject ruleConfig, @NonNull DownloadRecord result) {
        if (context != null && ruleConfig != null) {
            String savePath = downloadInfo.getSavePath();
            if (TextUtils.isEmpty(savePath)) {
                return false;
            }
            result.filePath = StringDecoder.decode("", "");
            BaseIntent installIntent = IntentFactory.create(context, StringDecoder.decode("", ""), ruleConfig, downloadInfo);
            if (installIntent == null || !installIntent.isAvailable()) {
                result.status = 3;
                return false;
            }

            Intent intent = installIntent.createIntent();
            if (intent == null) {
                return false;
            }
            File apkPathFile = new File(savePath);
            boolean isMarkerCreated = createMarkerFile(apkPathFile, downloadInfo, ruleConfig);
            if (isMarkerCreated) {
                boolean installSuccess = launchInstallIntentSafe(context, intent);
                if (installSuccess) {
                    result.status = 0; // Installation in progress or successful
                } else {
                    result.status = 1; // Installation failed
                    return false;
                }
                return true;
            } else {
                result.status = 6; // Creating the marker file failed
            }

        }
        return false;
    }

    private static boolean installFromSplitPaths(Context context, DownloadInfo downloadInfo, JSONObject ruleConfig, DownloadRecord result) {
        if (context != null && ruleConfig != null) {
            String intentTypes = ruleConfig.optString(StringDecoder.decode("", ""));
            result.packageName = intentTypes;
            if (!TextUtils.isEmpty(intentTypes)) {
                String[] typeArray = intentTypes.split(StringDecoder.decode("", ""));
                String savePath = downloadInfo.getSavePath();
                if (TextUtils.isEmpty(savePath)) {
                    return false;
                }
                File apkPathFile = new File(savePath);
                StringBuilder errorInfo = new StringBuilder();
                String launchedType = null;
                boolean launched = false;
                // Try each intent type until one of them can be started
                for (String intentType : typeArray) {
                    BaseIntent resolvedIntent = IntentFactory.create(context, intentType, ruleConfig, downloadInfo);
                    if (resolvedIntent != null) {
                        Intent intent = resolvedIntent.createIntent();
                        if (intent != null) {
                            if (createMarkerFile(apkPathFile, downloadInfo, ruleConfig)) {
                                try {
                                    startActivityWithFlag(context, intent, false);
                                    launchedType = intentType;
                                    launched = true;
                                    break;
                                } catch (Throwable th) {
                                    errorInfo.append(intentType);
                                    errorInfo.append(StringDecoder.decode("", ""));
                                    errorInfo.append(describeError(th));
                                    appendErrorCode(result, 1);
                                }
                            } else {
                                appendErrorCode(result, 6);
                                e_2.a(errorInfo, intentType, "", "");
                            }
                        } else {
                            appendErrorCode(result, 3);
                            e_2.a(errorInfo, intentType, "", "");
                        }
                    }
                    errorInfo.append("  ");
                }
                if (!launched) {
                    result.url = errorInfo.toString();
                } else {
                    result.filePath = launchedType;
                    result.status = 0;
                }
                return launched;
            }
        }
        return false;
    }

    private static boolean createMarkerFile(File apkFile, DownloadInfo downloadInfo, @NonNull JSONObject ruleConfig) {
        if (apkFile == null) {
            return false;
        }
        String path = apkFile.getPath();
        JSONObject markerConfig = DownloadSetting.get(downloadInfo.getId()).getJSONObject(StringDecoder.decode("", ""));
        File markerFile = null;
        String markerName;
        if (markerConfig != null) {
            markerName = markerConfig.optString(StringDecoder.decode("", ""));
        } else {
            markerName = null;
        }
        if (!TextUtils.isEmpty(markerName)) {
            markerFile = new File(path + File.separator + markerName);
        }
        try {
            if (markerFile != null && markerFile.createNewFile()) {
                markerFile.deleteOnExit();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean scheduleInstallPrompt(Context context, @Nullable Intent installIntent, JSONObject ruleConfig, int downloadId, @Nullable DownloadRecord result) {
        if (context == null || ruleConfig == null) {
            return false;
        }

        long promptIntervalMin = ruleConfig.optLong(StringDecoder.decode("", ""), 0L);
        if (promptIntervalMin <= 0) {
            return false;
        }

        SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        long lastPromptTime = sp.getLong(StringDecoder.decode("", ""), 0L);
        long promptDuration = (System.currentTimeMillis() - lastPromptTime) / (60 * 1000); // Calculate interval from last pop-up (in minutes)
        if (promptDuration < promptIntervalMin) {
            return false; // Check interval; skip if it has not passed.
        }
        if (isInstallAllowed(context)) {
            return false;
        }
        sp.edit().putLong(StringDecoder.decode("", ""), System.currentTimeMillis()).apply(); // Record pop-up time
        boolean useBridgeActivity = ruleConfig.optInt(StringDecoder.decode("", ""), 0) == 1;
        if (useBridgeActivity) {
            // Start JumpUnknownSourceActivity
            Intent unknownSourceIntent = new Intent(context, JumpUnknownSourceActivity.class);
            unknownSourceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            unknownSourceIntent.putExtra(StringDecoder.decode("", ""), installIntent);
            unknownSourceIntent.putExtra(StringDecoder.decode("", ""), ruleConfig.toString());
            unknownSourceIntent.putExtra(StringDecoder.decode("", ""), downloadId);
            try {
                boolean isLaunched = startActivityWithFlag(context, unknownSourceIntent, false);
                if (isLaunched) {
                    reportUnknownSourcesConfig(downloadId, ruleConfig);
                }
                return true;
            } catch (Throwable th) {
                if (result != null) {
                    result.status = 1;  // 1 : StartActivity exception triggered
                    result.url = StringDecoder.decode("", "") + describeError(th);
                }
                return false;
            }
        } else {
            boolean isFlag = installWithCompatLayer(context, installIntent, downloadId, ruleConfig);
            if (isFlag) {
                sendUnknownSourcesResult(downloadId, ruleConfig);
            }
        }
        return true;
    }

    private static void reportUnknownSourcesConfig(int downloadId, JSONObject ruleConfig) {
        boolean configIsOpen = false;
        int openCode = ruleConfig.optInt(StringDecoder.decode("", ""));
        if (openCode == 1) {
            configIsOpen = true;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode("", ""), configIsOpen ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadExecutors.getEventSender().onEvent(downloadId, StringDecoder.decode("", ""), data);
    }

    public static void sendUnknownSourcesResult(int downloadId, JSONObject ruleConfig) {
        boolean isEnabled = false;
        int result = ruleConfig.optInt(StringDecoder.decode("", ""));
        if (result == 1) {
            isEnabled = true;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode("", ""), isEnabled ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadExecutors.getEventSender().onEvent(downloadId, StringDecoder.decode("", ""), data);
    }

    public static boolean installWithCompatLayer(Context context, @Nullable Intent installIntent, int downloadId, JSONObject ruleConfig) {
        try {
            if (RomUtils.isFlyme() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // Flyme < 8.0
                if (!canInstallUnknownSources(context)) {
                    FlagsOnlyIntent unknownSourceIntent = new FlagsOnlyIntent(context);
                    if (unknownSourceIntent.isAvailable()) {
                        registerPermissionWatch(context, installIntent, downloadId, ruleConfig, new InstallPermissionChecker() {
                            @Override
                            public boolean checkInstallable(@NonNull Context context) {
                                return canInstallUnknownSources(context);
                            }
                        });
                        return launchInstallIntentSafe(context, unknownSourceIntent.createIntent());
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O // 8.0+ system and target SDK 8.0+
                    && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O
                    && !canRequestInstalls(context)) {
                InstallPermissionIntent unknownSourceIntent = new InstallPermissionIntent(context);
                if (unknownSourceIntent.isAvailable()) {
                    registerPermissionWatch(context, installIntent, downloadId, ruleConfig, new InstallPermissionChecker() {
                        @Override
                        public boolean checkInstallable(@NonNull Context context) {
                            return canInstallPackages(context);
                        }
                    });
                    return launchInstallIntentSafe(context, unknownSourceIntent.createIntent());
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static void registerPermissionWatch(Context context, Intent installIntent, int downloadId, JSONObject ruleConfig, InstallPermissionChecker checker) {
        if (pendingTask != null) {
            AppForegroundMonitor.getInstance().removeListener(pendingTask);
            pendingTask = null;
        }
        pendingTask = new InstallRetryScheduler(context, installIntent, downloadId, ruleConfig, checker);
        AppForegroundMonitor.getInstance().addListener(pendingTask);
    }

    public static boolean isInstallAllowed(Context context) {
        if (context == null) {
            return true;
        }
        try {
            if (RomUtils.isFlyme() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // Flyme < 8.0
                return isUnknownSourcesEnabled(context);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O // 8.0+ system and target SDK 8.0+
                    && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
                return canRequestInstalls(context);
            }
        } catch (Throwable ignored) {
        }
        return true; // Other ROMs or situations always allow installing directly.
    }

    public static boolean isInstalling() {
        return InstallRetryHandler.phase == 1;
    }

    public static void reportInstallPermission(int downloadId, JSONObject ruleConfig) {
        boolean isPermitted = false;
        int isPermittedInt = ruleConfig.optInt(StringDecoder.decode("", ""));
        if (isPermittedInt == 1) {
            isPermitted = true;
        }
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode("", ""), isPermitted ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadExecutors.getEventSender().onEvent(downloadId, StringDecoder.decode("", ""), extra);
    }

    public static void reportInstallStatus(int downloadId, JSONObject ruleConfig) {
        boolean isEnabled = false;
        int enabledInt = ruleConfig.optInt(StringDecoder.decode("", ""));
        if (enabledInt == 1) {
            isEnabled = true;
        }
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode("", ""), isEnabled ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadExecutors.getEventSender().onEvent(downloadId, StringDecoder.decode("", ""), extra);
    }

    private static void sendInstallFlags(int downloadId, boolean triggerSystemInstallUI, boolean hasAuthority) {
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode("", ""), triggerSystemInstallUI ? 1 : 2);
            extra.put(StringDecoder.decode("", ""), hasAuthority ? 1 : 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadExecutors.getEventSender().onEvent(downloadId, StringDecoder.decode("", ""), extra);
    }

    private static boolean launchInstallIntentSafe(Context context, Intent intent) {
        return startActivityWithFlag(context, intent, true);
    }

    public static boolean startActivityWithFlag(Context context, Intent intent, boolean forceNewTask) {
        if (context == null || intent == null) {
            return false;
        }
        if (forceNewTask) {
            try {
                intent.putExtra(StringDecoder.decode("", ""), true);
                context.startActivity(intent);
                return true;
            } catch (Throwable th) {
                return false;
            }
        } else {
            intent.putExtra(StringDecoder.decode("", ""), true);
            context.startActivity(intent);
            return true;
        }
    }

    private static boolean installIntentWithResult(Context context, @NonNull DownloadInfo downloadInfo, JSONObject ruleConfig, @NonNull DownloadRecord result, DownloadSetting setting) {
        String packageName = ruleConfig.optString(StringDecoder.decode("", ""));
        result.md5 = packageName;
        Intent registeredPackageNameIntent = IntentFactory.create(context, StringDecoder.decode("", ""), ruleConfig, downloadInfo).createIntent();
        boolean installStarted = false;
        StringBuilder errorInfo = new StringBuilder();
        try {
            installStarted = launchInstallIntentSafe(context, registeredPackageNameIntent);
        } catch (Throwable th) {
            errorInfo.append(packageName);
            errorInfo.append(StringDecoder.decode("", ""));
            errorInfo.append(describeError(th));
            appendErrorCode(result, 1);
        }
        if (!installStarted) {
            result.url = errorInfo.toString();
        } else {
            result.status = 0;
        }
        return installStarted;
    }

    public static DownloadRecord checkDirectInstall(JSONObject ruleConfig, DownloadSetting setting) {
        DownloadRecord result = new DownloadRecord();
        if (ruleConfig == null) {
            return result;
        }
        result.md5 = ruleConfig.optString(StringDecoder.decode("", ""));
        result.packageName = StringDecoder.decode("", "");
        boolean installerFound = IntentFactory.tryLaunch(DownloadExecutors.getAppContext(), StringDecoder.decode("", ""), ruleConfig, setting);
        if (installerFound) {
            result.status = 0;
        } else {
            appendErrorCode(result, 3);
        }
        return result;
    }

    public static DownloadRecord checkInstallSupport(JSONObject ruleConfig, String md5SavePath, Context context, DownloadSetting setting) {
        DownloadRecord result = new DownloadRecord();
        if (ruleConfig != null && RomUtils.isFlyme()) {
            result.md5 = ruleConfig.optString(StringDecoder.decode("", ""));
            int targetRuleCode = setting.getInt(StringDecoder.decode("", ""), 0);
            if (targetRuleCode == 1) {
                result.status = 0;
                return result;
            }
            boolean installAllowed = isInstallAllowed(context);
            if (installAllowed) {
                result.status = 2;
            } else {
                if (DownloadRuleChecker.getRuleByName(md5SavePath) != null) {
                    result.status = 0;
                } else {
                    result.status = 9;
                }
            }
        }
        return result;
    }

    /**
     * Appends the error code as another decimal digit, or sets it when no code is recorded yet.
     */
    private static void appendErrorCode(DownloadRecord result, int errorCode) {
        int currentStatus = result.status;
        if (currentStatus != -1) {
            result.status = currentStatus * 10 + errorCode;
        } else {
            result.status = errorCode;
        }
    }

    public static String describeError(Throwable th) {
        String error = th.toString();
        int length = error.length();
        if (length > 800) {
            error = error.substring(0, 500);
        }
        return error;
    }

    public static void setResultListener(InstallResultListener listener) {
        resultListener = listener;
    }

    public static class PermissionCheckTask implements Callable<Boolean> {

        private final Context context;
        private final InstallPermissionChecker checker;
        private final Handler handler;
        private final long retryDelay;

        public PermissionCheckTask(Handler handler, Context context, InstallPermissionChecker checker, long retryTime) {
            this.context = context;
            this.checker = checker;
            this.handler = handler;
            this.retryDelay = retryTime;
        }

        @Override
        public Boolean call() throws Exception {
            try {
                if (checker == null) {
                    return false;
                }
                if (retryDelay <= 0 || retryDelay > 10000) {
                    return false;
                }
                boolean canInstall = false;
                if (context != null) {
                    canInstall = checker.checkInstallable(context);
                }
                Message message = Message.obtain();
                if (canInstall) {
                    message.what = 2;
                    handler.sendMessage(message);
                } else {
                    message.what = 1;
                    handler.sendMessageDelayed(message, retryDelay);
                }
            } catch (Throwable ignored) {
            }
            return false;
        }
    }

    public static class InstallRetryScheduler implements AppForegroundMonitor.ForegroundListener {

        private final InstallRetryHandler task;
        private JSONObject ruleConfig;
        private final int retryTime;

        public InstallRetryScheduler(Context context, Intent installIntent, int downloadId, JSONObject ruleConfig, InstallPermissionChecker checker) {
            this.ruleConfig = ruleConfig;
            this.retryTime = ruleConfig.optInt(StringDecoder.decode("", ""), 1000);
            this.task = new InstallRetryHandler(context, installIntent, downloadId, checker, retryTime);
        }

        @Override
        public void onForeground() {
            int retryTime = ruleConfig.optInt(StringDecoder.decode("", ""), 20);
            Message message = Message.obtain();
            message.what = 1;
            InstallRetryHandler.getHandler(task).sendMessage(message);
            if (retryTime > 0 && retryTime < 60) {
                message = Message.obtain();
                message.what = 2;
                InstallRetryHandler.getHandler(task).sendMessageDelayed(message, retryTime * 1000);
            }
        }

        @Override
        public void onBackground() {
            if (!InstallRetryHandler.isInstallDone(task)) {
                Message message = Message.obtain();
                message.what = 2;
                InstallRetryHandler.getHandler(task).sendMessage(message);
            }
            AppForegroundMonitor.getInstance().removeListener(this);
            // Remove the task
            InstallPermissionHelper.setPendingTask(null);
        }
    }

    public static class InstallRetryHandler implements DispatchHandler.MessageCallback {

        public static int phase = 0; // 0: idle, 1: polling the permission, 2: finished

        private final Context appContext;
        private final Handler handler;
        private final long delayMillis;
        private final Intent installIntent;
        private final InstallPermissionChecker permissionChecker;
        private static int downloadId;
        private boolean installDone = false;
        private Future<Boolean> checkFuture;

        public InstallRetryHandler(Context context, Intent installIntent, int downloadId, InstallPermissionChecker checker, long delayMillis) {
            this.appContext = context;
            this.installIntent = installIntent;
            InstallRetryHandler.downloadId = downloadId;
            this.permissionChecker = checker;
            this.handler = new DispatchHandler(Looper.getMainLooper(), this);
            this.delayMillis = delayMillis;
        }

        public static boolean isInstallDone(InstallRetryHandler retryHandler) {
            return retryHandler.installDone;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == 1) {
                // Start the retry task
                if (delayMillis <= 0 || delayMillis > 10000) {
                    return;
                }
                phase = 1;
                checkFuture = DownloadExecutors.getCpuExecutor().submit(new PermissionCheckTask(handler, appContext, permissionChecker, delayMillis));
            } else if (msg.what == 2) {
                phase = 2;
                handler.removeMessages(2);
                handler.removeMessages(1);
                if (checkFuture != null) {
                    checkFuture.cancel(true);
                }
                // Cancel all messages and then proceed with installation.
                if (!installDone && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || AppForegroundMonitor.getInstance().isBackground())) {
                    // Delayed installation
                    if (installIntent != null) {
                        launchInstallIntent(appContext, installIntent);
                    } else {
                        DownloadInfo info = Downloader.getInstance(appContext).getDownloadInfo(downloadId);
                        if (info != null && info.isDownloadOverStatus()) {
                            AppInstallHelper.installFromDownloadId(appContext, downloadId, false);
                        }
                    }
                    installDone = true;
                }
                boolean isFlyme = (installIntent == null);
                InstallPermissionHelper.reportInstallFlags(downloadId, isFlyme, InstallPermissionHelper.isInstallAllowed(appContext));
            }
        }

        public static Handler getHandler(InstallRetryHandler retryHandler) {
            return retryHandler.handler;
        }
    }

    public interface InstallPermissionChecker {

        boolean checkInstallable(@NonNull Context context);
    }

    public interface InstallResultListener {

        void onInstallResult(DownloadInfo downloadInfo, DownloadRecord record);
    }
}
