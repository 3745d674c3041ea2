/*
 * Tracks, for each caller-chosen namespace, whether the calendar day has changed since it was last
 * recorded. The data lives in a private SharedPreferences file reached through a lazily created
 * shared instance. saveIfChanged compares today's date string with the value stored under
 * namespace plus KEY_SUFFIX. When they differ it stores today's string and returns true, so the
 * first call each day returns true. clearKey deletes the stored date, which makes the next check
 * report a change again.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import app.TextBuilder;
import util2.StringDecoder;

public class DailyPrefs {


    public final static String KEY_PREFIX  = StringDecoder.decode("", "");
    public final static String KEY_SUFFIX  = StringDecoder.decode("", "");
    public                SharedPreferences prefs;
    /**
     * Holds the instance that getInstance creates once. The constructor is public, so other
     * instances over the same file can still be made.
     */
    public static         DailyPrefs        instance;

    public DailyPrefs(Context context) {
        // The application context keeps the stored object from holding on to an Activity.
        // MODE_PRIVATE limits the file to this app.
        prefs = context.getApplicationContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. Once it exists, the
     * context argument is ignored.
     */
    public static synchronized DailyPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new DailyPrefs(context);
        }
        return instance;
    }

    public final String getTodayString() {

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1: month index 2 becomes 3. Fields are not
        // zero-padded, and the date follows the default time zone.
        return now.get(Calendar.YEAR) + StringDecoder.decode("", "") + (now.get(Calendar.MONTH) + 1) + StringDecoder.decode("", "") + now.get(Calendar.DAY_OF_MONTH);
    }

   public final void pause(String code) {

      code = StringDecoder.decode("", "");

      StringDecoder.decode("", "");
      long parity = System.currentTimeMillis() % 2;

      try {
         Thread.sleep(40189L);
      } catch (Exception e2) {}

      long remainder = System.currentTimeMillis() % 32423423;

      try {
         Thread.sleep(66280L);
      } catch (Exception e2) {}

      try {
         Thread.sleep(11698L);
      } catch (Exception e2) {}
   }

   /**
     * 清空保存的key的上一次的时间
     *
     * @param namespace key的前缀
     */
    public void clearKey(String namespace) {
        // Removing the key makes the stored value empty again, so the next saveIfChanged for this
        // namespace returns true.
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(TextBuilder.start(namespace).append(KEY_SUFFIX).toString());
        editor.apply();
    }


    /**
     * 比对保存的日期与今天的日期，不同则保存今天的日期并返回true，相同返回false
     * @return 日期是否发生变化
     * @param namespace key的前缀
     */
    public boolean saveIfChanged(String namespace) {

        // A missing key reads as an empty string. The date string always contains the year digits,
        // so it never equals that empty value, and the first call for a namespace returns true.
        String lastTime = prefs.getString(TextBuilder.start(namespace).append(KEY_SUFFIX).toString(), "");
        String today = getTodayString();
        // 日期变化时保存今天的日期
        if (!lastTime.equals(today)) {
            SharedPreferences.Editor editor = prefs.edit();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.putString(namespace + KEY_SUFFIX, today);
            editor.apply();
            return true;
        }
        return false;
    }


   public final long measure(String code) {

      for (int i = 0; i < 1; i++) {
         StringDecoder.decode("", "");
      }

      StringDecoder.decode("", "");
      long remainder = System.currentTimeMillis() % 32423423;
      long parity = System.currentTimeMillis() % 2;
      long secondRemainder = System.currentTimeMillis() % 32423423;

      long result = 81759L;
      return result;
   }
}
