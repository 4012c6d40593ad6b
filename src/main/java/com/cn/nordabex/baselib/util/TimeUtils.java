/*
 * Formats and parses times. Timestamps are milliseconds, and text uses Locale.CHINA and the
 * device's default time zone. A new SimpleDateFormat is built on every call, so no formatter is
 * shared between threads. parse tries DATE_PATTERNS in order and then bare numbers.
 * getTimeStateNew compares a timestamp with the current clock to give relative text.
 */
package com.cn.nordabex.baselib.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与解析。时间戳一律为毫秒。
 */
public class TimeUtils {

    /**
     * Longer patterns must come first: parse(String) ignores trailing text, so "yyyy-MM-dd" would
     * accept "2019-05-01 12:30:00" and drop the time.
     */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"
    };

    /**
     * Durations in milliseconds, matching System.currentTimeMillis.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    private static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /** "yyyy-MM-dd"，如 2019-05-01。 */
    public static String timeStampYMD(long timeMillis) {
        return format(timeMillis, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm"，订单等记录的时间。 */
    public static String timeStampYMDd(long timeMillis) {
        return format(timeMillis, "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd HH:mm:ss"。 */
    public static String timeStampYMDHS(long timeMillis) {
        return format(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    /** "yyyy年MM月"，按月分组的标题。 */
    public static String timeStampYyM(long timeMillis) {
        // Example output: "2019年05月".
        return format(timeMillis, "yyyy年MM月");
    }

    /** "yyyy-MM-dd HH:mm:ss"。 */
    public static String timeStampToDate(long timeMillis) {
        // Gives the same text as timeStampYMDHS.
        return format(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    /** 解析日期时间文字（如接口的 created_at "2019-05-01 12:30:00"）为时间戳；为空或解析不了时为 0。 */
    public static long getTimeMins(String dateTime) {
        return parse(dateTime);
    }

    /** 解析日期文字（如生日 "1990-01-01"）为时间戳；为空或解析不了时为 0。 */
    public static long getTimeMin(String date) {
        return parse(date);
    }

    private static long parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        String value = text.trim();
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects impossible dates such as "2019-02-30" instead of rolling
            // them into March.
            format.setLenient(false);
            try {
                Date date = format.parse(value);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        try {
            // 纯数字：秒或毫秒时间戳
            long number = Long.parseLong(value);
            // Values below 100000000000 are taken as seconds and multiplied by 1000. Example:
            // 1556685000 becomes 1556685000000, while 13-digit millisecond values pass through
            // unchanged.
            return number < 100000000000L ? number * 1000 : number;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Calendar calendar(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        // Uses the default time zone, so year, month and day are local-calendar values.
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }

    public static int getYearByTimeStamp(long timeMillis) {
        return calendar(timeMillis).get(Calendar.YEAR);
    }

    /** 月份，1~12。 */
    public static int getMonthByTimeStamp(long timeMillis) {
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        return calendar(timeMillis).get(Calendar.MONTH) + 1;
    }

    /** 几号，1~31。 */
    public static int getDayByTimeStamp(long timeMillis) {
        return calendar(timeMillis).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 距现在多久：刚刚、N分钟前、N小时前、昨天、N天前，更早的给日期。参数为毫秒时间戳的文字，解析不了时原样返回。
     */
    public static String getTimeStateNew(String timeMillis) {
        long time;
        try {
            // RuntimeException covers both a null argument, which fails in trim, and non-numeric
            // text; either way the input is returned as given.
            time = Long.parseLong(timeMillis.trim());
        } catch (RuntimeException e) {
            return timeMillis;
        }
        // Zero or negative timestamps give empty text.
        if (time <= 0) {
            return "";
        }
        // A timestamp in the future gives a negative diff and so shows "刚刚".
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division rounds down: 59 minutes 59 seconds gives "59分钟前", and 90 minutes
            // falls to the next branch as "1小时前".
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 2 * DAY) {
            // Counts elapsed hours, not calendar days: anything 24 to 48 hours ago is "昨天".
            return "昨天";
        } else if (diff < 30 * DAY) {
            // 2 to 29 whole days show "N天前"; 30 days or more fall through to a yyyy-MM-dd date.
            return diff / DAY + "天前";
        }
        return timeStampYMD(time);
    }

    /** 秒数转播放时长：不到一小时为 "mm:ss"，否则 "HH:mm:ss"。 */
    public static String secondToTime(long seconds) {
        // Negative input is treated as zero, giving "00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 3725 seconds is 1 hour, 2 minutes, 5 seconds, giving "01:02:05"; 125 seconds
        // gives "02:05".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }
}
