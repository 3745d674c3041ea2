/*
 * Activity that shows a web page passed to it through intent extras. start packs the URL, title
 * and full-screen flag into an Intent and refuses empty URLs with a toast. init reads the extras
 * back, hides the title bar when full-screen and wires the back button to finish. It then
 * registers a WebBridge as a JavaScript interface and loads the URL with JavaScript and DOM
 * storage on and caching off.
 */
package com.dorlarex.libui.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dorlarex.libui.R
import com.dorlarex.libui.databinding.ActivityWebviewLibBinding
import com.gyf.immersionbar.ImmersionBar
import util2.StringDecoder
import web.WebBridge

class LibWebViewActivity: BaseActivity<ActivityWebviewLibBinding>() {

    companion object {

        private val TAG = StringDecoder.decode("", "")

        private val URL_EXTRA = StringDecoder.decode("", "")
        private val TITLE_EXTRA = StringDecoder.decode("", "")

        val IS_FULL_SCREEN = StringDecoder.decode("", "")

        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            // The three-argument form always opens with the title bar visible.
            start(context,url,title, false)
        }

        /**
         * @param isFullScreen 是否顶满屏幕
         */
        @JvmStatic
        fun start(context: Context, url: String, title: String, isFullScreen: Boolean = false) {
            // An empty URL never starts the activity; only a short toast is shown.
            if(TextUtils.isEmpty(url)){
                Toast.makeText(context,StringDecoder.decode("", ""),Toast.LENGTH_SHORT).show()
                return
            }
            val intent = Intent(context, LibWebViewActivity::class.java)
            intent.putExtra(URL_EXTRA, url)
            intent.putExtra(TITLE_EXTRA, title)
            intent.putExtra(IS_FULL_SCREEN, isFullScreen)
            context.startActivity(intent)
        }

    }

    override fun getVB(): ActivityWebviewLibBinding {
        return ActivityWebviewLibBinding.inflate(layoutInflater)
    }

    private var commonInterface: WebBridge? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        ImmersionBar.with(this).init()
        val activity = this
        // If the URL extra is missing, init stops here after the immersion bar is applied, leaving
        // the page blank with no title text and no back handler.
        val url: String = intent.getStringExtra(URL_EXTRA) ?: return
        val title = intent.getStringExtra(TITLE_EXTRA)

        val isFullScreen = intent.getBooleanExtra(IS_FULL_SCREEN, false)
        binding.myTitle.visibility = if(isFullScreen) View.GONE else View.VISIBLE

        val webView = findViewById<WebView>(R.id.webView)!!

        val tvTitle = findViewById<TextView>(R.id.title)!!
        tvTitle.text=title
        findViewById<ImageView>(R.id.back_img)!!.setOnClickListener {
             activity.finish()
        }


        // The bridge is kept in a field and registered before loadUrl, so page scripts can reach
        // it from the first load.
        commonInterface = WebBridge(this)
        webView.addJavascriptInterface(commonInterface!!, StringDecoder.decode("", ""))

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true  //开启 DOM 存储，加载 H5 数据时需要
        webView.settings.allowContentAccess = true  //启用或禁止WebView访问ContentProvider数据
        webView.settings.allowFileAccess = true     //启用或禁止WebView访问文件数据
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE  //设置不缓存


        webView.loadUrl(url)

    }


}
