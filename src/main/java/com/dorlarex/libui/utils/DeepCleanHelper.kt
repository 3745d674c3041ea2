package com.dorlarex.libui.utils

import android.net.Uri

/** The media and audio files that the deep clean scans list. */
class DeepCleanHelper {

    data class MediaItem(
        val id: Long,
        val name: String,
        val path: String,
        val dateModified: Long,
        val mimeType: String,
        val formattedSize: String,
        val size: Long,
        val duration: Long?,
        val uri: Uri?
    )

    data class AudioItem(
        val id: Long,
        val name: String,
        val path: String,
        val size: Long,
        val dateModified: Long
    )
}
