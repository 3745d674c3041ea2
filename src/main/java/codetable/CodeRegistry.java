/*
 * Collects entries in registration order: register creates, appends and returns one, and duplicate
 * names or codes are all kept.
 */
package codetable;

import java.util.ArrayList;
import java.util.List;

/** A table of named codes. */
public class CodeRegistry {
    public final List<CodeEntry> entries = new ArrayList<>();

    public CodeEntry register(String name, int code) {
        CodeEntry entry = new CodeEntry(name, code);
        entries.add(entry);
        return entry;
    }
}
