/*
 * Keeps two daily show counters, one per type, in a single persisted record that shares one
 * lastShowTime. recordTypeOne and recordTypeTwo each parse the stored JSON and bump their own
 * counter on the same day. On a new day each instead sets its own counter to 1, zeroes the other
 * counter, moves lastShowTime and saves. The getters return a counter only while lastShowTime is
 * today. Because the date is shared, the first record call of a new day resets both counters,
 * whichever type it records.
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
public class TypeCountRecord extends ResponseModel {

    public TypeCountRecord() {
    }

    /**
     * Both record paths share this formatter, and its pattern alone defines a day for isSameDay.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));

    /**
     * 上次播放时间
     */
    public long lastShowTime = -1;
    /**
     * 类型1 播放次数
     */
    public int typeOneCount = 0;
    /**
     * 类型2 播放次数
     */
    public int typeTwoCount = 0;

    public static void recordTypeOne(Context context) {
        String typeRecordJson = StorageUtils.getTypeCountRecordJson();
        TypeCountRecord record = new TypeCountRecord();
        // With no stored record only typeOneCount is set; typeTwoCount keeps its default 0.
        if (TextUtils.isEmpty(typeRecordJson)) {
            //无记录时 记录第一次播放 次数为1
            record.typeOneCount = 1;
            record.lastShowTime = System.currentTimeMillis();
            StorageUtils.saveTypeCountRecord(context,record.toJson().toString());
            return;
        }
        try {
            record.parseJson(new JSONObject(typeRecordJson));
            if (isSameDay(record.lastShowTime,System.currentTimeMillis())){
                // Same-day increments leave lastShowTime at the first recorded show of either type
                // that day.
                record.typeOneCount++;
            }else{
                //不是同一天 重置次数 设置次数为 1
                record.typeOneCount = 1;
                // Zeroing is needed because lastShowTime moves to today. If yesterday ended at
                // one=3, two=5, this saves one=1, two=0; without the reset, two=5 would be read as
                // today's count.
                record.typeTwoCount = 0;
                record.lastShowTime = System.currentTimeMillis();
            }
            //记录时更新数据
            StorageUtils.saveTypeCountRecord(context,record.toJson().toString());
        } catch (Exception e) {
            // Parse failures are only logged, and neither counter changes in storage.
            Logger.printStackTraceOnly(e);
        }
    }

    public static void recordTypeTwo(Context context) {
        String typeRecordJson = StorageUtils.getTypeCountRecordJson();
        TypeCountRecord record = new TypeCountRecord();
        if (TextUtils.isEmpty(typeRecordJson)) {
            //无记录时 记录第一次播放 次数为1
            record.typeTwoCount = 1;
            record.lastShowTime = System.currentTimeMillis();
            StorageUtils.saveTypeCountRecord(context,record.toJson().toString());
            return;
        }
        try {
            record.parseJson(new JSONObject(typeRecordJson));
            if (isSameDay(record.lastShowTime,System.currentTimeMillis())){
                record.typeTwoCount++;
            }else{
                //不是同一天 重置次数 设置次数为 1
                record.typeTwoCount = 1;
                // Mirrors the reset in recordTypeOne: the other counter is cleared so that
                // yesterday's value is not read as today's once lastShowTime moves.
                record.typeOneCount = 0;
                record.lastShowTime = System.currentTimeMillis();
            }
            //记录时更新数据
            StorageUtils.saveTypeCountRecord(context,record.toJson().toString());
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    private static boolean isSameDay(long time1, long time2) {
        // Non-positive times, such as the default -1, never match and so force the new-day branch.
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

    public static int getTypeOneCount(){
        String typeRecordJson = StorageUtils.getTypeCountRecordJson();
        if (TextUtils.isEmpty(typeRecordJson)) {
            return 0;
        }
        TypeCountRecord record = new TypeCountRecord();
        try {
            record.parseJson(new JSONObject(typeRecordJson));
            // Each getter parses the whole record but returns only its own counter. It returns 0
            // when the record is from another day or cannot be read.
            return isSameDay(record.lastShowTime, System.currentTimeMillis()) ? record.typeOneCount : 0;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return 0;
    }

    public static int getTypeTwoCount(){
        String typeRecordJson = StorageUtils.getTypeCountRecordJson();
        if (TextUtils.isEmpty(typeRecordJson)) {
            return 0;
        }
        TypeCountRecord record = new TypeCountRecord();
        try {
            record.parseJson(new JSONObject(typeRecordJson));
            return isSameDay(record.lastShowTime, System.currentTimeMillis()) ? record.typeTwoCount : 0;
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
        return 0;
    }
}
