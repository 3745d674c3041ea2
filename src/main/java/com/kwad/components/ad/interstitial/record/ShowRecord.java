/*
 * Counts today's shows in one persisted JSON record, read and written through StorageUtils'
 * show-record slot. recordShow parses the stored record and either increments showCount on the
 * same day or restarts it at 1 with a new lastShowTime. It then saves the record back.
 * getShowCount returns the stored count only when lastShowTime falls on today, and 0 otherwise.
 * Whether two times share a day is decided by comparing their strings from the shared formatter.
 */
package com.kwad.components.ad.interstitial.record;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.utils.StorageUtils;
import util2.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 插屏 播放日期记录 / 当天播放次数
 */
@KsJson
public class ShowRecord extends ResponseModel {

    /**
     * The static methods create a fresh instance with this constructor and then fill it through
     * parseJson.
     */
    public ShowRecord() {
    }

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));

    /**
     * 上次播放时间
     */
    public long lastShowTime = -1;

    /**
     * 播放次数
     */
    public int showCount = 0;


    public static void recordShow(Context context) {
        String showRecordJson = StorageUtils.getShowRecordJson();
        ShowRecord record = new ShowRecord();
        if (TextUtils.isEmpty(showRecordJson)) {
            //无记录时 记录第一次播放 次数为1
            record.showCount = 1;
            record.lastShowTime = System.currentTimeMillis();
            StorageUtils.saveShowRecord(context,record.toJson().toString());
            return;
        }
        try {
            record.parseJson(new JSONObject(showRecordJson));
            if (isSameDay(record.lastShowTime,System.currentTimeMillis())){
                // lastShowTime is left unchanged here, so it keeps the time of the first show of
                // the day.
                record.showCount++;
            }else{
                //不是同一天 重置次数 设置次数为 1
                record.showCount = 1;
                record.lastShowTime = System.currentTimeMillis();
            }
            //记录时更新数据
            StorageUtils.saveShowRecord(context,record.toJson().toString());
        } catch (Exception e) {
            // On a parse error nothing is saved and the old record remains.
            Logger.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long time1, long time2) {
        // The default -1 of a record with no time never matches, so that record counts as a new
        // day.
        if (time1 <= 0 || time2 <= 0) {
            return false;
        }
        try {
            return dateFormat.format(new Date(time1)).equals(dateFormat.format(new Date(time2)));
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return false;
    }

    /**
     * 当前是否播放过视频，且是当天。
     * @return 最新播放次数
     */
    public static int getShowCount(){
        String showRecordJson = StorageUtils.getShowRecordJson();
        if (TextUtils.isEmpty(showRecordJson)) {
            return 0;
        }
        ShowRecord record = new ShowRecord();
        try {
            record.parseJson(new JSONObject(showRecordJson));
            if (isSameDay(record.lastShowTime,System.currentTimeMillis())){
                return record.showCount;
            }else{
                // A record from an earlier day reads as 0 but stays stored until the next
                // recordShow replaces it.
                return 0;
            }
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return 0;
    }
}
