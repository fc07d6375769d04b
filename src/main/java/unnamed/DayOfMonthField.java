package unnamed;

import cn.hutool.cron.CronException;

public class DayOfMonthField extends cn.hutool.cron.pattern.parser.SimpleValueParser {
    public DayOfMonthField() {
        super(1, 31);
    }

    @Override
    public int parse(String value) throws CronException {
        // "L" (last day of month) is stored as 32
        return (value.equalsIgnoreCase("L") || value.equals("32")) ? 32 : super.parse(value);
    }

}
