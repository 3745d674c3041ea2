/*
 * Static helpers that turn byte counts into a whole-number string in the largest fitting
 * 1024-based unit, and convert between text and Calendar, Date or milliseconds using one shared
 * date pattern in a caller-given time zone. Every parse or format builds its own SimpleDateFormat,
 * so no formatter state is shared between calls, and any failure is rethrown as an unchecked
 * RuntimeException. The two remove methods delete every regex match from the text.
 */
package app.util3;

import util2.StringDecoder;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class FormatUtil {
   public static final String DATE_FORMAT_PATTERN = StringDecoder.decode("", "");

   public static String formatSize(long size) {
      // Each step uses integer division, which truncates, so 1536 bytes gives "1" plus the
      // kilobyte suffix and 1023 bytes stays as the raw count with its own suffix.
      return size >= 1024L * 1024L * 1024L?new BigDecimal(size / 1024L / 1024L / 1024L) + StringDecoder.decode("", ""):(size >= 1024L * 1024L?new BigDecimal(size / 1024L / 1024L) + StringDecoder.decode("", ""):(size >= 1024L?new BigDecimal(size / 1024L) + StringDecoder.decode("", ""):new BigDecimal(size) + StringDecoder.decode("", "")));
   }

   public static Calendar parseDate(TimeZone timeZone, String text) {
      DateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PATTERN);
      sdf.setTimeZone(timeZone);

      try {
         Calendar calendar = new GregorianCalendar();
         calendar.setTime(sdf.parse(text));
         return calendar;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static String formatMillis(TimeZone timeZone, long millis) {
      // The calendar's own zone does not matter here, because formatCalendar only takes its
      // instant and applies the requested zone.
      Calendar date = new GregorianCalendar();
      date.setTimeInMillis(millis);
      return formatCalendar(timeZone, date);
   }

   public static String formatCalendar(TimeZone timeZone, Calendar date) {
      DateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PATTERN);
      sdf.setTimeZone(timeZone);

      try {
         return sdf.format(date.getTime());
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static String formatDate(TimeZone timeZone, Date date) {
      Calendar calendar = new GregorianCalendar();
      calendar.setTime(date);
      return formatCalendar(timeZone, calendar);
   }

   public static String removePattern(String text) {
      return text.replaceAll(StringDecoder.decode("", ""), "");
   }

   public static String removeSecondPattern(String text) {
      return text.replaceAll(StringDecoder.decode("", ""), "");
   }
}
