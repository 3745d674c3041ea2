package com.core.web.base

import android.webkit.WebViewClient

/**
 * The app's base WebViewClient: pages stay inside the WebView that loads them.
 */
open class BaseWebViewClient : WebViewClient()
