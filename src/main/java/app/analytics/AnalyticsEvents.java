/*
 * Static helpers each build one flat JSONObject from their arguments and pass it to
 * AppLogFacade.trackEventWithData, together with an event key from the static fields and the value
 * 1. Every method follows the same order: it creates a new object, puts each argument under a name
 * from StringDecoder.decode, and then sends it. Booleans go through JsonUtils.wrapBoolean, while
 * strings and ints are put directly. The key fields are set once when the class loads and are the
 * only shared state, so the methods need no particular call order.
 */
package app.analytics;

import app.api.AppLogFacade;

import app.logging2.LoggerFactory;

import app.report.JsonUtils;

import util2.StringDecoder;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

// Builds JSON payloads for the event log; a JSON failure is only logged.
public final class AnalyticsEvents {
    /**
     * Each event key is decoded once, at class initialization, and is passed as the first argument
     * of trackEventWithData. The JSON field names inside the methods are not cached and are
     * decoded again on every call.
     */
    public static final String stateKey = StringDecoder.decode("", "");
    public static final String enabledKey = StringDecoder.decode("", "");
    public static final String fullKey = StringDecoder.decode("", "");
    public static final String textKey = StringDecoder.decode("", "");
    public static final String detailedKey = StringDecoder.decode("", "");
    public static final String countKey = StringDecoder.decode("", "");
    public static final String messageKey = StringDecoder.decode("", "");
    public static final String extendedKey = StringDecoder.decode("", "");
    /**
     * Only this key separates trackPlacementEvent from trackSourcedEvent, which uses detailKey;
     * both build the same five-field payload in the same order.
     */
    public static final String placementKey = StringDecoder.decode("", "");
    /**
     * Only this key separates trackFlagEvent from trackEnabledEvent, which uses enabledKey with
     * the same two-field payload.
     */
    public static final String flagKey = StringDecoder.decode("", "");
    public static final String detailKey = StringDecoder.decode("", "");
    public static final String tripleKey = StringDecoder.decode("", "");

    /**
     * Sends a two-field payload: the state string and the wrapped active flag.
     */
    public static void trackStateEvent(String state, boolean active) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder.decode("", ""), state);
            eventData.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(active));
            // The event is sent only after every put has succeeded. An exception other than
            // JSONException thrown here is not caught and reaches the caller.
            AppLogFacade.trackEventWithData(stateKey, eventData, 1);
        } catch (JSONException e) {
            // The failure is logged under a single tag with an empty argument array, and the
            // method then returns normally. Callers therefore never see a JSON error, and no event
            // is sent for that call.
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Has the same shape as trackStateEvent: a type string plus one wrapped boolean, sent under
     * enabledKey.
     */
    public static void trackEnabledEvent(String type, boolean enabled) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), type);
            data.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(enabled));
            AppLogFacade.trackEventWithData(enabledKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Fields are put in argument order. If any put fails, the later fields are never added and the
     * event is dropped.
     */
    public static void trackSourcedEvent(String origin, String source, String stage, int value, boolean isTest) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), origin);
            data.put(StringDecoder.decode("", ""), source);
            data.put(StringDecoder.decode("", ""), stage);
            // The int is stored as a JSON number, unlike the booleans, which are wrapped first.
            data.put(StringDecoder.decode("", ""), value);
            data.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(isTest));
            AppLogFacade.trackEventWithData(detailKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Builds the same payload as trackEnabledEvent but reports it under flagKey.
     */
    public static void trackFlagEvent(String type, boolean enabled) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), type);
            data.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(enabled));
            AppLogFacade.trackEventWithData(flagKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Sends the label together with the wrapped isError flag under textKey.
     */
    public static void trackTextEvent(String label, boolean isError) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), label);
            data.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(isError));
            AppLogFacade.trackEventWithData(textKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Puts all eight arguments as separate fields. count and level stay ints, and only active is
     * wrapped.
     */
    public static void trackFullEvent(String source, String method, String tool, int count, String options, String style, boolean active, int level) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), source);
            data.put(StringDecoder.decode("", ""), method);
            data.put(StringDecoder.decode("", ""), tool);
            data.put(StringDecoder.decode("", ""), count);
            data.put(StringDecoder.decode("", ""), options);
            data.put(StringDecoder.decode("", ""), style);
            data.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(active));
            data.put(StringDecoder.decode("", ""), level);
            // The payload reaches the facade only after all eight puts have completed.
            AppLogFacade.trackEventWithData(fullKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Sends a payload that holds just the text field.
     */
    public static void trackMessageEvent(String text) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), text);
            AppLogFacade.trackEventWithData(messageKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Sends a payload that holds just the int value.
     */
    public static void trackCountEvent(int value) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), value);
            AppLogFacade.trackEventWithData(countKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Puts the three strings under three separately decoded field names.
     */
    public static void trackTripleEvent(String first, String second, String third) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), first);
            data.put(StringDecoder.decode("", ""), second);
            data.put(StringDecoder.decode("", ""), third);
            AppLogFacade.trackEventWithData(tripleKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Follows the same steps as trackSourcedEvent; only the event key differs.
     */
    public static void trackPlacementEvent(String origin, String source, String stage, int value, boolean isTest) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), origin);
            data.put(StringDecoder.decode("", ""), source);
            data.put(StringDecoder.decode("", ""), stage);
            data.put(StringDecoder.decode("", ""), value);
            data.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(isTest));
            AppLogFacade.trackEventWithData(placementKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * This is the largest payload, with nine fields. Both booleans, persist and track, are
     * wrapped, while cycle and attempt are put as ints.
     */
    public static void trackExtendedEvent(String source, String engine, String mode, int cycle, boolean persist, String route, String trigger, boolean track, int attempt) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), source);
            data.put(StringDecoder.decode("", ""), engine);
            data.put(StringDecoder.decode("", ""), mode);
            data.put(StringDecoder.decode("", ""), cycle);
            data.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(persist));
            data.put(StringDecoder.decode("", ""), route);
            data.put(StringDecoder.decode("", ""), trigger);
            data.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(track));
            data.put(StringDecoder.decode("", ""), attempt);
            // The event is sent once, after the ninth put.
            AppLogFacade.trackEventWithData(extendedKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }

    /**
     * Puts six fields in argument order, wrapping enabled. The trailing detail string comes after
     * the boolean.
     */
    public static void trackDetailedEvent(String source, String operation, String category, int count, boolean enabled, String detail) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), source);
            data.put(StringDecoder.decode("", ""), operation);
            data.put(StringDecoder.decode("", ""), category);
            data.put(StringDecoder.decode("", ""), count);
            data.put(StringDecoder.decode("", ""), JsonUtils.wrapBoolean(enabled));
            data.put(StringDecoder.decode("", ""), detail);
            // Reported under detailedKey. A JSONException from any earlier put skips this call.
            AppLogFacade.trackEventWithData(detailedKey, data, 1);
        } catch (JSONException e) {
            LoggerFactory.getLogger().logTagsThrowable(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), e, new Object[0]);
        }
    }
}
