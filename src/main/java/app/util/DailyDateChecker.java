/*
 * Detects the first call on a new day by comparing today's date, formatted with a decoded pattern
 * in the default locale, against a value kept through PrefsUtils, and saves today's value when
 * they differ. The other methods only format the current time or a timestamp, with that pattern or
 * another decoded one.
 */
package app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util2.StringDecoder;

/**
 * 每日日期检测工具类
 */
public class DailyDateChecker {
    // 记录上一次保存日期的存储键
    private static final String PREF_KEY_LAST_SAVED_DATE = StringDecoder.decode("", "");
    // 日期格式
    private static final String DATE_FORMAT = StringDecoder.decode("", "");

    /**
     * 判断当前日期是否与「上一次保存的日期」不一致（核心检测方法）
     * @return true=日期变化，false=日期未变
     */
    public static boolean isDateChanged() {
        // 1. 读取上一次保存的日期（默认空字符串）
        String lastSavedDate = (String)PrefsUtils.getPref(PREF_KEY_LAST_SAVED_DATE, "");
        // 2. 获取当前系统日期
        String currentDate = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date());

        // 3. 对比日期（首次运行时lastSavedDate为空，也算日期变化）
        boolean isChanged = !TextUtils.equals(currentDate, lastSavedDate);

        // 4. 日期变化时，更新保存的日期
        if (isChanged) {
            // Saving here makes each change count once: a second call on the same day finds equal
            // strings and returns false.
            PrefsUtils.putPref(PREF_KEY_LAST_SAVED_DATE, currentDate);
        }

        return isChanged;
    }

    /**
     * 获取当前日期
     * @return 当前日期字符串
     */
    public static String currentDateText() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * 格式化时间戳为日期字符串
     * @param millis 日期时间戳（毫秒级）
     * @return 格式化后的日期字符串
     */
    public static String formatDateMillis(long millis) {
        // The long is boxed and read by SimpleDateFormat as epoch milliseconds.
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(millis);
    }

    /**
     * 获取当前日期字符串
     *
     * @return 日期字符串
     */
    public static String currentDateLabel() {
        return new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault()).format(new Date());
    }
}
