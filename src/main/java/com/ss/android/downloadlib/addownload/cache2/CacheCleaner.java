/*
 * Frees disk space used by the downloader in three ways: deleting finished downloads whose file is
 * older than a per-download cache period or is reported removable, deleting old temp files of
 * unfinished downloads along with their stored download data, and emptying the app's external
 * cache directory. Both download kinds read their retention from a per-download setting in hours
 * and fall back to seven days when it is zero or below. Download files are removed through
 * overwriteAndDelete, while the external cache goes through the recursive walker. No method
 * reports what it removed.
 */
package com.ss.android.downloadlib.addownload.cache2;

import android.content.Context;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import util2.StringDecoder;

/**
 * 缓存清理器
 */
public class CacheCleaner {

    /**
     * 清理过期已下载缓存
     */
    public static void cleanExpiredSuccessFiles() {
        // Only finished downloads matching the decoded MIME type filter are candidates; a null or
        // empty result means there is nothing to clean.
        List<DownloadInfo> successDownloadInfos = Downloader.getInstance(
                DownloadSdkConfig.getContext()).getSuccessedDownloadInfosWithMimeType(StringDecoder.decode("", ""));
        if (successDownloadInfos == null || successDownloadInfos.isEmpty()) {
            return;
        }

        for (int i = 0; i < successDownloadInfos.size(); i++) {
            DownloadInfo downloadInfo = successDownloadInfos.get(i);
            if (downloadInfo == null) {
                continue;
            }
            // The finished file is found by joining the save directory and the file name; a
            // missing file is skipped rather than treated as an error.
            String path = downloadInfo.getSavePath() + File.separator + downloadInfo.getName();
            File file = new File(path);
            if (file.exists()) {
                // Age is measured from the file's last modification time, not from when the
                // download finished.
                long deltaTime = System.currentTimeMillis() - file.lastModified();

                // 配置的缓存小时数
                long cacheTime = DownloadSetting.get(downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 0)
                        * 3600000L;
                // The hour count is multiplied as a long, so 24 hours gives 86,400,000 ms with no
                // int overflow; a value of 0 or below, including an unset setting, selects
                // 604,800,000 ms (7 days).
                if (cacheTime <= 0L) {
                    // 默认缓存7天
                    cacheTime = 604800000L;
                }

                boolean isOutSide = true;
                // A file is kept only when it is younger than the cache period and also not
                // reported removable; being expired or being removable is each enough to delete
                // it.
                if (deltaTime < cacheTime && !DownloadUtils.isFileRemovable(DownloadSdkConfig.getContext(), path)) {
                    isOutSide = false;
                }

                if (isOutSide) {
                    overwriteAndDelete(file);
                }
            }
        }
    }

    /**
     * 清理过期未恢复缓存
     */
    public static void cleanExpiredTempFiles() {
        List<DownloadInfo> downloadInfoList =
                AppDownloadManager.getInstance().getUnCompletedDownloads(DownloadSdkConfig.getContext());

        if (downloadInfoList == null || downloadInfoList.size() <= 0) {
            return;
        }

        DownloadInfo downloadInfo;
        for (int i = 0; i < downloadInfoList.size(); i++) {
            downloadInfo = downloadInfoList.get(i);

            // Temp files are judged by their own modification time; a missing path or a directory
            // is left alone, and its download data is kept.
            File downloadTempFile = new File(downloadInfo.getTempPath(), downloadInfo.getTempName());
            long downloadTempFileTime = downloadTempFile.lastModified();

            // 配置的缓存小时数
            long cacheTime = DownloadSetting.get(downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 0)
                    * 3600000L;
            if (cacheTime <= 0L) {
                // 默认缓存7天
                cacheTime = 604800000L;
            }

            if (downloadTempFile.isFile() && downloadTempFile.exists()) {
                if (System.currentTimeMillis() - downloadTempFileTime >= cacheTime) {
                    CacheCleaner.overwriteAndDelete(downloadTempFile);
                    // Once the temp file is gone, the download's stored data is cleared too, so no
                    // record is left pointing at the deleted partial file.
                    Downloader.getInstance(DownloadSdkConfig.getContext()).clearDownloadData(downloadInfo.getId());
                }
            }
        }
    }

    /**
     * 清理外部应用缓存
     */
    public static void cleanExternalCache(Context context) {
        if (context == null) {
            return;
        }
        // getExternalCacheDir returns null when external storage is unavailable, and the method
        // then does nothing.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            return;
        }
        try {
            // Failures are only printed, so the caller gets no signal about whether anything was
            // removed.
            deleteRecursively(externalCacheDir.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 覆盖后再删除文件
     */
    public static void overwriteAndDelete(File file) {
        FileOutputStream outputStream = null;
        try {
            // Opening a FileOutputStream without append truncates the file to zero length before
            // the decoded bytes are written.
            outputStream = new FileOutputStream(file);
            outputStream.write(StringDecoder.decode("", "").getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        // Deletion runs even when writing failed, and its boolean result is ignored.
        file.delete();
    }

    /**
     * 递归删除文件夹中所有文件
     */
    private static void deleteRecursively(final String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        if (file.isFile()) {
            file.delete();
            return;
        }

        // list() returns null on an I/O error, and the directory is then left in place.
        String[] fileList = file.list();
        if (fileList == null) {
            return;
        }
        String subPath;
        for (String name : fileList) {
            if (name == null) {
                continue;
            }

            subPath = path;
            if (!path.endsWith(File.separator)) {
                subPath += File.separator;
            }
            subPath += name;
            File subFile = new File(subPath);
            if (subFile.isFile()) {
                subFile.delete();
            }
            if (subFile.isDirectory()) {
                deleteRecursively(subPath);
            }
        }
        // The directory is removed last, after its children, because File.delete succeeds only on
        // an empty directory; called on the external cache root, this removes the root as well.
        file.delete();
    }

}
