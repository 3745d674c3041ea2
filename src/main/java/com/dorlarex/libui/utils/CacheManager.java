/*
 * Measures and clears the app's cache. It always covers the internal cache directory, and it
 * covers the external cache directory too when the external storage state equals the decoded
 * value. Sizes come from a recursive walk that sums file lengths. Deletion runs depth-first, so
 * each directory is emptied before it is removed. getCacheSizeKb repeats the sum in getCacheSize
 * and passes it to formatKilobytes.
 */
package com.dorlarex.libui.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import util2.StringDecoder;

import java.io.File;

/**
 * <br/>类描述:缓存工具类
 */

public class CacheManager {

    /**
     * 清除app缓存
     */
    public static void clearAppCache(Context context) {
        //清除data/data/cache目录下内容
        deleteRecursively(context.getCacheDir());
        //清除外部缓存目录
        if (android.os.Environment.getExternalStorageState().equals(StringDecoder.decode("", ""))) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    /**
     * 递归删除对应的目录
     * @param file 要删除的文件或目录
     * @return 是否全部删除成功
     */
    public static boolean deleteRecursively(File file) {
        // Children are removed first because File.delete fails on a directory that still has
        // entries.
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                // The first failed delete aborts the walk; the remaining siblings and every
                // enclosing directory are left in place, and false propagates up.
                if (!success) {
                    return false;
                }
            }
        }
        // The same call removes a plain file or the directory that has just been emptied; its
        // result becomes the method's result.
        return file.delete();
    }

    /**
     *
     * @param context 上下文对象
     * @return 返回对应的缓存大小（字节）
     * @throws Exception
     */
    public static Long getCacheSize(Context context) throws Exception {
        long cacheSize;
        cacheSize = getDirectorySize(context.getCacheDir());
        if (android.os.Environment.getExternalStorageState().equals(StringDecoder.decode("", ""))) {
            // The external size is added only under the same storage-state check that
            // clearAppCache uses, so the size covers the directories that clearing would touch.
            cacheSize += getDirectorySize(context.getExternalCacheDir());
        }
        return cacheSize;
    }

    /**
     * 使用递归计算指定目录下的文件大小
     * @param file 要统计的目录
     * @return 目录下文件的总大小（字节）
     */
    public static long getDirectorySize(File file) throws Exception{
        long dirSize = 0;
        try{
            // listFiles returns null for a plain file or an unreadable directory; the
            // NullPointerException that follows is caught below, and the sum so far is returned.
            File[] files = file.listFiles();
            for(int i=0;i<files.length;i++){
                if(files[i].isDirectory()){
                    //文件夹遍历
                    dirSize+=getDirectorySize(files[i]);
                }else{
                    //如果是文件就统计文件大小
                    dirSize+=files[i].length();
                }
            }
        }catch(Exception e){
            e.printStackTrace();

        }
        // After a caught exception this is a partial total, not an error signal.
        return dirSize;
    }

    public static String formatKilobytes(long longSize) {
        // Integer division truncates: 1536 bytes gives 1, and anything under 1024 gives 0.
        long kilobytes = longSize/1024;

        Log.d(StringDecoder.decode("", ""),StringDecoder.decode("", "") + kilobytes);
        return "" + kilobytes;
    }
    public static String getCacheSizeKb(Context context) throws Exception{
        long cacheSize;
        cacheSize = getDirectorySize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(StringDecoder.decode("", ""))) {
            cacheSize += getDirectorySize(context.getExternalCacheDir());
        }
        // Returns whole kilobytes as a decimal string with no unit.
        return formatKilobytes(cacheSize);
    }
}
