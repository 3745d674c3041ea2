package app.report;

import org.json.JSONObject;

import util2.StringDecoder;

public final class DeviceInfo extends JsonModel {
    @l9.e_2
    public String appId;
    @l9.e_2
    public String installId;
    @l9.e_2
    public String deviceId;
    @l9.e_2
    public String openUdid;
    @l9.e_2
    public String serialNumber;
    @l9.e_2
    public String imei;
    @l9.e_2
    public String model;
    @l9.e_2
    public String brand;
    @l9.e_2
    public String manufacturer;
    @l9.e_2
    public String carrier;
    @l9.e_2
    public String language;
    @l9.e_2
    public String timezone;
    @l9.e_2
    public String resolution;
    @l9.e_2
    public String networkType;
    public boolean isLimitAdTracking;
    public boolean isRooted;
    @l9.e_2
    public String osVersion;
    @l9.e_2
    public String locale;
    @l9.e_2
    public String appVersion;

    @Override
    public void fromJson(@l9.e_2 JSONObject jo) {
    }

    @l9.d_2
    @Override
    public JSONObject toJson() {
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
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
