/*
 * Holds one compliance record for a download and converts it to and from JSON, with nested objects
 * for app details and an extra code and text. fromJson fills a fresh model field by field and
 * never throws: any failure is reported to MonitorReporter and the partly filled model is
 * returned. serialize walks the same fields in reverse, turning nested objects and the permission
 * list into JSON. toString returns that JSON, so logging a model prints its serialized form. The
 * nested classes expose static getters that take the instance as an argument; the serializers use
 * these to read private fields.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.hook.DownloadUtils;
import com.ss.android.downloadlib.log.MonitorReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static util2.StringDecoder.decode;

public class ComplianceModel {
    private int showType;
    private int status;
    /**
     * Matches the default fromJson uses when the key is missing, so a record with no limit gets 15
     * either way.
     */
    private int retryLimit = 15;
    private int pageType;
    /**
     * Stored in JSON as an int: 1 means true, and any other value, including a missing key, means
     * false.
     */
    private boolean autoDownload;

    private String deepLink;
    private String appName;
    private String downloadUrl;

    private AppInfo appInfo;
    private long downloadId;
    private ExtraInfo extraInfo;
    private int dialogType;
    private String packageName;
    private String privacyPolicyUrl;
    private String privacyDesc;


    /**
     * If jsonStr is not valid JSON, the constructor throws before anything is set, so the returned
     * model keeps its field defaults: retryLimit 15, zeros, and null strings, appInfo and
     * extraInfo.
     */
    public static ComplianceModel fromJson(String jsonStr) {
        ComplianceModel model = new ComplianceModel();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Both nested parsers catch their own errors and always return an object, so once the
            // JSON parses, appInfo and extraInfo are non-null.
            AppInfo appInfo = parseAppInfo(jsonObject);
            ExtraInfo extraInfo = parseExtraInfo(jsonObject);
            model.setAppInfo(appInfo);
            model.setExtraInfo(extraInfo);
            // For example, a stored value of 1 gives true, while 2 or an absent key gives false.
            model.setAutoDownload(jsonObject.optInt(decode("", ""), 0) == 1);
            model.setDialogType(jsonObject.optInt(decode("", "")));
            model.setShowType(jsonObject.optInt(decode("", "")));
            model.setRetryLimit(jsonObject.optInt(decode("", ""), 15));
            model.setStatus(jsonObject.optInt(decode("", "")));
            // optString gives an empty string for a missing key, so parsed string fields are never
            // null, only empty.
            model.setPackageName(jsonObject.optString(decode("", "")));
            model.setDeepLink(jsonObject.optString(decode("", "")));
            model.setPageType(jsonObject.optInt(decode("", "")));
            model.setPrivacyPolicyUrl(jsonObject.optString(decode("", "")));
            // A missing id becomes 0.
            model.setDownloadId(jsonObject.optLong(decode("", ""), 0));
            model.setAppName(jsonObject.optString(decode("", "")));
            model.setPrivacyDesc(jsonObject.optString(decode("", "")));
            model.setDownloadUrl(jsonObject.optString(decode("", "")));
        } catch (Exception e) {
            // Fields set before the failing step keep their values, so the model can be partly
            // filled.
            MonitorReporter.getInstance().reportException(e, decode("", ""));
        }
        return model;
    }

    /**
     * putOpt skips null values, so null string fields are left out rather than written as JSON
     * null. The nested app and extra objects are always written, as empty objects when the model
     * holds null.
     */
    public static String serialize(ComplianceModel model) {
        JSONObject result = new JSONObject();
        try {
            // Mirrors the parsing rule: true becomes 1 and false becomes 0, so the flag survives a
            // round trip.
            result.putOpt(decode("", ""), model.autoDownload ? 1 : 0);
            result.putOpt(decode("", ""), model.dialogType);
            result.putOpt(decode("", ""), model.showType);
            result.putOpt(decode("", ""), model.retryLimit);
            result.putOpt(decode("", ""), model.status);
            result.putOpt(decode("", ""), model.packageName);
            result.putOpt(decode("", ""), model.deepLink);
            result.putOpt(decode("", ""), model.pageType);
            result.putOpt(decode("", ""), model.privacyPolicyUrl);
            result.putOpt(decode("", ""), model.downloadId);
            result.putOpt(decode("", ""), appInfoToJson(model.appInfo));
            result.putOpt(decode("", ""), extraInfoToJson(model.extraInfo));
            result.putOpt(decode("", ""), model.appName);
            result.putOpt(decode("", ""), model.privacyDesc);
            result.putOpt(decode("", ""), model.downloadUrl);
        } catch (JSONException e) {
            // On failure, the keys written so far are still returned as JSON text.
            MonitorReporter.getInstance().reportException(e, decode("", ""));
        }
        return result.toString();
    }

    /**
     * Always returns a new ExtraInfo; when the nested object is absent, code stays 0 and text
     * stays null.
     */
    private static ExtraInfo parseExtraInfo(JSONObject jsonObject) {
        ExtraInfo extraInfo = new ExtraInfo();
        try {
            JSONObject nestedObject = jsonObject.optJSONObject(decode("", ""));
            if (nestedObject != null) {
                extraInfo.setExtraCode(nestedObject.optInt(decode("", "")));
                extraInfo.setExtraText(nestedObject.optString(decode("", "")));
            }
        } catch (Exception e) {
            MonitorReporter.getInstance().reportException(e, decode("", ""));
        }
        return extraInfo;
    }

    private static JSONObject extraInfoToJson(ExtraInfo extraInfo) throws JSONException {
        JSONObject nestedObject = new JSONObject();
        // A null ExtraInfo becomes an empty object, so the key is still present in the output.
        if (extraInfo != null) {
            nestedObject.putOpt(decode("", ""), ComplianceModel.ExtraInfo.getExtraCode(extraInfo));
            nestedObject.putOpt(decode("", ""), ComplianceModel.ExtraInfo.getExtraText(extraInfo));
        }
        return nestedObject;
    }

    /**
     * Reads the nested app object into a new AppInfo. When that object is missing, every field
     * keeps its Java default.
     */
    private static AppInfo parseAppInfo(JSONObject jsonObject) {
        AppInfo appInfo = new AppInfo();
        try {
            JSONObject nestedObject = jsonObject.optJSONObject(decode("", ""));
            if (nestedObject != null) {
                appInfo.setAppName(nestedObject.optString(decode("", "")));
                appInfo.setAppVersion(nestedObject.optString(decode("", "")));
                appInfo.setPublishTime(
                        DownloadUtils.optLong(nestedObject, decode("", "")));
                appInfo.setFileSize(
                        DownloadUtils.optLong(nestedObject, decode("", "")));
                appInfo.setFunctionDescUrl(
                        nestedObject.optString(decode("", "")));
                appInfo.setAppIconUrl(nestedObject.optString(decode("", "")));
                JSONArray jsonArray = nestedObject.optJSONArray(decode("", ""));
                // The permission list is only set when the array exists; otherwise it stays null,
                // and serializing later writes an empty array. A round trip therefore turns a
                // missing list into an empty one.
                if (jsonArray != null) {
                    List<ComplianceModel.AppInfo.PermissionItem> permissions = new ArrayList<>();
                    parsePermissions(jsonArray, permissions);
                    appInfo.setPermissions(permissions);
                }
                appInfo.setDetailUrl(nestedObject.optString(decode("", "")));
                appInfo.setPrivacyUrl(nestedObject.optString(decode("", "")));
                appInfo.setPermissionUrl(nestedObject.optString(decode("", "")));
                appInfo.setAppDeveloper(nestedObject.optString(decode("", "")));
                appInfo.setAppDescription(nestedObject.optString(decode("", "")));
            }
        } catch (Exception e) {
            MonitorReporter.getInstance().reportException(e, decode("", ""));
        }
        return appInfo;
    }

    /**
     * Entries that are not JSON objects are skipped, and the rest keep their order. For example,
     * an array holding an object, a number and another object yields two items.
     */
    private static void parsePermissions(JSONArray jsonArray, List<ComplianceModel.AppInfo.PermissionItem> permissions) {
        if (jsonArray != null && permissions != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    ComplianceModel.AppInfo.PermissionItem permissionItem = new ComplianceModel.AppInfo.PermissionItem();
                    permissionItem.setPermissionContent(jsonObject.optString(decode("", "")));
                    permissionItem.setPermissionName(jsonObject.optString(decode("", "")));
                    permissions.add(permissionItem);
                }
            }
        }
    }

    private static JSONObject appInfoToJson(AppInfo appInfo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // appIconUrl is not among the keys written here, so only the fields listed below leave
        // this method.
        if (appInfo != null) {
            jsonObject.putOpt(decode("", ""), AppInfo.getAppName(appInfo));
            jsonObject.putOpt(decode("", ""), AppInfo.getAppVersion(appInfo));
            jsonObject.putOpt(decode("", ""), AppInfo.getPublishTime(appInfo));
            jsonObject.putOpt(decode("", ""), AppInfo.getFileSize(appInfo));
            jsonObject.putOpt(decode("", ""), AppInfo.getFunctionDescUrl(appInfo));
            jsonObject.putOpt(decode("", ""), AppInfo.getPrivacyUrl(appInfo));
            jsonObject.putOpt(decode("", ""), AppInfo.getPermissionUrl(appInfo));
            jsonObject.putOpt(decode("", ""), AppInfo.getAppDeveloper(appInfo));
            JSONArray permissionArray = permissionsToJson(appInfo);
            jsonObject.putOpt(decode("", ""), permissionArray);
            jsonObject.putOpt(decode("", ""), AppInfo.getDetailUrl(appInfo));
            jsonObject.putOpt(decode("", ""), AppInfo.getAppDescription(appInfo));
        }
        return jsonObject;
    }

    /**
     * A null or empty list gives an empty array, never null, so the caller always has an array to
     * store.
     */
    private static JSONArray permissionsToJson(AppInfo appInfo) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        List<AppInfo.PermissionItem> permissions = AppInfo.getPermissions(appInfo);
        if (permissions != null && permissions.size() > 0) {
            for (AppInfo.PermissionItem permissionItem : permissions) {
                JSONObject jsonObject = new JSONObject();
                // Null content or name is skipped by putOpt, leaving that key out of the item
                // object.
                jsonObject.putOpt(decode("", ""), AppInfo.PermissionItem.getPermissionContent(permissionItem));
                jsonObject.putOpt(decode("", ""), AppInfo.PermissionItem.getPermissionName(permissionItem));
                jsonArray.put(jsonObject);
            }
        }
        return jsonArray;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setAutoDownload(boolean downloadBtnClick) {
        this.autoDownload = downloadBtnClick;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPrivacyDesc(String privacyDesc) {
        this.privacyDesc = privacyDesc;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Delegates to the nested ExtraInfo, so it needs extraInfo to be set; fromJson sets it
     * whenever the input parses.
     */
    public int getCode() {
        return ExtraInfo.getExtraCode(extraInfo);
    }

    public String getContent() {
        return ExtraInfo.getExtraText(extraInfo);
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * Returns the serialized JSON text rather than a class name and hash.
     */
    @Override
    public String toString() {
        return serialize(this);
    }

    /**
     * Optional extra code and text carried with the record, exposed through getCode and
     * getContent.
     */
    public static class ExtraInfo {
        private int extraCode;
        private String extraText;

        public void setExtraCode(int extraCode) {
            this.extraCode = extraCode;
        }

        public void setExtraText(String extraText) {
            this.extraText = extraText;
        }

        public static String getExtraText(ExtraInfo extraInfo) {
            return extraInfo.extraText;
        }

        public static int getExtraCode(ExtraInfo extraInfo) {
            return extraInfo.extraCode;
        }
    }

    /**
     * Descriptive app details shown for compliance. Its getters are static and take the instance,
     * so the serializer can read the fields through them.
     */
    public static class AppInfo {
        private String appName;
        private String appVersion;
        private String appDeveloper;
        private long publishTime;
        private long fileSize;
        private String functionDescUrl;
        private String privacyUrl;
        private String permissionUrl;
        private String detailUrl;
        private String appDescription;

        private List<PermissionItem> permissions;

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public void setAppDeveloper(String appDeveloper) {
            this.appDeveloper = appDeveloper;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setPermissions(List<PermissionItem> permissions) {
            this.permissions = permissions;
        }

        public void setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }

        public void setFunctionDescUrl(String functionDescUrl) {
            this.functionDescUrl = functionDescUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setPermissionUrl(String permissionUrl) {
            this.permissionUrl = permissionUrl;
        }

        public void setAppIconUrl(String appIconUrl) {
            this.appIconUrl = appIconUrl;
        }

        public void setAppDescription(String appDescription) {
            this.appDescription = appDescription;
        }

        private String appIconUrl;

        public static String getAppName(AppInfo appInfo) {
            return appInfo.appName;
        }

        public static String getAppVersion(AppInfo appInfo) {
            return appInfo.appVersion;
        }

        public static long getPublishTime(AppInfo appInfo) {
            return appInfo.publishTime;
        }

        public static String getAppDeveloper(AppInfo appInfo) {
            return appInfo.appDeveloper;
        }

        /**
         * The list is returned as a raw type; callers must cast elements to PermissionItem, as
         * permissionsToJson does through its typed local.
         */
        public static List getPermissions(AppInfo appInfo) {
            return appInfo.permissions;
        }

        public static long getFileSize(AppInfo appInfo) {
            return appInfo.fileSize;
        }

        public static String getFunctionDescUrl(AppInfo appInfo) {
            return appInfo.functionDescUrl;
        }

        public static String getPrivacyUrl(AppInfo appInfo) {
            return appInfo.privacyUrl;
        }

        public static String getDetailUrl(AppInfo appInfo) {
            return appInfo.detailUrl;
        }

        public static String getPermissionUrl(AppInfo appInfo) {
            return appInfo.permissionUrl;
        }

        public static String getAppDescription(AppInfo appInfo) {
            return appInfo.appDescription;
        }

        /**
         * One permission entry, holding a name and its content text, read from and written back as
         * one JSON object.
         */
        public static class PermissionItem {
            private String permissionName;
            private String permissionContent;

            public void setPermissionName(String permissionName) {
                this.permissionName = permissionName;
            }

            public void setPermissionContent(String permissionContent) {
                this.permissionContent = permissionContent;
            }

            public static String getPermissionContent(PermissionItem permissionItem) {
                return permissionItem.permissionContent;
            }

            public static String getPermissionName(PermissionItem permissionItem) {
                return permissionItem.permissionName;
            }
        }
    }
}
