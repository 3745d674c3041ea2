/*
 * Checks two ConnectJsonUtil helpers. checkJson is asserted to return false for a complete JSON
 * object and a complete array, and true for a truncated object. toList must build elements of the
 * requested class from a JSON array.
 */
package com.evtelin.connect.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtelin.connect.vo.response.ProductCloudResponse;

import org.junit.Test;

import java.util.List;

public class ConnectJsonUtilTest {

    @Test
    public void checkJsonPassesObjectsAndArraysOnly() {
        assertFalse(ConnectJsonUtil.checkJson("{\"code\":200}"));
        assertFalse(ConnectJsonUtil.checkJson("[1,2]"));
        assertTrue(ConnectJsonUtil.checkJson("{\"code\":"));
    }

    @Test
    public void listElementsAreOfTheGivenClass() {
        List<ProductCloudResponse> list = ConnectJsonUtil.toList("[{\"cloudCode\":\"c1\",\"content\":\"on\"}]",
                ProductCloudResponse.class);
        assertEquals("c1", list.get(0).getCloudCode());
    }
}
