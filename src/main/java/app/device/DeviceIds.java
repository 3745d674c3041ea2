/*
 * Gathers hardware and telephony identifiers (per-slot device ids, MEID/IMEI per subscription,
 * network hardware address, build serial, SIM ICCIDs) and copies selected ones into report
 * parameters. Most getters check a phone-state permission through hasPhoneStatePermission, wrap
 * their lookup in an IdCache.Supplier passed to IdCache.getOrLoad under a key, and log and swallow
 * any Throwable so callers get null, "" or an empty array instead of an exception. Per-slot
 * results are shaped by createSlotJson and later tested by hasNonEmptyEntry, so those two must
 * agree on the id field. appendJsonValues and putIdentifiers read fields from a JSON object
 * through ParamBuilder.optTyped and write them to a StringBuilder or map.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.api.DeviceIdProvider;
import app.api.RequestScope;
import app.logging2.LoggerFactory;
import app.report.IdCache;
import app.report.JsonUtils;
import app.report.ParamBuilder;
import app.report.TextHelper;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIds {

    /**
     * Keys shared by appendJsonValues and putIdentifiers; putIdentifiers reads a device id under
     * sourceKey but writes it under valueKey, while signatureKey and contextKey are read and
     * written under the same name.
     */
    public static final String nameKey = util2.StringDecoder.decode("", "");
    public static final String valueKey = util2.StringDecoder.decode("", "");
    public static final String sourceKey = util2.StringDecoder.decode("", "");
    public static final String signatureKey = util2.StringDecoder.decode("", "");
    public static final String contextKey = util2.StringDecoder.decode("", "");
    /**
     * Tag list handed to every trace and traceError call in this class.
     */
    public static final List<String> logTags = Collections.singletonList(util2.StringDecoder.decode("", ""));

    /**
     * Returns null when the permission is missing, the service is absent, slot is negative or any
     * reflective step throws; otherwise whatever the reflectively found per-slot getter returns
     * for that slot.
     */
    @Nullable
    public static String getDeviceIdForSlot(Context context, int slot) {
        String deviceId = null;
        if (hasPhoneStatePermission(context)) {
            LoggerFactory.getLogger().trace(logTags, util2.StringDecoder.decode("", ""));
            String methodName = util2.StringDecoder.decode("", "");
            Object result = null;
            try {
                TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(util2.StringDecoder.decode("", "")));
                if (telephonyManager != null) {
                    // the per-slot getter is looked up reflectively
                    Method method = telephonyManager.getClass().getMethod(methodName, getParameterTypesByName(methodName));
                    if (slot >= 0) {
                        // The int slot is boxed to Integer for invoke, which unboxes it for an int
                        // parameter.
                        result = method.invoke(telephonyManager, slot);
                    }
                }
            } catch (Throwable throwable) {
                LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), throwable);
            }
            deviceId = (String) result;
        }
        return deviceId;
    }

    /**
     * Returns an empty JSONObject for a null or empty id, so callers can always add the result;
     * for ("x", 1, t) it holds three entries: the id, 1 and t.
     */
    public static JSONObject createSlotJson(String deviceId, int slot, String type) throws JSONException {
        JSONObject deviceObj = new JSONObject();
        if (!TextUtils.isEmpty(deviceId)) {
            deviceObj.put(util2.StringDecoder.decode("", ""), deviceId);
            deviceObj.put(util2.StringDecoder.decode("", ""), slot);
            deviceObj.put(util2.StringDecoder.decode("", ""), type);
        }
        return deviceObj;
    }

    /**
     * Returns as soon as it finds an overload of the name with one or more parameters; if only a
     * no-argument overload matches, its empty array is returned, and with no match at all the
     * result is null.
     */
    public static Class[] getParameterTypesByName(String methodName) {
        Class[] parameterTypes = null;
        try {
            for (Method method : TelephonyManager.class.getDeclaredMethods()) {
                if (methodName.equals(method.getName())) {
                    parameterTypes = method.getParameterTypes();
                    if (parameterTypes.length >= 1) {
                        LoggerFactory.getLogger().trace(logTags, util2.StringDecoder.decode("", "") + parameterTypes.length);
                        return parameterTypes;
                    }
                }
            }
        } catch (Exception e) {
            LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), e, methodName);
        }
        return parameterTypes;
    }

    /**
     * Appends the signature and then one joined value built from the array stored under a second
     * key, where each element contributes one field.
     */
    public static void appendJsonValues(ParamBuilder params, StringBuilder sb, JSONObject original) {
        String signature = params.optTyped(original, signatureKey, null, String.class);
        JsonUtils.appendParam(sb, signatureKey, signature);
        JSONArray paramValue = params.optTyped(original, util2.StringDecoder.decode("", ""), null, JSONArray.class);
        // A missing or empty array adds nothing for that key; only the signature is appended then.
        if (paramValue != null && paramValue.length() > 0) {
            try {
                // The first element seeds the builder so the separator goes only between values:
                // elements a, b, c give "a", sep, "b", sep, "c".
                StringBuilder sbDeviceIds = new StringBuilder(((JSONObject) paramValue.get(0)).optString(util2.StringDecoder.decode("", "")));
                int length = paramValue.length();
                for (int i = 1; i < length; i++) {
                    String id = ((JSONObject) paramValue.get(i)).optString(util2.StringDecoder.decode("", ""));
                    sbDeviceIds.append(util2.StringDecoder.decode("", ""));
                    sbDeviceIds.append(id);
                }
                JsonUtils.appendParam(sb, util2.StringDecoder.decode("", ""), sbDeviceIds.toString());
            } catch (JSONException e) {
                LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), e);
            }
        }
    }

    /**
     * Only the FULL scope copies the context id, and only FULL together with newModule copies the
     * device id and serial; the signature is copied in every scope when it is non-empty.
     */
    public static void putIdentifiers(ParamBuilder params, JSONObject original, Map<String, String> res, boolean newModule, RequestScope reqContext) {
        String contextId;
        String signature;
        if (reqContext == RequestScope.FULL) {
            if (newModule) {
                String deviceId = params.optTyped(original, sourceKey, null, String.class);
                String serialNum = params.optTyped(original, util2.StringDecoder.decode("", ""), null, String.class);
                if (!TextUtils.isEmpty(deviceId)) {
                    res.put(valueKey, deviceId);
                }
                // The serial passes only the JsonUtils.isValid check, while the other values need
                // only be non-empty.
                if (JsonUtils.isValid(serialNum)) {
                    res.put(util2.StringDecoder.decode("", ""), serialNum);
                }
            }
            contextId = params.optTyped(original, contextKey, null, String.class);
            if (!TextUtils.isEmpty(contextId)) {
                res.put(contextKey, contextId);
            }
        }
        signature = params.optTyped(original, signatureKey, null, String.class);
        if (!TextUtils.isEmpty(signature)) {
            res.put(signatureKey, signature);
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(final Context context) {
        if (context == null) {
            return null;
        }
        try {
            // The loader returns null without permission and "" when the telephony service is
            // missing; a null context returns null before IdCache is touched.
            return IdCache.getInstance(context).getOrLoad(util2.StringDecoder.decode("", ""), new IdCache.Supplier() {
                @Override
                public String load() {
                    if (hasPhoneStatePermission(context)) {
                        LoggerFactory.getLogger().trace(logTags, util2.StringDecoder.decode("", ""));
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(util2.StringDecoder.decode("", ""));
                            return telephonyManager == null ? "" : telephonyManager.getDeviceId();
                        } catch (Throwable th) {
                            LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), th);
                        }
                    }
                    return null;
                }
            });
        } catch (Throwable throwable) {
            LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), throwable);
            return null;
        }
    }

    /**
     * A supplied provider fully replaces the local lookup, even when its value is null.
     */
    public static String resolveMacAddress(DeviceIdProvider deviceIdProvider, Context context) {
        if (deviceIdProvider != null) {
            return deviceIdProvider.getMacAddress();
        }
        return getMacAddress(context);
    }

    /**
     * Tries the hardware address of one named network interface first and falls back to
     * WifiManager only when that yields null or "".
     */
    @SuppressLint({"HardwareIds"})
    public static String getMacAddress(final Context context) {

        String macAddress = null;
        try {
            macAddress = IdCache.getInstance(context).getOrLoad(util2.StringDecoder.decode("", ""), new IdCache.Supplier() {
                @Override
                public String load() throws SocketException {
                    // Below API level 23 the loader returns "" straight away, so those releases
                    // always take the WifiManager fallback.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        for (Enumeration it = NetworkInterface.getNetworkInterfaces(); it != null && it.hasMoreElements(); ) {
                            NetworkInterface networkInterface = (NetworkInterface) it.nextElement();
                            // Only the interface whose name equals the decoded constant is read;
                            // the others are skipped.
                            if (util2.StringDecoder.decode("", "").equals(networkInterface.getName())) {
                                LoggerFactory.getLogger().trace(logTags, TextHelper.newStringBuilder(util2.StringDecoder.decode("", "")).append(networkInterface.getName()).append(util2.StringDecoder.decode("", "")).toString());
                                byte[] macBuf = networkInterface.getHardwareAddress();
                                if (macBuf != null && macBuf.length > 0) {
                                    int length = macBuf.length;
                                    StringBuilder macAddress = new StringBuilder();
                                    for (int i = 0; i < length; i++) {
                                        // Each byte is formatted on its own and appended in order.
                                        macAddress.append(String.format(util2.StringDecoder.decode("", ""), new Object[]{Byte.valueOf(macBuf[i])}));
                                    }
                                    if (macAddress.length() > 0) {
                                        // Dropping the last character removes whatever the format
                                        // added after the final byte.
                                        macAddress.deleteCharAt(macAddress.length() - 1);
                                    }
                                    return macAddress.toString();
                                }
                            }
                        }
                    }
                    return "";
                }
            });
        } catch (Throwable throwable) {
            LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), throwable);
        }
        // Also reached when IdCache or the loader threw, since macAddress is then still null.
        if (TextUtils.isEmpty(macAddress)) {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(util2.StringDecoder.decode("", ""));
                if (!(wifiManager == null || wifiManager.getConnectionInfo() == null)) {
                    macAddress = wifiManager.getConnectionInfo().getMacAddress();
                }
            } catch (Throwable th) {
                LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), th);
            }
        }
        return macAddress;
    }

    /**
     * Always yields two entries, for slots 0 and 1, each possibly an empty object when
     * getDeviceIdForSlot gave no id.
     */
    public static JSONArray buildSlotInfoArray(Context context) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(createSlotJson(getDeviceIdForSlot(context, 0), 0, util2.StringDecoder.decode("", "")));
        jsonArray.put(createSlotJson(getDeviceIdForSlot(context, 1), 1, util2.StringDecoder.decode("", "")));
        return jsonArray;
    }

    /**
     * The array is built inside the loader and kept as its string form, then parsed back on each
     * call.
     */
    @SuppressLint({"MissingPermission"})
    public static JSONArray getSubscriptionDeviceIds(final Context context) {

        try {
            String subDeviceIds = IdCache.getInstance(context).getOrLoad(util2.StringDecoder.decode("", ""), new IdCache.Supplier() {
                @Override
                public String load() {
                    // Without API level 26 or the permission the loader returns null, which later
                    // becomes an empty array.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (hasPhoneStatePermission(context)) {
                            LoggerFactory.getLogger().trace(logTags, util2.StringDecoder.decode("", ""));
                            // The active subscription count is used directly as the range of slot
                            // indexes.
                            int subCount = SubscriptionManager.from(context).getActiveSubscriptionInfoCount();
                            JSONArray deviceIdArray = new JSONArray();
                            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(util2.StringDecoder.decode("", ""));
                            for (int slot = 0; slot < subCount; slot++) {
                                String id;
                                try {
                                    // The MEID and IMEI of a slot are read in separate try blocks,
                                    // so one failing does not drop the other; two subscriptions
                                    // give up to four entries: MEID 0, IMEI 0, MEID 1, IMEI 1.
                                    id = telephonyManager == null ? "" : telephonyManager.getMeid(slot);
                                    deviceIdArray.put(createSlotJson(id, slot, util2.StringDecoder.decode("", "")));
                                } catch (Throwable th) {
                                    // skip the MEID of this slot
                                }
                                try {
                                    id = telephonyManager == null ? "" : telephonyManager.getImei(slot);
                                    deviceIdArray.put(createSlotJson(id, slot, util2.StringDecoder.decode("", "")));
                                } catch (Throwable th2) {
                                    // skip the IMEI of this slot
                                }
                            }
                            return deviceIdArray.toString();
                        }
                    }
                    return null;
                }
            });
            // Null or empty text gives an empty array, and text that fails to parse is caught
            // below and gives null.
            return TextUtils.isEmpty(subDeviceIds) ? new JSONArray() : new JSONArray(subDeviceIds);
        } catch (Throwable throwable) {
            LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), throwable);
            return null;
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber(final Context context) {
        if (context == null) {
            return null;
        }
        String serialNumber = null;
        try {
            serialNumber = IdCache.getInstance(context).getOrLoad(util2.StringDecoder.decode("", ""), new IdCache.Supplier() {
                @Override
                public String load() {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        // An app targeting below API level 26 gets "" here, which sends it to the
                        // Build.SERIAL fallback below.
                        if (appInfo.targetSdkVersion < Build.VERSION_CODES.O) return "";
                        if (hasPhoneStatePermission(context)) {
                            LoggerFactory.getLogger().trace(logTags, util2.StringDecoder.decode("", ""));
                            return Build.getSerial();
                        }
                    }
                    return "";
                }
            });
        } catch (Throwable throwable) {
            LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), throwable);
        }
        // Build.SERIAL is used when the loaded value is empty or equals the decoded constant; the
        // same test repeated after it makes the method return "" rather than that constant or
        // null.
        if (TextUtils.isEmpty(serialNumber) || TextUtils.equals(serialNumber, util2.StringDecoder.decode("", ""))) {
            serialNumber = Build.SERIAL;
        }
        if (TextUtils.isEmpty(serialNumber) || TextUtils.equals(serialNumber, util2.StringDecoder.decode("", ""))) {
            return "";
        }
        return serialNumber;
    }

    /**
     * Returns an empty array for a null context, a failure or no value, and otherwise one entry
     * per ICCID that the loader joined.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String[] getSimSerialNumbers(final Context context) {
        if (context == null) {
            return new String[0];
        }
        try {
            String simSerial = IdCache.getInstance(context).getOrLoad(util2.StringDecoder.decode("", ""), new IdCache.Supplier() {
                @Override
                public String load() {
                    String[] simSerialArray = null;
                    try {
                        // From API level 22 the serials come from the active subscription list;
                        // earlier releases read one serial from TelephonyManager.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            if (hasPhoneStatePermission(context)) {
                                SubscriptionManager sm = SubscriptionManager.from(context);
                                try {
                                    LoggerFactory.getLogger().trace(logTags, util2.StringDecoder.decode("", ""));
                                    List<SubscriptionInfo> sil = sm.getActiveSubscriptionInfoList();

                                    // With no active subscriptions the loader returns null, so the
                                    // caller returns an empty array.
                                    if (sil == null || sil.isEmpty()) return null;

                                    int subCount = sil.size();
                                    simSerialArray = new String[subCount];

                                    for (int i = 0; i < subCount; i++) {
                                        SubscriptionInfo info = sil.get(i);
                                        String iccid = info.getIccId();
                                        simSerialArray[i] = iccid;
                                    }
                                } catch (Throwable th) {
                                    LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), th);
                                }
                            }
                        } else {
                            // older releases report a single SIM serial
                            simSerialArray = new String[1];
                            if (hasPhoneStatePermission(context)) {
                                LoggerFactory.getLogger().trace(logTags, util2.StringDecoder.decode("", ""));
                                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(util2.StringDecoder.decode("", ""));
                                try {
                                    String simSerialID = telephonyManager != null ? telephonyManager.getSimSerialNumber() : "";
                                    simSerialArray[0] = simSerialID;
                                } catch (Throwable th) {
                                    LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), th);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), th);
                    }

                    // The values are joined into one string so the loader can return a single
                    // value; the split below must use the same separator to restore them.
                    return simSerialArray != null ? TextUtils.join(util2.StringDecoder.decode("", ""), simSerialArray) : null;
                }
            });
            if (!TextUtils.isEmpty(simSerial)) {
                // String.split reads its argument as a regular expression and drops trailing empty
                // strings, so "A", sep, "B" gives ["A", "B"].
                return simSerial.split(util2.StringDecoder.decode("", ""));
            }
        } catch (Throwable throwable) {
            LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), throwable);
        }
        return new String[0];
    }

    /** A device id that is set and not a placeholder. */
    public static boolean isValidDeviceId(String id) {
        // Same check that putIdentifiers applies to the serial.
        return JsonUtils.isValid(id);
    }

    /**
     * Checks the permission for this process's own pid and uid; a null name or any thrown error
     * gives false.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (permission == null) {
            return false;
        }
        try {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable throwable) {
            LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), throwable);
            return false;
        }
    }

    public static boolean hasPhoneStatePermission(Context context) {
        // Above API level 28 one decoded permission name is checked, at or below it a different
        // one, so every phone-state gate in this class follows this split.
        return hasPermission(context, Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? util2.StringDecoder.decode("", "") : util2.StringDecoder.decode("", ""));
    }

    /**
     * Null, empty or unparsable text gives false; parse errors are logged, not thrown.
     */
    public static boolean isValidSubscriptionJson(@Nullable String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                return hasNonEmptyEntry(new JSONArray(json));
            } catch (JSONException e) {
                LoggerFactory.getLogger().traceError(logTags, util2.StringDecoder.decode("", ""), e);
            }
        }
        return false;
    }

    /**
     * True at the first object whose id field is non-empty; non-object elements are skipped, and
     * the empty objects from createSlotJson count as empty because optString returns "" for a
     * missing key.
     */
    public static boolean hasNonEmptyEntry(@Nullable JSONArray JSONArray) {
        if (JSONArray == null) return false;
        int length = JSONArray.length();
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                JSONObject idInfo = JSONArray.optJSONObject(i);
                if (idInfo != null) {
                    String idValue = idInfo.optString(util2.StringDecoder.decode("", ""));
                    if (!TextUtils.isEmpty(idValue)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
