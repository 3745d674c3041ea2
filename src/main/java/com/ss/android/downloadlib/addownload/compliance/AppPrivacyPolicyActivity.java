/*
 * Shows an app's privacy policy page in a WebView. The static start method passes a request id,
 * and loadData uses it to fetch cached compliance info from DownloadModelCache. It copies the
 * download id and privacy URL from that info, and falls back to a URL from the SDK app settings
 * when the cached one is empty. If nothing is cached, the page closes. initViews configures the
 * WebView and installs a client that blocks navigation to any scheme outside two allowed ones. The
 * client also tears down the WebView when its renderer goes away. initViews then removes named
 * JavaScript interfaces and loads the URL. The back button and system back both send an event with
 * the download id before closing.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.socialbase.downloader.logger.Logger;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AppComplianceInfo;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;

import util2.StringDecoder;

/**
 * 隐私政策页
 */

public class AppPrivacyPolicyActivity extends Activity {

    private long requestId;
    private long downloadId;
    private String url;

    private ImageView backButton;
    private WebView webView;

    @Override
    public void onBackPressed() {
        ComplianceEventSender.sendEventWithRefer(StringDecoder.decode("", ""),
                downloadId);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_privacy_policy);
        if (loadData()) {
            initViews();
        } else {
            AppInstallHelper.finishActivity(this);
        }
    }

    /**
     * 启动隐私政策页
     */
    public static void start(Activity activity, long requestId) {
        Intent intent = new Intent(activity, AppPrivacyPolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), requestId);
        activity.startActivity(intent);
    }

    private boolean loadData() {
        // The extra key must match the one start writes. A missing extra yields 0.
        requestId = getIntent().getLongExtra(StringDecoder.decode("", ""), 0);
        AppComplianceInfo appInfo = DownloadModelCache.getInstance().getModel(requestId);
        if (null == appInfo) {
            return false;
        }

        downloadId = appInfo.downloadId;
        url = appInfo.privacyUrl;
        // When the cached info has no privacy URL, the URL comes from app settings. If that
        // setting is also absent, the second argument is used as the default.
        if (TextUtils.isEmpty(url)) {
            url = DownloadSdkConfig.getAppSettings().optString(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
        return true;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_privacy_back);
        webView = findViewById(R.id.privacy_webview);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEventSender.sendEventWithRefer(StringDecoder.decode("", ""),
                        downloadId);
                finish();
            }
        });

        // Fits the page to the screen width through overview mode plus a wide viewport. It allows
        // pinch zoom without on-screen zoom buttons, and turns off saved passwords and file
        // access.
        WebSettings settings = webView.getSettings();
        settings.setDefaultFontSize(16);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(false);

        // Both overloads of shouldOverrideUrlLoading go through shouldOverrideUri, so they give
        // the same answer for the same URL. Returning true cancels that load inside the WebView.
        webView.setWebViewClient(new WebViewClient() {

            // This request-based overload is the one newer WebView versions call. Older versions
            // call the String overload below.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                final Uri uri = request.getUrl();
                return shouldOverrideUri(uri);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                final Uri uri = Uri.parse(url);
                return shouldOverrideUri(uri);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // RenderProcessGoneDetail and didCrash exist only from API 26, so older versions
                // fall back to the default handling.
                if (Build.VERSION.SDK_INT < 26) {
                    return super.onRenderProcessGone(view, detail);
                }
                // Both branches remove the dead WebView from its parent and destroy it. Returning
                // true tells the system the app has handled the renderer loss, so the app process
                // itself is not killed.
                if (!detail.didCrash()) {
                    // Renderer was killed because the system ran out of memory.
                    // The app can recover gracefully by creating a new WebView instance
                    // in the foreground.
                    Logger.debug(StringDecoder.decode("", ""));
                    if (view != null) {
                        final ViewGroup webParent = (ViewGroup) view.getParent();
                        webParent.removeView(view);
                        view.destroy();
                    }
                    return true;
                }
                // This branch handles a renderer that crashed rather than being killed for memory.
                // The teardown is the same, and no replacement WebView is created, so the page is
                // left without one.
                Logger.debug(StringDecoder.decode("", ""));
                if (view != null) {
                    final ViewGroup webParent = (ViewGroup) view.getParent();
                    webParent.removeView(view);
                    view.destroy();
                }
                return true;
            }
        });

        // The interfaces are removed before the first loadUrl, so they are gone before any page
        // content runs.
        removeJavascriptInterfaces(webView);
        webView.setScrollBarStyle(0);
        webView.loadUrl(url);
    }

    // 仅当 scheme 不属于两个允许的值时拦截加载
    private boolean shouldOverrideUri(Uri uri) {
        // String.equals(null) is false, so a URL with no scheme, such as a relative or malformed
        // one, also returns true and is blocked.
        String scheme = uri.getScheme();
        return !StringDecoder.decode("", "").equals(scheme) && !StringDecoder.decode("", "").equals(scheme);
    }

    /**
     * Tries three fixed interface names in turn. Any Throwable is swallowed, so a failure here
     * never stops page setup, though the remaining names in the block are skipped.
     */
    private void removeJavascriptInterfaces(WebView webView) {
        try {
            webView.removeJavascriptInterface(StringDecoder.decode("", ""));
            webView.removeJavascriptInterface(StringDecoder.decode("", ""));
            webView.removeJavascriptInterface(StringDecoder.decode("", ""));
        } catch (Throwable tr) {
        }
    }

}
