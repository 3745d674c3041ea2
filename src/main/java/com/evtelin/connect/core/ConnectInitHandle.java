/*
 * Maps the AD and WZ ServeEnum values to their app-user and product service implementations, and
 * resolves which ServeEnum applies from the cached AppParam.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.service.impl.ad.AdConnectAppUserServiceImpl;
import com.evtelin.connect.service.impl.ad.AdConnectProductServiceImpl;
import com.evtelin.connect.service.impl.wz.WzConnectAppUserServiceImpl;
import com.evtelin.connect.service.impl.wz.WzConnectProductServiceImpl;
import com.evtelin.connect.util.ConnectLogUtil;

import java.util.HashMap;
import java.util.Map;

import util2.StringDecoder;

public class ConnectInitHandle {

    /**
     * Both maps are filled once in the static block below; a ServeEnum with no entry yields null
     * from get.
     */
    public final static Map<ServeEnum, ConnectAppUserService> serveAppUserHandle = new HashMap<>();
    public final static Map<ServeEnum, ConnectProductService> serveProductHandle = new HashMap<>();

    static {
        serveProductHandle.put(ServeEnum.AD, new AdConnectProductServiceImpl());
        serveAppUserHandle.put(ServeEnum.AD, new AdConnectAppUserServiceImpl());
        serveProductHandle.put(ServeEnum.WZ, new WzConnectProductServiceImpl());
        serveAppUserHandle.put(ServeEnum.WZ,new WzConnectAppUserServiceImpl());
    }

    /**
     * Fails fast: when no AppParam is cached it logs and throws a RuntimeException instead of
     * returning null, so AppParam must be cached before this is called.
     */
    public static ServeEnum getServeEnum() {
        AppParam result = CacheLocal.getBean(AppParam.class);

        if (result == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new RuntimeException(StringDecoder.decode("", ""));
        }

        return result.getServeEnum();
    }

}
