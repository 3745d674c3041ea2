/*
 * Fragment that loads a web page from its arguments and switches between a progress bar, the page
 * and an offline layout. init configures the WebView and installs a client that records main-frame
 * errors in hasError. It also installs a chrome client that updates the visible views from load
 * progress, then calls load. load applies the title and bottom-margin arguments and loads the URL,
 * and the reload button clears hasError and calls load again.
 */
package com.dorlarex.libui.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.core.web.base.BaseWebViewClient
import com.dorlarex.libui.R
import com.dorlarex.libui.databinding.FragmentWebviewLibBinding
import util2.StringDecoder

class WebViewFragment : AppBaseFragment<FragmentWebviewLibBinding>() {

    companion object {


        private val TAG = StringDecoder.decode("", "")

        val WEB_URL = StringDecoder.decode("", "")
        val IS_FULL_SCREEN = StringDecoder.decode("", "")

        val ADD_MARGIN_BOTTOM = StringDecoder.decode("", "")

    }

    /**
     * Set only by onReceivedError and cleared by the reload button, so one failed main-frame load
     * keeps the offline layout up through later progress updates. It stays up until a reload tap
     * or a later main-frame error report resets it.
     */
    private var hasError = false

    private fun load() {
        // Without arguments or a live binding nothing is loaded; a missing URL still applies the
        // layout arguments.
        val args = arguments
        if (args != null) {
            val binding = binding
            if (binding != null) {
                val isFullScreen = args.getBoolean(IS_FULL_SCREEN, false)
                binding.myTitle.visibility = if (isFullScreen) View.GONE else View.VISIBLE
                // Defaults to true, which keeps the layout's bottom margin; false sets it to 0 and
                // reassigns the params so the change is applied.
                val addMarginBottom = args.getBoolean(ADD_MARGIN_BOTTOM, true)
                (binding.webView.layoutParams as ConstraintLayout.LayoutParams).run {
                    this.bottomMargin = if (addMarginBottom) this.bottomMargin else 0
                    binding.webView.layoutParams = this
                }
                binding.myTitle.visibility = if (isFullScreen) View.GONE else View.VISIBLE
                val url = args.getString(WEB_URL)
                if (url != null) {
                    binding.webView.loadUrl(url)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        binding?.webView?.let { webView ->
            webView.settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true  //开启 DOM 存储，加载 H5 数据时需要
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
                builtInZoomControls = true
                //缩放操作，使用自带的缩放机制
                displayZoomControls = false
                //隐藏原生的缩放按钮
                cacheMode = WebSettings.LOAD_NO_CACHE
                //设置不缓存
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                //多媒体需要自己手动配置,部分页面存在http和https混合的形式，需要开启第三方主机的法。 否者音频是没有声音的..
            }
            webView.webViewClient = object : BaseWebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    Log.d(
                        TAG,
                        StringDecoder.decode("", "") + error?.description + StringDecoder.decode("", "") + error?.errorCode
                    )
                    // Only main-frame errors count, so a failed image or script on an otherwise
                    // loaded page does not show the offline layout. For example, code -2 sets
                    // hasError true, while ERROR_UNKNOWN (-1) sets it false.
                    if (request?.isForMainFrame == true) hasError = error?.errorCode != WebViewClient.ERROR_UNKNOWN
//                    -2 表示找不到服务器！
//                    -6 ：链接服务器失败
//                    -8 ：服务器超时
//                    -1 ：好像特指 其他异常 。
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Every navigation is loaded in this same WebView, and returning true tells
                    // the framework the URL was handled.
                    view.loadUrl(url)
                    return true
                }
            }

            // 设置 WebChromeClient
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                    // Trace: at 40 only the progress bar shows; at 100 with hasError false the
                    // page shows, and with hasError true the offline layout shows instead.
                    val isFinishLoadLandingPage = newProgress == 100

                    binding?.run {
                        progressBar.progress = newProgress
                        this.webView.isVisible = isFinishLoadLandingPage && !hasError
                        progressBar.isVisible = !isFinishLoadLandingPage
                        noInternetLayout.isVisible = isFinishLoadLandingPage && hasError

                        // The listener is replaced on each progress update; a tap reapplies the
                        // arguments and loads the original URL again.
                        tvReload.setOnClickListener {
                            hasError = false
                            load()
                        }
                    }

                    if (isFinishLoadLandingPage && hasError) {
                        arguments?.run {
                            // When this boolean argument is true and the page failed, the title
                            // view gets the variant color and is made invisible.
                            if (this.getBoolean(StringDecoder.decode("", ""), false)) {
                                binding?.title?.run {
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.my_title_color_variant
                                        )
                                    )
                                    visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
        load()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebviewLibBinding {
        return FragmentWebviewLibBinding.inflate(inflater)
    }


}
