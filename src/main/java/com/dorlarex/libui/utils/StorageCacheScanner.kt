/*
 * Scans external storage and MediaStore for cache-like data, reports it as size-tagged CacheItem
 * or MediaFileInfo lists, and deletes paths the caller selects. loadAllCaches runs three scans
 * concurrently in the caller's scope: pre-cache types plus per-app TBS folders, per-app external
 * directories plus ad cache types, and a MediaStore file query. It first reports total bytes and
 * every path through onResult, then after one second hands each size-sorted list to the matching
 * nullable callback field, so callers set those fields before that moment. Sizes come from the
 * recursive directorySize, reached directly or through pathSize. The delete functions run on the
 * calling thread and call onComplete after their loop.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.TextBuilder
import util2.StringDecoder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

/**
 * 存储清理缓存扫描工具
 *
 * 提供各类缓存数据的扫描、加载、删除等功能，包括媒体文件查询、
 * 应用目录缓存扫描、广告缓存、预缓存及 TBS 缓存加载等。
 */
object StorageCacheScanner {

    /**
     * 预缓存与 TBS 缓存加载完成后的回调
     */
    var preCachesCallback: ((List<CacheItem>) -> Unit)? = null

    /**
     * 应用目录缓存与广告缓存加载完成后的回调
     */
    var appCachesCallback: ((List<CacheItem>) -> Unit)? = null

    /**
     * 媒体文件加载完成后的回调
     */
    var mediaFilesCallback: ((List<MediaFileInfo>) -> Unit)? = null

    /**
     * 删除指定路径的缓存文件及目录
     * @param paths 需要删除的文件或目录路径列表
     * @param onComplete 全部删除完成后的回调
     */
    fun deletePaths(paths: List<String>, onComplete: () -> Unit) {
        // Each path is handled on its own: a missing path is skipped, and an exception on one path
        // is printed without stopping the rest.
        paths.forEach { rawPath ->
            val target = File(rawPath)
            if (!target.exists()) return@forEach
            try {
                if (target.isDirectory) {
                    // Directories go through CacheManager.deleteRecursively, while plain files use
                    // File.delete, and only the file branch prints a log line.
                    CacheManager.deleteRecursively(target)
                } else {
                    target.delete()
                    println(StringDecoder.decode("", "") + target.name + StringDecoder.decode("", ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs once after the loop, also when paths is empty or every entry was skipped.
        onComplete()
    }

    // ==================== APK 安装包删除 ====================

    /**
     * 删除 APK 安装包文件，列表为空时直接回调完成
     * @param apkFiles 需要删除的 APK 文件信息列表
     * @param activity 当前 Activity，用于获取 ContentResolver 执行删除
     * @param onComplete 全部删除完成后的回调
     */
    fun deleteApkFiles(
        apkFiles: List<MediaFileInfo>,
        activity: FragmentActivity,
        onComplete: () -> Unit
    ) {
        // An empty list returns early, before any ContentResolver is fetched.
        if (apkFiles.isEmpty()) {
            onComplete()
            return
        }
        val resolver = activity.contentResolver
        // Each APK is removed as a MediaStore row matched with its path as the only selection
        // argument, so count > 0 means at least one row matched.
        apkFiles.map { apk ->
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri(StringDecoder.decode("", ""))
            } else {
                MediaStore.Files.getContentUri(StringDecoder.decode("", ""))
            }
            val where = StringDecoder.decode("", "")
            val args = arrayOf(apk.path)
            // An exception thrown by delete is not caught here, so it leaves the function before
            // onComplete runs.
            val count = resolver.delete(uri, where, args)
            count > 0
        }
        onComplete()
    }

    /**
     * 删除指定路径：目录直接清理，文件通过 MediaStore 删除对应记录
     * @param paths 需要删除的文件路径列表
     * @param activity 当前 Activity，用于获取 ContentResolver
     * @param onComplete 全部删除完成后的回调
     */
    fun deletePathsAndMedia(
        paths: List<String>,
        activity: FragmentActivity,
        onComplete: () -> Unit
    ) {
        if (paths.isEmpty()) {
            onComplete()
            return
        }
        val resolver = activity.contentResolver
        // Directories are emptied but kept through clearDirectory, and other paths are deleted as
        // MediaStore rows matched by path.
        paths.map { path ->
            val file = File(path)
            if (file.isDirectory) {
                clearDirectory(file)
                true
            } else {
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Files.getContentUri(StringDecoder.decode("", ""))
                } else {
                    MediaStore.Files.getContentUri(StringDecoder.decode("", ""))
                }
                val where = StringDecoder.decode("", "")
                val args = arrayOf(path)
                val count = resolver.delete(uri, where, args)
                count > 0
            }
        }
        onComplete()
    }

    /**
     * 扫描并加载所有类型的缓存数据（预缓存与 TBS 缓存 + 应用目录缓存 + 媒体文件）
     * 使用 async 并发加载三类数据，回调结果后延迟 1 秒再分发各类列表
     * @param activity 当前 Activity，用于获取上下文
     * @param onResult 完成后回调：(总缓存大小, 所有缓存文件路径列表)
     */
    suspend fun CoroutineScope.loadAllCaches(
        onResult: (Long, List<String>) -> Unit,
        activity: FragmentActivity
    ) {
        // All three async blocks start here in the receiver scope, so awaiting them one after
        // another below does not make them run in sequence.
        val webViewDeferred = async { loadAllPreCaches(activity) }
        val appDeferred = async { loadExternalCaches(activity) }
        val externalDeferred = async { queryMediaFiles(activity) }
        // The comparator negates compareTo to put the largest first, so sizes 5, 20 and 10 come
        // out as 20, 10 and 5.
        val webViewCaches = webViewDeferred.await().sortedWith { a, b -> -a.size.compareTo(b.size) }
        val appCaches = appDeferred.await().sortedWith { a, b -> -a.size.compareTo(b.size) }
        val externalCaches = externalDeferred.await().sortedWith { a, b -> -a.size.compareTo(b.size) }
        // Adds all three lists, so 100 + 50 + 25 bytes gives a total of 175.
        val totalSize = webViewCaches.sumOf { it.size } + appCaches.sumOf { it.size } + externalCaches.sumOf { it.size }
        // Cache items add all their paths and media files add their single path, in the order
        // pre-cache, app cache, then media.
        val allPaths = webViewCaches.flatMap { it.paths }.toMutableList() +
                appCaches.flatMap { it.paths }.toMutableList() +
                externalCaches.map { it.path }.toMutableList()
        // onResult fires before the delay, and each callback field is read only after the 1000 ms
        // wait, so a null field at that point is skipped.
        onResult(totalSize, allPaths)
        delay(1000L)
        preCachesCallback?.invoke(webViewCaches)
        appCachesCallback?.invoke(appCaches)
        mediaFilesCallback?.invoke(externalCaches)
    }

    /**
     * 扫描外部存储指定目录下各应用子目录的缓存，并加上各广告缓存目录
     * @param context 上下文，用于解析包名对应的应用名称
     * @return 大小大于 0 的缓存项列表
     */
    suspend fun CoroutineScope.loadExternalCaches(context: Context): List<CacheItem> {
        // If this root is missing, the function returns an empty list and the ad cache types below
        // are not measured either.
        val rootDirName = StringDecoder.decode("", "")
        val rootDir = File(Environment.getExternalStorageDirectory(), rootDirName)
        if (!rootDir.exists() || !rootDir.isDirectory) return emptyList()
        // A null listFiles result becomes an empty list through orEmpty, and the ad cache items
        // are still appended.
        return rootDir.listFiles()?.map { entry ->
            async {
                // An entry survives only as a directory holding both nested directories and named
                // after an installed package.
                if (!entry.isDirectory) return@async null
                val innerDir = File(entry, StringDecoder.decode("", ""))
                if (!innerDir.exists() || !innerDir.isDirectory) return@async null
                val targetDir = File(innerDir, StringDecoder.decode("", ""))
                if (!targetDir.exists() || !targetDir.isDirectory) return@async null
                val packageName = entry.name
                val appName = resolveAppName(context, packageName) ?: return@async null
                // File(innerDir, targetDir.name) is targetDir itself, so only that innermost
                // folder is measured.
                val size = directorySize(innerDir, targetDir.name)
                CacheItem(
                    androidx.appcompat.widget.a_2.a(
                        "JTurSKUq78lTZ7k1\n",
                        "wIIUrTSgCHU=\n",
                        TextBuilder.from(appName)
                    ),
                    size,
                    FileSizeFormatter.formatFileSize(size),
                    listOf(targetDir.path),
                    null
                )
            }
        }?.awaitAll().orEmpty().filterNotNull().filter { it.size > 0 }.plus(
            AdCacheType.values().map { adType ->
                async {
                    // Each ad type is measured from the external storage root, and types whose
                    // size is 0, including absent paths, are filtered out below.
                    val size = pathSize(adType.relativePath())
                    CacheItem(
                        adType.displayName(),
                        size,
                        FileSizeFormatter.formatFileSize(size),
                        listOf(File(Environment.getExternalStorageDirectory(), adType.relativePath()).path),
                        null
                    )
                }
            }.awaitAll().filter { it.size > 0 }
        )
    }

    /**
     * 加载 TBS 目录下各应用的缓存
     * @param context 上下文，用于解析 TBS 包名对应的应用名称和图标
     * @return 缓存项列表
     */
    suspend fun CoroutineScope.loadTbsCaches(context: Context): List<CacheItem> {
        // A missing TBS root gives an empty list, so loadAllPreCaches then returns only its
        // pre-cache items.
        val tbsDirName = StringDecoder.decode("", "")
        val tbsDir = File(Environment.getExternalStorageDirectory(), tbsDirName)
        if (!tbsDir.exists() || !tbsDir.isDirectory) return emptyList()
        return tbsDir
            .listFiles()
            ?.map { entry ->
                async {
                    if (!entry.isDirectory) return@async null
                    val packageName = entry.name
                    // An entry needs both an app label and an icon, and either lookup failing
                    // drops it.
                    val appName = resolveAppName(context, packageName) ?: return@async null
                    val icon = loadIcon(context, packageName) ?: return@async null
                    // Measures the same folder that pathList points to.
                    val size = directorySize(tbsDir, packageName)
                    val pathList = File(tbsDir, packageName)
                    CacheItem(
                        androidx.appcompat.widget.a_2.a(
                            "+Z0slaZOKmOG\n",
                            "Hgeochrdz84=\n",
                            TextBuilder.from(appName)
                        ),
                        size,
                        FileSizeFormatter.formatFileSize(size),
                        listOf(pathList.path),
                        icon
                    )
                }
            }
            ?.awaitAll()
            ?.filterNotNull()
            ?.filter { it.size > 0 }
            .orEmpty()
    }

    /**
     * 加载预定义预缓存类型的缓存数据，并加上扫描到的 TBS 缓存一并返回
     * @param context 上下文，用于加载预缓存对应的图标
     * @return 预缓存项列表
     */
    suspend fun CoroutineScope.loadAllPreCaches(context: Context): List<CacheItem> {
        val caches = PreCacheType.values().map { type ->
            async {
                // Sums every relative path of the type, so paths of 1024 bytes, an absent path (0)
                // and 2048 bytes give 3072.
                val totalSize = type.relativePaths().sumOf { path ->
                    pathSize(path)
                }
                // The icon may be null here, unlike in loadTbsCaches, and the item is still kept
                // when its size is above 0.
                CacheItem(
                    type.displayName(),
                    totalSize,
                    FileSizeFormatter.formatFileSize(totalSize),
                    type.relativePaths().map { path ->
                        File(Environment.getExternalStorageDirectory(), path).path
                    },
                    loadIcon(context, type.packageName())
                )
            }
        }.awaitAll().filter { it.size > 0 }
        // TBS items come first, and loadAllCaches re-sorts the combined list by size.
        return loadTbsCaches(context) + caches
    }

    /**
     * 按过滤条件查询 MediaStore 中的文件信息
     * @param context 上下文，用于获取 ContentResolver
     * @return 媒体文件信息列表
     */
    fun queryMediaFiles(context: Context): MutableList<MediaFileInfo> {
        // Stays empty when query returns a null cursor.
        val results = mutableListOf<MediaFileInfo>()
        val projection = arrayOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // The selection adds one decoded token per non-null filter value, joined by joinToString's
        // default ", " separator and closed with ")", and it is built from the same filtered
        // values as selectionArgs, so token and argument counts match.
        val selection = StringDecoder.decode("", "") + MediaFilterSet.filterValues().filterNotNull().toTypedArray().joinToString { StringDecoder.decode("", "") } + ")"
        val selectionArgs = MediaFilterSet.filterValues().filterNotNull().toTypedArray()
        val queryUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(StringDecoder.decode("", ""))
        } else {
            MediaStore.Files.getContentUri(StringDecoder.decode("", ""))
        }
        val sortOrder = StringDecoder.decode("", "")
        val cursor = context.contentResolver.query(queryUri, projection, selection, selectionArgs, sortOrder)
        cursor?.use {
            // getColumnIndexOrThrow throws when a column is absent, and use still closes the
            // cursor.
            val nameCol = it.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val sizeCol = it.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val pathCol = it.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val dateCol = it.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            while (it.moveToNext()) {
                val name = it.getString(nameCol)
                val size = it.getLong(sizeCol)
                val sizeLabel = FileSizeFormatter.formatFileSize(size)
                val path = it.getString(pathCol)
                val dateAdded = it.getLong(dateCol)
                results.add(MediaFileInfo(name, size, sizeLabel, path, dateAdded))
            }
        }
        return results
    }

    /**
     * 递归计算指定目录的总字节数
     * @param parent 父目录
     * @param name   子目录名称
     * @return 总字节数
     */
    suspend fun directorySize(parent: File, name: String): Long {
        val file = File(parent, name)
        // Returns 0 for a missing path, a non-directory, or a directory whose listFiles gives
        // null.
        if (!file.exists() || !file.isDirectory) return 0L
        val files = file.listFiles() ?: return 0L
        return files.fold(0L) { acc, child ->
            acc + if (child.isDirectory) {
                // A child's parentFile is the directory being listed, so the call resolves back to
                // the child, and the fallback applies only when parentFile is null.
                directorySize(child.parentFile ?: Environment.getExternalStorageDirectory(), child.name)
            } else {
                child.length()
            }
        }
    }

    /** Deletes what a directory holds and keeps the directory. */
    private fun clearDirectory(dir: File) {
        // A null listFiles result deletes nothing, and the directory itself is left in place.
        dir.listFiles()?.forEach { CacheManager.deleteRecursively(it) }
    }

    /** Bytes of a file or directory given relative to the external storage root; 0 when it is absent. */
    private suspend fun pathSize(relativePath: String): Long {
        val file = File(Environment.getExternalStorageDirectory(), relativePath)
        // Directories recurse through directorySize, and for a path that is not a directory
        // File.length supplies the byte count, 0 when absent.
        return if (file.isDirectory) directorySize(file.parentFile ?: file, file.name) else file.length()
    }

    /** The label of an installed app, or null when the package is not installed. */
    private fun resolveAppName(context: Context, packageName: String): String? = try {
        val pm = context.packageManager
        // Uses flag 0, and only NameNotFoundException becomes null, while other exceptions
        // propagate.
        pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** The icon of an installed app, or null when the package is not installed. */
    private fun loadIcon(context: Context, packageName: String): Drawable? = try {
        // Only NameNotFoundException is turned into null, and other exceptions propagate.
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
