package unnamed;

/**
 * The texts of RelativeTimeFormatter, as MessageFormat patterns: {0} is the count; in yearsOnly
 * and yearsAndMonths {0} and {2} are the years and months, {1} and {3} their units.
 */
public final class TimeTexts {
    private static final TimeTexts INSTANCE = new TimeTexts();

    public final String futureText = "将来";
    public final String secondsAgo = "{0}秒前";
    public final String minutesAgo = "{0}分钟前";
    public final String hoursAgo = "{0}小时前";
    public final String daysAgo = "{0}天前";
    public final String weeksAgo = "{0}周前";
    public final String monthsAgo = "{0}个月前";
    public final String yearsAgo = "{0}年前";
    public final String yearSingular = "年";
    public final String yearsPlural = "年";
    public final String monthSingular = "个月";
    public final String monthsPlural = "个月";
    public final String yearsOnly = "{0}{1}前";
    public final String yearsAndMonths = "{0}{1}{2}{3}前";

    private TimeTexts() {
    }

    public static TimeTexts get() {
        return INSTANCE;
    }
}
