/*
 * Fetches compliance content for a download by posting a JSON body through the configured
 * permission checker, and reports every failure as a status event. send checks that a checker
 * exists, then on a worker thread builds the URL and body once and posts them. A response goes to
 * handleResponse; an HTTP error goes to trySend, which reposts the same URL and body until the
 * retry counter reaches six. The single instance shares that counter across all concurrent sends,
 * and a non-empty response resets it.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.downloadlib.DownloadThreadPools;
import com.ss.android.downloadlib.AdDownloadManager;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadBundle;
import com.ss.android.downloadlib.database.AdEventReporter;
import com.ss.android.downloadlib.log.MonitorReporter;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import util2.StringDecoder;

public class ComplianceSender {
    /**
     * Counts reposts made by trySend; the first post from send is not counted. buildUrl reads it
     * to pick the host, and it is reset on any non-empty response or once retries run out.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    public static class SenderHolder {
        /**
         * Built when SenderHolder is first loaded, so the JVM's class initialization makes
         * creation lazy and happen only once.
         */
        private static ComplianceSender INSTANCE = new ComplianceSender();

        public static ComplianceSender getInstance() {
            return INSTANCE;
        }
    }

    public static ComplianceSender getInstance() {
        return SenderHolder.getInstance();
    }

    private ComplianceSender() {
    }

    public void send(DownloadBundle info, ResultCallback callback) {
        // Without a checker nothing can be posted, so the request fails at once with status 401.
        if (DownloadSdkConfig.getDownloadPermissionChecker() == null) {
            MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
            reportStatus(401, info);
            callback.onFailed();
            return;
        }
        // The URL is computed here once per send, so the host reflects retryCount at this moment
        // and stays the same for every retry of this send.
        DownloadThreadPools.getInstance().executeWork(new Runnable() {
            @Override
            public void run() {
                // needApp true with granted 4 means the body carries the package name, appId and a
                // granted value of 4.
                dispatchSend(ComplianceSender.this, info, getRequestUrl(ComplianceSender.this),
                        buildPayload(ComplianceSender.this, info, true, 4), callback);
            }
        });
    }

    public static byte[] buildPayload(ComplianceSender sender, DownloadBundle info, boolean needApp, int granted) {
        return sender.createPayload(info, needApp, granted);
    }

    public static String getRequestUrl(ComplianceSender sender) {
        return sender.buildUrl();
    }

    /**
     * With retryCount at 0, 1 or 2 the first host is chosen, and from 3 on the second; the
     * appended path is the same for both.
     */
    private String buildUrl() {
        // the host part depends on how many attempts were made so far
        return new StringBuilder()
                .append(retryCount.get() < 3 ? StringDecoder.decode("", "") : StringDecoder.decode("", ""))
                .append(StringDecoder.decode("", ""))
                .toString();
    }

    private void sendRequest(@NonNull final DownloadBundle info, final String url,
                             final byte[] body, final ResultCallback callback) {
        // A response is handed to handleResponse, and an error to trySend, which may post again
        // with the same arguments.
        DownloadSdkConfig.getDownloadPermissionChecker()
                .post(url, body, StringDecoder.decode("", ""), 0, new HttpCallback() {
                    @Override
                    public void onResponse(String response) {
                        dispatchResponse(ComplianceSender.this, info, response, callback);
                    }

                    @Override
                    public void onError(Throwable error) {
                        retrySend(ComplianceSender.this, info, url, body, callback);
                    }
                });
    }

    /**
     * Starting from 0, the first error raises the count to 1 and reposts, and the error at count 5
     * raises it to 6. The next error fails, so one send makes at most seven posts: one initial
     * post and six retries.
     */
    private void trySend(DownloadBundle info, String url, byte[] body, ResultCallback callback) {
        // retry up to six times, then notify the user and report the failure
        if (retryCount.get() < 6) {
            retryCount.incrementAndGet();
            sendRequest(info, url, body, callback);
            return;
        }

        showToast(StringDecoder.decode("", ""));
        // Resetting lets the next send start on the first host with the full retry budget.
        retryCount.set(0);
        reportStatus(402, info);
        callback.onFailed();
    }

    private void showToast(final String message) {
        AdDownloadManager.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                DownloadSdkConfig.getDefaultDownloader().showToast(6,
                        DownloadSdkConfig.getContext(), null, message,
                        null, 0);
            }
        });
    }

    /**
     * Every body has the ad id, the log extra and the constant 50. needApp adds the package name
     * and appId, plus granted when it is positive; otherwise it adds the id as a string and the
     * deep link web URL. If a put throws, the error is reported and whatever was already added is
     * still serialized, using the platform default charset.
     */
    private byte[] createPayload(DownloadBundle info, boolean needApp, int granted) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""), info.getAdId());
            jsonObject.put(StringDecoder.decode("", ""), info.getLogExtra());
            jsonObject.put(StringDecoder.decode("", ""), 50);
            if (needApp) {
                jsonObject.put(StringDecoder.decode("", ""), DownloadSdkConfig.getContext().getPackageName());
                jsonObject.put(StringDecoder.decode("", ""),
                        DownloadSdkConfig.getDefaultModel().appId);
                if (granted > 0) {
                    jsonObject.put(StringDecoder.decode("", ""), granted);
                }
            } else {
                jsonObject.put(StringDecoder.decode("", ""), String.valueOf(info.getId()));
                // A missing deep link or an empty web URL is only reported to the monitor. The
                // request is still built, and an empty web URL is still put.
                if (info.getModel().getDeepLink() != null) {
                    if (TextUtils.isEmpty(info.getModel().getDeepLink().getWebUrl())) {
                        MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
                    }
                    jsonObject.put(StringDecoder.decode("", ""),
                            info.getModel().getDeepLink().getWebUrl());
                } else {
                    MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
                }
            }

        } catch (Exception e) {
            MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
        }
        return jsonObject.toString().getBytes();
    }

    /**
     * Outcomes: an empty response gives status 404, a non-zero code 403 and empty content 405.
     * Only a code of 0 with non-empty content reaches onSuccess.
     */
    private void handleResponse(@NonNull DownloadBundle info, String response, ResultCallback callback) {
        try {
            // retryCount is left unchanged on this path.
            if (TextUtils.isEmpty(response)) {
                MonitorReporter.getInstance().reportError(StringDecoder.decode("", ""));
                reportStatus(404, info);
                callback.onFailed();
                return;
            }

            // Any non-empty response resets the counter before parsing, even when the code then
            // signals failure.
            retryCount.set(0);

            ComplianceModel model = ComplianceModel.fromJson(response);
            if (model.getCode() != 0) {
                reportStatus(403, info);
                callback.onFailed();
                return;
            }

            if (TextUtils.isEmpty(model.getContent())) {
                reportStatus(405, info);
                callback.onFailed();
                return;
            }

            callback.onSuccess(model.getContent());

        } catch (Exception e) {
            // This catch only reports the exception; it calls neither callback method.
            MonitorReporter.getInstance().reportException(e, StringDecoder.decode("", ""));
        }
    }

    /**
     * Sends a fresh JSON object that holds only the status, as an event tied to info.
     */
    public void reportStatus(int status, DownloadBundle info) {
        JSONObject extra = new JSONObject();
        try {
            extra.putOpt(StringDecoder.decode("", ""), status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, info);
    }

    public void reportStatusWithExtra(int status, DownloadBundle info, JSONObject extra) {
        try {
            // Writes the status into the caller's own extra object, so that object is changed
            // after the call.
            extra.putOpt(StringDecoder.decode("", ""), status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdEventReporter.getInstance().sendEventWithJson(StringDecoder.decode("", ""), extra, info);
    }

    /**
     * This static method and the two forwarders below pass their arguments to the matching private
     * instance method of the given sender.
     */
    public static void dispatchSend(ComplianceSender c,
                                    DownloadBundle adInfo3,
                                    String url,
                                    byte[] payloat,
                                    ResultCallback callback) {
        c.sendRequest(adInfo3, url, payloat, callback);
    }

    public static void retrySend(ComplianceSender c,
                                 DownloadBundle adInfo3,
                                 String url,
                                 byte[] payloat,
                                 ResultCallback callback) {
        c.trySend(adInfo3, url, payloat, callback);
    }

    public static void dispatchResponse(ComplianceSender c,
                                        DownloadBundle adInfo3,
                                        String response,
                                        ResultCallback callback) {
        c.handleResponse(adInfo3, response, callback);
    }

}
