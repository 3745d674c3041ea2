// Stand-in for Tencent X5's WebView (com.tencent.smtt.sdk.WebView): a plain view the event SDK can recognise.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    public WebView(Context context) {
        super(context);
    }
}
