/*
 * Rewriters pass each nonzero reference id to remap and store its result in place.
 */
package com.bytedance.pangle.res.patch;

/** Tells the rewriters which entries to patch and what each resource id becomes. */
public abstract class ResourceIdCallback {
    public abstract int remap(int id);

    public abstract boolean shouldPatch(String entryName);
}
