/*
 * Formats byte counts into text with a size unit and builds month calendars as lists of
 * CalendarDay cells. The shared calendar field holds the month being shown. nextMonth and
 * previousMonth move that field by one month and then call getCalendarGrid, which works only on
 * clones of it and returns a 42-cell grid padded with days from the neighbouring months.
 * getMonthDays, getCurrentMonthDays and getMonthGridWithPadding start from fresh Calendar
 * instances and leave the field alone. Most cells take their date from getStartOfDay and their
 * today flag from isToday; both only read the Calendar they are given.
 */
package com.dorlarex.libui.utils

import util2.StringDecoder
import java.util.Calendar
import java.util.Date

object FileSizeFormatter {
    /**
     * Shared, replaceable position of the month grid; nextMonth and previousMonth change it, and
     * getCalendarGrid and getCalendarTimeMillis read it, so callers that share this object see
     * each other's month changes.
     */
    @JvmField
    var calendar: Calendar = Calendar.getInstance()

    /**
     * 将字节数格式化为带单位的文本
     */
    fun formatFileSize(bytes: Long, isOneDecimal: Boolean = false): String {
        // Chooses the largest unit whose threshold the value stays under, for example 1536 bytes
        // falls into the second branch and is formatted from 1536 / 1024f = 1.5.
        val fileSizeText = when {
            bytes < 1024 -> {
                androidx.appcompat.widget.a_2.a("dg0=\n", "TE/xmbovda4=\n", StringBuilder().append(bytes))
            }
            bytes < 1024 * 1024 -> {
                String.format(StringDecoder.decode("", ""), bytes / 1024f) +
                        StringDecoder.decode("", "")
            }
            // 1024 * 1024 * 1024 is 1073741824, which still fits in Int, so these Int thresholds
            // do not overflow before being compared with the Long.
            bytes < 1024 * 1024 * 1024 -> {
                String.format(StringDecoder.decode("", ""), bytes / (1024f * 1024f)) +
                        StringDecoder.decode("", "")
            }
            else -> {
                String.format(StringDecoder.decode("", ""), bytes / (1024f * 1024f * 1024f)) +
                        StringDecoder.decode("", "")
            }
        }
        // Splits the text built above into a number part and a unit part so the number can be
        // parsed and formatted again; split[1] is then appended as the unit.
        val split = fileSizeText.split(StringDecoder.decode("", ""))
        // A value with no fractional part, such as 2.0, takes the first format; otherwise
        // isOneDecimal chooses between the other two formats.
        return if (split[0].toDouble() % 1 == 0.0) {
            String.format(StringDecoder.decode("", ""), split[0].toDouble()) + split[1]
        } else {
            if (isOneDecimal) {
                String.format(StringDecoder.decode("", ""), split[0].toDouble()) + split[1]
            } else {
                String.format(StringDecoder.decode("", ""), split[0].toDouble()) + split[1]
            }
        }
    }

    /**
     * 切换到下个月
     */
    fun nextMonth(): List<CalendarDay> {
        // Moves the shared calendar, so later calls to getCalendarGrid or getCalendarTimeMillis
        // also see the new month.
        calendar.add(Calendar.MONTH, 1)
        return getCalendarGrid()
    }

    /**
     * 切换到上个月
     */
    fun previousMonth(): List<CalendarDay> {
        calendar.add(Calendar.MONTH, -1)
        return getCalendarGrid()
    }

    /**
     * 获取日历网格，包含上月日期占位
     */
    fun getCalendarGrid(): List<CalendarDay> {
        val days = mutableListOf<CalendarDay>()

        // 复制当前日历配置
        val monthCalendar = calendar.clone() as Calendar
        // Works on a clone pinned to day 1, so the shared calendar keeps its own day and the loops
        // below can step through it freely.
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1)

        // 第一天是星期几（1=SUNDAY, 7=SATURDAY）
        val firstDayOfWeek = monthCalendar.get(Calendar.DAY_OF_WEEK)

        // 添加上月补位日期
        val previousMonthCalendar = monthCalendar.clone() as Calendar
        previousMonthCalendar.add(Calendar.MONTH, -1)
        // Jumps back to the first leading day: with a 31-day previous month and a month starting
        // on Wednesday (firstDayOfWeek 4), the day is set to 31 - 3 + 1 = 29, so the cells read
        // 29, 30, 31.
        previousMonthCalendar.set(
            Calendar.DAY_OF_MONTH,
            previousMonthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - (firstDayOfWeek - 1) + 1
        )

        // 添加上个月的占位日期
        for (i in 1 until firstDayOfWeek) {
            val dayOfMonth = previousMonthCalendar.get(Calendar.DAY_OF_MONTH)
            val monthStartTime = Date(getStartOfDay(previousMonthCalendar))
            val isToday = isToday(previousMonthCalendar)

            days.add(
                CalendarDay(
                    number = dayOfMonth,
                    isToday = isToday,
                    isPlaceholder = true,
                    date = monthStartTime
                )
            )
            // Steps to the next day so each leading cell shows the following date.
            previousMonthCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // 填充当前月的日期
        val daysInMonth = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // When this loop ends, monthCalendar sits on day 1 of the next month, which is where the
        // trailing padding loop continues.
        for (day in 0 until daysInMonth) {
            val isToday = isToday(monthCalendar)
            val dayOfMonth = monthCalendar.get(Calendar.DAY_OF_MONTH)
            val monthStartTime = Date(getStartOfDay(monthCalendar))
            days.add(
                CalendarDay(
                    number = dayOfMonth,
                    isToday = isToday,
                    isPlaceholder = false,
                    date = monthStartTime
                )
            )
            monthCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // 填充下个月的补位日期（补齐6行×7列=42个）
        val totalCells = 42
        // For example, 3 leading cells plus 31 days give 34, leaving 8 trailing cells; at most 6
        // leading cells plus 31 days give 37, so the count here stays at 5 or more.
        val remainingCells = totalCells - days.size
        for (i in 1..remainingCells) {
            val nextDay = monthCalendar.get(Calendar.DAY_OF_MONTH)
            val nextMonthStartTime = Date(getStartOfDay(monthCalendar))
            val isToday = isToday(monthCalendar)
            days.add(
                CalendarDay(
                    number = nextDay,
                    isToday = isToday,
                    isPlaceholder = true,
                    date = nextMonthStartTime
                )
            )
            monthCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return days
    }

    /**
     * Compares only year, month and day with a fresh Calendar set to the current time, so the time
     * of day in the argument does not matter.
     */
    fun isToday(calendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
    }

    fun getCalendarTimeMillis(): Long{
        return calendar.timeInMillis
    }

    fun getStartOfDay(calendar: Calendar): Long {
        // Copies the time into a new instance so the caller's Calendar is not moved to midnight.
        val startOfDay = Calendar.getInstance()
        startOfDay.timeInMillis = calendar.timeInMillis
        startOfDay.set(Calendar.HOUR_OF_DAY, 0)
        startOfDay.set(Calendar.MINUTE, 0)
        startOfDay.set(Calendar.SECOND, 0)
        startOfDay.set(Calendar.MILLISECOND, 0)
        return startOfDay.timeInMillis
    }

    fun getEndOfDay(timeMillis: Long): Long {
        val endOfDay = Calendar.getInstance()
        endOfDay.timeInMillis = timeMillis
        // Keeps the date of timeMillis and sets the time to 23:59:59.999, the last millisecond of
        // that day.
        endOfDay.set(Calendar.HOUR_OF_DAY, 23)
        endOfDay.set(Calendar.MINUTE, 59)
        endOfDay.set(Calendar.SECOND, 59)
        endOfDay.set(Calendar.MILLISECOND, 999)
        return endOfDay.timeInMillis
    }

    fun getMonthDays(year: Int, month: Int): List<CalendarDay> {
        val days = mutableListOf<CalendarDay>()
        // month is the zero-based Calendar.MONTH value, so 0 is January; the time of day stays at
        // the current time until getStartOfDay clears it for each cell.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        // 填充当前月的日期
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Walks day 1 through the last day of the month, giving exactly daysInMonth cells with no
        // padding.
        for (day in 0 until daysInMonth ) {
            val isToday = isToday(calendar)
            val dateCalendar = calendar.get(Calendar.DAY_OF_MONTH)
            val monthStartTime = Date(getStartOfDay(calendar))
            days.add(
                CalendarDay(
                    dateCalendar,
                    isToday = isToday,
                    date = monthStartTime,
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    fun getCurrentMonthDays(): List<CalendarDay> {
        val calendar = Calendar.getInstance()
        val days = mutableListOf<CalendarDay>()

        // 设置到当前月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // 获取当前月有多少天
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // 填充当前月的日期
        for (day in 0 until daysInMonth) {
            val isToday = isToday(calendar)
            val dateCalendar = calendar.get(Calendar.DAY_OF_MONTH)
            val monthStartTime = Date(getStartOfDay(calendar))
            days.add(
                CalendarDay(
                    dateCalendar,
                    isToday = isToday,
                    date = monthStartTime
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return days
    }

    /**
     * 获取月份网格，包含前后补位日期
     */
    fun getMonthGridWithPadding(): List<CalendarDay> {
        // Always builds the month that contains the current date, independent of the shared
        // calendar field.
        val calendar = Calendar.getInstance()
        val days = mutableListOf<CalendarDay>()

        // 设置到当前月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // 添加前补位日期（上月日期）
        val previousMonthDays = (calendar.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1 until firstDayOfWeek) {
            // Counts up to the last day of the previous month: with 31 days and firstDayOfWeek 4,
            // i = 1..3 gives 29, 30 and 31.
            val dateCalendar = previousMonthDays - firstDayOfWeek + 1 + i
            // Leading cells get the current moment as their date and isToday false, not a date
            // from the previous month.
            val monthStartTime = Date()
            days.add(
                CalendarDay(
                    dateCalendar,
                    isToday = false,
                    isPlaceholder = true,
                    date = monthStartTime
                )
            )
        }

        // 添加当前月日期
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Only leading padding is added, so the grid has firstDayOfWeek - 1 + daysInMonth cells
        // rather than a fixed 42.
        for (day in 0 until daysInMonth) {
            val isToday = isToday(calendar)
            val dateCalendar = calendar.get(Calendar.DAY_OF_MONTH)
            val monthStartTime = Date(getStartOfDay(calendar))
            days.add(
                CalendarDay(
                    dateCalendar,
                    isToday = isToday,
                    isPlaceholder = false,
                    date = monthStartTime,
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return days
    }

    /**
     * 获取空白占位日期列表
     */
    fun getBlankDays(startDate: Int): List<CalendarDay> {
        val days = mutableListOf<CalendarDay>()
        // Adds startDate - 1 cells numbered 0, for example 3 for startDate 4; a startDate of 1 or
        // less yields an empty list.
        for (i in 1 until startDate) {
            days.add(
                CalendarDay(
                    number = 0,
                    date = Date()
                )
            )
        }
        return days
    }
}
