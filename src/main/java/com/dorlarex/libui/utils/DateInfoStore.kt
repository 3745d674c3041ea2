/*
 * Keeps DateInfo entries as a JSON list in preferences, one per timestamp. saveDateInfo loads the
 * filtered list, replaces or appends the entry and writes everything back; getDrawableForDate
 * searches that same loaded list.
 */
package com.dorlarex.libui.utils

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import util2.StringDecoder

object DateInfoStore {
    private val gson = Gson()

    // 保存或更新 DateInfo（按日期匹配）
    fun saveDateInfo(context: Context, dateInfo: DateInfo) {
        val infos = loadDateInfos(context).toMutableList()

        val index = infos.indexOfFirst { it.date == dateInfo.date }
        if (index == -1) {
            infos.add(dateInfo)
        } else {
            infos[index] = dateInfo
        }

        PrefsHelper.putValue(context, StringDecoder.decode("", ""), gson.toJson(infos))
    }

    // 获取 drawableInt 非 0 的 DateInfo 列表
    fun loadDateInfos(context: Context): List<DateInfo> {
        val json = PrefsHelper.getString(context, StringDecoder.decode("", ""), "")
        val type = object : TypeToken<MutableList<DateInfo>>() {}.type
        // Entries with drawableInt 0 are dropped here, so each save also removes stored zero
        // entries.
        return gson.fromJson<MutableList<DateInfo>>(json, type)?.filter { it.drawableInt != 0 } ?: mutableListOf()
    }

    // 根据日期时间戳获取 drawableInt
    @DrawableRes
    fun getDrawableForDate(context: Context, date: Long): Int {
        // The timestamp must match exactly; no match gives 0.
        return loadDateInfos(context).find { it.date == date }?.drawableInt ?: 0
    }
}
