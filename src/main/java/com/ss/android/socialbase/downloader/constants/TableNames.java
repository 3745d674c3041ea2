/*
 * Column names for the info, chunk and map tables, each paired with the subset that keys its rows.
 */
package com.ss.android.socialbase.downloader.constants;

/** The columns of the download tables and the columns that key their rows. */
public final class TableNames {
    /**
     * Any code that reads these columns by position depends on this order, so inserting a name
     * shifts every later index.
     */
    public static final String[] INFO_TABLE = {
            "_id", "url", "savePath", "tempPath", "name", "title", "chunkCount", "status", "totalBytes", "eTag",
            "onlyWifi", "force", "retryCount", "extra", "mimeType", "notificationVisibility", "isFirstDownload",
            "needHttpsToHttpRetry", "downloadTime", "packageName", "md5", "retryDelay", "curRetryTime",
            "defaultHttpServiceBackUp", "chunkRunnableReuse", "retryDelayTimeArray", "chunkDowngradeRetry",
            "backUpUrlRetryCount", "realDownloadTime", "retryScheduleCount", "independentProcess", "iconUrl",
            "appVersionCode", "taskKey", "taskId", "curBytes", "backUpUrlsStr", "dbJsonDataString"};
    public static final String[] INFO_COLUMNS = {"_id"};
    /**
     * A chunk row is keyed by the task id, the chunk index and the host chunk index together, so
     * one task id holds many chunk rows.
     */
    public static final String[] CHUNK_TABLE = {"_id", "chunkIndex", "startOffset", "curOffset", "endOffset",
            "chunkContentLen", "hostChunkIndex"};
    public static final String[] CHUNK_COLUMNS = {"_id", "chunkIndex", "hostChunkIndex"};
    /**
     * The map table holds one info value for each _id.
     */
    public static final String[] MAP_TABLE = {"_id", "info"};
    public static final String[] MAP_COLUMNS = {"_id"};

    private TableNames() {
    }
}
