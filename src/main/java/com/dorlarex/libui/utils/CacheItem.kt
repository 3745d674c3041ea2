package com.dorlarex.libui.utils

import android.graphics.drawable.Drawable

/** One group of cache files that the storage scan found: its name, total bytes, size text, paths and app icon. */
data class CacheItem(
    val name: String,
    val size: Long,
    val sizeLabel: String,
    val paths: List<String>,
    val icon: Drawable?
)
