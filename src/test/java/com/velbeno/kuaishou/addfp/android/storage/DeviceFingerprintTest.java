package com.velbeno.kuaishou.addfp.android.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velbeno.kuaishou.addfp.device.DeviceIdentity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.UnsupportedEncodingException;

@RunWith(RobolectricTestRunner.class)
public class DeviceFingerprintTest {

    @Test
    public void savedRecordIsReadBackIntoTheFingerprint() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DeviceInfoCollector.getInstance().setDeviceId("device-1");
        // saved to, and read back from, the system setting under its (stripped) name
        DeviceInfoCache.getInstance(context).saveRecord("record-1", "extra");

        assertEquals("record-1", new JSONObject(DeviceIdentity.getFingerprintJson(context)).getString("device-1"));
    }

    @Test
    public void payloadIsWrappedUpToItsUrlEncoding() {
        final String[] failure = {null};
        String payload = DeviceInfoCollector.getInstance().buildEncodedInfo(RuntimeEnvironment.getApplication(),
                (code, msg) -> failure[0] = msg, false);
        // the URL encoding's charset name is a stripped literal: the job stops there, after the wrap
        assertEquals("", payload);
        assertTrue(failure[0], failure[0].startsWith(UnsupportedEncodingException.class.getName()));
    }
}
