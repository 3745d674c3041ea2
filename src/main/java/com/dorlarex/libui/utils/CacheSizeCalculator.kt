/*
 * Lists installed system apps with a summed size figure for each one, and flags apps whose APK
 * digest is found in a lookup database copied from assets. loadSystemApps builds one AppEntry per
 * system app on the IO dispatcher, running each app's size walks in parallel through
 * getDirectorySize. findVirusApps then hashes each entry's APK with computeFileMd5 and looks the
 * hex digest up through queryVirusType. That lookup first makes sure the database file exists
 * through copyDatabaseFromAssets. Flags are set only on copies, so the caller's entries keep their
 * original values.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import util2.StringDecoder

object CacheSizeCalculator {


    /**
     * One row of the system-app list; isVirus and virusType keep their defaults until
     * findVirusApps sets them on a copy.
     */
    data class AppEntry(
        val appName: String,
        val appIcon: Drawable,
        val totalSize: Long,
        val packageName: String,
        val path: String,
        var isVirus: Boolean = false,
        var virusType: String = "",
        val versionName: String
    )

    data class AppCacheInfo(
        val appName: String,
        val icon: Drawable,
        val cacheSize: Long,
        val packageName: String,
        val version: String,
        val apkPath: String
    )

    val tag: String? = CacheSizeCalculator::class.simpleName

    // 递归计算目录大小
    fun getDirectorySize(directory: File): Long {
        var size: Long = 0
        // A missing directory, or one whose listing fails (listFiles returns null), counts as 0
        // rather than throwing.
        if (directory.exists()) {
            directory.listFiles()?.forEach { file ->
                size += if (file.isDirectory) {
                    getDirectorySize(file)
                } else {
                    // Only regular files add bytes. For example, a directory holding a 10-byte
                    // file and a subdirectory with a 5-byte file gives 15.
                    file.length()
                }
            }
        }
        return size
    }

    // 计算文件摘要并转为十六进制字符串
    private fun computeFileMd5(path: String) : String? {
        // Any failure, such as a missing file or an unknown algorithm name, is caught and returns
        // null, which queryVirusType treats as no match.
        return try {
            val digest = MessageDigest.getInstance(StringDecoder.decode("",""))
            val file = File(path)
            val fis = FileInputStream(file)
            val buffer = ByteArray(1024)
            var bytesRead = 0
            // Reads in 1 KB blocks until read returns -1, hashing only the bytesRead bytes
            // actually filled so a short final block does not include stale data.
            while (fis.read(buffer).also { read -> bytesRead = read } != -1) {
                digest.update(buffer, 0, bytesRead)
            }
            val md5Bytes = digest.digest()
            val sb = StringBuilder()
            for (b in md5Bytes) {
                // Masking with 0xFF turns the signed byte into 0..255, so -1 becomes "ff" rather
                // than "ffffffff". Single-digit values get a leading zero, as in 10 -> "0a",
                // giving two characters per byte.
                val hex = Integer.toHexString(b.toInt() and 0xFF)
                if (hex.length == 1) {
                    sb.append("0").append(hex)
                } else {
                    sb.append(hex)
                }
            }
            sb.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun queryVirusType(context: Context, md5: String?, packageName: String, dispatcher: CoroutineDispatcher = Dispatchers.IO) : String? {
        return withContext(dispatcher) {
            // A null digest skips both the copy and the query and yields null, meaning the app is
            // not flagged.
            if (md5 == null) return@withContext null
            var virusType: String? = null
            val dbDir = StringDecoder.decode("","")
            // The path is a decoded prefix, then the given package name, then a decoded suffix;
            // findVirusApps always passes this app's own package name.
            val dbUrl = dbDir + packageName + StringDecoder.decode("","")
            // If the copy did not produce the file, the read-only open below throws
            // SQLiteCantOpenDatabaseException, which is caught, and the result stays null.
            copyDatabaseFromAssets(context, dbUrl, dispatcher)
            try {
                val db = SQLiteDatabase.openDatabase(dbUrl, null, SQLiteDatabase.OPEN_READONLY)
                val cursor: Cursor = db.rawQuery(StringDecoder.decode("",""), arrayOf(md5))
                // Only the first matching row is read, and its first column becomes the type.
                if (cursor.moveToNext()) {
                    virusType = cursor.getString(0)
                }
                cursor.close()
                db.close()
            } catch (e: SQLiteCantOpenDatabaseException) {
                e.printStackTrace()
            }
            virusType
        }
    }
    private suspend fun copyDatabaseFromAssets( context: Context, dbUrl: String, dispatcher: CoroutineDispatcher, ) {
        withContext(dispatcher) {
            val file = File(dbUrl)
            // An existing file is never overwritten, so the asset is copied to a given path at
            // most once.
            if (!file.exists()) {
                try {
                    val inputStream: InputStream? = try {
                        context.assets.open(
                            StringDecoder.decode("","")
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println(StringDecoder.decode("",""))
                        null
                    }

                    // A missing asset leaves no file behind, so the next query tries the copy
                    // again.
                    if (inputStream == null) return@withContext
                    Log.e(tag, StringDecoder.decode("","") + inputStream)

                    // The copy goes to a temp file in the target directory and is renamed to the
                    // target only after it completes, so an interrupted copy does not leave a
                    // partial file at dbUrl.
                    val tmp = File.createTempFile(file.name + "-", null, file.absoluteFile.parentFile)
                    val fos = FileOutputStream(tmp)
                    Log.e(tag,StringDecoder.decode("","") + fos)
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        fos.write(buffer, 0, length)
                    }
                    fos.flush()
                    fos.close()
                    inputStream.close()
                    tmp.renameTo(file)

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun loadSystemApps(
        activity: FragmentActivity

    ): List<AppEntry> = withContext(Dispatchers.IO) {

        // 检查 SDK 版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the result is an empty list.
            return@withContext emptyList()
        }

        val pm = activity.packageManager
        val packageInfos = pm.getInstalledApplications(PackageManager.GET_META_DATA)

        // 筛选系统应用
        val systemApps = packageInfos.filter { it.flags and ApplicationInfo.FLAG_SYSTEM != 0 }


        // Each system app gets its own async child of this withContext scope. awaitAll returns the
        // results in systemApps order, and a failure in one child cancels the rest.
        val appEntries = systemApps.map { info ->
            async {
                // 获取应用 APK 文件的大小
                val apkSize = File(info.sourceDir).length()
                val dataSize = getDirectorySize(File(info.dataDir))
                val cacheDir = File(activity.cacheDir, info.packageName)
                val cacheSize = getDirectorySize(cacheDir)
                val databasePath = activity.getDatabasePath(info.packageName)
                val databaseSize = databasePath.parent?.let { getDirectorySize(File(it)) } ?: 0L
                val packageInfo: PackageInfo? = try {
                    pm.getPackageInfo(info.packageName, 0)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
                // Falls back to a decoded default when the package lookup failed or the package
                // has no versionName.
                val versionName = packageInfo?.versionName?: StringDecoder.decode("","")
                val qdDir = File(activity.applicationInfo.dataDir, StringDecoder.decode("",""))
                val qdSize = getDirectorySize(qdDir)
                // For example, a 20 MB APK with 5 MB of data and empty other directories gives 25
                // MB.
                val totalSize = apkSize + dataSize + cacheSize + databaseSize + qdSize
                AppEntry(
                    appName = info.loadLabel(pm).toString(),
                    appIcon = info.loadIcon(pm),
                    totalSize = totalSize,
                    packageName = info.packageName,
                    path = info.sourceDir,
                    versionName = versionName
                )
            }
        }

        return@withContext appEntries.awaitAll()
    }






     suspend fun findVirusApps(context: Context, apps: List<CacheSizeCalculator.AppEntry>, dispatcher: CoroutineDispatcher= Dispatchers.IO): List<CacheSizeCalculator.AppEntry> {
        return withContext(dispatcher) {
            // The results keep the input order, and the filter leaves only the flagged copies.
            val virusApps = apps.map { app ->
                async {
                    // The data-class copy is shallow: the icon Drawable is shared, but isVirus and
                    // virusType change only on the copy.
                    val app2 = app.copy()
                    val md5 = computeFileMd5(app2.path)
                    // Every app's lookup goes through the same database path, built from this
                    // app's own package name.
                    val virusType = queryVirusType(context,md5, context.packageName)
                    app2.apply {
                        isVirus = virusType != null
                        if (virusType != null) {
                            this.virusType = virusType
                        }
                    }
                }
            }.awaitAll().filter { it.isVirus }
            return@withContext virusApps
        }
    }

}
