/*
 * Checks that free storage on the data directory is read correctly under a German locale, whose
 * number format uses a decimal comma, giving 3 for the stats registered in the test.
 */
package com.dorlarex.libui.utils

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class StorageInfoTest {

    @Test
    @Config(qualifiers = "de-rDE")
    fun freeStorageIsReadWithTheDecimalCommaOfTheDeviceLocale() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 634_766, 634_766) // 2,60 GB free
        assertEquals(3, StorageInfo.getAvailableStorageMb(RuntimeEnvironment.getApplication()))
    }
}
