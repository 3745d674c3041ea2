/*
 * Checks the two event filters: SampledFilterConfig drops the names in its set and keeps all
 * others, while WhitelistFilter keeps only the names in its set. filterEvent returns true when an
 * event is kept.
 */
package app.report;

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

    @Test
    public void blockListDropsTheListedEventsOnly() {
        // The empty map is the second constructor argument; only the name set decides these cases.
        FilterConfig filter = new SampledFilterConfig(set("ad_click"), new HashMap<String, HashSet<String>>());
        assertFalse(filter.filterEvent("ad_click", "{\"slot\":1}"));
        assertTrue(filter.filterEvent("app_launch", "{\"slot\":1}"));
        // An empty name with null params is still dropped, so a missing name does not pass the
        // block list.
        assertFalse(filter.filterEvent("", null));
    }

    @Test
    public void allowListKeepsTheListedEventsOnly() {
        FilterConfig filter = new WhitelistFilter(set("app_launch"), new HashMap<String, HashSet<String>>());
        assertTrue(filter.filterEvent("app_launch", null));
        assertFalse(filter.filterEvent("ad_click", null));
    }
}
