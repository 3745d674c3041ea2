/*
 * Rejects an edit to a text field when the text it would produce does not parse as a number or is
 * greater than maxValue; it rebuilds that text and parses it.
 */
package com.dorlarex.libui.utils

import android.text.InputFilter
import android.text.Spanned

class MaxValueInputFilter(@JvmField val maxValue: Double) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            val newValue = (dest.toString().substring(0, dstart)
                    + source?.subSequence(start, end)
                    + dest.toString().substring(dend)).toDouble()

            // Returning null keeps the edit. Otherwise the empty string drops the inserted text:
            // with maxValue 100 and "12" already typed, adding "5" gives 125 and is refused.
            if (newValue <= maxValue) return null
        } catch (nfe: NumberFormatException) {
        }
        return ""
    }
}
