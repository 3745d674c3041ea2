/*
 * Writes Android log lines only outside production. Nothing is logged when no BaseParam is cached,
 * or when its ad base URL equals the PROD URL. The message goes through String.format only when
 * arguments are given, so a literal % with no arguments passes untouched.
 */
package com.evtelin.connect.util;

import android.util.Log;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ConnectEnvEnum;

import util2.StringDecoder;

public class ConnectLogUtil {

    //输出：基础日志打印
    public static void output(String message, Object... obj) {
        // Delegates with a null throwable, which selects info level.
        output(null, message, obj);
    }
    //异常输出：日志打印
    public static void output(Throwable e, String message, Object... obj) {
        BaseParam baseParam = CacheLocal.getBean(BaseParam.class);
        if(baseParam == null) return;
        // BaseParam must be cached before any log line can appear.
        if(ConnectEnvEnum.PROD.getUrlAd().equals(baseParam.getApiAdBaseUrl())) return;

        if(obj!=null && obj.length>0) message = String.format(message, obj);
        // The throwable only chooses error level. Its stack trace is not written.
        if(e == null){
            Log.i(StringDecoder.decode("", ""), message);
        }else{
            Log.e(StringDecoder.decode("", ""), message);
        }
    }
}
