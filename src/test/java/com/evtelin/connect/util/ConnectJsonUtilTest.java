package com.evtelin.connect.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConnectJsonUtilTest {

    @Test
    public void checkJsonPassesObjectsAndArraysOnly() {
        assertFalse(ConnectJsonUtil.checkJson("{\"code\":200}"));
        assertFalse(ConnectJsonUtil.checkJson("[1,2]"));
        assertTrue(ConnectJsonUtil.checkJson("{\"code\":"));
    }
}
