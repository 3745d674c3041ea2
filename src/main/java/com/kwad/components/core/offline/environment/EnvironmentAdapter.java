/*
 * Supplies offline components with host environment data by forwarding each IEnvironment call to
 * an SDK utility, service provider or configuration value. The adapter keeps no state of its own,
 * so every getter reads its value fresh at call time. Audio conflict listeners are added to and
 * removed from the AudioFocusManager obtained from the caller's context, so a removal should pass
 * the same context and listener used when adding. The location getters fall back to 0.0 when no
 * location is known, and isDebug ignores the develop flag that isDevelopEnable reports.
 */
package com.kwad.components.core.offline.environment;

import android.content.Context;
import android.location.Location;

import com.kwad.components.core.CoreConfig;
import com.kwad.components.core.audio.AudioFocusManager;
import com.kwad.components.offline.api.core.api.IEnvironment;
import com.kwad.components.offline.api.core.api.OfflineOnAudioConflictListener;
import com.kwad.sdk.BizConstants;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.network.UserAgentProvider;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.ui.util.StatusBarUtil;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.ContextInfoUtil;
import com.kwad.sdk.utils.DeviceUtil;
import com.kwad.sdk.utils.OperatorUtil;
import com.kwad.sdk.utils.SystemUtil;
import com.kwad.sdk.utils.location.SdkLocationInfo;

final class EnvironmentAdapter implements IEnvironment {
    public EnvironmentAdapter() {
    }

    @Override
    public final void addOnAudioConflictListener(Context context, OfflineOnAudioConflictListener onAudioConflictListener) {
        // A null context or listener turns the call into a silent no-op instead of passing null on
        // to AudioFocusManager; removeOnAudioConflictListener applies the same guard.
        if (context == null || onAudioConflictListener == null) {
            return;
        }
        AudioFocusManager.getInstance(context).addListener(onAudioConflictListener);
    }

    @Override
    public final String getAppId() {
        return ServiceProvider.getAppId();
    }

    @Override
    public final String getAppVersion() {
        return r3.a_2.a("", "");
    }

    @Override
    public final String getBiz() {
        return BizConstants.biz;
    }

    @Override
    public final Context getContext() {
        return ServiceProvider.getContext();
    }

    @Override
    public final String getDeviceId() {
        return DeviceUtil.getDeviceId();
    }

    @Override
    public final String getKpf() {
        return r3.a_2.a("", "");
    }

    @Override
    public final String getKpn() {
        return r3.a_2.a("", "");
    }

    @Override
    public final double getLatitude(Context context) {
        Location location;
        SdkLocationInfo sdkLocationInfo = ContextInfoUtil.getSdkLocationInfo(context);
        // Both a missing SdkLocationInfo and one whose location field is null give 0.0, so a
        // caller cannot tell "no fix" from a real latitude of 0.0 on the equator. The assignment
        // inside the condition lets the field be read only once.
        return (sdkLocationInfo == null || (location = sdkLocationInfo.location) == null) ? 0.0 : location.getLatitude();
    }

    @Override
    public final double getLongitude(Context context) {
        Location location;
        SdkLocationInfo sdkLocationInfo = ContextInfoUtil.getSdkLocationInfo(context);
        // Same fallback as getLatitude: with no location info or no location, the result is 0.0,
        // which is also a valid longitude on the prime meridian.
        return (sdkLocationInfo == null || (location = sdkLocationInfo.location) == null) ? 0.0 : location.getLongitude();
    }

    @Override
    public final String getOperator(Context context) {
        // String.valueOf converts whatever OperatorUtil returns into text, so callers always
        // receive a String.
        return String.valueOf(OperatorUtil.getOperator(context));
    }

    @Override
    public final String getOsVersion() {
        return DeviceUtil.getOsVersion();
    }

    @Override
    public final String getProcessName(Context context) {
        return SystemUtil.getProcessName(context);
    }

    @Override
    public final String getSdkVersion() {
        return r3.a_2.a("", "");
    }

    @Override
    public final int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    @Override
    public final String getUserAgent() {
        return UserAgentProvider.getUserAgent();
    }

    @Override
    public final boolean isArm64(Context context) {
        return AbiUtil.isArm64(context);
    }

    @Override
    public final boolean isDebug() {
        // Always false, even when CoreConfig.developEnable is set and isDevelopEnable returns
        // true.
        return false;
    }

    @Override
    public final boolean isDevelopEnable() {
        return CoreConfig.developEnable;
    }

    @Override
    public final boolean isInMainProcess(Context context) {
        return SystemUtil.isInMainProcess(context);
    }

    @Override
    public final boolean isTKCrashCollectEnable() {
        // The setting's value is read on each call, so a change to the SDK config shows up the
        // next time this method is called.
        return SdkConfig.boolSetting32.getValue();
    }

    @Override
    public final String localIpAddress() {
        if (CoreConfig.developEnable) {
            ComponentManager.getComponent(DevelopMangerComponents.class);
        }
        return r3.a_2.a("", "");
    }

    @Override
    public final void removeOnAudioConflictListener(Context context, OfflineOnAudioConflictListener onAudioConflictListener) {
        if (context == null || onAudioConflictListener == null) {
            return;
        }
        AudioFocusManager.getInstance(context).removeListener(onAudioConflictListener);
    }

    @Override
    public final boolean requestAudioFocus(Context context, boolean z) {
        // Unlike the add and remove methods, this method has no null check, so the context goes
        // straight to AudioFocusManager.getInstance and the flag is passed to requestFocus
        // unchanged.
        return AudioFocusManager.getInstance(context).requestFocus(z);
    }
}
