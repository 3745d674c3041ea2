/*
 * Exposes two JavaScript-callable methods on a WebView bridge, and both simply finish the hosting
 * activity.
 */
package web

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.core.web.Callback
import util2.StringDecoder

class WebBridge(@JvmField val activity: FragmentActivity) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback

    fun getInterfaceName(): String {
        // Decodes again on every call, whereas interfaceName below is decoded once.
        return StringDecoder.decode("", "")
    }

    @JavascriptInterface
    fun finishOnBackClick() {
        activity.finish()
    }

    @JavascriptInterface
    fun onBackClick() {
        activity.finish()
    }

    companion object {
        @JvmField
        val interfaceName: String = StringDecoder.decode("","")
    }
}
