package com.ss.android.socialbase.appdownloader;

import util2.StringDecoder;

/**
 *   资源ID访问器
 */
public class ResourceIdAccessor {

    // 获取资源ID的方法
    public static int getResourceIdOne() {
        return ResourceIdHelper.getResourceIdFromResources(StringDecoder.decode("", ""));
    }

    public static int getResourceIdTwo() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdThree() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdFour() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdFive() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdSix() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdSeven() {
        return ResourceIdHelper.getResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getResourceIdEight() {
        return ResourceIdHelper.findResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getResourceIdNine() {
        return ResourceIdHelper.findResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getResourceIdTen() {
        return ResourceIdHelper.findResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getResourceIdEleven() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdTwelve() {
        return ResourceIdHelper.getResourceIdFromResources(StringDecoder.decode("", ""));
    }

    public static int getResourceIdThirteen() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdFourteen() {
        return ResourceIdHelper.getResourceIdForPackage(StringDecoder.decode("", ""));
    }

    public static int getResourceIdFifteen() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdSixteen() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdSeventeen() {
        return ResourceIdHelper.getResourceIdInPackage(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static int getResourceIdEighteen() {
        return ResourceIdHelper.getResourceIdByType(StringDecoder.decode("", ""));
    }

    public static int getResourceIdNineteen() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdTwenty() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdTwentyOne() {
        return ResourceIdHelper.getResourceIdOrZero(StringDecoder.decode("", ""));
    }

    public static int getResourceIdTwentyTwo() {
        return ResourceIdHelper.getResourceIdForPackage(StringDecoder.decode("", ""));
    }

    public static int getResourceIdTwentyThree() {
        return ResourceIdHelper.findResourceId(StringDecoder.decode("", ""));
    }

}
