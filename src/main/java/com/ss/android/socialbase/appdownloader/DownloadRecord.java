/*
 * Holds one download's package name, file path, URL, MD5 and status and converts it to and from
 * JSON. fillJson writes the five fields under keys from StringDecoder.decode and fromJson reads
 * them back under keys from the same call, so a record survives a round trip only while the two
 * sets of keys match.
 */
package com.ss.android.socialbase.appdownloader;

import android.text.TextUtils;

import org.json.JSONObject;

import util2.StringDecoder;

public class DownloadRecord {

    public String packageName;
    public String filePath;
    public String url;
    public String md5;
    /**
     * Starts at -1, and fromJson keeps -1 when the stored status text is missing, empty or fails
     * to parse.
     */
    public int status = -1;

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        this.fillJson(json);
        return json;
    }

    public String toJsonString() {
        return this.toJsonObject().toString();
    }

    public void fillJson(JSONObject json) {
        if (json != null) {
            try {
                json.put(StringDecoder.decode("", ""), this.md5);
                json.put(StringDecoder.decode("", ""), String.valueOf(this.status));
                json.put(StringDecoder.decode("", ""), this.url);
                json.put(StringDecoder.decode("", ""), this.filePath);
                json.put(StringDecoder.decode("", ""), this.packageName);
            } catch (Throwable e) {
            }

        }
    }

    public static DownloadRecord fromJson(String text) {
        if (TextUtils.isEmpty(text)) {
            // Null or empty text yields null rather than an empty record.
            return null;
        } else {
            DownloadRecord record = new DownloadRecord();

            try {
                JSONObject json = new JSONObject(text);
                record.packageName = json.optString(StringDecoder.decode("", ""), null);
                record.filePath = json.optString(StringDecoder.decode("", ""), null);
                record.url = json.optString(StringDecoder.decode("", ""), null);
                record.md5 = json.optString(StringDecoder.decode("", ""), null);
                String statusText = json.optString(StringDecoder.decode("", ""));
                if (TextUtils.isEmpty(statusText)) {
                    record.status = -1;
                } else {
                    // Non-numeric text makes parseInt throw, so the catch returns the record with
                    // the fields read so far and status still -1.
                    record.status = Integer.parseInt(statusText);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return record;
        }
    }

}
