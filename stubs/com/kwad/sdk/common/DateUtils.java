/* Stand-in for the Kuaishou ad SDK's date helper (outside code): today's date as yyyyMMdd. */
package com.kwad.sdk.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
