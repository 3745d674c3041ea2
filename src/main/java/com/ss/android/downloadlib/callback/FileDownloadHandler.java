/*
 * Runs after a download completes, when that download's settings allow it. It renames the file
 * after the label read from its package information. If the rename succeeds, or the name already
 * matches, it records the file's media-store content URI in the download's JSON data. The URI
 * comes from a direct query when the media provider already lists the file. Otherwise it comes
 * from an asynchronous media scan, whose callback also saves the updated DownloadInfo through the
 * download cache.
 */
package com.ss.android.downloadlib.callback;

import app.TextBuilder;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.hook.DownloadSettingsHelper;
import com.ss.android.socialbase.appdownloader.AppInstallHelper;
import com.ss.android.socialbase.appdownloader.rom.util.PackageLabelUtils;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.store.DownloadSetting;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.File;

import util2.StringDecoder;

/**修改文件名称
 *并将文件登记到媒体库
 */

public class FileDownloadHandler implements DownloadCompleteHandler {

    @Override
    public boolean canHandle(DownloadInfo downloadInfo) {
        // A null info is never handled. Otherwise the decision rests entirely on
        // DownloadSettingsHelper.isDefaultEnabled for that download's settings.
        if (downloadInfo != null) {
            return DownloadSettingsHelper.isDefaultEnabled(DownloadSetting.get(downloadInfo.getId()));
        }
        return false;
    }

    @Override
    public void handle(DownloadInfo downloadInfo) throws BaseException {
        if (downloadInfo != null){
             // A false result skips media registration entirely. That happens on an empty label, a
             // failed rename or an exception.
             boolean success = renameToAppLabel(downloadInfo);
             if (success){
                 scanMediaFile(DownloadSdkConfig.getContext(),downloadInfo);
             }
        }
    }

    /**
     * 按应用名称修改文件名称
     */
    private boolean renameToAppLabel(DownloadInfo downloadInfo) {
        // The path is save directory plus separator plus current name; for example, directory dir
        // and name x.apk give dir/x.apk.
        String oldFileName = downloadInfo.getSavePath() + File.separator + downloadInfo.getName();
        File oldFile = new File(oldFileName);
        PackageInfo packageInfo = AppInstallHelper.getPackageInfo(downloadInfo, oldFile);
        //获取文件名
        String name = PackageLabelUtils.getAppLabel(DownloadSdkConfig.getContext(), packageInfo, oldFileName);
        boolean renameSuccessful = false;
        // With an empty or null label nothing is renamed and the method returns false.
        if(!TextUtils.isEmpty(name)) {
         String newName = androidx.appcompat.widget.a_2.a("", "", TextBuilder.create(name));
         //未改动的文件名称
             if (newName.equals(downloadInfo.getName())){
                 return true;
             }
            try {
               //修改文件名
                renameSuccessful = oldFile.renameTo(new File(downloadInfo.getSavePath() + File.separator + newName));
                if (renameSuccessful){
                    downloadInfo.setName(newName);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return renameSuccessful;
    }

    /**
     * 获取文件在媒体库中的uri，不存在时进行扫描
     */
    private void scanMediaFile(Context context, DownloadInfo downloadInfo){
        // Built after renameToAppLabel has run, so it uses the new name when a rename happened.
        final String fileName = downloadInfo.getSavePath() + File.separator + downloadInfo.getName();
        //查询数据库mediaprovider对应的内容是否存在当前文件
        Cursor cursor = context
                .getContentResolver()
                .query(
                        MediaStore.Files.getContentUri(StringDecoder.decode("", "")),
                        new String[]{StringDecoder.decode("", "")},
                        StringDecoder.decode("", ""),
                        new String[]{fileName},
                        null
                );
        //存在
        if (cursor!=null && cursor.moveToFirst()){
            int dataId = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
            Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri(StringDecoder.decode("", "")), dataId);
            // On this branch the value is only set on downloadInfo; no updateDownloadInfo call
            // follows here, unlike in the scan callback.
            downloadInfo.safePutToDBJsonData(StringDecoder.decode("", ""),uri.toString());
        } else {
            //不存在,进行扫描
            MediaScannerConnection.scanFile(context, new String[]{fileName}, new String[]{StringDecoder.decode("", "")}, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    // A null uri means the scan produced no entry, and nothing is stored.
                    if (uri!=null){
                        //contentUri string存入数据库
                        downloadInfo.safePutToDBJsonData(StringDecoder.decode("", ""), uri.toString());
                        //DownloadInfo信息进行入库
                        DownloadExecutors.getDownloadCache().updateDownloadInfo(downloadInfo);
                    }
                }
            });
        }
        // Runs on both branches, and it receives the cursor even when query returned null.
        DownloadUtils.closeQuietly(new Cursor[]{cursor});
    }
}
