// Stand-in for Tencent X5's WebView (com.tencent.smtt.sdk.WebView): a plain view the event SDK can recognise.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    public WebView(Context context) {
        super(context);
    }

    /** X5 runs the script in its own engine, which is not here: the callback hears no result. */
    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }
}
