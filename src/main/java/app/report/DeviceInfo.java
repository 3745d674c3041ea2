/*
 * Holds one report's device description in public fields and serializes it into a flat JSON object
 * with one key per field. Reading from JSON is a no-op, so values come only from direct field
 * assignment. With org.json, a null string field is dropped from the output because putting null
 * removes the key, while the two booleans always appear.
 */
package app.report;

import org.json.JSONObject;

import util2.StringDecoder;

public final class DeviceInfo extends JsonModel {
    @androidx.annotation.Nullable
    public String appId;
    @androidx.annotation.Nullable
    public String installId;
    @androidx.annotation.Nullable
    public String deviceId;
    @androidx.annotation.Nullable
    public String openUdid;
    @androidx.annotation.Nullable
    public String serialNumber;
    @androidx.annotation.Nullable
    public String imei;
    @androidx.annotation.Nullable
    public String model;
    @androidx.annotation.Nullable
    public String brand;
    @androidx.annotation.Nullable
    public String manufacturer;
    @androidx.annotation.Nullable
    public String carrier;
    @androidx.annotation.Nullable
    public String language;
    @androidx.annotation.Nullable
    public String timezone;
    @androidx.annotation.Nullable
    public String resolution;
    @androidx.annotation.Nullable
    public String networkType;
    /**
     * Both flags default to false when they are never set and are always written.
     */
    public boolean isLimitAdTracking;
    public boolean isRooted;
    @androidx.annotation.Nullable
    public String osVersion;
    @androidx.annotation.Nullable
    public String locale;
    @androidx.annotation.Nullable
    public String appVersion;

    /**
     * Leaves every field as it was, for any argument including null.
     */
    @Override
    public void fromJson(@androidx.annotation.Nullable JSONObject jo) {
    }

    @androidx.annotation.NonNull
    @Override
    public JSONObject toJson() {
        // Any throwable raised while building the object is rethrown unchanged through sneakyThrow
        // rather than wrapped, which keeps the checked JSONException out of the signature.
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode("", ""), appId);
            jo.put(StringDecoder.decode("", ""), installId);
            jo.put(StringDecoder.decode("", ""), deviceId);
            jo.put(StringDecoder.decode("", ""), openUdid);
            jo.put(StringDecoder.decode("", ""), serialNumber);
            jo.put(StringDecoder.decode("", ""), imei);
            jo.put(StringDecoder.decode("", ""), model);
            jo.put(StringDecoder.decode("", ""), brand);
            jo.put(StringDecoder.decode("", ""), manufacturer);
            jo.put(StringDecoder.decode("", ""), carrier);
            jo.put(StringDecoder.decode("", ""), language);
            jo.put(StringDecoder.decode("", ""), timezone);
            jo.put(StringDecoder.decode("", ""), resolution);
            jo.put(StringDecoder.decode("", ""), networkType);
            jo.put(StringDecoder.decode("", ""), isLimitAdTracking);
            jo.put(StringDecoder.decode("", ""), isRooted);
            jo.put(StringDecoder.decode("", ""), osVersion);
            jo.put(StringDecoder.decode("", ""), locale);
            jo.put(StringDecoder.decode("", ""), appVersion);
            return jo;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw statement, so the compiler accepts the method's exit.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as itself,
        // checked or not.
        throw (T) thrown;
    }
}
