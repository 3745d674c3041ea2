/*
 * Lists files, documents, images, videos and audio from the device MediaStore. It deletes
 * MediaStore rows by file path, sizes an installed app's storage, and walks a directory tree to
 * collect APK files. Each suspend query and delete function moves to Dispatchers.IO through
 * withContext, so callers may invoke them from the main thread. The Activity passed in supplies
 * the ContentResolver, the cache and database paths, and runOnUiThread for toasts and some
 * callbacks. The short wrapper functions only fix the flag arguments of getWeiXinFiles or
 * getWeiXinMedia, and the list queries return their items newest first.
 */
package com.dorlarex.libui.utils

import android.app.Activity
import android.content.ContentUris
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import android.text.format.Formatter
import android.util.Log
import android.widget.Toast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 微信文件和文档清理工具类
 */
class WeiXinCleanHelper(private val activity: Activity) {

    companion object {
        /**
         * getAudioFiles interpolates this value directly into its LIKE pattern between % wildcards
         * rather than binding it as a selection argument. An audio row therefore matches when its
         * path contains this value anywhere.
         */
        val PATH_KEYWORD = r3.a_2.a("", "")

        // All-files access (MANAGE_EXTERNAL_STORAGE) replaces the read and write permissions from Android 11
        fun needsManageStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    // 支持的文档MIME类型
    private val DOCUMENT_MIME_TYPES = listOf(
        r3.a_2.a("", ""),
        r3.a_2.a("", ""),
        r3.a_2.a("", ""),
        r3.a_2.a("", ""),
        r3.a_2.a("", ""),
        r3.a_2.a("", ""),
        r3.a_2.a("", ""),
        r3.a_2.a("", ""),
        r3.a_2.a("", "")
    )

    /**
     * 微信文档项数据类
     */
    data class DocumentItem(
        val name: String,          // 文件名
        val path: String,       // 文件完整路径
        val dateModified: Long,       // 最后修改时间
        val formattedSize: String,   // 格式化后的文件大小
        val size: Long              // 文件大小 (bytes)
    )

    /**
     * 计算文件列表的总大小
     * @param files 文件列表
     * @return 总大小（字节）
     */
    fun calculateTotalSize(files: List<DocumentItem>): Long {
        // Sums as Long, so three 1,000,000,000-byte files total 3,000,000,000 without Int
        // overflow; an empty list gives 0.
        return files.sumOf { it.size }
    }

    /**
     * 删除文档列表
     * @param documents 文档列表
     * @param onComplete 删除完成后在主线程执行的回调
     */
    suspend fun deleteDocuments(
        documents: List<DocumentItem>,
        onComplete: () -> Unit
    ) = withContext(Dispatchers.IO) {
        // Even with nothing to delete, onComplete is still posted to the UI thread exactly once,
        // but no toast is shown.
        if (documents.isEmpty()) {
            activity.runOnUiThread { onComplete() }
            return@withContext
        }

        // 获取 ContentResolver
        val contentResolver = activity.contentResolver

        val results = mutableListOf<Boolean>()

        // 使用 MediaStore 删除文件
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        } else {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        }

        for (document in documents) {
            // One delete call is made per document, binding document.path as the only selection
            // argument. The document counts as deleted when at least one row was affected.
            val deleted = contentResolver.delete(
                contentUri,
                r3.a_2.a("", ""),
                arrayOf(document.path)
            ) > 0
            results.add(deleted)
        }

        // 在主线程提示并回调
        activity.runOnUiThread {
            // The toast appears whatever the individual delete results were; onComplete then runs
            // on the UI thread after the toast is queued.
            Toast.makeText(activity, r3.a_2.a("", ""), Toast.LENGTH_LONG).show()
            onComplete()
        }
    }

    /**
     * 查询微信文件列表
     * @param isDocument true=只查询文档，false=查询所有文件
     * @param isWeiXinOnly 是否只查询微信的文件
     * @return 文件列表
     */
    suspend fun getWeiXinFiles(
        isDocument: Boolean = false,
        isWeiXinOnly: Boolean = true
    ): List<DocumentItem> = withContext(Dispatchers.IO) {
        val documentList = mutableListOf<DocumentItem>()

        val projection = arrayOf(
            r3.a_2.a("", ""),
            r3.a_2.a("", ""),
            r3.a_2.a("", ""),
            r3.a_2.a("", "")
        )

        // 构建查询条件
        val selectionBuilder = StringBuilder(r3.a_2.a("", ""))
        // The list starts with one API-level-dependent value that binds to the first placeholder
        // of the base selection. Later arguments must be added in the same order as their clauses
        // are appended to selectionBuilder.
        val selectionArgs = mutableListOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                r3.a_2.a("", "")
            } else {
                r3.a_2.a("", "")
            }
        )

        // 如果查询文档，添加文档MIME类型限制
        if (isDocument) {
            // Each MIME type appends one fragment and adds one argument, so placeholders and
            // arguments stay equal in number. With both flags true there are 1 + 9 + 1 = 11
            // arguments.
            selectionBuilder.append(r3.a_2.a("", ""))
            DOCUMENT_MIME_TYPES.forEach {
                selectionBuilder.append(r3.a_2.a("", ""))
                selectionArgs.add(it)
            }
            selectionBuilder.append(r3.a_2.a("", ""))
        }

        // 仅限微信时追加条件
        if (isWeiXinOnly) {
            // This clause is appended after the MIME block, so its single argument is added last
            // to match its placeholder position.
            selectionBuilder.append(r3.a_2.a("", ""))
            selectionArgs.add(r3.a_2.a("", ""))
        }

        val selection = selectionBuilder.toString()

        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        } else {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        }

        // If query returns null, the use block is skipped and an empty list is returned.
        activity.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs.toTypedArray(),
            r3.a_2.a("", "")
        )?.use { cursor ->
            val nameColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
            // cursor, so these names must correspond to entries in projection.
            val dataColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))
            val dateColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))
            val sizeColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))

            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColumn)
                val path = cursor.getString(dataColumn)
                val dateModified = cursor.getLong(dateColumn)
                val size = cursor.getLong(sizeColumn)
                // formatShortFileSize gives short, locale-dependent text; for example, 1,536,000
                // bytes becomes about 1.5 MB. trimIndent then strips any common leading
                // indentation.
                val formattedSize = Formatter.formatShortFileSize(activity, size).trimIndent()

                // 避免读取文件夹
                val file = File(path)
                // Directories are excluded by checking the filesystem at query time. A path that
                // no longer exists is not a directory, so its row is kept.
                if (!file.isDirectory) {
                    documentList.add(
                        DocumentItem(
                            name = name,
                            path = path,
                            dateModified = dateModified,
                            formattedSize = formattedSize,
                            size = size
                        )
                    )
                }
            }
        }

        // 过滤并排序
        return@withContext documentList
            .filter { it.formattedSize != r3.a_2.a("", "") }
            .sortedByDescending { it.dateModified }
    }

    /**
     * With isWeiXinOnly = false, no path clause is appended; only the base selection and the
     * document MIME filter apply.
     */
    suspend fun getWeiXinDocumentsAsync(): List<DocumentItem> = withContext(Dispatchers.IO) {
        getWeiXinFiles(isDocument = true, isWeiXinOnly = false)
    }

    /**
     * Both flags are false, so the query uses only the base selection and its single argument.
     */
    suspend fun getWeiXinFilesAsync(): List<DocumentItem> = withContext(Dispatchers.IO) {
        getWeiXinFiles(isDocument = false, isWeiXinOnly = false)
    }

    /**
     * 批量删除媒体文件
     * @param filePaths 要删除的文件路径
     * @param onComplete 删除完成后的回调
     */
    suspend fun deleteMediaFiles(
        filePaths: List<String>,
        onComplete: () -> Unit
    ) = withContext(Dispatchers.IO) {
        // Unlike deleteDocuments, this path calls onComplete directly on the IO dispatcher thread
        // and shows no toast.
        if (filePaths.isEmpty()) {
            onComplete()
            return@withContext
        }

        val contentResolver = activity.contentResolver
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        } else {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        }

        // One async delete is started per path, all running concurrently in the withContext scope.
        // If any of them throws, awaitAll rethrows and the sibling deletes are cancelled.
        val results = filePaths.map { path ->
            async {
                contentResolver.delete(
                    collection,
                    r3.a_2.a("", ""),
                    arrayOf(path)
                ) > 0
            }
        }

        results.awaitAll()

        // The toast is only posted and not awaited, so onComplete below runs on the IO thread,
        // possibly before the toast appears.
        activity.runOnUiThread {
            Toast.makeText(activity, r3.a_2.a("", ""), Toast.LENGTH_LONG).show()
        }
        onComplete()
    }

    // 获取视频时长
    fun getVideoDuration(videoId: Long): Long? {
        // The result is null both when no video row has this id and when the query throws any
        // exception.
        return try {
            // 获取 ContentResolver
            val contentResolver = activity.contentResolver

            // 构建查询条件
            val duration = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Video.Media.DURATION),
                "${MediaStore.Video.Media._ID} = ?",
                arrayOf(videoId.toString()),
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // The value is read from the first matching row only; the selection matches on
                    // _ID, so at most one row is expected.
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                } else {
                    null
                }
            }
            duration
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取媒体资源（图片或视频）
     * @param isVideo true表示获取视频，false表示获取图片
     * @param isWeiXinOnly 是否只查询微信的媒体
     * @return 媒体资源列表
     */
    suspend fun getWeiXinMedia(
        isVideo: Boolean = false,
        isWeiXinOnly: Boolean = true
    ): List<DeepCleanHelper.MediaItem> = withContext(Dispatchers.IO) {
        val mediaList = mutableListOf<DeepCleanHelper.MediaItem>()

        val projection = arrayOf(
            r3.a_2.a("", ""),
            r3.a_2.a("", ""),
            r3.a_2.a("", ""),
            r3.a_2.a("", ""),
            r3.a_2.a("", ""),
            r3.a_2.a("", "")
        )

        // 构建查询条件
        val selection = StringBuilder()
        // Elements are nullable Strings. The MIME value is always the first argument, and the path
        // argument is added only when isWeiXinOnly is true. The fragment chosen below must hold as
        // many placeholders as there are arguments.
        val selectionArgs = mutableListOf<String?>()

        val mimeTypeSelection = if (isVideo) {
            r3.a_2.a("", "")
        } else {
            r3.a_2.a("", "")
        }
        selectionArgs.add(mimeTypeSelection)

        // 仅限微信时追加条件
        if (isWeiXinOnly) {
            selection.append(r3.a_2.a("", ""))
            selectionArgs.add(r3.a_2.a("", ""))
        } else {
            selection.append(r3.a_2.a("", ""))
        }
        // This order is passed to the query, but the list is sorted again by dateModified before
        // it is returned.
        val sortOrder = r3.a_2.a("", "")

        // 查询媒体
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        } else {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        }

        // The elvis branch logs only when query returns null, because use otherwise returns the
        // loop's Unit result; in that case an empty list is returned.
        activity.contentResolver.query(
            uri,
            projection,
            selection.toString(),
            selectionArgs.toTypedArray(),
            sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))
            val nameColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))
            val pathColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))
            val dateColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))
            val mimeColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))
            val sizeColumn = cursor.getColumnIndexOrThrow(r3.a_2.a("", ""))

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val path = cursor.getString(pathColumn)
                val dateModified = cursor.getLong(dateColumn)
                val mimeType = cursor.getString(mimeColumn)
                val size = cursor.getLong(sizeColumn)
                // Sizes are formatted here with FileSizeFormatter rather than Formatter, so the
                // text may differ from DocumentItem sizes. For videos, getVideoDuration runs one
                // extra query per row, so N videos cost N + 1 queries; images get a null duration.
                val formatedSize = FileSizeFormatter.formatFileSize(size)
                // 视频时长
                val duration = if (isVideo) getVideoDuration(id) else null

                // 获取媒体文件的Uri
                val mediaUri = ContentUris.withAppendedId(
                    if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                // The item's URI is built from the Video or Images collection, chosen by isVideo,
                // using the row id returned by the Files query.
                mediaList.add(
                    DeepCleanHelper.MediaItem(
                        id,
                        name,
                        path,
                        dateModified,
                        mimeType,
                        formatedSize,
                        size,
                        duration, // 视频持续时间
                        mediaUri
                    )
                )
            }
        } ?: Log.d(r3.a_2.a("", ""), r3.a_2.a("", ""))

        // 排序和过滤
        return@withContext mediaList
            .sortedByDescending { it.dateModified }
            .filter { it.uri != null }
    }

    /**
     * Runs the same unrestricted image query as getWeiXinImagesAsync.
     */
    suspend fun getWeiXinImagesOnly(): List<DeepCleanHelper.MediaItem> = withContext(Dispatchers.IO) {
        getWeiXinMedia(isVideo = false, isWeiXinOnly = false)
    }

    // 视频加载函数
    suspend fun getWeiXinVideosOnly(): List<DeepCleanHelper.MediaItem> = withContext(Dispatchers.IO) {
        // 查询全部视频后排除仅微信的视频
        val allWeiXinVideos = getWeiXinMedia(isVideo = true, isWeiXinOnly = false)
        // Runs two full video queries and returns their difference by path. If the first gives A,
        // B, C and this one gives B, the result is A, C in the first list's newest-first order.
        val weiXinVideos = getWeiXinMedia(isVideo = true, isWeiXinOnly = true)

        // A Set makes each membership check constant time instead of rescanning the list for every
        // video.
        val weiXinVideoPaths = weiXinVideos.map { it.path }.toSet()
        return@withContext allWeiXinVideos.filter { it.path !in weiXinVideoPaths }
    }

    suspend fun getWeiXinImagesAsync(): List<DeepCleanHelper.MediaItem> = withContext(Dispatchers.IO) {
        getWeiXinMedia(isVideo = false, isWeiXinOnly = false)
    }

    /**
     * Runs the same unrestricted video query as the first call in getWeiXinVideosOnly.
     */
    suspend fun getWeiXinVideosAsync(): List<DeepCleanHelper.MediaItem> = withContext(Dispatchers.IO) {
        getWeiXinMedia(isVideo = true, isWeiXinOnly = false)
    }

    /**
     * Unlike the other queries, this one returns every audio item without filtering; the only
     * restriction is the selection built below.
     */
    suspend fun getAudioFiles(): List<DeepCleanHelper.AudioItem> = withContext(Dispatchers.IO) {
        val audioList = mutableListOf<DeepCleanHelper.AudioItem>()
        val projection = arrayOf(
            MediaStore.Audio.AudioColumns._ID,
            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.SIZE,
            MediaStore.Audio.AudioColumns.DATE_MODIFIED
        )

        // selectionArgs is null in the query, so none of these fragments may contain a ?
        // placeholder. The final append begins with AND and no leading space, so the fragment
        // before it must end with whitespace.
        val selection = StringBuilder().apply {
            append(r3.a_2.a("", ""))
            append(r3.a_2.a("", ""))
            append(r3.a_2.a("", ""))
            append(r3.a_2.a("", ""))
            append(r3.a_2.a("", ""))
            append(r3.a_2.a("", ""))
            append("AND ${MediaStore.Audio.AudioColumns.DATA} LIKE '%$PATH_KEYWORD%'")
        }

        val sortOrder = r3.a_2.a("", "")

        // A null cursor leaves the list empty, and an empty list is returned.
        activity.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection.toString(),
            null,
            sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME)
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATE_MODIFIED)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val name = cursor.getString(nameColumn)
                val path = cursor.getString(pathColumn)
                val size = cursor.getLong(sizeColumn)
                val dateModified = cursor.getLong(dateColumn)

                audioList.add(
                    DeepCleanHelper.AudioItem(
                        id,
                        name,
                        path,
                        size,
                        dateModified,
                    )
                )
            }
        }
        // The list is re-sorted newest first regardless of the sortOrder passed to the query.
        return@withContext audioList.sortedByDescending { it.dateModified }
    }

    /**
     * 计算应用缓存大小信息
     * @param appInfo 应用信息
     * @param packageManager 包管理器
     * @return 返回应用缓存信息
     */
    fun buildAppCacheInfo(
        appInfo: ApplicationInfo,
        packageManager: PackageManager
    ): CacheSizeCalculator.AppCacheInfo {
        // 获取APK大小
        val apkSize = File(appInfo.sourceDir).length()

        // 获取数据目录大小
        val dataSize = CacheSizeCalculator.getDirectorySize(File(appInfo.dataDir))

        // 获取内部缓存大小
        val internalCache = File(activity.cacheDir, appInfo.packageName)
        // This directory is named after the target package but lives inside this activity's own
        // cacheDir, not the target app's. The databases directory below is likewise this
        // activity's own, so it is the same for every appInfo.
        val internalCacheSize = CacheSizeCalculator.getDirectorySize(internalCache)

        // 获取数据库目录大小
        val databaseDirSize = activity.getDatabasePath(appInfo.packageName).parent
            ?.let { File(it) }
            ?.let { CacheSizeCalculator.getDirectorySize(it) } ?: 0L

        // 获取版本号
        val packageInfo = try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed.
            // That exception is caught here, its stack trace is printed, and the version falls
            // back below.
            packageManager.getPackageInfo(appInfo.packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The fallback is used both when the lookup failed and when versionName is null.
        val version = packageInfo?.versionName ?: r3.a_2.a("", "")

        // 计算总大小
        val apkDirSize = apkSize + dataSize + internalCacheSize + databaseDirSize

        // This entry also resolves under this activity's own data directory, not appInfo.dataDir.
        val dataDirEntry = File(activity.applicationInfo.dataDir, r3.a_2.a("", ""))
        // The reported cacheSize is apk + data + internal cache + databases + this entry. For
        // example, 20 MB + 5 MB + 0 + 1 MB + 2 MB gives 28 MB.
        val dataDirEntrySize = CacheSizeCalculator.getDirectorySize(dataDirEntry)

        // 计算总大小
        val totalSize = apkDirSize + dataDirEntrySize
        // 创建应用缓存信息对象
        return CacheSizeCalculator.AppCacheInfo(
            appName = appInfo.loadLabel(packageManager).toString(),
            icon = appInfo.loadIcon(packageManager),
            cacheSize = totalSize,
            packageName = appInfo.packageName,
            version = version,
            apkPath = appInfo.sourceDir
        )
    }

    /**
     * 遍历根目录并查找APK文件
     * @param rootDir 根目录
     * @param apkFiles 存储找到的APK文件列表
     * @return 遍历任务：join 之后列表才完整，cancel 可停止遍历
     */
    fun traverseRootDirectory(
        rootDir: File,
        apkFiles: MutableList<ApkFileInfo>
    ): Job {
        // The new scope is tied to no lifecycle, so the returned Job is the only handle. Joining
        // it waits for the whole tree, because every nested launch is a child of this job;
        // cancelling it stops the walk.
        return CoroutineScope(Dispatchers.IO).launch {
            traverseDirectoryAsync(rootDir, apkFiles)
        }
    }

    /**
     * 异步遍历目录
     * @param directory 当前目录
     * @param apkFiles 存储找到的APK文件列表
     */
    suspend fun traverseDirectoryAsync(
        directory: File,
        apkFiles: MutableList<ApkFileInfo>
    ) {
        withContext(Dispatchers.IO) {
            // listFiles returns null for an unreadable path or a non-directory, which ends this
            // branch of the walk without adding anything.
            val files = directory.listFiles() ?: return@withContext
            for (file in files) {
                // endsWith is case-sensitive, so only names with exactly the given suffix are
                // collected.
                if (file.isFile && file.name.endsWith(r3.a_2.a("", ""))) {
                    val apkName = file.name
                    val fileSize = file.length()
                    val sizeText = FileSizeFormatter.formatFileSize(fileSize)
                    val apkPath = file.absolutePath
                    val modifiedTime = file.lastModified()

                    // Sibling coroutines on different IO threads add to the same list, so every
                    // add locks on it. Entry order depends on scheduling, and any reader of the
                    // list before join must lock on it too.
                    synchronized(apkFiles) { apkFiles.add(ApkFileInfo(apkName, fileSize, sizeText, apkPath, modifiedTime)) }
                } else if (file.isDirectory) {
                    // 递归遍历子目录
                    launch {
                        // The launch is a child of this withContext, so the call returns only
                        // after all nested subdirectories finish.
                        traverseDirectoryAsync(file, apkFiles)
                    }
                }
            }
        }
    }

    /**
     * 删除APK文件列表
     * @param apkFiles 要删除的APK文件列表
     * @param onComplete 删除完成后的回调
     */
    suspend fun deleteApkFiles(
        apkFiles: List<ApkFileInfo>,
        onComplete: () -> Unit
    ) = withContext(Dispatchers.IO) {
        // As in deleteMediaFiles, an empty list runs onComplete on the IO thread and shows no
        // toast.
        if (apkFiles.isEmpty()) {
            onComplete()
            return@withContext
        }

        // 获取 ContentResolver
        val contentResolver = activity.contentResolver

        val results = mutableListOf<Boolean>()

        // 使用 MediaStore 删除文件
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        } else {
            MediaStore.Files.getContentUri(r3.a_2.a("", ""))
        }

        for (file in apkFiles) {
            // Deletes run one after another here, whereas deleteMediaFiles runs them concurrently;
            // each matches rows by the APK's path.
            val deleted = contentResolver.delete(
                contentUri,
                r3.a_2.a("", ""),
                arrayOf(file.path)
            ) > 0
            results.add(deleted)
        }

        // The toast is posted without waiting, and onComplete then runs immediately on the IO
        // thread.
        activity.runOnUiThread {
            Toast.makeText(activity, r3.a_2.a("", ""), Toast.LENGTH_LONG).show()
        }

        onComplete()
    }
}
