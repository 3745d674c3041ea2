/*
 * Maps each listed extension to its MIME type through Android's MimeTypeMap. An extension the map
 * doesn't know gives null in the list.
 */
package com.dorlarex.libui.utils

import android.webkit.MimeTypeMap

/** The MIME types of the leftover files (installation packages) that the storage scan lists from MediaStore. */
object MediaFilterSet {
    private val extensions = listOf("apk")

    fun filterValues(): List<String?> = extensions.map { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
}
