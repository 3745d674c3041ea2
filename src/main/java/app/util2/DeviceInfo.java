/*
 * Static helpers that read device and app identifiers for the caller. Every one of them reaches
 * the platform through App.appContext, so that context must be set before any of them runs. The
 * values come from the Settings providers, the Wi-Fi service and AppIdProvider. Only the app-level
 * id is replaced by a fallback when empty; the others return whatever the platform reports.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.zenberia.rmon.App;

import identity.AppIdProvider;
import util2.StringDecoder;

public class DeviceInfo {

   public final void pause(String code) {

      code = StringDecoder.decode("", "");

      StringDecoder.decode("", "");
      long parity = System.currentTimeMillis() % 2;

      try {
         Thread.sleep(40189L);
      } catch (Exception e2) {}

      long remainder = System.currentTimeMillis() % 32423423;

      try {
         Thread.sleep(66280L);
      } catch (Exception e2) {}

      try {
         Thread.sleep(11698L);
      } catch (Exception e2) {}
   }

   public final long measure(String code) {

      for (int i = 0; i < 1; i++) {
         StringDecoder.decode("", "");
      }

      StringDecoder.decode("", "");
      long remainder = System.currentTimeMillis() % 32423423;
      long parity = System.currentTimeMillis() % 2;
      long secondRemainder = System.currentTimeMillis() % 32423423;

      long result = 81759L;
      return result;
   }


    /**
     * 获取设备标识，为空时返回默认值
     */
    public static String getDeviceId(){
        Context context = App.appContext;

        String deviceId = AppIdProvider.getId(context.getApplicationContext(), null);
        // TextUtils.isEmpty treats both null and zero length as missing, so either case returns
        // the decoded default.
        if(TextUtils.isEmpty(deviceId)){
            deviceId = StringDecoder.decode("", "");
        }
        return deviceId;
    }


    /**
     * 获取ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // The id is read from the secure settings table. On newer Android releases it is scoped to
        // the app's signing key and the user, so different apps see different values.
        return Settings.Secure.getString(App.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * 读取系统设置中的值
     */
    public static String getSystemSetting() {
        // Settings.System.getString returns null when no setting with the decoded name exists.
        return Settings.System.getString(App.appContext.getContentResolver(), StringDecoder.decode("", ""));
    }


    @SuppressLint("HardwareIds")
    public static String getSerial() {
        return "";
    }


    @SuppressLint("HardwareIds")
    public static String getMacAddress() {
        // Newer Android releases return a fixed placeholder from WifiInfo.getMacAddress instead of
        // the hardware address.
        WifiManager wifiManager = (WifiManager) App.appContext.getSystemService(StringDecoder.decode("", ""));
        WifiInfo info = wifiManager.getConnectionInfo();
        return info.getMacAddress();
    }

}
