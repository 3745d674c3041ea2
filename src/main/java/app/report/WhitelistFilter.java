/*
 * Turns FilterConfig's tests around for allow-list use: an event counts as blocked when it is
 * absent from the inherited blockedEvents set, and a value matches a rule when it is absent from
 * the allowed values.
 */
package app.report;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Filter in allow-list mode: only the listed events and parameters are kept.
 */
public class WhitelistFilter extends FilterConfig {
    public WhitelistFilter(HashSet<String> allowedEvents, HashMap<String, HashSet<String>> allowedParams) {
        super(allowedEvents, allowedParams);
    }

    @Override
    public boolean isBlockedEvent(String event) {
        return !blockedEvents.contains(event);
    }

    @Override
    public boolean matchesRule(HashSet<String> allowedValues, String value) {
        return !allowedValues.contains(value);
    }
}
