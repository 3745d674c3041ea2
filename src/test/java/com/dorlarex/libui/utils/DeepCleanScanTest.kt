/*
 * Robolectric tests of the deep-clean helpers: folder size scanning and deletion, APK and
 * single-file deletion, per-app size, and audio listing from MediaStore. Files are made on the
 * emulated disk through the file helper. AudioStore is registered under the MediaStore authority
 * and answers every query with rows kept in its companion list, so the loaders read a set of audio
 * rows the test controls. Suspending calls run inside runBlocking.
 */
package com.dorlarex.libui.utils

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeepCleanScanTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Creates the parent folders first, then writes the given number of zero bytes, and returns
     * the file so callers can use its path and length.
     */
    private fun file(dir: File, name: String, bytes: Int) =
        File(dir, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    @Test
    fun scanSumsTheFilesOfAFolderTreeAndDeletesIt() = runBlocking {
        val parent = app.externalCacheDir!!
        val junk = File(parent, "junk")
        file(junk, "a.tmp", 100)
        file(File(junk, "thumbs"), "b.tmp", 250)

        // 100 bytes at the top plus 250 in the nested thumbs folder give 350, so subfolders are
        // counted; a missing folder gives 0 rather than an error.
        assertEquals(350L, StorageCacheScanner.directorySize(parent, "junk"))
        assertEquals(0L, StorageCacheScanner.directorySize(parent, "absent"))

        var done = false
        // The list mixes an existing folder with a missing path; the callback still runs and the
        // folder goes with its contents.
        StorageCacheScanner.deletePaths(listOf(junk.path, File(parent, "absent").path)) { done = true }
        assertTrue(done)
        assertFalse(junk.exists())
    }

    @Test
    fun deletingNoApkFilesStillReportsCompletion() {
        var done = false
        // An empty list still calls the completion callback.
        StorageCacheScanner.deleteApkFiles(emptyList(), Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) { done = true }
        assertTrue(done)
    }

    @Test
    fun deletingAFileAlreadyGoneFromDiskReportsItDeleted() {
        AudioStore.rows.clear() // the media store has no row for the file either
        Robolectric.setupContentProvider(AudioStore::class.java, MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get() // not started: its delete launcher registers
        var done = false
        // The file was never written, so there is nothing on disk and no media row, and completion
        // is still reported.
        DeleteUtilsR(activity).deleteFile(File(app.cacheDir, "gone.mp4").path) { done = true }
        assertTrue(done)
    }

    @Test
    fun aPathWhoseDeleteFailsIsNotReportedDeleted() {
        val folder = File(app.cacheDir, "kept")
        file(folder, "inside.tmp", 10) // a folder that still holds a file is not deleted
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // deleteFilesDirect answers false when the listed path is not removed.
        assertFalse(DeleteUtilsR(activity).deleteFilesDirect(arrayListOf(folder.path)))
    }

    @Test
    fun appSizeCountsTheFilesInItsDataFolder() {
        val root = File(app.cacheDir, "someapp")
        // Copies the test app's info and points sourceDir and dataDir into the test folder, so the
        // size comes only from files the test made.
        val info = ApplicationInfo(app.applicationInfo).apply {
            sourceDir = file(root, "base.apk", 100).path
            dataDir = File(root, "data").path
        }
        file(File(root, "data/files"), "notes.db", 250)

        val helper = DeepCleanHelper(Robolectric.buildActivity(Activity::class.java).setup().get())
        // 100 bytes for the APK plus 250 under data/files give 350, so both the source file and
        // the data folder's tree are counted.
        assertEquals(350L, AppInfoLoader.load(info, helper, app.packageManager).sizeInBytes)
    }

    /** The device's audio in MediaStore: one row a file the test made. */
    class AudioStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, selection and order and returns every stored row under the requested
         * projection, so each row must follow that projection's column order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        /**
         * Deletes nothing and reports zero rows removed.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        /**
         * Kept in the companion so the test can fill it before Robolectric creates the provider.
         */
        companion object { val rows = mutableListOf<Array<Any>>() }
    }

    @Test
    fun audioLoaderHandsItsCallbackTheStoredFilesNewestFirst() = runBlocking {
        val music = app.getExternalFilesDir("Music")!!
        val old = file(music, "old.mp3", 300)
        val new = file(music, "new.mp3", 700)
        AudioStore.rows.clear()
        // The last column is larger for new.mp3 (2000 against 1000), which is why it is expected
        // first.
        AudioStore.rows += arrayOf<Any>(1L, old.name, old.path, old.length(), 1000L)
        AudioStore.rows += arrayOf<Any>(2L, new.name, new.path, new.length(), 2000L)
        Robolectric.setupContentProvider(AudioStore::class.java, MediaStore.AUTHORITY)

        val helper = DeepCleanHelper(Robolectric.buildActivity(Activity::class.java).setup().get())
        var found: List<DeepCleanHelper.AudioItem>? = null
        // The loader reports through this callback rather than returning a list.
        helper.audioFileItemsCallback = { found = it }
        AudioFileItemsLoader.load(helper)

        // Sizes are those of the written files: 700 and 300 bytes.
        assertEquals(listOf("new.mp3" to 700L, "old.mp3" to 300L), found!!.map { it.name to it.size })
    }
}
