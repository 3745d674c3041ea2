/*
 * Builds monitor events for errors, exceptions and warnings and hands them to the SDK's default
 * event listener, each as a JSON object holding a message and a stack trace. Every entry point
 * first checks a switch in the app settings. When asked to rethrow in a debuggable app, it throws
 * AdException instead of reporting. The one-argument forms always ask to rethrow. The single
 * instance lives in a static holder class.
 */
package com.ss.android.downloadlib.log;

import android.text.TextUtils;
import android.util.Log;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.appdownloader.rom.EnvironmentDetector;

import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 统一日志接口
 */
public class MonitorReporter implements com.ss.android.download.api.monitor.ExceptionMonitor {

    public static class SingletonHolder {
        private static MonitorReporter instance = new MonitorReporter();

        public static MonitorReporter getInstance() {
            return instance;
        }
    }

    public static MonitorReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 上报错误信息
     */
    public void reportError(String msg) {
        reportError(true, msg);
    }

    /**
     * @param rethrow 是否抛出异常
     */
    public void reportError(boolean rethrow, String msg) {
        // The disabled check comes first, so a disabled reporter also skips the debug throw.
        if (isDisabled()) {
            return;
        }
        if (rethrow) {
            // In a debuggable app this throw leaves the method, so no event is sent; otherwise the
            // report goes on.
            throwIfDebuggable(new RuntimeException(msg));
        }

        JSONObject object = new JSONObject();
        DownloadUtils.putSafe(object, StringDecoder.decode("", ""), msg);
        // A fresh Throwable records the call path into this method, which gives the report its
        // stack trace.
        DownloadUtils.putSafe(object, StringDecoder.decode("", ""), getStackTraceString(new Throwable()));
        DownloadSdkConfig.getDefaultEventListener().onMonitorEvent(
                StringDecoder.decode("", ""),
                3,
                object
        );
    }


    @Override
    public void reportException(Throwable e, String msg) {
        reportException(true, e, msg);
    }

    public void reportException(boolean rethrow, Throwable e, String msg) {
        if (isDisabled()) {
            return;
        }
        // A null exception is replaced so that the trace and the debug throw always have a cause;
        // the trace then points here.
        if (e == null) {
            e = new Throwable();
        }
        if (rethrow) {
            throwIfDebuggable(e);
        }

        JSONObject object = new JSONObject();
        // A null or empty msg falls back to the exception's own message.
        DownloadUtils.putSafe(object, StringDecoder.decode("", "")
                , TextUtils.isEmpty(msg) ? e.getMessage() : msg);
        DownloadUtils.putSafe(object, StringDecoder.decode("", ""), Log.getStackTraceString(e));
        DownloadSdkConfig.getDefaultEventListener().onMonitorEvent(
                StringDecoder.decode("", ""),
                1,
                object
        );
    }

    /**
     * 上报警告信息
     */
    public void reportWarning(String msg) {
        reportWarning(true, msg);
    }

    /**
     * @param rethrow 是否抛出异常
     */
    public void reportWarning(boolean rethrow, String msg) {
        if (isDisabled()) {
            return;
        }

        if (rethrow) {
            throwIfDebuggable(new RuntimeException(msg));
        }
        JSONObject object = new JSONObject();
        DownloadUtils.putSafe(object, StringDecoder.decode("", ""), msg);
        DownloadUtils.putSafe(object, StringDecoder.decode("", ""), getStackTraceString(new Throwable()));
        DownloadSdkConfig.getDefaultEventListener().onMonitorEvent(
                StringDecoder.decode("", ""),
                2,
                object
        );
    }

    /**
     * 可调试环境下直接抛出异常
     */
    private void throwIfDebuggable(Throwable e) {
        if (EnvironmentDetector.isDebuggable(DownloadSdkConfig.getContext())) {
            throw new AdException(e);
        }
    }

    private boolean isDisabled() {
        // Reporting is on only when the setting equals 1. A missing key defaults to 1, so it is on
        // unless the settings say otherwise, and any other value turns off both the events and the
        // debug throw.
        return DownloadSdkConfig.getAppSettings().optInt(StringDecoder.decode("", ""), 1) != 1;
    }

    /**
     * Any exception from Log becomes null, which the callers then put into the event object.
     */
    public static String getStackTraceString(Throwable throwable) {
        try {
            return Log.getStackTraceString(throwable);
        } catch (Exception e) {
            return null;
        }
    }
}
