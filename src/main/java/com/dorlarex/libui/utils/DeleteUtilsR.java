/*
 * Deletes files on the device, choosing the route by Android version. On Android 11 (R) and above,
 * each path is mapped to a MediaStore content Uri and the system delete request is launched; below
 * that, files are removed with File.delete. Each public delete method stores its callback in a
 * shared field, which is invoked either directly or from the result launcher once the user
 * confirms. The launcher is registered in the constructor, and registerForActivityResult must run
 * before the activity is started, so instances need to be created early. A second request before
 * the first result replaces the stored callback.
 */
package com.dorlarex.libui.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import util2.StringDecoder;

public class DeleteUtilsR {
    /**
     * Set once per instance by registerLauncher; its result is handled there.
     */
    public ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    public FragmentActivity activity;
    /**
     * Holds only the most recent callback; each delete method overwrites it, and the launcher
     * reads it when the result arrives.
     */
    public DeleteCallback callback;//回调删除情况

    public DeleteUtilsR(FragmentActivity activity) {
        this.activity = activity;
        registerLauncher();
    }

    /**
     * Chooses the audio, image or video collection by fileType and queries it with the absolute
     * path as the only selection argument; the first row's id is appended to the matching base Uri
     * string. With no row but an existing file, it inserts a row holding the path and returns the
     * new Uri; a missing file gives null. A fileType matching none of the three leaves uri and the
     * base string null.
     */
    @SuppressLint("Range")
    public final Uri getMediaUri(Context context, String filePath, String fileType) {
        File file = new File(filePath);
        String absPath = file.getAbsolutePath();
        Uri uri = null;
        String baseUriString = null;
        String selection = StringDecoder.decode("", "");
        if (fileType.equals(StringDecoder.decode("", ""))) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            baseUriString = StringDecoder.decode("", "");
        } else if (fileType.equals(StringDecoder.decode("", ""))) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            baseUriString = StringDecoder.decode("", "");
        } else if (fileType.equals(StringDecoder.decode("", ""))) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            baseUriString = StringDecoder.decode("", "");
        }
        String[] projection = new String[]{StringDecoder.decode("", "")};
        String[] selectionArgs = new String[]{
                absPath};
        String sortOrder = null;
        Cursor cursor = context.getContentResolver().query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder);
        if (cursor != null && cursor.moveToFirst()) {
            Uri baseUri = Uri.parse(baseUriString);
            int idIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
            // The id becomes a new path segment, e.g. id 42 gives the base Uri followed by "/42".
            Uri deleteUri = Uri.withAppendedPath(baseUri, "" + cursor.getInt(idIndex));
            // Closed before returning so the cursor is released on this path as well as on the
            // no-match path below.
            cursor.close();
            return deleteUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (file.exists()) {
            // Not yet in the media store: insert it to obtain a content Uri
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), absPath);
            return context.getContentResolver().insert(uri,
                    values);
        } else {
            return null;
        }
    }

    /**
     * Returns true if at least one path is already absent or was deleted, so a list where two of
     * three deletes fail still returns true; an empty list returns false. Exceptions are caught
     * per path, so the loop carries on to the remaining entries.
     */
    public final boolean deleteFilesDirect(ArrayList<String> filesPathList) {
        boolean deleted = false;
        for (int i = 0; i < filesPathList.size(); i++) {
            try {
                File file = new File(filesPathList.get(i));
                if (!file.exists() || file.delete()) {
                    deleted = true;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return deleted;
    }

    public final void requestMediaDelete(ArrayList<Uri> deleteUriList) {
        ContentResolver resolver = activity.getApplicationContext().getContentResolver();
        PendingIntent pendingIntent = null;
        // removeIf returns true only if it removed a null, so this branch needs both a removed
        // null and nothing left; a list that was empty to begin with goes on past it.
        if (deleteUriList.removeIf(Objects::isNull) && deleteUriList.isEmpty()) {
            callback.onDeleted();// 没有 Uri：文件已不在磁盘上，与 deleteFilesDirect 一样算作已删除
            return;
        }
        // createDeleteRequest exists only from API 30, so below that pendingIntent stays null and
        // nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pendingIntent = MediaStore.createDeleteRequest(resolver, deleteUriList);
        }
        if (pendingIntent != null) {
            System.out.println(StringDecoder.decode("", ""));
            // The system asks the user to confirm; the answer comes back through the launcher
            // built in registerLauncher.
            deleteLauncher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
        }
    }

    /**
     * Below Android 11 the callback fires only when deleteFilesDirect reports success for the
     * single path.
     */
    public void deleteFile(String path, DeleteCallback callback) {
        this.callback = callback;
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(getMediaUri(activity, path, StringDecoder.decode("", ""))));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete(uris);//android11以上
        } else {
            if (deleteFilesDirect(new ArrayList<>(Arrays.asList(path)))) {//android11以下
                callback.onDeleted();
            }
        }
    }

    /**
     * One Uri per path, nulls included, so requestMediaDelete can drop the paths that had none.
     */
    public void deleteFiles(ArrayList<String> paths, DeleteCallback callback) {
        this.callback = callback;
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            uris.add(getMediaUri(activity, paths.get(i), StringDecoder.decode("", "")));//删除多条数据
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete(uris);//android11以上
        } else {
            if (deleteFilesDirect(paths)) {//android11以下
                callback.onDeleted();
            }
        }
    }

    public interface DeleteCallback {
        void onDeleted();
    }

    /**
     * Same flow as deleteFile, with its own decoded media type passed to getMediaUri.
     */
    public void deleteMedia(String path, DeleteCallback callback) {
        this.callback = callback;
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(getMediaUri(activity, path, StringDecoder.decode("", ""))));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete(uris);//android11以上
        } else {
            if (deleteFilesDirect(new ArrayList<>(Arrays.asList(path)))) {//android11以下
                callback.onDeleted();
            }
        }
    }

    /**
     * An empty list returns before the callback is stored, so this callback is never invoked and
     * the previous one stays in the field.
     */
    public void deleteFilesChecked(ArrayList<String> path, DeleteCallback callback) {
        if (path.size() == 0) {

            return;
        }
        this.callback = callback;
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            uris.add(getMediaUri(activity, path.get(i), StringDecoder.decode("", "")));//删除多条数据
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete(uris);//android11以上
        } else {
            if (deleteFilesDirect(path)) {//android11以下
                callback.onDeleted();
            }
        }
    }

    /**
     * Same single-path flow as deleteFile, with its own decoded media type.
     */
    public void deleteMediaFile(String path, DeleteCallback callback) {
        this.callback = callback;
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(getMediaUri(activity, path, StringDecoder.decode("", ""))));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete(uris);//android11以上
        } else {
            if (deleteFilesDirect(new ArrayList<>(Arrays.asList(path)))) {//android11以下
                callback.onDeleted();
            }
        }
    }

    /**
     * Same as deleteFilesChecked: an empty list returns without storing or calling the callback.
     */
    public void deleteFilesNonEmpty(ArrayList<String> path, DeleteCallback callback) {
        if (path.size() == 0) {

            return;
        }
        this.callback = callback;
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            uris.add(getMediaUri(activity, path.get(i), StringDecoder.decode("", "")));//删除多条数据
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMediaDelete(uris);//android11以上
        } else {
            if (deleteFilesDirect(path)) {//android11以下
                callback.onDeleted();
            }
        }
    }

    //注册删除后的回调
    public final void registerLauncher() {
        // The callback runs only on RESULT_OK, so a cancelled confirmation calls nothing; it reads
        // the field at result time and so uses the most recently stored callback.
        deleteLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            //这里是删除成功后的界面操作，可以再回调到外部
                            callback.onDeleted();
                        }
                    }
                });
    }
}
