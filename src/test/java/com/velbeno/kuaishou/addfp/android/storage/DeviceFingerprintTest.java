/*
 * Covers the storage side of the device fingerprint. The first test saves a record under a device
 * id and reads it back through DeviceIdentity.getFingerprintJson, where it appears keyed by that
 * id. The second writes a Base64 serialized map that holds a Date value and checks that
 * deserialize turns it into an empty map.
 */
package com.velbeno.kuaishou.addfp.android.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import com.velbeno.kuaishou.addfp.device.DeviceIdentity;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.LinkedHashMap;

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
        // The device id set here becomes the key under which the saved record shows up in the
        // fingerprint JSON.
        DeviceInfoCollector.getInstance().setDeviceId("device-1");
        // saved to, and read back from, the system setting under its (stripped) name
        DeviceInfoCache.getInstance(context).saveRecord("record-1", "extra");

        assertEquals("record-1", new JSONObject(DeviceIdentity.getFingerprintJson(context)).getString("device-1"));
    }

    @Test
    public void storedEntryIsReadOnlyAsTheMapOfStringsItIsWrittenAs() throws Exception {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("device-1", new Date(0));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(map);
        }
        String stored = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);

        // A map whose value is not a String comes back empty rather than with the Date in it.
        assertEquals(0, DeviceInfoCache.getInstance(RuntimeEnvironment.getApplication()).deserialize(stored).size());
    }
}
