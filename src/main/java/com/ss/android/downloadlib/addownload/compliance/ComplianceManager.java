/*
 * Decides whether an ad download must first pass through compliance pages, and coordinates that
 * flow. handleClick takes a request id from the model's log-extra JSON and looks for cached
 * compliance info. If it is cached, handleClick preloads the icon and opens the delegate activity.
 * If not, it builds a query from the request id and package name and fetches info on a background
 * task. parseModel turns the response into an AppComplianceInfo, caches it and preloads the icon.
 * The follow-up step then either opens the delegate activity or falls back to continueDownload,
 * which restarts the download through the task handler registered for its URL. The singleton also
 * holds one activity, registered with setActivity and handed out once by popActivity.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.DownloadTaskHandler;
import com.ss.android.downloadlib.addownload.cache.AppComplianceInfo;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.addownload.cache.DownloadDataCache;
import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.downloadlib.hook.AsyncTaskRunner;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.log.MonitorReporter;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import util2.StringDecoder;

public class ComplianceManager {

    /**
     * The soft reference lets the registered activity be reclaimed under memory pressure.
     * popActivity nulls it, so each registration is handed out once.
     */
    private SoftReference<Activity> activityRef;

    private ComplianceManager() {
    }

    /**
     * INSTANCE is created when the holder class is first initialized, which is on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        private static ComplianceManager INSTANCE = new ComplianceManager();

        public static ComplianceManager getInstance() {
            return INSTANCE;
        }
    }

    public static ComplianceManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void openDelegateActivity(long requestId) {
        TTDelegateActivity.startComplianceAction(requestId);
    }

    /**
     * Rebuilds the download bundle from the id and finds the task handler keyed by the model's
     * download URL. If one exists, it restarts the download with both check flags true. If not, it
     * sends code event 11 and reports an error, and the download is not resumed.
     */
    public void continueDownload(long downloadId) {
        DownloadBundle bundle = DownloadDataCache.getInstance().buildDownloadBundle(downloadId);
        DownloadTaskHandler downloadTaskHandler =
                AdDownloadManager.getInstance().getTaskHandler(bundle.model.getDownloadUrl());
        if (downloadTaskHandler != null) {
            downloadTaskHandler.startDownloadWithChecks(true, true);
        } else {
            ComplianceEventSender.sendCodeEventById(11, downloadId);
            MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
        }
    }

    /**
     * Returns true only for an ad model where the show-type setting is nonzero, the deep link has
     * a non-empty web URL, and that URL does not fully match the configured regex. For example,
     * with show type 1 and a web URL outside the regex, the result is true. With show type 0, it
     * is false before any URL is checked.
     */
    public boolean needsAppDetailPage(DownloadModel model) {
        if (!model.isAd()) {
            return false;
        }
        JSONObject jsonObject = DownloadSdkConfig.getAppSettings();
        int showType = jsonObject.optInt(StringDecoder.decode("", ""));
        if (showType == 0) {
            return false;
        }
        String url = null;
        if (model.getDeepLink() != null) {
            url = model.getDeepLink().getWebUrl();
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean ret = false;
        String jumpRegex = DownloadSdkConfig.getAppSettings().optString(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        // The pattern is compiled on every call. matches() requires the whole URL to match, so a
        // match on part of the URL still counts as a mismatch here.
        Pattern pattern = Pattern.compile(jumpRegex);
        if (!pattern.matcher(url).matches()) {
            ret = true;
        }
        return ret;
    }

    /**
     * Returns the registered activity, or null if the soft reference was cleared. The stored
     * reference is dropped either way.
     */
    public Activity popActivity() {
        Activity activity = activityRef.get();
        activityRef = null;
        return activity;
    }

    public void setActivity(Activity activity) {
        activityRef = new SoftReference(activity);
    }

    /**
     * Returns true whenever a compliance flow has started, whether from cache or through the
     * background request; in the request case the result comes back before the request finishes.
     * It returns false only when there is neither a request id nor a package name to query with.
     * That case also sends code event 6.
     */
    public boolean handleClick(@NonNull DownloadBundle bundle) {
        long requestId = 0;

        // requestId stays 0 when the log extra is missing, is not valid JSON, or lacks the key.
        // Code 3 marks a log extra that is present but gives no usable id. Code 9, plus a warning,
        // marks a missing log extra.
        if (!TextUtils.isEmpty(bundle.model.getLogExtra())) {
            try {
                JSONObject jsonObject = new JSONObject(bundle.model.getLogExtra());
                requestId = DownloadUtils.optLong(jsonObject,
                        StringDecoder.decode("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (requestId <= 0) {
                ComplianceEventSender.sendCodeEventWithModel(3, bundle);
            }
        } else {
            ComplianceEventSender.sendCodeEventWithModel(9, bundle);
            MonitorReporter.getInstance().reportWarning(StringDecoder.decode("", ""));
        }
        long downloadId = bundle.id;
        // The lookup uses both ids. The found entry's getKey value is what the delegate activity
        // and the icon cache are keyed by.
        AppComplianceInfo modelCache = DownloadModelCache.getInstance().findModel(requestId, downloadId);

        if (null != modelCache) {
            ImageCache.getInstance().loadBitmap(modelCache.getKey(), downloadId, modelCache.iconUrl);
            openDelegateActivity(modelCache.getKey());
            ComplianceEventSender.sendEventWithModel(StringDecoder.decode("", ""), bundle);
            return true;
        } else {

            // The query puts the request-id part first and the package-name part second. The
            // separator is added only when both are present. With only a package name, the query
            // starts directly with the package prefix.
            StringBuilder paramsBuilder = new StringBuilder();
            if (requestId > 0) {
                paramsBuilder.append(StringDecoder.decode("", ""));
                paramsBuilder.append(requestId);
            }
            if (!TextUtils.isEmpty(bundle.model.getPackageName())) {
                if (paramsBuilder.length() > 0) {
                    paramsBuilder.append(StringDecoder.decode("", ""));
                }
                paramsBuilder.append(StringDecoder.decode("", ""));
                paramsBuilder.append(bundle.model.getPackageName());
            }

            if (paramsBuilder.length() > 0) {
                String url = StringDecoder.decode("", "")
                        + paramsBuilder.toString();
                // Copies of the ids are captured by the anonymous task functions below.
                long finalRequestId = requestId;
                long finalDownloadId = downloadId;
                AsyncTaskRunner.start(new AsyncTaskRunner.TaskFunction<String, Boolean>() {
                    @Override
                    public Boolean apply(String url) {
                        // The one-element array lets the callback write a result that apply then
                        // returns. onError leaves it false, as does a failed parse. The result is
                        // whatever isGrant holds when request returns.
                        final boolean[] isGrant = {false};
                        Map<String, Object> extra = new HashMap<>();
                        DownloadSdkConfig.getDownloadPermissionChecker()
                                .request(StringDecoder.decode("", ""), url, extra,
                                        new HttpCallback() {
                                            @Override
                                            public void onResponse(String data) {
                                                isGrant[0] = parseModel(finalRequestId, finalDownloadId, data);
                                            }

                                            @Override
                                            public void onError(Throwable error) {
                                            }
                                        });
                        return isGrant[0];
                    }
                }, url).then(new AsyncTaskRunner.TaskFunction<Boolean, Object>() {
                    @Override
                    public Object apply(Boolean granted) {
                        // On success, the delegate activity is opened with the key built from the
                        // two ids. Any other outcome resumes the held download, so the user is not
                        // left without one.
                        if (granted) {
                            long requestId = AppComplianceInfo.buildKey(finalRequestId, finalDownloadId);
                            openDelegateActivity(requestId);
                            ComplianceEventSender.sendEventById(StringDecoder.decode("", ""), finalDownloadId);
                        } else {
                            // 原流程继续
                            continueDownload(finalDownloadId);
                        }
                        return null;
                    }
                }).execute();
                return true;
            } else {
                ComplianceEventSender.sendCodeEventWithModel(6, bundle);
            }
        }
        return false;
    }

    /**
     * Reads one nested object from the response. If it is missing or empty, parseModel sends code
     * 7 and returns false without caching anything. Otherwise it copies the display fields, turns
     * each permission entry into a name/description pair, caches the result and preloads the icon.
     */
    private boolean parseModel(long requestId, long downloadId, String model) {
        try {
            final JSONObject jsonObject = new JSONObject(model);
            final JSONObject json = jsonObject.optJSONObject(StringDecoder.decode("", ""));
            if (json == null || json.length() == 0) {
                // model getError
                ComplianceEventSender.sendCodeEventById(7, downloadId);
                return false;
            }
            AppComplianceInfo modelCache = new AppComplianceInfo();
            modelCache.requestId = requestId;
            modelCache.downloadId = downloadId;
            modelCache.iconUrl = json.optString(StringDecoder.decode("", ""));
            modelCache.appName = json.optString(StringDecoder.decode("", ""));
            modelCache.appVersion = json.optString(StringDecoder.decode("", ""));
            modelCache.developerName = json.optString(StringDecoder.decode("", ""));
            modelCache.updateTime = json.optString(StringDecoder.decode("", ""));
            modelCache.privacyUrl = json.optString(StringDecoder.decode("", ""));
            final JSONArray list = json.optJSONArray(StringDecoder.decode("", ""));
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    // The cast throws if an array element is not an object. The catch below then
                    // fails the whole parse, and nothing is cached.
                    JSONObject permissionJson = (JSONObject) list.get(i);
                    modelCache.permissions.add(new Pair(permissionJson.optString(StringDecoder.decode("", "")),
                            permissionJson.optString(StringDecoder.decode("", "")))
                    );
                }
            }
            // The info is cached before the icon load, so a later findModel or getModel call with
            // the same ids can find it.
            DownloadModelCache.getInstance().putModel(modelCache);
            ImageCache.getInstance().loadBitmap(modelCache.getKey(), downloadId, modelCache.iconUrl);
            return true;
        } catch (Exception e) {
            // Any parse or cast failure is reported with the exception. It then ends with the same
            // code 7 as an empty response.
            MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
            // model getError
            ComplianceEventSender.sendCodeEventById(7, downloadId);
            return false;
        }
    }

}
