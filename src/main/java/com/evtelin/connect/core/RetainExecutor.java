/*
 * Runs a caller-supplied action, then sends at most one retention report per calendar day through
 * ConnectAppUser.reportRetain. The daily gate checks cached attribution data and a date-keyed
 * SharedPreferences imprint, and the report callback only logs outcomes.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.db.SharedLocal;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectLogUtil;

import util2.StringDecoder;

public class RetainExecutor extends ReadData {

    public static void executeRetain(@Retain Callable callable) {
        try {
            // The action runs before the gate, so it executes on every call even when no report
            // follows; if it throws, nothing is reported and the exception is rethrown wrapped.
            callable.call();
            if (reportVerification() == false) {
                return;
            }
            ConnectAppUser.reportRetain(new Callback<Void>() {
                @Override
                public void ok(Void result) {
                    ConnectLogUtil.output(StringDecoder.decode("", ""));
                }

                @Override
                public void error(Integer errorCode, String errorInfo) {
                    ConnectLogUtil.output(StringDecoder.decode("", ""), errorInfo);
                }

                @Override
                public void warn(Integer errorCode, String errorInfo) {
                    ConnectLogUtil.output(StringDecoder.decode("", ""), errorInfo);
                }
            });
        } catch (Exception e) {
            ConnectLogUtil.output(e, StringDecoder.decode("", ""));
            throw new RuntimeException(e);
        }
    }

    // Reports at most once per day: the imprint for the current date is stored after the first call
    private synchronized static boolean reportVerification() {
        // Without cached attribution data, no report is sent and no imprint is written, so a later
        // call on the same day can still report.
        AttributionData attributionInfo = ReadData.getAttributionInfo();
        if (attributionInfo == null) {
            return false;
        }

        String strCurrDate = ConnectDateUtil.toString(ConnectDateUtil.getCurrTimeToDate(), StringDecoder.decode("", ""));
        String key = String.format(StringDecoder.decode("", ""), strCurrDate);
        String imprint = SharedLocal.getStr(key);
        if (imprint != null && !imprint.isEmpty()) {
            return false;
        }

        // The imprint is stored before reportRetain is called, so a report that fails is not
        // retried until the date string changes; synchronized keeps two threads from both passing
        // the check.
        SharedLocal.putStr(key, strCurrDate);
        return true;
    }

    public interface Callable {
        void call();
    }
}
