/*
 * Caches an advertising identifier in memory and in preferences. requestOaid loads the saved value
 * or else asks the Umeng SDK, whose callback stores the result through saveOaid. getOaid reads the
 * cache, falling back to preferences while the cache is empty.
 */
package app.util;

import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.zenberia.rmon.App;

import util2.StringDecoder;

public class OaidHelper {

    public static String oaid = "";
    public static String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            String s = PrefsUtils.getString(StringDecoder.decode("",""),"");
            if (!TextUtils.isEmpty(s)) {
                oaid = s;
            }
        }

        LogStub.logError(StringDecoder.decode("","") + oaid);
        return oaid;
    }

    public static void requestOaid() {

        String savedOaid = PrefsUtils.getString(StringDecoder.decode("",""), "");
        if (!TextUtils.isEmpty(savedOaid)) {
            oaid = savedOaid;
            return;
        }

        UMConfigure.getOaid(App.appContext, id -> saveOaid(id));
    }

    public static void saveOaid(String id) {
        oaid = id;
        PrefsUtils.putPref(StringDecoder.decode("",""), oaid);

    }

}
