/* Stand-in for the GDT SDK's express native ad view (outside code): render reports success, showing it on screen
   reports exposure, a click reports the click and close reports closing, each to the loader's listener. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private String boundData;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener, String boundData) {
        super(context);
        this.listener = listener;
        this.boundData = boundData;
        setLayoutParams(new LayoutParams(adSize.width, adSize.height));
        setOnClickListener(v -> listener.onADClicked(this));
    }

    public Object getBoundData() {
        return boundData;
    }

    /**
     * Reports at once and draws nothing; the SDK renders the ad into the view first.
     */
    public void render() {
        if (boundData == null) {
            listener.onRenderFail(this);
        } else {
            listener.onRenderSuccess(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public void close() {
        listener.onADClosed(this);
    }

    public void destroy() {
        boundData = null;
        removeAllViews();
    }
}
