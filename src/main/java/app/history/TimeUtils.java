/*
 * Converts durations between milliseconds and a text form with three fields for hours, minutes and
 * seconds.
 */
package app.history;

import java.util.Formatter;
import java.util.Locale;

import util2.StringDecoder;

public class TimeUtils {

    public static int parseDurationMs(String duration) {
        if (isNull(duration)) {
            return 0;
        }
        // split treats the decoded separator as a regex. Fields after the third are ignored, and a
        // non-numeric field makes Integer.valueOf throw NumberFormatException.
        String[] separated = duration.split(StringDecoder.decode("",""));
        if(separated.length < 3){
            return 0;
        }
        // Fields 1, 02 and 03 give (3600 + 120 + 3) * 1000 = 3723000. The int arithmetic overflows
        // above 596 hours.
        return (Integer.valueOf(separated[0]) * 3600 + Integer.valueOf(separated[1]) * 60 + Integer.valueOf(separated[2])) * 1000;
    }

    public static String formatDuration(int timeMs) {
        StringBuilder timeFormatBuilder = new StringBuilder();
        Formatter timeFormatter = new Formatter(timeFormatBuilder, Locale.getDefault());
        // Milliseconds are truncated and hours do not wrap, so 3723999 gives 1, 2 and 3, and
        // 90000000 gives 25 hours.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        timeFormatBuilder.setLength(0);
        return timeFormatter.format(StringDecoder.decode("",""), hours, minutes, seconds).toString();
    }

    public static boolean isNotNull(Object duration) {
        return !isNull(duration);
    }

    public static boolean isNull(Object duration) {
        return duration == null;
    }
}
