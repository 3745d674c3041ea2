/*
 * Checks that the expanding list view can be measured and laid out at an exact 200 by 200 size
 * before any adapter is set, and keeps the full height.
 */
package com.dorlarex.libui.utils

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomExpandListviewTest {

    @Test
    fun laysOutBeforeAnAdapterIsSet() {
        val list = CustomExpandListview(RuntimeEnvironment.getApplication())
        val spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 200, 200)
        assertEquals(200, list.height)
    }
}
