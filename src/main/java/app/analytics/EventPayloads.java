/*
 * Builds a JSON object for each kind of analytics event and hands it to AppLogFacade.sendEventV3
 * under one of the class's event-name constants. Each send method follows the same path: put its
 * fixed fields, under keys that StringDecoder.decode returns, then merge the caller's extras
 * through putExtras, then send. A JSONException at any step is logged and the event is dropped.
 * The class holds no state apart from its constant strings, so the methods can be called in any
 * order.
 */
package app.analytics;

import android.text.TextUtils;

import app.api.AppLogFacade;
import app.logging2.LoggerFactory;
import util2.StringDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON payloads of analytics events and reports them through {@link AppLogFacade}.
 */

public class EventPayloads {

	/**
	 * Each event name is decoded once, when the class loads, and reused on every send of its
	 * matching event kind.
	 */
	public static final String eventNameH = StringDecoder.decode("", "");
	public static final String eventNameB = StringDecoder.decode("", "");
	public static final String detailedEventName = StringDecoder.decode("", "");
	public static final String eventNameE = StringDecoder.decode("", "");
	public static final String eventNameD = StringDecoder.decode("", "");
	public static final String eventNameG = StringDecoder.decode("", "");
	public static final String eventNameF = StringDecoder.decode("", "");
	public static final String eventNameC = StringDecoder.decode("", "");

	public static final String constantI = StringDecoder.decode("", "");
	public static final String constantJ = StringDecoder.decode("", "");
	public static final String constantK = StringDecoder.decode("", "");
	public static final String constantL = StringDecoder.decode("", "");
	public static final String constantM = StringDecoder.decode("", "");
	public static final String constantN = StringDecoder.decode("", "");
	public static final String constantO = StringDecoder.decode("", "");

	// Copies every extra with a non-empty key into the payload
	public static void putExtras(HashMap<String, Object> extras, JSONObject object) throws JSONException {
		// A null or empty map adds nothing, so callers may pass null when they have no extras.
		if(extras != null && !extras.isEmpty()) {
			for(Map.Entry<String, Object> entry : extras.entrySet()) {
				// TextUtils.isEmpty is true for both null and "", so entries with either key are
				// skipped. Extras are merged after the fixed fields, so an extra whose key equals
				// a fixed field's key replaces that field's value.
				if (!TextUtils.isEmpty(entry.getKey()))
					object.put(entry.getKey(), entry.getValue());
			}
		}
	}
	
	/**
	 * Sends an event that carries a start and an end time.
	 */
	public static void sendTimedEvent(String eventKey, String eventAction,
			String eventValue, String eventDesc, int eventValueInt,
			String previousEvent, long startTime, long endTime, HashMap<String, Object> extras) {

		// Only JSONException is caught. Any other exception from building or sending the event
		// reaches the caller.
		try {
			// On Android, JSONObject.put with a null value removes the key, so a null string
			// argument leaves its field out of the payload instead of storing JSON null.
			JSONObject jsonObject = new JSONObject();

			jsonObject.put(StringDecoder.decode("", ""), eventKey);
			jsonObject.put(StringDecoder.decode("", ""), eventAction);
			jsonObject.put(StringDecoder.decode("", ""), eventValue);
			jsonObject.put(StringDecoder.decode("", ""), eventDesc);
			jsonObject.put(StringDecoder.decode("", ""), eventValueInt);
			jsonObject.put(StringDecoder.decode("", ""), previousEvent);
			// startTime and endTime are stored as longs exactly as given. No order or unit between
			// them is checked here.
			jsonObject.put(StringDecoder.decode("", ""), startTime);
			jsonObject.put(StringDecoder.decode("", ""), endTime);
			putExtras(extras, jsonObject);

			// The event is sent only if every put succeeded. An exception thrown earlier skips
			// this call, so a partly built payload is never sent.
			AppLogFacade.sendEventV3(eventNameB, jsonObject);

		} catch (JSONException e) {
			// The failure is only logged, with one tag and a message, and the method returns
			// normally. Callers cannot tell that the event was not sent.
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	/**
	 * Sends an event with a key, an action and a value.
	 */
	public static void sendIdentifiedEvent(String eventKey, String eventAction,
			String eventValue, int eventValueInt, HashMap<String, Object> extras) {
		try {
			JSONObject jsonObject = new JSONObject();

			// Same build-merge-send sequence as sendTimedEvent, with four fixed fields sent under
			// eventNameH.
			jsonObject.put(StringDecoder.decode("", ""), eventKey);
			jsonObject.put(StringDecoder.decode("", ""), eventAction);
			jsonObject.put(StringDecoder.decode("", ""), eventValue);
			jsonObject.put(StringDecoder.decode("", ""), eventValueInt);
			putExtras(extras, jsonObject);

			
			AppLogFacade.sendEventV3(eventNameH, jsonObject);
		} catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	/**
	 * Sends an event with a key, an action, a label and three numbers.
	 */
	public static void sendMeasuredEvent(String eventKey, String eventAction,
			String label, int eventValueInt, int measureKey, int measureValueInt,
			HashMap<String, Object> extras) {
		try {
			JSONObject jsonObject = new JSONObject();

			// The three ints are stored as JSON numbers under their own keys and are not checked
			// against each other.
			jsonObject.put(StringDecoder.decode("", ""), eventKey);
			jsonObject.put(StringDecoder.decode("", ""), eventAction);
			jsonObject.put(StringDecoder.decode("", ""), label);
			jsonObject.put(StringDecoder.decode("", ""), eventValueInt);
			jsonObject.put(StringDecoder.decode("", ""), measureKey);
			jsonObject.put(StringDecoder.decode("", ""), measureValueInt);
			putExtras(extras, jsonObject);
			
			AppLogFacade.sendEventV3(eventNameE, jsonObject);
		} catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	/**
	 * Sends an event with a key and six numbers.
	 */
	public static void sendCountedEvent(String eventKey, int eventValueInt,
			int section, int pageNum, int itemNum, int startItem,
			int endItem, HashMap<String, Object> extras) {
		try {
			JSONObject jsonObject = new JSONObject();

			// Six fixed fields follow the key. Values such as startItem and endItem are passed
			// through without any range or order check.
			jsonObject.put(StringDecoder.decode("", ""), eventKey);
			jsonObject.put(StringDecoder.decode("", ""), eventValueInt);
			jsonObject.put(StringDecoder.decode("", ""), section);
			jsonObject.put(StringDecoder.decode("", ""), pageNum);
			jsonObject.put(StringDecoder.decode("", ""), itemNum);
			jsonObject.put(StringDecoder.decode("", ""), startItem);
			jsonObject.put(StringDecoder.decode("", ""), endItem);
			putExtras(extras, jsonObject);

			AppLogFacade.sendEventV3(eventNameD, jsonObject);
		} catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	/**
	 * Sends an event with a key, an action, an index, a label and a time.
	 */
	public static void sendNamedEvent(String eventKey, String eventAction,
			int index, String label, String time, HashMap<String, Object> extras) {
		try {
			JSONObject jsonObject = new JSONObject();

			jsonObject.put(StringDecoder.decode("", ""), eventKey);
			jsonObject.put(StringDecoder.decode("", ""), eventAction);
			// index is stored as a number while time stays a string, so the payload holds time
			// exactly as the caller formatted it.
			jsonObject.put(StringDecoder.decode("", ""), index);
			jsonObject.put(StringDecoder.decode("", ""), label);
			jsonObject.put(StringDecoder.decode("", ""), time);
			putExtras(extras, jsonObject);

			AppLogFacade.sendEventV3(eventNameG, jsonObject);
		} catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	/**
	 * Sends an event with two indexes, a label and a value.
	 */
	public static void sendIndexedEvent(int index1, int index2,
			String label, String value, HashMap<String, Object> extras) {
		try {
			JSONObject jsonObject = new JSONObject();

			// This payload has no event key field. The two indexes come first and are followed by
			// label and value.
			jsonObject.put(StringDecoder.decode("", ""), index1);
			jsonObject.put(StringDecoder.decode("", ""), index2);
			jsonObject.put(StringDecoder.decode("", ""), label);
			jsonObject.put(StringDecoder.decode("", ""), value);
			putExtras(extras, jsonObject);

			AppLogFacade.sendEventV3(eventNameF, jsonObject);
		} catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	/**
	 * Sends an event with four text values and a count.
	 */

	public static void sendDetailedEvent(String section, String label,
			String genreType, String subGenreType, int genreCount,
			HashMap<String, Object> extras) {
		try {
			JSONObject jsonObject = new JSONObject();

			// Four strings and a count go to the detailedEventName event. A null string drops its
			// field, as in the other builders.
			jsonObject.put(StringDecoder.decode("", ""), section);
			jsonObject.put(StringDecoder.decode("", ""), label);
			jsonObject.put(StringDecoder.decode("", ""), genreType);
			jsonObject.put(StringDecoder.decode("", ""), subGenreType);
			jsonObject.put(StringDecoder.decode("", ""), genreCount);
			putExtras(extras, jsonObject);

			AppLogFacade.sendEventV3(detailedEventName, jsonObject);
		} catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}
	
	/**
	 * Sends an event with a key, a type and a keyword.
	 */
	public static void sendSimpleEvent(String eventKey, String type, String keyword, HashMap<String, Object> extras) {
		try {
			JSONObject jsonObject = new JSONObject();

			// This is the smallest payload: three strings plus any extras, sent under eventNameC.
			jsonObject.put(StringDecoder.decode("", ""), eventKey);
			jsonObject.put(StringDecoder.decode("", ""), type);
			jsonObject.put(StringDecoder.decode("", ""), keyword);
			putExtras(extras, jsonObject);

			AppLogFacade.sendEventV3(eventNameC, jsonObject);
		} catch (JSONException e) {
			LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e);
		}
	}

	/**
	 * Sets a custom value directly on AppLogFacade without building a JSON object, so no
	 * JSONException is possible here.
	 */
	public static void setProperty(String name,Object value) {
		AppLogFacade.setCustomValue(name, value);
	}

}
