/*
 * Checks AdErrorConvertor.formatErrorCode on three inputs: a longer code reduced to a shorter one,
 * a code passed through unchanged, and an unknown code mapped to 6000 whose message still ends
 * with the raw value.
 */
package com.qq.e.comm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AdErrorConvertorTest {

    @Test
    public void errorCodeMapsToItsError() {
        assertEquals(2001, AdErrorConvertor.formatErrorCode(200102).getErrorCode());
        assertEquals(4014, AdErrorConvertor.formatErrorCode(4014).getErrorCode());
        AdError unknown = AdErrorConvertor.formatErrorCode(987654);
        assertEquals(6000, unknown.getErrorCode());
        assertTrue(unknown.getErrorMsg().endsWith("987654"));
    }
}
