/*
 * Wraps Resources.getIdentifier so a resource id can be found from its name; every method catches
 * any exception, prints its stack trace and returns 0. The methods differ in where the context and
 * package come from. findResourceIdInContext uses a supplied context and that context's package.
 * The others use DownloadExecutors.getAppContext() and search either its package or one named by
 * the caller. The parameter called type is passed as getIdentifier's name argument, while the
 * resource type argument is a decoded string fixed inside each method.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadExecutors;

import util2.StringDecoder;

/**
 * 资源 ID 获取辅助类。
 */
public class ResourceIdHelper {

    public static int findResourceIdInContext(Context context, String type) {
        try {
            // A null context throws NullPointerException inside the try, so it is caught and
            // yields 0 just like a missing resource.
            return context.getResources().getIdentifier(type, StringDecoder.decode("", ""), context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getResourceIdInApp(String type) {
        // A null app context from DownloadExecutors ends in 0 through the catch in
        // findResourceIdInContext.
        return findResourceIdInContext(DownloadExecutors.getAppContext(), type);
    }

    public static int findResourceIdInPackage(String type, String packageName) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(type, StringDecoder.decode("", ""), packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getResourceIdForPackage(String type) {
        try {
            // Fetching the package name is inside this try, and findResourceIdInPackage has its
            // own catch, so a failure in either step returns 0.
            return findResourceIdInPackage(type, DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int findResourceId(String type) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(type, StringDecoder.decode("", ""), DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getResourceIdByType(String type) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(type, StringDecoder.decode("", ""), DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getResourceIdFromResources(String type) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(type, StringDecoder.decode("", ""), DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getResourceIdOrZero(String type) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(type, StringDecoder.decode("", ""), DownloadExecutors.getAppContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getResourceIdInPackage(String type, String packageName) {
        try {
            return DownloadExecutors.getAppContext().getResources().getIdentifier(type, StringDecoder.decode("", ""), packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
