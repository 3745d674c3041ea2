/*
 * Background request that posts device and app parameters to a remote endpoint and acts on the
 * reply on the main thread. The constructor gathers the device id, an optional cached range pair
 * and the app version name. Depending on AppConstants.MODE, doInBackground then either sends one
 * request or polls until a status code, cancellation or an error ends it. onPostExecute shows a
 * toast for failures or error messages. On success it either enables tracking for the returned id
 * or passes the id to the config listener and sets it as the channel id.
 */
package app.report;

import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

import app.api.ConfigListener;
import constants.AppConstants;
import util2.StringDecoder;

public class PollingRequestTask extends AsyncTask<Void, Void, Object> {
    public final AppLogTracker host;
    /**
     * This starts from AppConstants. In mode 1 it may be replaced from the reply's config before
     * onPostExecute compares it.
     */
    public String expectedCode;
    public String baseUrl;
    public String appVersion;
    public String deviceId;

    /**
     * Both values stay 0 and are still sent when no cached range config exists.
     */
    public int rangeEnd = 0;
    public int rangeStart = 0;

    public PollingRequestTask(AppLogTracker host) {
        this.host = host;
        // This writes the constant host into the host's shared dispatcher, so it affects every
        // other user of that dispatcher, not just this task.
        host.eventDispatcher.host = AppConstants.HOST;
        expectedCode = AppConstants.EXPECTED_CODE;
        baseUrl = AppConstants.BASE_URL;
        deviceId = host.getDid();

        String rangeTimeConfig = host.getCachedValueAs(StringDecoder.decode("", ""), null, String.class);
        if(EventUtils.isNotEmpty(rangeTimeConfig)) {
            // The cached string must split into at least two integer parts, and only the first two
            // are used. A value with one part, or a part that is not a number, throws from the
            // constructor.
            String[] rangeTimeInfo = rangeTimeConfig.split(StringDecoder.decode("", ""));
            rangeStart = Integer.parseInt(rangeTimeInfo[0]);
            rangeEnd = Integer.parseInt(rangeTimeInfo[1]);
        }

        String packageName = host.application.getApplicationInfo().packageName;
        PackageInfo packageInfo = PackageUtils.getPackageInfo(host.application, packageName, 0);
        // A decoded default is used when package info is unavailable.
        appVersion = packageInfo != null ? packageInfo.versionName : StringDecoder.decode("", "");
        host.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""));
    }

    @Override
    public Object doInBackground(Void... voids) {
        // Mode 0 sends one request; every other value of MODE takes the polling branch.
        if (AppConstants.MODE == 0) {
            // 简化模式，一次解决
            ApiContext dispatcher = host.eventDispatcher;
            dispatcher.tracker.logger.logCategory(11, StringDecoder.decode("", ""), deviceId, baseUrl);
            JSONObject request = new JSONObject();
            // Any failure while building the request is logged and returns null, which
            // onPostExecute shows as the failure toast.
            try {
                JSONObject params = ApiContext.buildBaseParams(host.appId, appVersion);
                params.put(StringDecoder.decode("", ""), rangeEnd);
                params.put(StringDecoder.decode("", ""), rangeStart);
                params.put(StringDecoder.decode("", ""), deviceId);
                request.put(StringDecoder.decode("", ""), params);
                request.put(StringDecoder.decode("", ""), baseUrl);
            } catch (Throwable t) {
                dispatcher.tracker.logger.logCategoryThrowable(11, StringDecoder.decode("", ""), t);
                return null;
            }
            HashMap<String, String> headers = dispatcher.buildHeaders();
            try {
                String response = new String(dispatcher.requestClient
                        .send((byte) 1, dispatcher.host + StringDecoder.decode("", ""), request,
                                headers, (byte) 0, true, 10000));
                dispatcher.tracker.logger.logCategory(11, StringDecoder.decode("", ""), response);
                // An empty reply returns null. A non-JSON reply throws, is logged in the catch
                // below, and falls through to the final return null.
                if (EventUtils.isEmpty(response)) {
                    return null;
                }
                return new JSONObject(response);
            } catch (Throwable t) {
                dispatcher.tracker.logger.logCategoryThrowable(11, StringDecoder.decode("", ""), t);
            }
        } else {
            // 轮询模式
            ApiContext dispatcher = host.eventDispatcher;
            dispatcher.tracker.logger.logCategory(11, StringDecoder.decode("", ""), deviceId);
            JSONObject request = new JSONObject();
            try {
                JSONObject params = ApiContext.buildBaseParams(host.appId, appVersion);
                // Unlike mode 0, polling requests also merge the tracker header and add the device
                // model, and they leave out the base url entry.
                EventUtils.mergeJson(params, dispatcher.tracker.getHeader());
                params.put(StringDecoder.decode("", ""), rangeEnd);
                params.put(StringDecoder.decode("", ""), rangeStart);
                params.put(StringDecoder.decode("", ""), deviceId);
                params.put(StringDecoder.decode("", ""), Build.MODEL);
                request.put(StringDecoder.decode("", ""), params);
            } catch (Throwable t) {
                dispatcher.tracker.logger.logCategoryThrowable(11, StringDecoder.decode("", ""), t);
                return null;
            }
            HashMap<String, String> headers = dispatcher.buildHeaders();
            // pollToken starts empty and is replaced from each in-progress reply, so each round
            // sends the token from the previous one.
            String pollToken = "";
            String response = null;
            // The loop ends on cancellation or on status 2, keeping the last reply. Status 0 or
            // any error returns null. Any other status keeps polling.
            while (!isCancelled()) {
                long startMillis = System.currentTimeMillis();
                try {
                    // The same request object is reused, so this put overwrites the previous
                    // round's token under that key.
                    request.put(StringDecoder.decode("", ""), pollToken);
                    response = new String(dispatcher.requestClient
                            .send((byte) 1, dispatcher.host + StringDecoder.decode("", ""),
                                    request, headers, (byte) 0, true, 10000));
                    JSONObject responseJson = new JSONObject(response);
                    int status = responseJson.getJSONObject(StringDecoder.decode("", ""))
                            .getInt(StringDecoder.decode("", ""));
                    if (status == 0) {
                        return null;
                    }
                    if (status == 2) {
                        break;
                    }
                    pollToken = responseJson.getJSONObject(StringDecoder.decode("", ""))
                            .getString(StringDecoder.decode("", ""));
                } catch (Throwable t) {
                    dispatcher.tracker.logger.logCategoryThrowable(11, StringDecoder.decode("", ""), t);
                    return null;
                }
                // 每轮请求至少间隔1秒
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed < 1000L) {
                    try {
                        Thread.sleep(1000L - elapsed);
                    } catch (InterruptedException ie) {
                        dispatcher.tracker.logger.logCategoryThrowable(11, StringDecoder.decode("", ""), ie);
                    }
                }
            }
            // response holds the reply that ended the loop, the last one seen before cancellation,
            // or null if no round completed. After cancellation, AsyncTask calls onCancelled
            // instead of onPostExecute, so that result is not acted on.
            dispatcher.tracker.logger.logCategory(11, StringDecoder.decode("", ""), response);
            if (EventUtils.isEmpty(response)) {
                return null;
            }
            try {
                return new JSONObject(response);
            } catch (Throwable t) {
                dispatcher.tracker.logger.logCategoryThrowable(11, StringDecoder.decode("", ""), t);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Object param) {
        // This runs on the main thread. A null result stands for any failure in doInBackground.
        JSONObject result = (JSONObject) param;
        host.logger.logTagsDebug(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), result);

        if (result == null) {
            Toast.makeText(host.application, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show();
        } else {
            String message = result.optString(StringDecoder.decode("", ""));
            String tid = result.optString(StringDecoder.decode("", ""));
            // A reply without this field reads as 0 through optInt and so can count as success.
            int transResult = result.optInt(StringDecoder.decode("", ""));

            // In mode 1, one string of the reply's config object picks between two decoded codes.
            // A missing config leaves the code set by the constructor.
            if (AppConstants.MODE == 1) {
                JSONObject config = result.optJSONObject(StringDecoder.decode("", ""));
                if (config != null) {
                    if (config.optString(StringDecoder.decode("", ""), "").equals(StringDecoder.decode("", ""))) {
                        expectedCode = StringDecoder.decode("", "");
                    } else {
                        expectedCode = StringDecoder.decode("", "");
                    }
                }
            }

            // Success needs transResult 0 and a matching message. Then tid either enables tracking
            // when expectedCode matches, or goes to the optional listener and becomes the channel
            // id.
            if (transResult == 0 && StringDecoder.decode("", "").equals(message)) {
                if (StringDecoder.decode("", "").equals(expectedCode)) {
                    // 启动埋点
                    host.setTrackEnabledFor(true, tid);
                } else {
                    ConfigListener listener = null;
                    // getConfig is checked for null before the listener is read from it.
                    if (host.getConfig() != null && host.getConfig().getConfigListener() != null) {
                        listener = host.getConfig().getConfigListener();
                    }
                    if (listener != null) {
                        listener.onConfigResult(tid);
                    }
                    host.setChannelId(tid);
                }
            } else if( transResult != 0 && EventUtils.isNotEmpty(result.optString(StringDecoder.decode("", "")))) {
                // 弹出结果
                CharSequence text = TextHelper.newStringBuilder(StringDecoder.decode("", ""))
                        .append(result.optString(StringDecoder.decode("", "")))
                        .toString();
                Toast.makeText(host.application, text, Toast.LENGTH_LONG).show();
            } else {
                // 其他情况
                host.logger.logTagsInfo(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), result);
            }
        }
    }

    /**
     * Each call builds a new task, because an AsyncTask instance can be executed only once.
     */
    public static void start(AppLogTracker host) {
        new PollingRequestTask(host).execute();
    }
}
