package com.syraria;

import util2.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import org.json.JSONObject;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public long lastTriggerTime = 0;

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            if (!StringDecoder.decode("", "").equals(intent.getAction())) {
                return;
            }

            if (!DeviceInfoCollector.hasPermission(context, StringDecoder.decode("", ""))) {
                return;
            }

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
            int status = 0;
            String ssid = null, bssid = null, netType = null, ccNetPro = null;
            NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (wifiNetInfo.isConnected() && netInfo != null && netInfo.isConnected()) {
                if (lastTriggerTime >= 0 && (System.currentTimeMillis() - lastTriggerTime) <= 500) {
                    return;
                }
                lastTriggerTime = System.currentTimeMillis();
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                status = 3;
                if (DeviceReporter.usesDeviceCache) {
                    String[] ssidBssid = DeviceInfoCollector.getWifiSsidBssid(context);
                    ssid = ssidBssid[0];
                    bssid = ssidBssid[1];
                }
                netType = DeviceInfoCollector.getNetworkGeneration(netInfo);
                ccNetPro = DeviceInfoCollector.getOperatorName(context);
            } else if (!wifiNetInfo.isConnected() && netInfo != null && netInfo.isConnected()) {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                status = 2;
                netType = DeviceInfoCollector.getNetworkGeneration(netInfo);
                ccNetPro = DeviceInfoCollector.getOperatorName(context);
            } else if (wifiNetInfo.isConnected() && (netInfo == null || !netInfo.isConnected())) {
                if (lastTriggerTime >= 0 && (System.currentTimeMillis() - lastTriggerTime) <= 500) {
                    return;
                }
                lastTriggerTime = System.currentTimeMillis();
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                status = 1;
                if (DeviceReporter.usesDeviceCache) {
                    String[] ssidBssid = DeviceInfoCollector.getWifiSsidBssid(context);
                    ssid = ssidBssid[0];
                    bssid = ssidBssid[1];
                }
            } else {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode("", ""), status);
                if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(bssid)) {
                    jsonObject.put(StringDecoder.decode("", ""), ssid);
                    jsonObject.put(StringDecoder.decode("", ""), bssid);
                }
                if (!TextUtils.isEmpty(netType) && !TextUtils.isEmpty(ccNetPro)) {
                    jsonObject.put(StringDecoder.decode("", ""), netType);
                    jsonObject.put(StringDecoder.decode("", ""), ccNetPro);
                }
                jsonObject.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            } catch (Throwable err) {
                err.printStackTrace();
            }
            if (jsonObject != null) {
                final JSONObject finalJsonObject = jsonObject;
                Log.d(StringDecoder.decode("", ""), jsonObject.toString());
                try {
                    WorkerPool.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            File file = new File(context.getCacheDir().getPath() + File.separator + "" + "");
                            DeviceInfoCollector.writeBytesToFile(file, (finalJsonObject.toString() + "\n").getBytes(), true);
                        }
                    });
                } catch (Throwable err) {
                    err.printStackTrace();
                }
            }
        } catch (Throwable err) {
        }
    }
}
