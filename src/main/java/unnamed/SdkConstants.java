package unnamed;

public class SdkConstants {
    public static final Long ZERO_LONG = Long.valueOf(0);
    public static final long INTERVAL_HALF_HOUR = 1800000L;
    public static final long FOUR_MINUTES = 240000L;
    public static final long INTERVAL_TEN_MINUTES = 600000L;
    public static final long INTERVAL_FIVE_MINUTES = 300000L;
    public static final long ONE_SECOND = 1000L;
    public static final long TWELVE_HOURS = 43200000L;
    public static final long TEN_SECONDS = 10000L;
    public static final long HALF_HOUR = 1800000L;
    public static final long TEN_MINUTES = 600000L;
    public static final long FIVE_MINUTES = 300000L;
    public static final long THIRTY_MINUTES = 1800000L;
    public static final int ZERO = 0;
    public static final long ONE_HOUR = 3600000L;
    public static final long FIFTEEN_MINUTES = 900000L;
    public static final long THREE_HUNDRED_MILLIS = 300L;
    public static final long ONE_MINUTE = 60000L;
    public static final long FIVE_SECONDS = 5000L;
    public static final long TWO_HOURS = 7200000L;
    public static final long ONE_DAY = 86400000L;

    public interface MessageCodes {
        public static final int ERROR_MINUS_TWO = -2;
        public static final int ERROR_MINUS_SEVENTEEN = -17;
        public static final int ERROR_MINUS_ONE = -1;
        public static final int ERROR_MINUS_FOUR = -4;
        public static final int ERROR_MINUS_NINE = -9;
        public static final int ERROR_MINUS_SEVEN = -7;
        public static final int ERROR_MINUS_FIFTEEN = -15;
        public static final int ERROR_MINUS_FIVE = -5;
        public static final int ERROR_MINUS_THREE = -3;
        public static final int ERROR_MINUS_TWELVE = -12;
        public static final int ERROR_MINUS_FOURTEEN = -14;
        public static final int ERROR_MINUS_EIGHT = -8;
        public static final int ERROR_MINUS_TEN = -10;
        public static final int ERROR_MINUS_THIRTEEN = -13;
        public static final int ERROR_MINUS_SIXTEEN = -16;
        public static final int ERROR_MINUS_SIX = -6;
        public static final int ERROR_MINUS_ELEVEN = -11;
    }

    public interface PushKeys {
        public static final String LIMIT_KEY = "pushSdkLimit100";
        public static final String LIMIT_ID = "57913";
    }
}
