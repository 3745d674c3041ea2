package com.syraria;

import util2.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryReader {

    public static Context appContext;

    public static class Holder {
        public static final BatteryReader instance = new BatteryReader();
    }

    public synchronized BatteryInfo readBattery() {
        BatteryInfo info = null;
        try {
            IntentFilter filter = new IntentFilter(StringDecoder.decode("", ""));
            Intent batteryIntent = appContext.registerReceiver(null, filter);
            int level = batteryIntent.getIntExtra(StringDecoder.decode("", ""), 0);
            int scale = batteryIntent.getIntExtra(StringDecoder.decode("", ""), 0);
            int electric = batteryIntent.getIntExtra(StringDecoder.decode("", ""), 0);
            int status = batteryIntent.getIntExtra(StringDecoder.decode("", ""), 0);
            // Maps the reported status to 1 (charging), 0 (not charging) or 2; anything else stays -1
            int batteryChargeType = -1;
            switch (status) {
                case 2:
                    batteryChargeType = 1;
                    break;
                case 3:
                case 4:
                    batteryChargeType = 0;
                    break;
                case 5:
                    batteryChargeType = 2;
                    break;
            }
            int plugged = batteryIntent.getIntExtra(StringDecoder.decode("", ""), 0);
            int pluggedValue = 0;
            switch (plugged) {
                case 1:
                    pluggedValue = 1;
                    break;
                case 2:
                    pluggedValue = 2;
                    break;
            }
            info = new BatteryInfo();
            try {
                info.batteryLevel = level;
                info.batteryScale = scale;
                info.chargeState = batteryChargeType;
                info.voltage = electric;
                info.plugType = pluggedValue;
                info.timestamp = System.currentTimeMillis();
            } catch (Throwable err) {
            }
        } catch (Throwable err) {
        }
        return info;
    }
}
