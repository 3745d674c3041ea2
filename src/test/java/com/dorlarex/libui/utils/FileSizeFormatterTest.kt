/*
 * Checks the calendar month grid: the cells before day 1 are placeholders holding the last days of
 * the previous month, one for each weekday before the month's first day.
 */
package com.dorlarex.libui.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class FileSizeFormatterTest {

    @Test
    fun monthGridIsPaddedWithTheLastDaysOfThePreviousMonth() {
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        val lastOfPrevious = (first.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
            .get(Calendar.DAY_OF_MONTH)
        // DAY_OF_WEEK counts Sunday as 1, so a month starting on Tuesday (3) gets 2 padding cells.
        val padding = first.get(Calendar.DAY_OF_WEEK) - 1

        val grid = FileSizeFormatter.getMonthGridWithPadding()

        assertEquals(
            (lastOfPrevious - padding + 1..lastOfPrevious).toList(),
            grid.filter { it.isPlaceholder }.map { it.number }
        )
        assertEquals(1, grid[padding].number)
    }

    @Test
    fun aMonthStartingOnSaturdayGetsSixBlankDays() {
        assertEquals(6, FileSizeFormatter.getBlankDays(Calendar.SATURDAY).size)
    }
}
