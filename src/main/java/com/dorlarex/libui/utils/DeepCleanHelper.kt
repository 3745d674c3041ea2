/*
 * Gathers the deep clean's file lists. Each suspend call makes a fresh WeiXinCleanHelper on the
 * held activity and returns that helper's results unchanged, so the nested AudioItem and MediaItem
 * types are exactly what it produces. It also reads a package's install time and formats dates for
 * display.
 */
package com.dorlarex.libui.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import java.text.DateFormat
import java.util.Date

/** The media and audio files that the deep clean scans list, read through [WeiXinCleanHelper]. */
class DeepCleanHelper(private val activity: Activity) {

    var audioFileItemsCallback: ((List<AudioItem>) -> Unit)? = null

    var mediaFileItemsCallback: ((List<MediaItem>) -> Unit)? = null

    data class AppItem(
        val appName: String,
        val icon: Drawable,
        val sizeInBytes: Long,
        val installationDate: String,
        val packageName: String
    )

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

    suspend fun getAudioFiles(): List<AudioItem> = WeiXinCleanHelper(activity).getAudioFiles()

    /** Images, then videos. */
    suspend fun getMediaFiles(): List<MediaItem> = WeiXinCleanHelper(activity).let {
        /**
         * The two queries run one after the other, not in parallel, and the images come first in
         * the combined list.
         */
        it.getWeiXinImagesAsync() + it.getWeiXinVideosAsync()
    }

    /**
     * Throws PackageManager.NameNotFoundException when the package is not installed. The result is
     * in milliseconds since the epoch.
     */
    fun getAppInstallationDate(packageManager: PackageManager, packageName: String): Long =
        packageManager.getPackageInfo(packageName, 0).firstInstallTime

    companion object {
        /**
         * Uses the device's default date style and locale, in the current time zone.
         */
        fun formatDate(time: Long): String = DateFormat.getDateInstance().format(Date(time))
    }
}
