/*
 * Holds a day number, display flags and a Date, deriving weekday, week of month and a
 * not-in-future check from that Date.
 */
package com.dorlarex.libui.utils

import java.util.Calendar
import java.util.Date

data class CalendarDay(
    val number: Int,
    val isToday: Boolean = false,
    val isYesterday: Boolean = false,
    val drawableInt: Int = 0,
    val isPlaceholder: Boolean = false, // 标识补位符
    val date: Date // 使用 Date 类型保存日期
) {
    fun getDayOfWeek(): Int {
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    fun getWeekOfMonth(): Int {
        val calendar = Calendar.getInstance().apply { time = date }
        return calendar.get(Calendar.WEEK_OF_MONTH)
    }

    /**
     * Day number 0 returns true without looking at date; otherwise a date equal to now still
     * counts.
     */
    fun isDateNotInFuture(): Boolean {
        // number 为 0 的始终返回 true（补位符）
        if (number == 0) return true
        // 比较当前日期和日历日期
        return !(date > Date()) // 未来日期返回 false
    }
}
