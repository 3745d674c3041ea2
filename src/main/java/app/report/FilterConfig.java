/*
 * Builds and applies event filtering. create reads a filter section from JSON and mirrors its
 * mode, blocked event names and per-event blocked parameter names into a key-value store that it
 * clears first. It then returns a WhitelistFilter when the mode is positive, or a
 * SampledFilterConfig otherwise. filterEvent drops blocked events and strips matching parameter
 * keys from an event's JSON parameters. The subclass decides what counts as a match through
 * isBlockedEvent and matchesRule.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util2.StringDecoder;

/**
 * 过滤配置。
 */
public abstract class FilterConfig {
    // 完全过滤的事件
    public HashSet<String> blockedEvents;
    // 事件内，参数级别的过滤
    public HashMap<String, HashSet<String>> eventParamRules;

    /**
     * Either argument may be null or empty, in which case filterEvent skips that stage.
     */
    public FilterConfig(HashSet<String> blockedEvents, HashMap<String, HashSet<String>> eventParamRules) {
        this.blockedEvents = blockedEvents;
        this.eventParamRules = eventParamRules;
    }


    public static FilterConfig create(Context context,
                                      String configKey,
                                      JSONObject json) {
        FilterConfig filterConfig = null;
        try {
            IKVStore kvStore = KvStoreFactory.openStore(context, configKey);
            // Clearing first means that JSON without a filter section leaves the store empty and
            // returns null, so earlier rules do not survive.
            kvStore.clear();

            if (json == null || !json.has(StringDecoder.decode("", ""))) {
                return filterConfig;
            }
            JSONObject filterEvent = json.optJSONObject(StringDecoder.decode("", ""));
            if (filterEvent == null) {
                return filterConfig;
            }
            // A missing mode defaults to 0, which selects the SampledFilterConfig branch below.
            int mode = filterEvent.optInt(StringDecoder.decode("", ""), 0);
            kvStore.putInt(StringDecoder.decode("", ""), mode);

            HashSet<String> blackEvents = new HashSet<>();
            JSONArray blackEventJson = filterEvent.optJSONArray(StringDecoder.decode("", ""));
            String jsonString;
            if (blackEventJson != null) {
                if (blackEventJson.length() > 0) {
                    for (int i = 0; i < blackEventJson.length(); i++) {
                        jsonString = blackEventJson.optString(i);
                        if (!TextUtils.isEmpty(jsonString)) {
                            blackEvents.add(jsonString);
                        }
                    }
                }
            }
            // An empty set is not written, so readers of the store find no key rather than an
            // empty set.
            if (blackEvents.size() > 0) {
                kvStore.putStringSet(StringDecoder.decode("", ""), blackEvents);
            }

            HashMap<String, HashSet<String>> blackEventsParam = new HashMap<>();
            JSONObject blackEventParam = filterEvent.optJSONObject(StringDecoder.decode("", ""));
            if (blackEventParam != null) {
                Iterator<String> keys = blackEventParam.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Empty event names are skipped, and an event whose parameter list yields no
                    // names is left out of the map.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    HashSet<String> blackEventParams = new HashSet<>();
                    JSONArray paramJson = blackEventParam.optJSONArray(key);
                    if (paramJson != null) {
                        if (paramJson.length() > 0) {
                            for (int i = 0; i < paramJson.length(); i++) {
                                jsonString = paramJson.optString(i);
                                if (!TextUtils.isEmpty(jsonString)) {
                                    blackEventParams.add(jsonString);
                                }
                            }
                        }
                    }
                    if (blackEventParams.size() > 0) {
                        blackEventsParam.put(key, blackEventParams);
                    }
                }
            }
            if (blackEventsParam.size() > 0) {
                for (Map.Entry<String, HashSet<String>> entry : blackEventsParam.entrySet()) {
                    // Each event's parameter set is stored with the event name itself as key,
                    // alongside the mode and blocked-event keys.
                    kvStore.putStringSet(entry.getKey(), entry.getValue());
                }
            }

            if (mode > 0) {
                filterConfig = new WhitelistFilter(blackEvents, blackEventsParam);
            } else {
                filterConfig = new SampledFilterConfig(blackEvents, blackEventsParam);
            }
        } catch (Throwable throwable) {
        }

        // Any failure, including in the store calls, is swallowed and returns null, because the
        // config is assigned only at the very end. Callers must therefore handle null.
        return filterConfig;
    }

    /**
     * @param event 事件，其名称与参数；被过滤的参数从事件里删去
     * @return true 表示过来的入库
     */
    public final boolean filterEvent(AppEvent event) {
        // userId is read as the event name and encryptionKey as the parameter JSON string. An
        // empty name rejects the event.
        String eventName = event.userId;
        String params = event.encryptionKey;
        boolean save = true;
        if (TextUtils.isEmpty(eventName)) {
            return false;
        }
        // 事件名称过滤
        if (blockedEvents != null && blockedEvents.size() > 0 && isBlockedEvent(eventName)) {
            return false;
        }
        if (TextUtils.isEmpty(params)) {
            return true;
        }
        JSONObject jsonObject = null;
        try {
            // Unparseable parameters leave jsonObject null, and the event is kept with its
            // parameters unchanged.
            jsonObject = new JSONObject(params);
        } catch (JSONException e) {
        }
        if (jsonObject == null) {
            return save;
        }
        if (eventParamRules == null || eventParamRules.size() <= 0) {
            return save;
        }
        // 事件参数黑名单过滤
        if (!eventParamRules.containsKey(eventName)) {
            return save;
        }
        HashSet<String> paramRules = eventParamRules.get(eventName);
        if (paramRules == null || paramRules.size() <= 0) {
            return save;
        }

        // Removing through the key iterator edits the parsed object in place. If matchesRule
        // accepts only "a", then {"a":1,"b":2} becomes {"b":2}. A remove that throws is ignored,
        // and that key stays.
        Iterator<String> iterator = jsonObject.keys();
        String paramKey;
        while (iterator.hasNext()) {
            paramKey = iterator.next();
            if (matchesRule(paramRules, paramKey)) {
                try {
                    iterator.remove();
                } catch (Throwable throwable) {
                }
            }
        }
        // The parameter string is rewritten even when no key matched, so its text takes
        // JSONObject's compact form.
        event.encryptionKey = jsonObject.toString();
        // save is never set to false, so an event that passes the name checks is always kept.
        return save;
    }

    public abstract boolean matchesRule(HashSet<String> rules, String key);

    public abstract boolean isBlockedEvent(String eventName);
}
