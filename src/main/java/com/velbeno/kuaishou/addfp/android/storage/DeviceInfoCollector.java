/*
 * Builds a device-fingerprint payload: hardware, build, storage and identifier values are put into
 * a JSON object, protected by a CRC32 checksum field, passed through Orange's getMagicWrapper,
 * then Base64- and URL-encoded. The result is cached behind a lock, so only the first successful
 * build collects anything. Serial lookup is static and follows the flags that applyConfig sets.
 * The single instance comes from a holder class.
 */
package com.velbeno.kuaishou.addfp.android.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.velbeno.kuaishou.addfp.KWEGIDDFP;
import com.velbeno.kuaishou.addfp.ResponseDfpCallback;
import com.velbeno.kuaishou.addfp.android.Orange;
import com.velbeno.kuaishou.addfp.android.util.DeviceProperties;
import com.velbeno.kuaishou.addfp.android.util.ErrorUtils;
import com.velbeno.kuaishou.addfp.device.DeviceIdentity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.CRC32;

import org.json.JSONObject;

import util2.StringDecoder;

public class DeviceInfoCollector {
    /**
     * Only applyConfig changes this, and it only ever sets it to false. Once it is false,
     * getSerialNumber returns the decoded default at once.
     */
    private static boolean enabled = true;
    /**
     * Zero selects the Orange gSer path. Any other value selects the reflective property lookup
     * instead.
     */
    private static int serialMode = 0;
    /**
     * Set from outside through setDeviceId. buildEncodedInfo reads it as the stored id passed to
     * getEGidLocal.
     */
    private String deviceId;

    /**
     * Empty means no payload has been built. Once it is non-empty, buildEncodedInfo returns it as
     * is, so later changes on the device are not picked up.
     */
    private String cachedPayload = "";
    /**
     * Makes concurrent buildEncodedInfo callers wait, so the payload is built once and the others
     * get the cached copy.
     */
    private ReentrantLock lock = new ReentrantLock();

    /**
     * Private, so the only instance is DeviceInfoHolder.INSTANCE.
     */
    private DeviceInfoCollector() {
    }

    // 按配置和系统版本依次尝试多种序列号来源
    public static String getSerialNumber(Context context) {
        if (!enabled) {
            return StringDecoder.decode("", "");
        }
        try {
            boolean isOreoOrAbove;
            try {
                isOreoOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
            } catch (Throwable t) {
                t.printStackTrace();
                isOreoOrAbove = false;
            }
            // Below Android O the file read comes first. A null or empty result falls through to
            // the later sources.
            if (!isOreoOrAbove) {
                String readSerialFile = readSerialFile();
                if (!TextUtils.isEmpty(readSerialFile)) {
                    return readSerialFile;
                }
            }
            if (serialMode == 0) {
                int sdkInt = Build.VERSION.SDK_INT;
                boolean skipNativeSerial;
                // API 33 and up always skips the native serial, and below 29 always tries it. From
                // 29 to 32 it is skipped when the model contains both decoded substrings or the
                // brand matches; for example, SDK 30 with a matching brand skips.
                if (sdkInt >= 33) {
                    skipNativeSerial = true;
                } else if (sdkInt < 29) {
                    skipNativeSerial = false;
                } else {
                    String model = Build.MODEL;
                    skipNativeSerial = !TextUtils.isEmpty(model)
                            && model.toLowerCase().contains(StringDecoder.decode("", ""))
                            && model.toLowerCase().contains(StringDecoder.decode("", ""));
                    if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                        skipNativeSerial = true;
                    }
                }
                if (!skipNativeSerial) {
                    String gSer = Orange.getInstance().gSer();
                    // A native value that is empty or starts with the decoded prefix is rejected,
                    // and the lookup moves on to the permission check.
                    if (!TextUtils.isEmpty(gSer) && !gSer.startsWith(StringDecoder.decode("", ""))) {
                        return gSer;
                    }
                }
            } else {
                String propertyKey = StringDecoder.decode("", "");
                String propertyValue = null;
                try {
                    // A class is loaded by name and its String-argument method is called with
                    // propertyKey. Any failure leaves propertyValue null, so the value check below
                    // rejects it.
                    Class<?> cls = Class.forName(StringDecoder.decode("", ""));
                    propertyValue = (String) cls.getMethod(StringDecoder.decode("", ""), new Class[]{String.class}).invoke(cls, new Object[]{propertyKey});
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                if (!(TextUtils.isEmpty(propertyValue) || propertyValue.equals(StringDecoder.decode("", "")))) {
                    return propertyValue;
                }
            }
            boolean granted = false;
            // The array holds one permission. At i = 0 a result of -1 (denied) breaks with granted
            // false. Otherwise i becomes 1 and the next pass sets granted, so granted means
            // exactly that permission is held.
            String[] permissions = new String[]{StringDecoder.decode("", "")};
            try {
                int i = 0;
                while (true) {
                    if (i > 0) {
                        granted = true;
                        break;
                    } else if (context.checkPermission(permissions[i], Process.myPid(), Process.myUid()) == -1) {
                        break;
                    } else {
                        i++;
                    }
                }
            } catch (Throwable ignored) {
            }
            if (granted) {
                // If this throws, the outer catch returns the default, and the Build.SERIAL
                // fallback is not tried.
                String serial = Build.getSerial();
                if (!TextUtils.isEmpty(serial) && !serial.equals(StringDecoder.decode("", ""))) {
                    return serial;
                }
            }
            // Last source. Empty values and values equal to the decoded sentinel fall through to
            // the default.
            String buildSerial = Build.SERIAL;
            if (!TextUtils.isEmpty(buildSerial) && !buildSerial.equals(StringDecoder.decode("", ""))) {
                return buildSerial;
            }
            return StringDecoder.decode("", "");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return StringDecoder.decode("", "");
    }

    /**
     * Returns the decoded default until setDeviceId has stored a non-empty value.
     */
    public String getDeviceId() {
        try {
            if (!TextUtils.isEmpty(this.deviceId)) {
                return this.deviceId;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return StringDecoder.decode("", "");
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the cached payload or builds it. Each field goes through orDefault before the put.
     * allowRetry allows one delayed re-read of the async identifier. On any throwable the callback
     * receives -1 and the stack trace, and the decoded default is cached.
     */
    public String buildEncodedInfo(Context context, ResponseDfpCallback responseDfpCallback, boolean allowRetry) {
        long bootTime;
        System.currentTimeMillis();
        try {
            this.lock.lock();
            // A cache hit returns while the lock is held; the finally block still releases it.
            if (!TextUtils.isEmpty(this.cachedPayload)) {
                return this.cachedPayload;
            }
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(stripSeparators(Build.MANUFACTURER)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(stripSeparators(Build.BRAND)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(stripSeparators(Build.MODEL)));
            // Goes through the static serial lookup, so enabled and serialMode from applyConfig
            // decide what is recorded.
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(getSerialNumber(context)));

            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(DeviceProperties.getSystemInfo(false)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(DeviceProperties.getSystemInfo(true)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(DeviceProperties.getHardwareInfo(false)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(DeviceProperties.getHardwareInfo(true)));
            try {
                // Wall-clock time minus time since boot gives the boot moment in epoch
                // milliseconds. For example, now = 10,000,000 and elapsed = 4,000,000 gives
                // 6,000,000.
                bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            } catch (Throwable t) {
                t.printStackTrace();
                bootTime = 0;
            }
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(Long.toString(bootTime)));

            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(ErrorUtils.resolveName(new String(Base64.decode(StringDecoder.decode("", ""), 0)))));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(ErrorUtils.resolveName(new String(Base64.decode(StringDecoder.decode("", ""), 0)))));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(DeviceProperties.getBuildInfo(false)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(DeviceProperties.getBuildInfo(true)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(DeviceProperties.getRuntimeInfo(false)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(DeviceProperties.getRuntimeInfo(true)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(Orange.getInstance().gRdi()));

            String eGidLocal;
            try {
                // Since the constructor is private, getInstance() returns this same object, so
                // this reads the id set through setDeviceId.
                String storedDeviceId = getInstance().getDeviceId();
                eGidLocal = KWEGIDDFP.instance().getEGidLocal(context, storedDeviceId, false);
                if (TextUtils.isEmpty(eGidLocal)) {
                    eGidLocal = StringDecoder.decode("", "");
                }
            } catch (Throwable t) {
                t.printStackTrace();
                eGidLocal = StringDecoder.decode("", "");
            }
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(eGidLocal));

            String fingerprintJson = DeviceIdentity.getFingerprintJson(context);
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(fingerprintJson));
            String strippedPackage;
            try {
                // Removes two decoded substrings from the package name. A failure records the
                // decoded default.
                strippedPackage = context.getPackageName().replace(StringDecoder.decode("", ""), "").replace(StringDecoder.decode("", ""), "");
            } catch (Throwable t) {
                t.printStackTrace();
                strippedPackage = StringDecoder.decode("", "");
            }
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(strippedPackage));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(Orange.getInstance().gProps()));

            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(StringDecoder.decode("", "")));

            String presetValue = StringDecoder.decode("", "");
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(presetValue));
            long dataTotalBytes = 0;
            try {
                StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
                // The cast to long comes before the multiply, so 4096-byte blocks times 1,000,000
                // blocks gives 4,096,000,000 instead of overflowing int. Any failure leaves 0.
                dataTotalBytes = (long) statFs.getBlockSize() * statFs.getBlockCount();
            } catch (Throwable ignored) {
            }
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(Long.toString(dataTotalBytes)));

            // 读取文件首行第二列的 KB 数值并换算为字节
            long reportedBytes = 0;
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode("", "")), 8192);
                // Parses the second token of the file's first line as kilobytes and multiplies by
                // 1024, so 2048 becomes 2,097,152. A null line, a missing token or bad number
                // throws, and the value stays 0.
                reportedBytes = Long.parseLong(bufferedReader.readLine().split(StringDecoder.decode("", ""))[1]) * 1024;
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(Long.toString(reportedBytes)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(Orange.getInstance().gKpsd()));

            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(StringDecoder.decode("", "")));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(Orange.getInstance().sted(null, false)));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(Orange.getInstance().gManu(context, DeviceIdentity.getDeviceBrandTag())));
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(DeviceProperties.getAsyncIdentifier(true)));
            String asyncId = DeviceProperties.getAsyncIdentifier(false);
            // The re-read happens only when allowed, when the value differs from the sentinel, and
            // when it starts with the decoded prefix. The new latch is never counted down, so on Q
            // and above await always waits the full second. Below Q the re-read is immediate.
            if (allowRetry && !asyncId.equals(StringDecoder.decode("", "")) && asyncId.startsWith(StringDecoder.decode("", ""))) {
                // 等待 1 秒后重新读取
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        new CountDownLatch(1).await(1000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                asyncId = DeviceProperties.getAsyncIdentifier(false);
            }
            json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(asyncId));
            try {
                // This must run after every field has been put and before wrapping, or the
                // checksum will not cover them. Keys are the decoded prefix plus 1 through 120,
                // fed in numeric order; absent keys are skipped, and keys outside that range do
                // not count.
                CRC32 crc32 = new CRC32();
                // 对编号 1~120 的字段做 CRC32 校验
                for (int i = 1; i <= 120; i++) {
                    String fieldKey = StringDecoder.decode("", "") + i;
                    if (json.has(fieldKey)) {
                        crc32.update(json.optString(fieldKey).getBytes());
                    }
                }
                String crcValue = String.valueOf(crc32.getValue());
                // The two decoded parts are followed by the CRC as an unsigned decimal.
                String checksum = new StringBuilder().append(StringDecoder.decode("", "")).append(StringDecoder.decode("", "")).append(crcValue).toString();
                json.put(StringDecoder.decode("", ""), ErrorUtils.orDefault(checksum));
            } catch (Throwable t) {
                t.printStackTrace();
            }

            new StringBuilder(StringDecoder.decode("", ""));
            int payloadLength = json.toString().getBytes().length;
            System.currentTimeMillis();
            // The JSON bytes are wrapped with mode 0. Base64 flag 0 is DEFAULT, which adds line
            // breaks, so URL-encoding with the decoded charset name escapes them too.
            byte[] magicWrapper = Orange.getInstance().getMagicWrapper(context, json.toString().getBytes(), 0);
            new StringBuilder(StringDecoder.decode("", ""));
            int wrappedLength = magicWrapper.length;
            this.cachedPayload = URLEncoder.encode(Base64.encodeToString(magicWrapper, 0), StringDecoder.decode("", ""));
        } catch (Throwable t) {
            t.printStackTrace();
            this.cachedPayload = StringDecoder.decode("", "");
            // Runs inside the catch, before finally, so the callback is invoked while the lock is
            // still held.
            responseDfpCallback.onFailed(-1, ErrorUtils.stackTraceOf(t));
        } finally {
            this.lock.unlock();
        }
        // Runs after the lock is released. It replaces an empty cache with the decoded default
        // before returning.
        if (TextUtils.isEmpty(this.cachedPayload)) {
            this.cachedPayload = StringDecoder.decode("", "");
        }
        return this.cachedPayload;
    }

    /**
     * Empty or null input returns the decoded default. Otherwise two decoded substrings are
     * removed wherever they occur.
     */
    private static String stripSeparators(String value) {
        if (TextUtils.isEmpty(value)) {
            return StringDecoder.decode("", "");
        }
        return value.replace(StringDecoder.decode("", ""), "").replace(StringDecoder.decode("", ""), "");
    }

    /**
     * Reads every key in the config. A matching key whose int value is 0 disables serial lookup; a
     * missing or non-numeric value falls back to 1 and leaves it enabled. The other key sets
     * serialMode, falling back to 0.
     */
    public static void applyConfig(JSONObject config) {
        try {
            Iterator<String> keys = config.keys();
            while (true) {
                if (!keys.hasNext()) {
                    break;
                }
                String next = keys.next();
                if (StringDecoder.decode("", "").equals(next) && config.optInt(next, 1) == 0) {
                    enabled = false;
                }
                if (StringDecoder.decode("", "").equals(next)) {
                    serialMode = config.optInt(next, 0);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns the first line of the file, trimmed. It returns null when the file is absent, the
     * line is empty or reading throws. The trim comes after the emptiness check, so a line of only
     * spaces returns "".
     */
    public static String readSerialFile() {
        BufferedReader bufferedReader = null;
        try {
            File file = new File(StringDecoder.decode("", ""));
            if (file.exists()) {
                bufferedReader = new BufferedReader(new FileReader(file));
                String readLine = bufferedReader.readLine();
                if (!TextUtils.isEmpty(readLine)) {
                    return readLine.trim();
                }
            }
            return null;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }

    /**
     * The holder class is initialized on first access, which the JVM makes thread-safe, so the
     * instance is created lazily without locking.
     */
    public static DeviceInfoCollector getInstance() {
        return DeviceInfoHolder.INSTANCE;
    }

    static final class DeviceInfoHolder {
        static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();
        /**
         * An alias for the same object as INSTANCE.
         */
        static final DeviceInfoCollector collector = INSTANCE;
    }

}
