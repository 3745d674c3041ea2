/*
 * Lists three ad SDK cache folders, each with a display label and a folder name that callers join
 * to the external storage root.
 */
package com.dorlarex.libui.utils

/** The ad SDKs' cache folders that the storage scan adds, each relative to the external storage root. */
enum class AdCacheType(private val label: String, private val path: String) {
    PANGLE("Pangle ad cache", "ByteDownload"),
    GDT("GDT ad cache", "GDTDOWNLOAD"),
    KUAISHOU("Kuaishou ad cache", "ksadsdk");

    fun displayName(): String = label

    fun relativePath(): String = path
}
