/*
 * Stores account records as one JSON list in preferences and summarises the current month's
 * records. saveRecord reads the whole list, appends the record unless an identical one is stored,
 * and writes the list back. groupByDate reads the list, keeps this month's records, groups them by
 * day, then totals and sorts each group.
 */
package com.dorlarex.libui.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import util2.StringDecoder

object AccountRecordStore {
    private val gson = Gson()

    // 保存账目记录（存储原始日期）
    fun saveRecord(context: Context, accountRecord: AccountRecord) {
        val json = PrefsHelper.getString(context, StringDecoder.decode("", ""), "")
        val type = object : TypeToken<MutableList<AccountRecord>>() {}.type
        // A null parse result becomes an empty list, so the first save starts a fresh list.
        val records: MutableList<AccountRecord> = gson.fromJson(json, type) ?: mutableListOf()
        // 避免重复添加
        if (records.none {
                // A record is skipped only when date, amount, name, type and time all match a
                // stored one.
                it.date == accountRecord.date && it.amount == accountRecord.amount &&
                        it.name == accountRecord.name && it.type == accountRecord.type &&
                        it.time == accountRecord.time
            }
        ) {
            records.add(accountRecord)
        }
        PrefsHelper.putValue(context, StringDecoder.decode("", ""), gson.toJson(records))
    }

    // 解析日期字符串为 Date 对象
    fun parseDate(dateString: String): Date {
        val format = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)
        return try {
            // A null parse result and any exception both yield the current time, so callers always
            // get a Date.
            format.parse(dateString) ?: Date()
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    // 按周聚合当月账目数据
    fun groupByDate(context: Context): List<DailySummary> {
        // 1. 读取所有账目记录
        val json = PrefsHelper.getString(context, StringDecoder.decode("", ""), "")
        val type = object : TypeToken<MutableList<AccountRecord>>() {}.type
        val records: List<AccountRecord> = gson.fromJson(json, type) ?: mutableListOf()

        // 2. 过滤出当前月份的记录
        val currentMonthRecords = records.filter { isSameMonthAsNow(it.date) }

        // 3. 按周次分组
        val groupedByWeek = currentMonthRecords.groupBy {
            // The key joins month number, day of month, a decoded string and the week label, so
            // each distinct day forms its own group.
            val calendar = Calendar.getInstance()
            calendar.time = Date(it.date)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // WEEK_OF_MONTH depends on the default locale's first day of week.
            val weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH)
            val month = calendar.get(Calendar.MONTH) + 1
            "$month${day}${StringDecoder.decode("", "")}${weekOfMonthLabel(weekOfMonth)}"
        }

        // 4. 生成每周汇总（过滤后已确保同月）
        return groupedByWeek.map { (weekKey, recordsInWeek) ->
            val totalExpense = recordsInWeek.filter { it.type == 0 }.sumOf { it.amount }
            // Type 0 counts as expense and type 1 as income; any other type is in neither total.
            val totalIncome = recordsInWeek.filter { it.type == 1 }.sumOf { it.amount }
            val weekGroup = recordsInWeek.sortedWith(compareBy {
                val timeParts = it.time.split(StringDecoder.decode("", ""))
                // Records sort by minutes since midnight: parts 9 and 30 give 9 * 60 + 30 = 570.
                timeParts[0].toInt() * 60 + timeParts[1].toInt()
            })
            DailySummary(
                dateWeekInfo = weekKey,
                date = recordsInWeek.firstOrNull()?.date ?: Date().time,
                accountRecords = weekGroup,
                totalExpenses = totalExpense,
                totalIncome = totalIncome
            )
        }.sortedWith(compareBy {
            // Summaries sort by the number before the decoded separator times 100 plus the week
            // number: 3 and 2 give 302, ahead of 3 and 4 at 304.
            val month = it.dateWeekInfo.substringBefore(StringDecoder.decode("", "")).toInt()
            val weekNum = it.dateWeekInfo.substringAfter(StringDecoder.decode("", "")).replace("第", "").substringBefore("周").toInt()
            (month * 100) + weekNum
        })
    }

    // 辅助函数：判断日期是否为当前月份
    private fun isSameMonthAsNow(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestamp)
        val targetMonth = calendar.get(Calendar.MONTH)
        val targetYear = calendar.get(Calendar.YEAR)

        val now = Calendar.getInstance()
        now.time = Date()
        val currentMonth = now.get(Calendar.MONTH)
        val currentYear = now.get(Calendar.YEAR)

        // Matching the year too keeps the same month of other years out.
        return targetMonth == currentMonth && targetYear == currentYear
    }

    /**
     * Weeks 1 to 4 get their own labels; any other value, such as 5, shares one.
     */
    private fun weekOfMonthLabel(week: Int): String = when (week) {
        1 -> StringDecoder.decode("", "")
        2 -> StringDecoder.decode("", "")
        3 -> StringDecoder.decode("", "")
        4 -> StringDecoder.decode("", "")
        else -> StringDecoder.decode("", "")
    }
}
