/*
 * Builds a PackageData holding the app's version name and distribution channel. The channel comes
 * from Walle reading the installed APK, and the version comes from the PackageManager entry for
 * the app's own package. Both readers need ContextLocal to hold a context.
 */
package com.evtelin.connect.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.vo.PackageData;

import com.meituan.android.walle.WalleChannelReader;

import util2.StringDecoder;

public class CommonPackageUtil {
    //获取：渠道
    private static String getChannel(){
        // A null default is passed to the reader, and the next line turns a null or empty channel
        // into "".
        String channel = WalleChannelReader.getChannel(ContextLocal.getContext().getApplicationContext(),null);
        return TextUtils.isEmpty(channel) ? "" : channel;
    }

    //获取：APP包信息
    public static PackageData getPackageData() {
        PackageData packageData = new PackageData();
        packageData.setVersion(getVersion());
        packageData.setChannel(getChannel());
        return packageData;
    }

    //获取：包版本号
    private static String getVersion() {
        Context context = ContextLocal.getContext();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for the app's own package becomes an unchecked exception with a
            // decoded message. The original exception is not attached as its cause.
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        // versionName itself may be null, and it is passed through unchanged.
        return packageInfo != null ? packageInfo.versionName : "";
    }
}
