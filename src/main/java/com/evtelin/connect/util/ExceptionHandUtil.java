/*
 * Parses a response body into a Result and turns every level other than INFO into an exception,
 * logging the result as JSON first. INFO returns normally, WARN throws WarningException with the
 * status and message, and any other level, including null, throws RuntimeException.
 */
package com.evtelin.connect.util;

import com.evtelin.connect.enums.ResultLevelEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.vo.Result;

import util2.StringDecoder;

public class ExceptionHandUtil {

    private static void analysisAbnormal(Result result) {
        String jsonResult = ConnectJsonUtil.toJson(result);
        // The comparison starts from the enum side, so a null level falls into the
        // RuntimeException branch instead of throwing NullPointerException.
        if (!ResultLevelEnum.WARN.getLevel().equals(result.getLevel())) {
            ConnectLogUtil.output(String.format(StringDecoder.decode("", ""), jsonResult));
            // A null message is replaced by a decoded default.
            throw new RuntimeException(result.getMsg()==null ? StringDecoder.decode("", "") : result.getMsg());
        } else {
            ConnectLogUtil.output(String.format(StringDecoder.decode("", ""), jsonResult));
            throw new WarningException(result.getStatus(), result.getMsg());
        }
    }

    //校验结果指令
    public static void validation(String result) {
        // A null or blank body makes bean null and leads to the throw below, while malformed JSON
        // fails earlier inside Gson.
        Result bean = ConnectJsonUtil.toBean(result, Result.class);
        if (null == bean) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        if (ResultLevelEnum.INFO.getLevel().equals(bean.getLevel())) {
            return;
        }
        analysisAbnormal(bean);
    }
}
