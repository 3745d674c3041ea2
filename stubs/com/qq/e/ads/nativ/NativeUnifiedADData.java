/* Stand-in for the GDT SDK's unified native ad data (outside code): binding it to a container shows it (exposure),
   a click on the container reports the click, destroy ends it. */
package com.qq.e.ads.nativ;

import android.view.ViewGroup;

public class NativeUnifiedADData {
    private NativeADEventListener eventListener;

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    public void bindAdToView(ViewGroup container) {
        container.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onADClicked();
            }
        });
        // Exposure fires on binding; the SDK waits until the ad is shown.
        if (eventListener != null) {
            eventListener.onADExposed();
        }
    }

    public void destroy() {
        eventListener = null;
    }

    public interface NativeADEventListener {
        void onADExposed();

        void onADClicked();
    }
}
