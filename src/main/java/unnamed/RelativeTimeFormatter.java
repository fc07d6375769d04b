package unnamed;

import java.text.MessageFormat;
import java.util.Date;

/**
 * 相对时间格式化工具类
 * 将时间戳格式化为人类可读的相对时间描述
 */
public class RelativeTimeFormatter {
    /** 一分钟的毫秒数 */
    public static final long ONE_MINUTE_MILLIS = 60 * 1000;
    /** 一秒钟的毫秒数 */
    public static final long ONE_SECOND_MILLIS = 1000;
    /** 一天的毫秒数 */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /** 一年的毫秒数 */
    public static final long ONE_YEAR_MILLIS = 365 * 24 * 60 * 60 * 1000L;
    /** 一周的毫秒数 */
    public static final long ONE_WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L;
    /** 一小时的毫秒数 */
    public static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;
   /** 一个月的毫秒数（按30天计算） */
    public static final long ONE_MONTH_MILLIS = 30*24*60*60*1000L;

    /**
     * 四舍五入的整数除法
     */
    private static long divideRounded(long dividend, long divisor) {
        return (dividend + (divisor / 2)) / divisor;
    }

    /**
     * 将日期格式化为相对时间描述
     * 根据时间差的大小，自动选择合适的时间单位（秒、分钟、小时、天、周、月、年）
     *
     * @param date 要格式化的日期
     * @return 格式化后的相对时间字符串
     */
    public static String format(Date date) {
        long diff = AppContextHolder.getInstance().serverTimeMillis() - date.getTime();
        if (diff < 0)
            return TimeTexts.get().futureText;
        if (diff < thresholdOf(ONE_MINUTE_MILLIS)) {
            long seconds = divideRounded(diff, ONE_SECOND_MILLIS);
            return MessageFormat.format(TimeTexts.get().secondsAgo, seconds);
        }
        if (diff < thresholdOf(ONE_HOUR_MILLIS)) {
            long minutes = divideRounded(diff, ONE_MINUTE_MILLIS);
            return MessageFormat.format(TimeTexts.get().minutesAgo, minutes);
        }
        if (diff < thresholdOf(ONE_DAY_MILLIS)) {
            long hours = divideRounded(diff, ONE_HOUR_MILLIS);
            return MessageFormat.format(TimeTexts.get().hoursAgo, hours);
        }
        if (diff < 2 * ONE_WEEK_MILLIS) {
            long days = divideRounded(diff, ONE_DAY_MILLIS);
            return MessageFormat.format(TimeTexts.get().daysAgo, days);
        }
        if (diff < 10 * ONE_WEEK_MILLIS) {
            long weeks = divideRounded(diff, ONE_WEEK_MILLIS);
            return MessageFormat.format(TimeTexts.get().weeksAgo, weeks);
        }
        if (diff < ONE_YEAR_MILLIS) {
            long months = divideRounded(diff, ONE_MONTH_MILLIS);
            return MessageFormat.format(TimeTexts.get().monthsAgo, months);
        }
        if (diff < 5 * ONE_YEAR_MILLIS) {
            long totalMonths = divideRounded(diff, ONE_MONTH_MILLIS);
            long years = totalMonths / 12L;
            String yearPart = years > 1 ?
                    TimeTexts.get().yearsPlural :
                    TimeTexts.get().yearSingular;
            long remainingDiff = diff - (years * ONE_YEAR_MILLIS);
            long months = divideRounded(remainingDiff, ONE_MONTH_MILLIS);
            String monthPart = months > 1 ?
                    TimeTexts.get().monthsPlural :
                    months == 1 ?
                            TimeTexts.get().monthSingular :
                            "";
            String pattern = months == 0 ?
                    TimeTexts.get().yearsOnly :
                    TimeTexts.get().yearsAndMonths;
            return MessageFormat.format(pattern, years, yearPart, months, monthPart);
        }
        long years = divideRounded(diff, ONE_YEAR_MILLIS);
        return MessageFormat.format(TimeTexts.get().yearsAgo, years);
    }

    private static long thresholdOf(long value) {
        return value + value / 2;
    }
}
