/*
 * Tests the event filters, where filterEvent returns true to keep an event. SampledFilterConfig
 * drops events named in its set, and WhitelistFilter keeps only those named in its set.
 * SampledFilterConfig also strips the parameter names the rule map lists for an event from its
 * JSON, which AppEvent holds in encryptionKey.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterConfigTest {
    private static HashSet<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    private static AppEvent event(String name, String params) {
        // The fourth argument is the event's JSON params string; the filtered JSON is read back
        // from encryptionKey.
        return new AppEvent(null, name, false, params);
    }

    @Test
    public void blockListDropsTheListedEventsOnly() {
        FilterConfig filter = new SampledFilterConfig(set("ad_click"), new HashMap<String, HashSet<String>>());
        assertFalse(filter.filterEvent(event("ad_click", "{\"slot\":1}")));
        assertTrue(filter.filterEvent(event("app_launch", "{\"slot\":1}")));
        // An event with an empty name and null params is dropped as well.
        assertFalse(filter.filterEvent(event("", null)));
    }

    @Test
    public void allowListKeepsTheListedEventsOnly() {
        FilterConfig filter = new WhitelistFilter(set("app_launch"), new HashMap<String, HashSet<String>>());
        assertTrue(filter.filterEvent(event("app_launch", null)));
        assertFalse(filter.filterEvent(event("ad_click", null)));
    }

    @Test
    public void blockedParamsAreDroppedFromTheKeptEvent() {
        HashMap<String, HashSet<String>> rules = new HashMap<>();
        rules.put("level_done", set("phone"));
        FilterConfig filter = new SampledFilterConfig(set("ad_click"), rules);
        AppEvent event = event("level_done", "{\"level\":3,\"phone\":\"555\"}");
        assertTrue(filter.filterEvent(event));
        // Only the listed phone key is removed; level stays, and the JSON is rewritten without
        // spaces.
        assertEquals("{\"level\":3}", event.encryptionKey);
    }

    @Test
    public void paramRulesApplyWithAnEmptyBlockList() {
        HashMap<String, HashSet<String>> rules = new HashMap<>();
        rules.put("level_done", set("phone"));
        FilterConfig filter = new SampledFilterConfig(set(), rules);
        AppEvent event = event("level_done", "{\"level\":3,\"phone\":\"555\"}");
        assertTrue(filter.filterEvent(event));
        assertEquals("{\"level\":3}", event.encryptionKey);
    }
}
