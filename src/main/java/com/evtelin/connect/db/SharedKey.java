/*
 * Holds decoded constants, computed once at class load, used as storage keys.
 */
package com.evtelin.connect.db;

import util2.StringDecoder;

public class SharedKey {

    // 标记ID键
    public static final String MARK_ID = StringDecoder.decode("", "");

    // 留存打点校验键
    public static final String RETAIN_IMPRINT = StringDecoder.decode("", "");
}
