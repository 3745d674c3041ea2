/*
 * Checks that a record saved through DeviceInfoCache for the collector's device id shows up in
 * DeviceIdentity's fingerprint JSON, under that id as the key.
 */
package com.velbeno.kuaishou.addfp.android.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.velbeno.kuaishou.addfp.device.DeviceIdentity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceFingerprintTest {

    @Test
    public void savedRecordIsReadBackIntoTheFingerprint() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The id set here becomes the JSON key that the assertion reads; "device-1" must map to
        // "record-1".
        DeviceInfoCollector.getInstance().setDeviceId("device-1");
        // saved to, and read back from, the system setting under its (stripped) name
        DeviceInfoCache.getInstance(context).saveRecord("record-1", "extra");

        assertEquals("record-1", new JSONObject(DeviceIdentity.getFingerprintJson(context)).getString("device-1"));
    }
}
