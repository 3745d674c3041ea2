/*
 * Shows a web page in a WebView under a title bar with a back button. start checks the URL and
 * puts it and the title into an Intent under the companion's keys. init reads them back with the
 * same keys. isShowAd returns false, so this activity reports no ad.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity
import com.zenberia.rmon.R
import com.zenberia.rmon.databinding.ActivityWebviewBinding
import ui.ToastUtils
import util2.StringDecoder

// webview activity
class WebViewActivity : BaseVBActivity<ActivityWebviewBinding>() {
    override fun isShowAd(): Boolean {
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        val url = intent.getStringExtra(URL_EXTRA)

        // When the URL extra is absent, init returns before it sets the title or the back
        // listener, so the back button has no click handler.
        if (url == null) {
            return
        }

        val title = intent.getStringExtra(TITLE_EXTRA)

        // The !! here throws NullPointerException if the layout lacks this view.
        val webView = findViewById<WebView>(R.id.webView)!!

        findViewById<TextView>(R.id.title)!!.text = title

        findViewById<ImageView>(R.id.back)!!.setOnClickListener {
            finish()
        }

        // JavaScript and DOM storage are switched on for the page, content and file access are
        // switched off, and LOAD_NO_CACHE makes loads skip the cache.
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowContentAccess = false
            allowFileAccess = false
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        webView.loadUrl(url)
    }

    override fun inflateBinding(inflater: LayoutInflater?): ActivityWebviewBinding {
        // The inflater must be non-null. The layout is inflated without a parent and is not
        // attached.
        return ActivityWebviewBinding.inflate(inflater!!, null, false)
    }

    companion object {
        private val TAG = StringDecoder.decode("", "")
        /**
         * start and init must use these same keys, or init finds no URL and returns early.
         */
        private val URL_EXTRA  = StringDecoder.decode("", "")
        private val TITLE_EXTRA  = StringDecoder.decode("", "")

        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            // An empty URL only shows a toast and starts nothing. The title is passed along even
            // when it is empty.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showToast(StringDecoder.decode("", ""), 0)
                return
            }
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(URL_EXTRA, url)
            intent.putExtra(TITLE_EXTRA, title)

            context.startActivity(intent)
        }
    }
}
