/* Stand-in for com.kwad.components.offline.api.core.api.IEnvironment of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.kwad.components.offline.api.core.api;

public interface IEnvironment {
    void addOnAudioConflictListener(android.content.Context p0, com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener p1);
    java.lang.String getAppId();
    java.lang.String getAppVersion();
    java.lang.String getBiz();
    android.content.Context getContext();
    java.lang.String getDeviceId();
    java.lang.String getKpf();
    java.lang.String getKpn();
    double getLatitude(android.content.Context p0);
    double getLongitude(android.content.Context p0);
    java.lang.String getOperator(android.content.Context p0);
    java.lang.String getOsVersion();
    java.lang.String getProcessName(android.content.Context p0);
    java.lang.String getSdkVersion();
    int getStatusBarHeight(android.content.Context p0);
    java.lang.String getUserAgent();
    boolean isArm64(android.content.Context p0);
    boolean isDebug();
    boolean isDevelopEnable();
    boolean isInMainProcess(android.content.Context p0);
    boolean isTKCrashCollectEnable();
    java.lang.String localIpAddress();
    void removeOnAudioConflictListener(android.content.Context p0, com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener p1);
    boolean requestAudioFocus(android.content.Context p0, boolean p1);
}
