package com.syraria;

import util2.StringDecoder;

public class BatteryInfo {
    public int batteryLevel;
    public int batteryScale;
    public int plugType;
    public int voltage;
    public int chargeState;
    public long timestamp;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(this.batteryLevel).append("").append("");
        sb.append(this.batteryScale).append("").append("");
        sb.append(this.voltage).append("").append("");
        sb.append(this.chargeState).append("").append("");
        sb.append(this.plugType).append("").append("");
        return sb.append(this.timestamp).append('}').toString();
    }
}
