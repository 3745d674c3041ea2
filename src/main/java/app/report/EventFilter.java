/*
 * Removes events from an outgoing list using four name sets: a drop pair and a keep pair, each
 * holding event names and page names. The constructor loads all four sets from the key-value
 * store, updateFromConfig replaces one pair from a config section and persists it through
 * saveNameSets, and filterEvents applies them in place. Drop filtering runs first and reports each
 * removal as a count; keep filtering then removes whatever is not listed. AppEvent instances are
 * matched by userId against the page sets, EventRecord instances by a name built from their JSON
 * against the event sets, and other event types pass through.
 */
package app.report;

import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.logging2.Logger;
import util2.StringDecoder;

public class EventFilter {
    public final IKVStore store;
    public final Logger logger;
    public final Set<String> dropEventNames;
    public final Set<String> dropPageNames;
    public final Set<String> keepEventNames;
    public final Set<String> keepPageNames;

    /**
     * Mutates list in place through Iterator.remove, which avoids a
     * ConcurrentModificationException while looping; a null or empty list is left alone.
     */
    public void filterEvents(List<Event> list, AppContext manager) throws JSONException {
        if (list != null && list.size() != 0) {
            if (!this.dropEventNames.isEmpty() || !this.dropPageNames.isEmpty()) {
                Iterator<Event> it = list.iterator();
                while (it.hasNext()) {
                    Event next = it.next();
                    if (next instanceof AppEvent) {
                        AppEvent appEvent = (AppEvent) next;
                        if (this.dropPageNames.contains(appEvent.userId)) {
                            it.remove();
                            logger.logDebug(StringDecoder.decode("", "") + next);
                            EventReporter.reportCount(manager.eventHandler, 2, manager.getSessionId(), 1002);
                        }
                    } else if (next instanceof EventRecord) {
                        JSONObject json = next.toJson();
                        // The matching name is one JSON field followed by a second field, so
                        // values "play" and "video" give "playvideo"; optString yields an empty
                        // string for a missing field.
                        String name = json.optString(StringDecoder.decode("", "")) + ((TextUtils.isEmpty(json.optString(StringDecoder.decode("", ""))) ? "" : json.optString(StringDecoder.decode("", ""))));
                        if (this.dropEventNames.contains(name)) {
                            it.remove();
                            logger.logDebug(StringDecoder.decode("", "") + next);
                            EventReporter.reportCount(manager.eventHandler, 2, manager.getSessionId(), 1002);
                        }
                    }
                }
            }
        }
        // The keep pass starts once either keep set has entries; from then on an AppEvent whose
        // userId is absent from keepPageNames is removed even when keepPageNames itself is empty,
        // and the same holds for EventRecord names and keepEventNames. Removals here are only
        // logged, not counted.
        if (list != null && list.size() != 0 && (!this.keepEventNames.isEmpty() || !this.keepPageNames.isEmpty())) {
            Iterator<Event> it2 = list.iterator();
            while (it2.hasNext()) {
                Event next2 = it2.next();
                if (next2 instanceof AppEvent) {
                    AppEvent appEvent2 = (AppEvent) next2;
                    if (!this.keepPageNames.contains(appEvent2.userId)) {
                        it2.remove();
                        logger.logDebug(StringDecoder.decode("", "") + next2);
                    }
                } else if (next2 instanceof EventRecord) {
                    JSONObject json2 = next2.toJson();
                    String name2 = json2.optString(StringDecoder.decode("", "")) + ((TextUtils.isEmpty(json2.optString(StringDecoder.decode("", ""))) ? "" : json2.optString(StringDecoder.decode("", ""))));
                    if (!this.keepEventNames.contains(name2)) {
                        it2.remove();
                        logger.logDebug(StringDecoder.decode("", "") + next2);
                    }
                }
            }
        }
    }

    /**
     * The four stored sets are copied into fresh HashSets; a null from the store means no saved
     * list, so that set stays empty.
     */
    public EventFilter(IKVStore store, Logger logger) {
        HashSet hashSet = new HashSet();
        this.dropEventNames = hashSet;
        this.dropPageNames = new HashSet();
        this.keepEventNames = new HashSet();
        this.keepPageNames = new HashSet();
        this.store = store;
        this.logger = logger;
        Set<String> stringSet = store.getStringSet(StringDecoder.decode("", ""), null);
        if (stringSet != null) {
            hashSet.addAll(stringSet);
        }
        Set<String> stringSet2 = store.getStringSet(StringDecoder.decode("", ""), null);
        if (stringSet2 != null) {
            this.dropPageNames.addAll(stringSet2);
        }
        Set<String> stringSet3 = store.getStringSet(StringDecoder.decode("", ""), null);
        if (stringSet3 != null) {
            this.keepEventNames.addAll(stringSet3);
        }
        Set<String> stringSet4 = store.getStringSet(StringDecoder.decode("", ""), null);
        if (stringSet4 != null) {
            this.keepPageNames.addAll(stringSet4);
        }
    }

    /**
     * Replaces, rather than merges, the contents of the live sets set and set3 with set2 and set4,
     * then writes each under keys str and str2; a null source leaves its target empty, and that
     * empty set is persisted too.
     */
    public void saveNameSets(Set<String> set, Set<String> set2, Set<String> set3, Set<String> set4, String str, String str2) {
        set.clear();
        set3.clear();
        if (set2 != null) {
            set.addAll(set2);
        }
        this.store.putStringSet(str, set);
        if (set4 != null) {
            set3.addAll(set4);
        }
        this.store.putStringSet(str2, set3);
    }

    /**
     * Reads the section named str and builds two sets from its arrays, keeping only non-empty
     * strings, so ["a", "", "b"] becomes {a, b}. str chooses whether the drop pair or the keep
     * pair is replaced; a missing section clears that pair, and an str matching neither name
     * changes nothing.
     */
    public final void updateFromConfig(JSONObject json, String str) {
        JSONObject section = json.optJSONObject(str);
        Logger log = this.logger;
        log.logDebug(TextHelper.combine(StringDecoder.decode("", ""), str));
        int i = 0;
        if (section != null) {
            JSONArray optJSONArray = section.optJSONArray(StringDecoder.decode("", ""));
            this.logger.logDebug(StringDecoder.decode("", "") + optJSONArray);
            // A missing array counts as length zero, giving an empty set that still replaces the
            // old one.
            int length = optJSONArray != null ? optJSONArray.length() : 0;
            HashSet<String> hashSet = new HashSet<>(length);
            for (int i2 = 0; i2 < length; i2++) {
                String optString = optJSONArray.optString(i2, null);
                if (!TextUtils.isEmpty(optString)) {
                    hashSet.add(optString);
                }
            }
            JSONArray optJSONArray2 = section.optJSONArray(StringDecoder.decode("", ""));
            this.logger.logDebug(StringDecoder.decode("", "") + optJSONArray2);
            int length2 = optJSONArray2 != null ? optJSONArray2.length() : 0;
            HashSet<String> hashSet2 = new HashSet<>(length2);
            // The counter i declared before the section check is reused here, starting at zero for
            // the second array.
            while (i < length2) {
                String optString2 = optJSONArray2.optString(i, null);
                if (!TextUtils.isEmpty(optString2)) {
                    hashSet2.add(optString2);
                }
                i++;
            }
            if (StringDecoder.decode("", "").equals(str)) {
                saveNameSets(this.dropEventNames, hashSet, this.dropPageNames, hashSet2, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else if (StringDecoder.decode("", "").equals(str)) {
                saveNameSets(this.keepEventNames, hashSet, this.keepPageNames, hashSet2, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } else if (StringDecoder.decode("", "").equals(str)) {
            saveNameSets(this.dropEventNames, null, this.dropPageNames, null, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (StringDecoder.decode("", "").equals(str)) {
            saveNameSets(this.keepEventNames, null, this.keepPageNames, null, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }
}
