/*
 * A mutable list that ZipReader fills and that others may prune; removeEntries keeps the remaining
 * entries in their order.
 */
package com.bytedance.pangle.util.zipalign.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** The entries of a zip in central-directory order. */
public final class ZipCentralDirectory {
    public final List<ZipEntryRecord> entries = new ArrayList<>();

    public void removeEntries(Set<String> names) {
        Iterator<ZipEntryRecord> it = entries.iterator();
        while (it.hasNext()) {
            // Names must match exactly, and every entry with a matching name is removed,
            // duplicates included.
            if (names.contains(it.next().name)) {
                it.remove();
            }
        }
    }
}
