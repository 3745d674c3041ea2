/*
 * Keeps one persisted record of how many shows have happened on the current day. recordShow loads
 * the JSON record from StorageUtils and parses it into a fresh instance. It then either increments
 * the count or restarts it at 1 for a new day, and saves the record back. getShowCount reads the
 * same record and returns its count only while the last show time falls on the current day. Day
 * matching is done by isSameDay through the shared formatter.
 */
package com.kwad.components.ad.interstitial.daily;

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
 * 每日插屏展示次数 播放日期记录 / 当天播放次数
 */
@KsJson
public class DailyShowRecord extends ResponseModel {

    /**
     * Its pattern decides what counts as the same day, since isSameDay only compares formatted
     * strings.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));

    /**
     * 上次播放时间
     */
    public long lastShowTime = -1;

    /**
     * 播放次数
     */
    public int showCount = 0;


    /**
     * 记录展示
     */
    public static void recordShow(Context context) {
        String recordJson = StorageUtils.getDailyShowRecordJson();
        DailyShowRecord dailyShowRecord = new DailyShowRecord();
        if (TextUtils.isEmpty(recordJson)) {
            dailyShowRecord.showCount = 1;
            dailyShowRecord.lastShowTime = System.currentTimeMillis();
            StorageUtils.saveDailyShowRecord(context, dailyShowRecord.toJson().toString());
            return;
        }
        try {
            dailyShowRecord.parseJson(new JSONObject(recordJson));
            // A same-day increment leaves lastShowTime unchanged, so it holds the first show of
            // the day; shows at 09:00 and 15:00 leave count 2 and time 09:00.
            if (isSameDay(dailyShowRecord.lastShowTime, System.currentTimeMillis())) {
                dailyShowRecord.showCount++;
            } else {
                dailyShowRecord.showCount = 1;
                dailyShowRecord.lastShowTime = System.currentTimeMillis();
            }
            StorageUtils.saveDailyShowRecord(context, dailyShowRecord.toJson().toString());
        } catch (Exception e) {
            // A parse failure is only logged and nothing is saved, so the stored record stays as
            // it was.
            Logger.printStackTrace(e);
        }
    }

    private static boolean isSameDay(long time1, long time2) {
        // Non-positive times, such as the default -1 of a record without a time, never match, so
        // such a record restarts at 1.
        if (time1 <= 0 || time2 <= 0) {
            return false;
        }
        try {
            return dateFormat.format(new Date(time1)).equals(dateFormat.format(new Date(time2)));
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return false;
    }

    /**
     * 获取展示次数
     * @return 最新播放次数
     */
    public static int getShowCount(){
        String recordJson = StorageUtils.getDailyShowRecordJson();
        if (TextUtils.isEmpty(recordJson)) {
            return 0;
        }
        DailyShowRecord dailyShowRecord = new DailyShowRecord();
        try {
            dailyShowRecord.parseJson(new JSONObject(recordJson));
            // A record from an earlier day reads as 0 but is not rewritten; only the next
            // recordShow resets it.
            if (isSameDay(dailyShowRecord.lastShowTime,System.currentTimeMillis())){
                return dailyShowRecord.showCount;
            }else{
                return 0;
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return 0;
    }
}
