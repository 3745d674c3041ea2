/*
 * Blocks events and parameter values by exact, case-sensitive set membership, using the inherited
 * blockedEvents set and the value set handed to matchesRule.
 */
package app.report;

import java.util.HashMap;
import java.util.HashSet;

public class SampledFilterConfig extends FilterConfig {

    public SampledFilterConfig(
            HashSet<String> blockEventSet,
            HashMap<String, HashSet<String>> eventParamBlockedValues
    ) {
        super(blockEventSet, eventParamBlockedValues);
    }

    @Override
    public boolean isBlockedEvent(String event) {
        return blockedEvents.contains(event);
    }

    @Override
    public boolean matchesRule(HashSet<String> blockedValues, String value) {
        // A null blockedValues set throws NullPointerException rather than matching nothing.
        return blockedValues.contains(value);
    }
}
