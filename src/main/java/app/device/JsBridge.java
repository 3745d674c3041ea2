/*
 * Evaluates scripts in Android and Tencent X5 web views, and turns JSON batches that page scripts
 * post back into events. JsMessageBridge is registered on a view by reflection in injectBridge;
 * its postMessage sends each posted text through processMessages, which builds each event lazily
 * through createMessage for the trackers chosen by TrackerUtils. refreshScript picks the logged-in
 * or logged-out script from tracker user state and evaluates it unless the caller's current script
 * already matches its wrapped form. The invokeViewMethod helpers call view methods by reflection
 * so either web view class works, and they log failures instead of throwing.
 */
package app.device;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import app.report.AppEvent;
import app.report.AppLogTracker;
import app.report.Event;
import app.report.TextHelper;
import app.report.TrackerUtils;
import app.report.WebViewUtils;

import app.logging2.Logger;
import app.logging2.LoggerFactory;

import util2.StringDecoder;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Evaluates scripts in web views and turns messages posted from JavaScript
 * into events.
 */
public class JsBridge {
    public static final String JS_PREFIX = StringDecoder.decode(
            "", "");
    public static final String EMPTY_RESULT = StringDecoder.decode("", "");
    public static final String CALLBACK_KEY = StringDecoder.decode("", "");
    /**
     * Built with Collections.singletonList, so the list cannot be changed; getLogTags hands out
     * this same instance.
     */
    public static final List<String> LOG_TAGS =
            Collections.singletonList(StringDecoder.decode("", ""));
    public static final String JS_SCRIPT_LOGGED_OUT = StringDecoder.decode("", "");
    public static final String JS_SCRIPT_LOGGED_IN = StringDecoder.decode("", "");

    /**
     * Marker type with no methods; results are delivered only through CallbackImpl.onResult, so
     * the evaluate methods cast to that class.
     */
    public interface JsCallback {
    }

    public static class JsMessageBridge {
        @JavascriptInterface
        public void postMessage(String message) {
            Logger logger = LoggerFactory.get();
            logger.logTagsDebug(getLogTags(), TextHelper.combine(StringDecoder.decode("", ""), message));
            // The raw text is logged before parsing, so a malformed batch still shows up in the
            // debug log next to the parse failure logged by processMessages.
            JsBridge.processMessages(message);
        }
    }

    /**
     * Gets the log tags configured
     *
     * @return the log tags
     */
    public static List getLogTags() {
        return LOG_TAGS;
    }

    /**
     * Passes a no-op CallbackImpl, so the script runs and its result is dropped.
     */
    public static void evaluateJs(View view, String script) {
        evaluateJsWithCallback(view, script, new CallbackImpl());
    }

    public static void evaluateJsWithCallback(View view, String script, final JsCallback callback) {
        // Views that are not web views are ignored without logging.
        if (!WebViewUtils.isWebView(view)) {
            return;
        }

        // The two web view families share no common type, so each branch casts to its own class
        // and uses its own ValueCallback type.
        if (WebViewUtils.isTbsWebView(view)) {

            ((WebView) view).evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(final String value) {
                    // A null callback still lets the script run; only the result is dropped.
                    if (callback == null) {
                        return;
                    }
                    ((CallbackImpl) callback).onResult(value);
                }
            });

        } else {

            ((android.webkit.WebView) view).evaluateJavascript(script, new android.webkit.ValueCallback() {
                @Override
                public void onReceiveValue(final Object value) {
                    if (callback == null) {
                        return;
                    }
                    // The Android callback is raw, so the value arrives as Object and is cast to
                    // String before it is handed on.
                    CallbackImpl callbackImpl = (CallbackImpl) callback;
                    callbackImpl.onResult((String) value);
                }
            });

        }


    }

    /**
     * Prefixes JS_PREFIX; a null or empty script gives just the prefix, so two calls with null and
     * "" return the same text.
     */
    public static String wrapScript(final String script) {
        StringBuilder scriptBuilder = TextHelper.newStringBuilder(JS_PREFIX).append(
                TextUtils.isEmpty(script) ? "" : script);
        return scriptBuilder.toString();
    }

    /**
     * Runs the wrapped script in the view and forwards its string result to handler as a Message,
     * with the view in obj and the result in the message data.
     */
    public static void requestScriptResult(final android.webkit.WebView webView,
                                           final Handler handler) {
        webView.evaluateJavascript(wrapScript(StringDecoder.decode("", "")),
                new android.webkit.ValueCallback() {
                    @Override
                    public void onReceiveValue(Object value) {
                        String result = (String) value;

                        if (null == handler) {
                            return;
                        }

                        // An empty result is only logged; the message is still sent, so the
                        // handler must cope with an empty or null value.
                        if (TextUtils.isEmpty(result)) {
                            Logger logger = LoggerFactory.get();
                            logger.logTagsDebug(getLogTags(), StringDecoder.decode("", ""));
                        }

                        // obtainMessage reuses a pooled Message already targeted at this handler.
                        Message msg = handler.obtainMessage();
                        msg.obj = webView;
                        msg.getData().putString(StringDecoder.decode("", ""), result);
                        handler.sendMessage(msg);
                    }
                });
    }

    /**
     * Same as processMessages; the posted text must be a JSON array of event objects.
     */
    public static void dispatchMessage(final String messages) {
        processMessages(messages);
    }

    /**
     * Registers the message bridge as a JavaScript interface on the web view.
     *
     * @param webView the web view
     */
    @SuppressLint("AddJavascriptInterface")
    public static void injectBridge(View webView) {
        Logger logger = LoggerFactory.get();
        logger.logTagsDebug(getLogTags(), StringDecoder.decode("", ""), webView);

        JsMessageBridge messageBridge = new JsMessageBridge();
        String name = StringDecoder.decode("", "");

        // Reflection is used so that either web view class can be registered without a
        // compile-time branch; the method is looked up as a public method taking Object and
        // String.
        if (WebViewUtils.isWebView(webView)) {

            try {
                Class<?> cls = webView.getClass();
                Method method = cls.getMethod(StringDecoder.decode("", ""), Object.class, String.class);
                //方法执行
                method.invoke(webView, messageBridge, name);
            } catch (Throwable ex) {

                // Lookup or invocation failures, including exceptions thrown by the target, are
                // caught and logged under their own tag list, so registration never throws to the
                // caller.
                logger = LoggerFactory.get();
                logger.logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), ex);
            }

        }
    }


    /**
     * Builds an event from the fields of a posted message.
     *
     * @param nameText      event name
     * @param timeText      event time as text
     * @param isEncryptText encryption flag
     * @param contents      event contents, may be null
     * @return the event
     */
    public static AppEvent createMessage(String nameText,
                                            String timeText, boolean isEncryptText,
                                            JSONObject contents) {
        return createMessageWithId(nameText, timeText, isEncryptText, contents);
    }

    /**
     * Builds an event from the fields of a posted message.
     *
     * @param nameText      event name
     * @param timeText      event time as text
     * @param isEncryptText encryption flag
     * @param contents      event contents, may be null
     * @return the event
     */
    public static AppEvent createMessageWithId(String nameText,
                                                  String timeText, boolean isEncryptText, JSONObject contents) {
        // Null contents leave the event data null, not an empty JSON text.
        String contentsData = null;

        if (null != contents) {
            contentsData = contents.toString();
        }

        AppEvent message = new AppEvent(null, nameText, isEncryptText, contentsData);

        // The time is parsed only when a name is present; for example name "click" with time
        // "12345" sets timestamp to 12345, while time "abc" is logged and leaves the timestamp as
        // the constructor set it.
        if (!TextUtils.isEmpty(nameText)) {
            try {
                message.timestamp = Long.parseLong(timeText);
            } catch (NumberFormatException e) {
                Logger logger = LoggerFactory.get();
                logger.logTagsDebug(getLogTags(), StringDecoder.decode(
                        "", ""), e);
            }
        }

        return message;
    }

    /**
     * 切换js脚本
     *
     * @param webView the web view
     */
    public static void refreshScript(View webView, String toScript) {
        // Chooses the script from tracker state and evaluates it in webView; toScript is the
        // script the caller treats as current, in wrapped form.
        Logger logger = LoggerFactory.get();
        logger.logTagsDebug(getLogTags(), StringDecoder.decode("", ""), webView);

        final String script1 = JS_SCRIPT_LOGGED_IN;
        final String script0 = JS_SCRIPT_LOGGED_OUT;

        String script = null;

        // The logged-in script is chosen when at least one tracker is active and has a user with a
        // non-empty id; otherwise the logged-out script is used.
        if (TrackerUtils.anyMatches(new TrackerUtils.TrackerPredicate() {
            @Override
            public boolean test(AppLogTracker config) {
                return config.isActive()
                        && null != config.getUserInfo()
                        && !TextUtils.isEmpty(config.getUserInfo().getId());
            }
        })) {
            script = script1;
            logger = LoggerFactory.get();
            logger.logTagsDebug(getLogTags(), StringDecoder.decode("", ""));
        } else {
            script = script0;
            logger = LoggerFactory.get();
            logger.logTagsDebug(getLogTags(), StringDecoder.decode("", ""));
        }

        String script2 = wrapScript(script);

        // The comparison uses the wrapped form, so toScript must include JS_PREFIX to match; a
        // match means nothing is evaluated.
        if (script2.equals(
                toScript)) {
            return;
        }


        // The unwrapped script is evaluated, through evaluateJs, which discards the result.
        evaluateJs(webView, script);
    }

    static final class CallbackImpl implements JsCallback {

        /**
         * Empty body: a result handed to this callback is ignored.
         */
        public void onResult(String value) {
        }
    }


    /**
     * Calls a public three-String method on the view by reflection; it returns on success, and any
     * failure, including a missing method, falls through to the debug log.
     */
    public static void invokeViewMethod3(View webView, String key, String text, String data) {

        if (!WebViewUtils.isWebView(webView)) {

            return;
        }

        Throwable throwable = null;

        try {
            Class<?> cls = webView.getClass();
            Method method = cls.getMethod(StringDecoder.decode("", ""), String.class, String.class, String.class);
            method.invoke(webView, key, text, data);

            return;
        } catch (Throwable ex) {
            throwable = ex;
        }

        Logger logger = LoggerFactory.get();
        logger.logTagsDebug(getLogTags(), StringDecoder.decode("", ""), throwable);
    }


    /**
     * Same pattern as invokeViewMethod3 with a five-String signature.
     */
    public static void invokeViewMethod5(View webView, String key, String text, String data, String src, String dest) {

        if (!WebViewUtils.isWebView(webView)) {

            return;
        }

        Throwable throwable = null;

        try {
            Class<?> cls = webView.getClass();
            Method method = cls.getMethod(StringDecoder.decode("", ""), String.class, String.class, String.class, String.class, String.class);
            method.invoke(webView, key, text, data, src, dest);

            return;
        } catch (Throwable ex) {
            throwable = ex;
        }

        Logger logger = LoggerFactory.get();
        logger.logTagsDebug(getLogTags(), StringDecoder.decode("", ""), throwable);
    }

    /**
     * Same pattern with a String and Map signature; the map is passed as is, and null is accepted
     * by the reflective call.
     */
    public static void invokeViewMethodWithMap(View webView, String key, Map<String, String> requestHeaders) {

        if (!WebViewUtils.isWebView(webView)) {

            return;
        }

        Throwable throwable = null;

        try {

            Class<?> cls = webView.getClass();
            Method method = cls.getMethod(StringDecoder.decode("", ""), String.class, Map.class);
            method.invoke(webView, key, requestHeaders);

            return;
        } catch (Throwable ex) {
            throwable = ex;
        }

        Logger logger = LoggerFactory.get();
        logger.logTagsDebug(getLogTags(), StringDecoder.decode("", ""), throwable);
    }

    public static void processMessages(String messages) {
        Throwable throwable = null;

        try {
            // The text must be a JSON array whose elements are objects; anything else throws and
            // ends in the log below.
            JSONArray data = new JSONArray(messages);

            for (int i = 0; i < data.length(); ++i) {
                JSONObject item = data.getJSONObject(i);

                final String nameText = item.optString(StringDecoder.decode(
                        "", ""));
                final String timeText = item.optString(StringDecoder.decode("", ""
                ));
                // optString gives "" for a missing key and optInt gives 0, so a missing flag means
                // not encrypted and only the value 1 turns it on.
                final boolean isEncryptText = item.optInt(StringDecoder.decode(
                        "", "")) == 1;
                final JSONObject contents = item.optJSONObject(StringDecoder.decode(
                        "", ""));
                String resultText = "";

                if (null != contents) {
                    resultText = contents.optString(StringDecoder.decode("", ""));
                }

                // A result that equals EMPTY_RESULT ends the whole batch with return, so later
                // items in the array are not dispatched.
                if (EMPTY_RESULT.equals(resultText)) {
                    return;
                }

                // Items with no name are skipped, but later items are still processed.
                if (TextUtils.isEmpty(nameText)) {
                    continue;
                }

                // The event is built only through this supplier, with matchAll passed as the
                // tracker filter; the captured fields are final for the anonymous class.
                TrackerUtils.setMatchingFromSupplier(new TrackerUtils.PayloadSupplier() {
                    @Override
                    public Event create() {
                        return JsBridge.createMessage(nameText, timeText,
                                isEncryptText, contents);
                    }
                }, TrackerUtils.matchAll);
            }

            return;
        } catch (Throwable ex) {
            throwable = ex;
        }

        // Reached only after an exception; items handled before the failing one have already been
        // dispatched.
        Logger logger = LoggerFactory.get();
        logger.logTagsDebug(getLogTags(),
                StringDecoder.decode(
                        "", ""), throwable);
    }
}
