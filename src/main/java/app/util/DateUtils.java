/*
 * Static helpers that format Dates with patterns decoded at class load, parse strings back, shift
 * dates by calendar fields, snap them to day, week or month bounds, and expand ranges into lists
 * of day, month or hour strings. Most formatters go through formatDate or formatWithPattern, and
 * the shifters go through addToDate; endOfNextDay, for one, chains addToDate and addMillis.
 * Nothing is shared between calls: each method builds its own Calendar or SimpleDateFormat in the
 * default zone and locale, except where a decoded zone ID is set.
 */
package app.util;

import app.TextBuilder;
import util2.StringDecoder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 日期/时间格式化、运算相关工具
 */
public final class DateUtils {

    /**
     * Patterns are decoded once at class load; one that SimpleDateFormat rejects fails with
     * IllegalArgumentException only when a method uses it.
     */
    public static final String TIME_PATTERN = StringDecoder.decode("", "");
    public static final String DATE_PATTERN = StringDecoder.decode("", "");
    public static final String DAY_PATTERN = StringDecoder.decode("", "");
    public static final String HOUR_PATTERN = StringDecoder.decode("", "");
    public static final String MONTH_PATTERN = StringDecoder.decode("", "");
    public static final String DATE_TIME_PATTERN = StringDecoder.decode("", "");

    public static final String YEAR_MONTH_PATTERN = StringDecoder.decode("", "");
    public static final String WEEK_PATTERN = StringDecoder.decode("", "");

    /**
     * Clearing the four time fields on a copy in the default zone gives local midnight of the
     * given day; the argument is left unchanged.
     */
    public static Date startOfDay(Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static String todayDateString() {
        return formatCurrentPattern(DAY_PATTERN);
    }

    /**
     * 获取当天最后一毫秒对应的时间
     * @return
     */
    public static Date todayStartDate() {
        // 1. 获取当前时间戳（毫秒）
        long currentTimeMillis = System.currentTimeMillis();
        // getOffset includes any daylight saving in force now. Adding it before the integer
        // division floors local time to a whole day: with +8h and 20:00 UTC on day N, local time
        // is 04:00 on N+1, which floors to N+1 00:00, and subtracting the offset gives 16:00 UTC
        // on N, local midnight.
        long offset = TimeZone.getDefault().getOffset(currentTimeMillis);
        // 2. 按本地时间换算天数 → 得到本地日期今天0点的UTC时间戳
        long currentUtcFullDateTimeInMillis = (currentTimeMillis + offset) / TimeUnit.DAYS.toMillis(1) * TimeUnit.DAYS.toMillis(1);
        // 3. 减去默认时区的偏移量
        currentUtcFullDateTimeInMillis -= offset;
        // 4. 格式化后再解析
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_TIME_PATTERN);
        final String todayStart = dateFormat.format(currentUtcFullDateTimeInMillis);
        dateFormat = new SimpleDateFormat(DATE_TIME_PATTERN);
        // One day minus one millisecond reaches the last instant of the local day; the
        // format-then-parse round trip keeps only the precision DATE_TIME_PATTERN shows, and
        // yields null if parseDate cannot read it.
        final String tomorrowStart = dateFormat.format(currentUtcFullDateTimeInMillis + TimeUnit.DAYS.toMillis(1) - 1);
        return parseDate(tomorrowStart, DATE_TIME_PATTERN);
    }

    /**
     * 获取传入日期当天的最后一毫秒
     * @param date 基准日期
     * @return 当天最后一刻
     */
    public static Date endOfNextDay(Date date) {
        // Truncates to local midnight, then adds one calendar day and steps back one millisecond,
        // so 10:15 on the 3rd gives 23:59:59.999 on the 3rd. Adding a calendar day rather than 24
        // hours holds on days that daylight saving makes shorter or longer.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // 设置该天开始（00:00:00）
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // 加1天后减1毫秒
        return addMillis(addToDate(c.getTime(), Calendar.DATE, 1), -1);
    }

    /**
     * Both months are parsed before the loop, so a parse failure prints the trace and returns an
     * empty list; start after end also gives an empty list, otherwise one string per month through
     * end inclusive.
     */
    public static List<String> monthsBetween(String startMonth, String endMonth) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));
        List<String> result = new ArrayList<>();

        try {
            Date start = format.parse(startMonth);
            Date end = format.parse(endMonth);

            Calendar cal = Calendar.getInstance();
            while (start.getTime() <= end.getTime()) {
                result.add(format.format(start));
                cal.setTime(start);
                // Calendar.add rolls the year over, so the twelfth month plus one gives the first
                // month of the next year.
                cal.add(Calendar.MONTH, 1);
                start = cal.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * A new GregorianCalendar holds the current time in the default zone, so this equals
     * startOfDay(new Date()).
     */
    public static Date todayStart() {
        Calendar c = new GregorianCalendar();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }


    /**
     * The six-argument set zeroes hour, minute and second but leaves milliseconds as read from the
     * clock; getActualMinimum(DAY_OF_MONTH) is 1 in the Gregorian calendar.
     */
    public static Date firstDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
        c.set(Calendar.DATE, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    /**
     * One clock reading feeds all three parts, so they cannot straddle midnight; the parts are
     * joined with no separator.
     */
    public static String currentFullDateTimeString() {
        final Date now = nowDate();
        return formatYearNumber(now) + formatMonth(now) + formatYearDay(now);
    }

    public static String currentYearMonthKey() {
        final Date now = nowDate();
        return formatYearNumber(now) + formatMonth(now);
    }


    /**
     * Sunday returns today. Otherwise the pending set to Monday is resolved by get, and adding 6
     * to DAY_OF_MONTH is normalised by the lenient Calendar: a Wednesday on the 30th of a 31-day
     * month gives Monday the 28th, then 34, read as the 3rd of the next month.
     */
    public static String currentWeekEnd() {
        final SimpleDateFormat sdf = new SimpleDateFormat(DAY_PATTERN);
        Calendar c = Calendar.getInstance();
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return sdf.format(c.getTime());
        }
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 6);
        return sdf.format(c.getTime());
    }

    /**
     * 去掉分隔符后取年、月
     * @param yearMonth
     * @return
     */
    public static String parseYearMonth(final String yearMonth) {
        // replace removes the decoded text literally, not as a regex. The first six remaining
        // characters are returned, e.g. 12345678 gives 123456; fewer than six throws
        // RuntimeException with the reduced text, and digits are not checked.
        String ymd = yearMonth.replace(StringDecoder.decode("", ""), "");

        if (ymd.length() < 6) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), ymd));
        }
        // 取年、月
        final String year = ymd.substring(0, 4);
        final String month = ymd.substring(4, 6);
        return year + month;
    }

    /**
     * 去掉分隔符后取年、月、日
     * @param fullDateTime
     * @return
     */
    public static String normalizeDateString(String fullDateTime) {
        // replaceAll treats the decoded argument as a regex. Splitting into four, two and two and
        // rejoining unchanged just returns the first eight remaining characters, e.g. 1234567890
        // gives 12345678.
        String ymd = fullDateTime.replaceAll(StringDecoder.decode("", ""), "");

        if (ymd.length() < 8) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), ymd));
        }

        // 取年、月、日
        String year = ymd.substring(0, 4);
        String month = ymd.substring(4, 6);
        String day = ymd.substring(6, 8);

        return year + month + day;
    }

    /**
     * 去掉分隔符后取年、月、日
     * @param date
     * @return
     */
    public static String compactDate(Date date) {
        // A null date makes formatDateTime return null, so replaceAll throws NullPointerException;
        // otherwise it cuts like normalizeDateString.
        String ymd = formatDateTime(date).replaceAll(StringDecoder.decode("", ""), "");
        if (ymd.length() < 8) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), ymd));
        }

        // 取年、月、日
        String year = ymd.substring(0, 4);
        String month = ymd.substring(4, 6);
        String day = ymd.substring(6, 8);

        return year + month + day;
    }


    /**
     * 规范化日期字符串
     * @param fullDateTime
     * @return
     */
    public static String formatDateSeparatedA(String fullDateTime) {
        // The first eight remaining characters are cut into four, two and two and rejoined with a
        // decoded separator between each pair, e.g. 12345678 gives 1234, 56 and 78 around two
        // separators.
        String ymd = fullDateTime.replaceAll(StringDecoder.decode("", ""), "");
        if (ymd.length() < 8) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), ymd));
        }

        // 取年、月、日
        String year = ymd.substring(0, 4);
        String month = ymd.substring(4, 6);
        String day = ymd.substring(6, 8);

        return TextBuilder.begin(year)
                .append(StringDecoder.decode("", ""))
                .append(month)
                .append(StringDecoder.decode("", ""))
                .append(day)
                .toString();
    }

    /**
     * 规范化日期字符串
     * @param fullDateTime
     * @return
     */
    public static String formatDateSeparatedB(String fullDateTime) {
        // Same steps as formatDateSeparatedA, with its own decoded regex and separators.
        String ymd = fullDateTime.replaceAll(StringDecoder.decode("", ""), "");
        if (ymd.length() < 8) {
            throw new RuntimeException(String.format(StringDecoder.decode("", ""), ymd));
        }

        // 取年、月、日
        String year = ymd.substring(0, 4);
        String month = ymd.substring(4, 6);
        String day = ymd.substring(6, 8);

        return TextBuilder.begin(year)
                .append(StringDecoder.decode("", ""))
                .append(month)
                .append(StringDecoder.decode("", ""))
                .append(day)
                .toString();
    }


    /**
     * Adding zero years and months changes nothing; day 1 plus cleared time fields gives local
     * midnight on the month's first day.
     */
    public static Date startOfMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.YEAR, 0);
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTime();
    }


    /**
     * 设置日历指定字段的值，返回新的Date对象（原Date不变）
     * @param time 原日期对象
     * @param calendarField 要设置的字段（如Calendar.DATE）
     * @param value 字段值（如1）
     * @return 替换字段后的新Date
     */
    public static Date setCalendarField(final Date time, final int calendarField, final int value) {
        if (time == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        // 用副本避免修改原Date
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        // The Calendar is lenient, so setting DATE to 32 in a 31-day month gives the 1st of the
        // next month.
        calendar.set(calendarField, value);
        return calendar.getTime();
    }



    /**
     * 字符串转日期对象
     * @param dateStr 日期字符串（格式需与pattern匹配）
     * @param pattern 格式模板
     * @return 转换成功返回Date，失败返回null
     */
    public static Date parseDate(final String dateStr, final String pattern) {
        // 指定起始解析位置为0
        final ParsePosition position = new ParsePosition(0);
        // Parsing stops at the first character the pattern does not consume, so trailing text is
        // ignored rather than rejected.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.parse(dateStr, position); // 解析无异常，返回null表示失败
    }

    /**
     * 日期对象转字符串
     * @param date 日期对象
     * @param pattern 格式模板
     * @return 格式化后的字符串（空对象返回空字符串）
     */
    public static String formatDate(final Date date, final String pattern) {
        // A null date gives an empty string here, while formatDateTime and formatNullableDate
        // return null.
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }


    /**
     * 为Date对象添加/减去指定字段值（返回新Date，原Date不变）
     * @param date 原日期（不能为空）
     * @param calendarField 日历字段（如Calendar.YEAR/DAY_OF_MONTH）
     * @param amount 增减数量（正数加，负数减）
     * @return 新Date对象
     */
    public static Date addToDate(final Date date, final int calendarField, final int amount){
        if (date == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        // 用副本Calendar避免修改原Date
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // add carries into larger fields and clamps the day, so one MONTH added to the 31st before
        // a 30-day month gives the 30th.
        calendar.add(calendarField, amount);
        return calendar.getTime();
    }

    /**
     * 将Long型时间戳格式化为日期字符串
     */
    public static String formatDay(Long time) {
        // The boxed Long is read as epoch milliseconds.
        final SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        return sdf.format(time);
    }

    /**
     * 计算两个日期字符串之间的天数差（向下取整），解析失败返回0
     */
    public static int daysBetween(String startDate, String endDate) {
        // Dividing the millisecond difference by 86,400,000 truncates toward zero: end before
        // start gives a negative count, and a 23-hour span across a daylight saving change gives
        // 0. A parse failure prints the trace and returns 0, the same as equal dates.
        DateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        // 毫秒转为天（1天 = 24*60*60*1000毫秒）
        long msOfDay = 1000 * 60 * 60 * 24L;
        try {
            Date srcDate = sdf.parse(startDate);
            Date descDate = sdf.parse(endDate);
            long diff = (descDate.getTime() - srcDate.getTime()) / msOfDay;
            return (int) diff;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 计算两个Date对象之间的天数差（向下取整）
     */
    public static int daysBetweenDates(Date date1, Date date2) {
        // The Calendar gives the same milliseconds as getTime. Truncation toward zero makes date2
        // before date1 negative, and parsing the decimal text throws NumberFormatException past
        // the int range.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        long timestamp1 = cal.getTimeInMillis();
        cal.setTime(date2);
        long timestamp2 = cal.getTimeInMillis();
        // 毫秒转为天（向下取整）
        long days = (timestamp2 - timestamp1) / TimeUnit.DAYS.toMillis(1);
        return Integer.parseInt(String.valueOf(days));
    }

    /**
     * 获取当前时间所在月的最后时刻（23:59:59.999），传入的日期会被当前时间覆盖
     */
    public static Date endOfMonth(Date date) {
        // TimeZone.getTimeZone falls back to GMT for an unknown ID. getActualMaximum picks 28 to
        // 31 for the current month in that zone.
        Long currentUTCTimeMillis = System.currentTimeMillis();
        String timezoneID = StringDecoder.decode("", "");
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timezoneID));
        calendar.setTime(date);
        calendar.setTimeInMillis(currentUTCTimeMillis);
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        // 设置为当月最后一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // 时间设置为最后一刻
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * 获取当前时间当月的第一天00:00:00.000（指定时区）
     */
    public static Date startOfMonthInTimezone() {
        // Like endOfMonth, this works in the decoded zone; the instant, formatted in another zone,
        // may show a different day or hour.
        Long currentUTCTimeMillis = System.currentTimeMillis();
        String timezoneID = StringDecoder.decode("", "");
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timezoneID));
        calendar.setTimeInMillis(currentUTCTimeMillis);
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 核心格式化方法：将日期按给定格式转为字符串
     */
    public static final String formatWithPattern(final String pattern, final Date date) {
        // With no null check, a null date fails inside SimpleDateFormat with NullPointerException.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 获取当前时间
     */
    public static Date nowDate() {
        final Date date = new Date(System.currentTimeMillis());
        return date;
    }

    /**
     * These three each format a fresh Date through formatDate and differ only in pattern.
     */
    public static String nowTimeString() {
        return formatDate(new Date(), StringDecoder.decode("", ""));
    }

    public static String nowDateTime() {
        return formatDate(new Date(), DATE_TIME_PATTERN);
    }

    public static String formatNow(String pattern) {
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * 按给定格式格式化当前时间
     */
    public static final String formatCurrentPattern(final String pattern){
        // 用当前时间调用核心格式化方法
        return formatWithPattern(pattern, new Date());
    }

    /**
     * Each of these small formatters decodes its pattern per call and uses formatDate, so null
     * gives an empty string.
     */
    public static String formatYearDay(Date target) {
        final String pattern = StringDecoder.decode("", "");
        return formatDate(target, pattern);
    }

    /**
     * Same text as nowDateTime, reached through formatWithPattern.
     */
    public static final String nowFormatted(){
        return formatCurrentPattern(DATE_TIME_PATTERN);
    }

    public static String formatMonth(Date target) {
        final String pattern = StringDecoder.decode("", "");
        return formatDate(target, pattern);
    }

    public static String formatYearNumber(Date target) {
        final String pattern = StringDecoder.decode("", "");
        return formatDate(target, pattern);
    }

    public static String formatMonthDay(Date target) {
        final String pattern = StringDecoder.decode("", "");
        return formatDate(target, pattern);
    }

    public static String formatWeekday(Date target){
        final String pattern = StringDecoder.decode("", "");
        return formatDate(target, pattern);
    }

    public static String formatYear(Date target) {
        final String pattern = StringDecoder.decode("", "");
        return formatDate(target, pattern);
    }

    /**
     * Returns null rather than the empty string formatDate gives; compactDate relies on this call.
     */
    public static String formatDateTime(Date target) {
        if (target == null) {
            return null;
        }
        return formatDate(target, DATE_TIME_PATTERN);
    }

    /**
     * 空日期返回null，否则按格式格式化
     */
    public static String formatNullableDate(Date date, String pattern){
        if (date == null) {
            return null;
        }
        return formatDate(date, pattern);
    }

    /**
     * 按天增减
     */
    public static Date addDays(Date date, int days) {
        // DAY_OF_MONTH carries across month ends: 3 days after the 30th of a 31-day month is the
        // 2nd.
        return addToDate(date, Calendar.DAY_OF_MONTH, days);
    }

    /**
     * 按小时增减
     */
    public static Date addHours(Date date, int hours) {
        return addToDate(date, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * 按毫秒增减
     */
    public static Date addMillis(Date date, int millis) {
        // endOfNextDay calls this with -1 to step back from midnight.
        return addToDate(date, Calendar.MILLISECOND, millis);
    }

    /**
     * 按分钟增减
     */
    public static Date addMinutes(Date date, int minutes) {
        return addToDate(date, Calendar.MINUTE, minutes);
    }

    /**
     * 按月增减
     */
    public static Date addMonths(Date date, int months) {
        return addToDate(date, Calendar.MONTH, months);
    }

    /**
     * 按秒增减
     */
    public static Date addSeconds(Date date, int seconds) {
        return addToDate(date, Calendar.SECOND, seconds);
    }

    /**
     * 按年增减
     */
    public static Date addYears(Date date, int years) {
        return addToDate(date, Calendar.YEAR, years);
    }

    /**
     * Steps one day while strictly before end, so start at or after end gives an empty list.
     * Start's time of day is kept, so end's own day appears only when that time is earlier than
     * end's.
     */
    public static List<String> dayStringsBetween(Date start, Date end) {
        List<String> dates = new ArrayList<>();
        DateFormat sdf = new SimpleDateFormat(DAY_PATTERN);
        Calendar cal = Calendar.getInstance();
        cal.setTime(start);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);
        while (cal.before(endCal)) {
            String dateStr = sdf.format(cal.getTime());
            dates.add(dateStr.replaceAll(StringDecoder.decode("", ""), ""));
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        return dates;
    }

    /**
     * Whole days, then leftover hours and minutes, seconds dropped: 90,061,000 ms is 86,400,000 +
     * 3,600,000 + 60,000 + 1,000, giving 1, 1 and 1. Remainders keep the sign, so date1 before
     * date2 gives negative parts.
     */
    public static String formatDuration(Date date1, Date date2) {
        long millis = date1.getTime() - date2.getTime(); // 获取时间差（毫秒）
        long day = millis / (1000 * 60 * 60 * 24); // 计算天数
        long hour = (millis % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60); // 计算小时
        long min = (millis % (1000 * 60 * 60)) / (1000 * 60); // 计算分钟
        return new StringBuilder()
                .append(day)
                .append(StringDecoder.decode("", ""))
                .append(hour)
                .append(StringDecoder.decode("", ""))
                .append(min)
                .append(StringDecoder.decode("", ""))
                .toString();
    }

    /**
     * 获取区间内每天的日期字符串（包含结束日期），去掉分隔符
     */
    public static List<String> compactDayStringsInRange(String s1, String s2) {
        // Both parses precede the loop, so a failure prints the trace and returns an empty list.
        // Equal start and end give one entry, and start after end gives none.
        List<String> dates = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat(DAY_PATTERN);
        try {
            Date d1 = sdf.parse(s1); // 开始日期
            Date d2 = sdf.parse(s2); // 结束日期
            Calendar cal = Calendar.getInstance();
            cal.setTime(d1);
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(d2);
            endCal.add(Calendar.DAY_OF_MONTH, 1); // 包含结束日期
            while (cal.before(endCal)) {
                String dateStr = sdf.format(cal.getTime());
                dates.add(dateStr.replaceAll(StringDecoder.decode("", ""), ""));
                cal.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * 获取区间内每天的日期字符串（包含结束日期）
     */
    public static List<String> dayStringsInRange(String start, String end) {
        // Same walk as compactDayStringsInRange, but entries keep DAY_PATTERN text with nothing
        // removed.
        List<String> dates = new ArrayList<>();
        DateFormat sdf = new SimpleDateFormat(DAY_PATTERN);
        try {
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endDate);
            endCal.add(Calendar.DAY_OF_MONTH, 1); // 包含结束日期
            while (cal.before(endCal)) {
                dates.add(sdf.format(cal.getTime()));
                cal.add(Calendar.DAY_OF_YEAR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * 获取区间内每小时的时间字符串（包含结束时间）
     */
    public static List<String> hourStringsInRange(String start, String end) {
        // Start's minutes and seconds carry into every step; two hours apart with equal minutes
        // gives three HOUR_PATTERN entries.
        List<String> hours = new ArrayList<>();
        DateFormat sdf = new SimpleDateFormat(DATE_TIME_PATTERN);
        try {
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(endDate);
            endCal.add(Calendar.HOUR, 1); // 包含结束时间
            while (cal.before(endCal)) {
                hours.add(formatNullableDate(cal.getTime(), HOUR_PATTERN));
                cal.add(Calendar.HOUR, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hours;
    }

    /**
     * 获取本周起止时间：索引0 = 周一00:00:00.000，索引1 = 周日23:59:59.999（周日按所在周处理）
     */
    public static String[] currentWeekRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("", "")));
        // DAY_OF_WEEK numbers Sunday 1 and Monday 2, so on Sunday the subtraction below would move
        // forward; stepping back to Saturday first keeps it in the Monday-started week. Thursday
        // (5) minus Monday (2) goes back 3 days.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }
        // 回到周一
        calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // formatDay formats in the default zone, not the calendar's, so the shown day can differ,
        // and the time fields matter only as far as DATE_PATTERN shows them.
        String weekStart = formatDay(calendar.getTimeInMillis());
        // add on DAY_OF_WEEK moves whole days and carries into the month, so Monday plus 6 is
        // Sunday.
        calendar.add(Calendar.DAY_OF_WEEK, 6);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new String[]{weekStart, formatDay(calendar.getTimeInMillis())};
    }

}
