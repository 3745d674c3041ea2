/*
 * Returns Android resource ids looked up by name, each static method handing fixed decoded strings
 * to one ResourceIdHelper lookup. The helper chosen decides where the search happens: most search
 * the app context's own package, while the two-argument calls also pass a decoded package name to
 * search instead. Each helper used here catches failures and returns 0, and
 * Resources.getIdentifier also returns 0 for a name it cannot find, so callers must treat 0 as not
 * found.
 */
package com.ss.android.socialbase.appdownloader;

import util2.StringDecoder;

/**
 *   资源ID访问器
 */
public class ResourceIdAccessor {

    // 获取资源ID的方法
    public static int getResourceIdOne() {
        // getResourceIdFromResources, getResourceIdOrZero, getResourceIdByType and findResourceId
        // all query the app context's own package.
        return ResourceIdHelper.getResourceIdFromResources(StringDecoder.decode("", ""));
    }

    public static int getRootViewId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getTitleViewId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getIconViewId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getDescLayoutId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getProgressLayoutId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdSeven() {
        // The second argument is the package to search, so this id can come from a package other
        // than the host's.
        return ResourceIdHelper.getResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getDownloadingIconRes() {
        return ResourceIdHelper.findResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getPausedIconRes() {
        return ResourceIdHelper.findResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getDoneIconRes() {
        return ResourceIdHelper.findResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getDescTextViewId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getButtonBackgroundRes() {
        return ResourceIdHelper.getResourceIdFromResources(StringDecoder.decode("", ""));
    }

    public static int getSizeTextViewId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getSmallIconRes() {
        // Goes through getResourceIdForPackage, which reads the host package name and then
        // delegates to findResourceIdInPackage.
        return ResourceIdHelper.getResourceIdForPackage(StringDecoder.decode("", ""));
    }

    public static int getStatusTextViewId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getDescStatusTextViewId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdSeventeen() {
        return ResourceIdHelper.getResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getResourceIdEighteen() {
        return ResourceIdHelper.getResourceIdByType(StringDecoder.decode("", ""));
    }

    public static int getActionButtonId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getProgressBarId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getNewProgressBarId() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getNightBackgroundColorRes() {
        return ResourceIdHelper.getResourceIdForPackage(StringDecoder.decode("", ""));
    }

    public static int getNotificationLayoutId() {
        return ResourceIdHelper.findResourceId(StringDecoder.decode("", ""));
    }

}
