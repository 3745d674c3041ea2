package com.dorlarex.libui.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import util2.StringDecoder;

import java.lang.reflect.Method;
import java.util.List;

public class WifiHelper {

    public static final String TAG = StringDecoder.decode("", "");
    public static WifiHelper instance = null;

    public WifiManager wifiManager;
    
    public final WifiReceiver receiver = new WifiReceiver();
    public WifiStateCallback stateCallback;
    public LocationCallback locationCallback;
    public boolean registered = true;
    public ConnectionCallback connectionCallback;
    public final Context context;

    public interface WifiStateCallback {
        void onClose();
        void onEnabled();
    }

    public interface LocationCallback {
        void onLocationState(boolean isLocationOpen);
    }

    public interface ConnectionCallback {
        void onConnected();
        void onFailed(String ssid);
    }

    public class WifiReceiver extends BroadcastReceiver {

        public String pendingSsid = null;

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(StringDecoder.decode("", ""))) {
                intent.getExtras();
                NetworkInfo wifiNetworkInfo =
                        intent.getParcelableExtra(StringDecoder.decode("", ""));
                Log.d(StringDecoder.decode("", ""), wifiNetworkInfo.toString());

                ConnectivityManager cm = (ConnectivityManager)
                        context.getSystemService(StringDecoder.decode("", ""));

                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                String curSsid = connectionInfo.getSSID();
                int netId = connectionInfo.getNetworkId();
                String bssid = connectionInfo.getBSSID();

                Log.d(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + curSsid + StringDecoder.decode("", "") + netId + StringDecoder.decode("", "") + bssid);

                NetworkInfo.DetailedState detailState = wifiNetworkInfo.getDetailedState();
                boolean connected = wifiNetworkInfo.isConnected();
                int wifiState = wifiManager.getWifiState();
                if (detailState == NetworkInfo.DetailedState.CONNECTING) {
                    //正在连接的wifi
                    int i = curSsid.indexOf(StringDecoder.decode("", ""));
                    int j = curSsid.lastIndexOf(StringDecoder.decode("", ""));
                    if (i == 0 && j == curSsid.length() - 1) {
                        curSsid = curSsid.substring(1, curSsid.length() - 1);
                    }
                    pendingSsid = curSsid;
                }

                Log.d(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + wifiState + StringDecoder.decode("", "") + connected);
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + detailState);
                wifiManager.getWifiState();

                //当前的连接状态
                NetworkInfo.State state = wifiNetworkInfo.getState();
                //未成功连接原因
                String reason = wifiNetworkInfo.getReason();
                //回退连接
                boolean failover = wifiNetworkInfo.isFailover();

                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                        + reason + StringDecoder.decode("", "") + state.name() + StringDecoder.decode("", "") + failover);

                if (netId == -1) {
                    if (connectionCallback != null) {
                        connectionCallback.onFailed(pendingSsid);
                        pendingSsid = null;
                    }
                }
                if (connected) {
                    if (connectionCallback != null) {
                        connectionCallback.onConnected();
                    }
                }

                NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifi != null) {
                    String wifiState2 = wifi.getState().toString();
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + wifiState2);
                } else {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }

            } else if (intent.getAction().equals(StringDecoder.decode("", ""))) {
                int wifiCurrentStatus = intent.getIntExtra(StringDecoder.decode("", ""), WifiManager.WIFI_STATE_DISABLING);
                if (wifiCurrentStatus == WifiManager.WIFI_STATE_DISABLED) {
                    if (stateCallback != null) {
                        stateCallback.onClose();
                    }
                } else if (wifiCurrentStatus == WifiManager.WIFI_STATE_ENABLED) {
                    if (stateCallback != null) {
                        stateCallback.onEnabled();
                    }
                }

            } else if (intent.getAction().equals(StringDecoder.decode("", ""))) {
                if (locationCallback != null) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + isLocationEnabled(context));
                    locationCallback.onLocationState(isLocationEnabled(context));
                }
            }

        }
    }

    public final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode("", ""));
        return locationManager.isProviderEnabled(StringDecoder.decode("", ""));
    }

    public WifiHelper(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        this.context = context;
    }

    public static void saveConfiguration(WifiManager manager, WifiConfiguration configuration) {
        if (manager == null) {
            return;
        }
        try {
            // hidden WifiManager method, invoked with a null listener
            Method declaredMethod = manager.getClass()
                    .getDeclaredMethod(StringDecoder.decode("", ""), WifiConfiguration.class,
                            Class.forName(StringDecoder.decode("",
                                    "")));
            if (declaredMethod != null) {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(manager, configuration, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized static WifiHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WifiHelper(context);
        }
        return instance;
    }

    public void setStateCallback(WifiStateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    public void register() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode("", ""));
        intentFilter.addAction(StringDecoder.decode("", ""));
        intentFilter.addAction(StringDecoder.decode("", ""));
        intentFilter.addAction(StringDecoder.decode("", ""));
        context.registerReceiver(receiver, intentFilter);
        registered = false;
    }

    public void unregister() {
        try {
            if (receiver != null) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    public void startScan() {
        wifiManager.startScan();
    }

    public void connect(String ssid, String password) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        wifiManager.disableNetwork(wifiInfo.getNetworkId());
        WifiConfiguration wifiConfiguration = createConfiguration(ssid, password, true);
        int netId = wifiManager.addNetwork(wifiConfiguration);
        wifiManager.enableNetwork(netId, false);
    }

    public boolean connectForResult(String ssid, String password) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        wifiManager.disableNetwork(wifiInfo.getNetworkId());
        WifiConfiguration wifiConfiguration = createConfiguration(ssid, password, true);
        int netId = wifiManager.addNetwork(wifiConfiguration);
        return wifiManager.enableNetwork(netId, false);
    }

    public void logSavedState() {
        WifiManager wifiManager = getWifiManager();
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String curSsid = wifiInfo.getSSID().replace(StringDecoder.decode("", ""), "");
        List<WifiConfiguration> wifiConfigurationList = wifiManager.getConfiguredNetworks();
        if (wifiConfigurationList == null) {
            return;
        }
        boolean contains = false;
        for (WifiConfiguration wifiConfiguration : wifiConfigurationList) {
            String ssid = wifiConfiguration.SSID.replace(StringDecoder.decode("", ""), "");
            if (ssid.equals(curSsid)) {
                contains = true;
                break;
            }
        }

        if (contains) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    public int getIpAddress() {
        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null) {
            return 0;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return 0;
        }
        return wifiInfo.getIpAddress();
    }

    @SuppressLint("MissingPermission")
    public List<ScanResult> getScanResults() {
        return wifiManager.getScanResults();
    }

    public WifiManager getWifiManager() {
        return wifiManager;
    }

    public WifiInfo getConnectedInfo() {
        if (isConnected(wifiManager)) {
            return wifiManager.getConnectionInfo();
        }
        return null;
    }

    public boolean disconnect(WifiManager wifiManager) {
        return wifiManager != null && wifiManager.disconnect();
    }

    public String getBssid() {
        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        Log.d(TAG, StringDecoder.decode("", "") + wifiInfo.toString());
        return wifiInfo.getBSSID();
    }

    public String getSsid() {
        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        Log.d(TAG, StringDecoder.decode("", "") + wifiInfo.toString());
        return wifiInfo.getSSID();
    }

    public int getRssi() {
        WifiManager wifiManager = getWifiManager();
        if (wifiManager == null) {
            return 0;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return 0;
        }
        return wifiInfo.getRssi();
    }

    public final WifiConfiguration createConfiguration(String ssid, String password, boolean hasPsw) {
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        config.SSID = StringDecoder.decode("", "") + ssid + StringDecoder.decode("", "");
        // drop an already saved configuration for this SSID
        WifiConfiguration tempConfig = findSavedConfig(ssid);
        if (tempConfig != null) {
            wifiManager.removeNetwork(tempConfig.networkId);
        }
        if (hasPsw ) {
            config.preSharedKey = StringDecoder.decode("", "") + password + StringDecoder.decode("", "");
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms.set(0);
            config.allowedGroupCiphers.set(2);
            config.allowedKeyManagement.set(1);
            config.allowedPairwiseCiphers.set(1);
            config.allowedGroupCiphers.set(3);
            config.allowedPairwiseCiphers.set(2);
            config.status = WifiConfiguration.Status.ENABLED;
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);//no passwd
        }

        return config;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public int getDownstreamBandwidth(Context context) {
        int bandwidth = 0;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));

        Network network = cm.getActiveNetwork();
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);


        if (networkCapabilities != null &&
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            // 链接速度
            int linkDownstreamBandwidthKbps = networkCapabilities.getLinkDownstreamBandwidthKbps();
            bandwidth = linkDownstreamBandwidthKbps / 5000;
            String s = StringDecoder.decode("", "");
            Log.d(s, StringDecoder.decode("", "") + bandwidth);
        }

        return bandwidth;
    }

    public String getCleanSsid() {
        WifiManager wifiManager = getWifiManager();
        String result = StringDecoder.decode("", "");
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                String ssid = wifiInfo.getSSID();
                if (ssid.equals(StringDecoder.decode("", ""))) {
                    ssid = StringDecoder.decode("", "");
                } else {
                    ssid = ssid.replace(StringDecoder.decode("", ""), "");
                }
                result = ssid;
            } else {
                result = StringDecoder.decode("", "");
            }
        }
        return result;
    }

    public boolean isDisconnected() {
        boolean result = false;
        WifiManager wifiManager = getWifiManager();
        if (wifiManager != null && getWifiManager().isWifiEnabled()) {
            WifiInfo wifiInfo = getWifiManager().getConnectionInfo();
            Log.d(TAG, StringDecoder.decode("", "")+ wifiInfo.toString());
            return wifiInfo.getSupplicantState() == SupplicantState.DISCONNECTED && wifiInfo.getNetworkId() == -1;
        }
        return result;
    }

    public boolean isConnected(WifiManager wifiManager) {
        if (wifiManager == null) {
            return false;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return false;
        }
        String ssid = wifiInfo.getSSID();
        return SupplicantState.COMPLETED == wifiInfo.getSupplicantState() && !TextUtils.isEmpty(ssid)
                && !ssid.equalsIgnoreCase(StringDecoder.decode("", ""))
                && !(StringDecoder.decode("", "").equals(ssid));
    }

    public boolean isOnWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.
                getSystemService(StringDecoder.decode("", ""));
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public final WifiConfiguration findSavedConfig(String ssid) {
        List<WifiConfiguration> presetNetworks = wifiManager.getConfiguredNetworks();
        if (presetNetworks == null) {
            return null;
        }
        for (WifiConfiguration config : presetNetworks) {
            if (config.SSID.equals(StringDecoder.decode("", "") + ssid + StringDecoder.decode("", ""))) {
                return config;
            }
        }
        return null;
    }

    public boolean hasNetworkId() {
        WifiInfo wifiInfo = getWifiManager().getConnectionInfo();
        int networkId = wifiInfo.getNetworkId();
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "")+ networkId);
        return getWifiManager() != null && getWifiManager().getConnectionInfo().getNetworkId() != -1;
    }

    public boolean isWifiEnabled() {
        return getWifiManager() != null && getWifiManager().isWifiEnabled();
    }
}
