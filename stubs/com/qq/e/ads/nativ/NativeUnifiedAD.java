/* Stand-in for the GDT SDK's unified native ad loader (outside code, no ad network here): a load with a slot id hands
   back the ad data asked for, a load without one fails with the SDK's parameter error. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdErrorConvertor;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String adm) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    /**
     * Answers before loadData returns; the SDK answers later, after its network request.
     */
    public void loadData(int count) {
        if (posId == null || posId.isEmpty() || count <= 0) {
            listener.onNoAD(AdErrorConvertor.formatErrorCode(4001));
            return;
        }
        List<NativeUnifiedADData> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new NativeUnifiedADData());
        }
        listener.onADLoaded(list);
    }
}
