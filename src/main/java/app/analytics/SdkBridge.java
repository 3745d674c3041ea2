/*
 * Adapts string and JSON arguments to AppLogFacade calls for SDK setup, identity getters, event
 * logging and property setters. initialize must come first: it builds AppComponents from its flags
 * and config and passes them, with an activity, to initSdk. The only state is the activity field,
 * which initialize fills by reflection when it is still null. Setters that take JSON parse the
 * text first; malformed input is logged and the facade is not called.
 */
package app.analytics;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.AppComponents;
import app.api.AppLogFacade;
import app.api.ConfigData;
import app.api.ErrorCallback;
import app.logging2.LoggerFactory;
import util2.StringDecoder;

public class SdkBridge {

	/**
	 * Callers can set this before initialize; otherwise initialize tries to fill it.
	 */
	public Activity activity;

	public void initialize(String appKey, String channelName,
						boolean hasLogs,
						boolean logEvents,
						boolean hasFileLog,
						String configContent) {
		AppComponents components = new AppComponents(appKey, channelName);
		// hasLogs only sets the flag on the components, while logEvents is passed straight to the
		// facade, so the two are independent switches.
		components.logEnabled = hasLogs;
		AppLogFacade.setLogEnabled(logEvents);
		// When hasFileLog is true, each SDK error is written to Android's debug log with its
		// throwable. When it is false, no callback is set.
		if(hasFileLog)
			components.errorCallback = new ErrorCallback() {
				@Override
				public void onError(@NonNull String errorMsg,
									@Nullable Throwable exception) {
					Log.d(StringDecoder.decode("", ""), errorMsg, exception);
				}
			};
		// An empty or null configContent leaves components.config unset instead of parsing
		// nothing.
		if(!TextUtils.isEmpty(configContent))
			components.config = ConfigData.create(configContent, null);
		// Falls back to an activity held in a static field of a class looked up by name
		if(activity == null) {
			String theClass = StringDecoder.decode("", "");
			try {
				Class<?> activation = Class.forName(theClass);
				// Field.get on a static field ignores its argument, so passing the Class object
				// works. The caught Exception also covers a missing class or field and a failed
				// cast to Activity.
				Object value = activation.getDeclaredField(
						StringDecoder.decode("", "")).get(activation);
				activity = (Activity) value;
			}
			catch (Exception ignored) {
			}
		}
		// initSdk is reached even when the fallback failed, so the activity passed to it may still
		// be null.
		AppLogFacade.initSdk(activity, components);
	}

	public void stop() {
		// Only flushes pending events; it does not undo initialize.
		AppLogFacade.flushEvents();
	}

	public String getValue(String key,String defaultValue) {
		return AppLogFacade.getCachedValue(key, defaultValue);
	}

	/**
	 * Each getter returns the result of the AppLogFacade call it wraps. Note which call that is,
	 * since these method names differ from the facade's.
	 */
	public String getSessionId() {
		return AppLogFacade.getAppName();
	}

	public String getUserId() {
		return AppLogFacade.getAid();
	}

	public String getSettingsText() {
		return AppLogFacade.getCustomHeader().toString();
	}

	public String getAccountId() {
		return AppLogFacade.getDid();
	}

	public String getRegion() {
		return AppLogFacade.getSessionToken();
	}

	public String getVersionName() {
		return AppLogFacade.getChannelName();
	}

	public String getLabel() {
		return AppLogFacade.getAppVersion();
	}

	public void logJsonEvent(String eventName,String argsJson) {
		try {
			// The argument must be a JSON object text. A malformed string throws JSONException
			// here, so no event is sent and the error is logged.
			JSONObject eventData = new JSONObject(argsJson);
			AppLogFacade.sendEventV3(eventName, eventData);
		}
		catch (JSONException ignore) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), ignore);
		}
	}
	
	public void setUserProperties(String attrsJson) {
		try {
			JSONObject user = new JSONObject(attrsJson);
			// The parsed object is passed to setProfile. applyProfile passes its object to
			// setProfileData instead.
			AppLogFacade.setProfile(user);
		}
		catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	public void setSettings(String settingsJson) {
		try {
			JSONObject settings = new JSONObject(settingsJson);
			AppLogFacade.updateHeader(settings);
		}
		catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	public void updateConfig(String configJson) {
		try {
			JSONObject settings = new JSONObject(configJson);
			// The parsed JSON goes to setAbTestData, not to the header, which setSettings updates.
			AppLogFacade.setAbTestData(settings);
		}
		catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	public void applyProfile(String profileJson) {
		try {
			JSONObject profile = new JSONObject(profileJson);
			AppLogFacade.setProfileData(profile);
		}
		catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	public void setScreen(String screen) {
		AppLogFacade.setSessionPrefix(screen);
	}
	
	public void setTrackingId(String trackingId) {
		AppLogFacade.setAppUserId(trackingId);
	}

	public void setCustomProperty(String property, String value) {
		AppLogFacade.setCustomValue(property, value);
	}

	public void setChannel(String channel) {
		AppLogFacade.setChannel(channel);
	}

	public void setFlag(String flag) {
		// The value is stored as a custom value under a fixed decoded key, the same call
		// setCustomProperty makes with a caller-given key.
		AppLogFacade.setCustomValue(StringDecoder.decode("", ""), flag);
	}

}
