/*
 * Formats and classifies times for display. Most long-taking formatters first pass the value
 * through formatUnit13, which treats values below 10^12 as seconds and scales them to
 * milliseconds. They then build a fresh SimpleDateFormat with their pattern and format in the
 * device's default time zone and locale, while the Date overloads skip that normalization.
 * belongCalendar and canPhone both test whether the current time falls between 9:00 and 22:00 but
 * treat the edges differently, and formatTimeForDay turns a second count into a day and clock
 * string.
 */
package com.mimezo.base.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class FormatTimeUtils {

    /**
     * 10^12 separates the two widths: a 13-digit millisecond value divides by it to at least 1,
     * and a 10-digit second value divides to 0.
     */
    private static final long constantUnit = 1000000000000L;

    /**
     * 格式时间 unit = 13
     */
    public static long formatUnit13(long time) {
        // Example: 1508896080 divides to 0, so it is taken as seconds and returned as
        // 1508896080000; 1508896080000 divides to 1 and comes back unchanged. Zero and negative
        // values are also multiplied by 1000.
        if (time / FormatTimeUtils.constantUnit > 0) {
            return time;
        }
        return time * 1000;
    }

    /**
     * 格式时间 unit = 10
     */
    private static long formatUnit10(long time) {
        // Only values at or below -10^12 give a negative quotient and come back unchanged. Every
        // other value, including one already in seconds, is divided by 1000 with truncation, e.g.
        // 1508896080999 becomes 1508896080.
        if (time / FormatTimeUtils.constantUnit < 0) {
            return time;
        }
        return time / 1000;
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String formatYmdHmsTime(long time) {
        // Creating a new formatter on each call means no SimpleDateFormat instance is shared
        // between callers.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    public static String formatYmdHmsTime2(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    public static String formatYmdHmsTime(Date date) {
        // Unlike the long overload of the same name, this one uses the compact yyyyMMddHHmmss
        // pattern with no separators, which is usable as a file name.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return dateFormat.format(date);
    }


    /**
     * 2017-10-25 10:08
     */
    public static String formatYmdHmTime(long time) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    /**
     * 2017-10-25 10:08
     */
    public static String formatYmdHmTime(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(date);
    }

    public static String formatYmdHmTime2(long time) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    public static String formatMdHmTime(long time) {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    /**
     * 2017-10-25
     */
    public static String formatYmdTime(long time) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    public static String formatYmdTime(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String formatYmdTime2(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(date);
    }
    /**
     * 20171025
     */
    public static String formatYmdTime2(long time) {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    /**
     * 20171025
     */
    public static long formatPHPTimeForLong(long time) {
        long longTime = formatUnit13(time);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        // DateFormat.format(Object) takes the Long as a millisecond count, and the yyyyMMdd digits
        // are parsed back into a number, so days can be compared numerically.
        return Long.parseLong(dateFormat.format(longTime));
    }

    /**
     * 2017.10.10
     */
    public static String formatYmdTime3(long time) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    /**
     * 10月25日 10:08
     */
    public static String formatMdTextHmTime(long time) {
        // Single M and d are not zero-padded while HH and mm are, so month 3, day 5 at 08:05 gives
        // "3月5日 08:05".
        DateFormat dateFormat = new SimpleDateFormat("M月d日 HH:mm");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    /**
     * 10月25日
     */
    public static String formatMdTextTime(long time) {
        DateFormat dateFormat = new SimpleDateFormat("M月d日");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    /**
     * 10:08
     */
    public static String formatHmTime(long time) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date(formatUnit13(time));
        return dateFormat.format(date);
    }

    /**
     * 10:08
     */
    public static String formatHmTime(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(date);
    }

    /**
     * 获取完整的日期 标准：yyyy-MM-dd
     * @param date 日期
     */
    public static String getAnyDay(Date date, int day) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add rolls over month and year boundaries, and a negative day counts backwards;
        // one day after December 31 gives January 1 of the next year.
        c.add(Calendar.DAY_OF_YEAR, day);
        Date date2 = c.getTime();
        return formatYmdTime(date2);
    }

    /**
     * 判断当前时间是否在9:00到22:00之间
     * true:在该时间段
     * false:不在时间段
     */
    public static boolean belongCalendar() {
        boolean belong = false;
        // 定义的日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            // 当前时间（只保留时分，与开始、结束时间处于同一天）
            Calendar now = Calendar.getInstance();
            // Formatting to HH:mm and parsing back puts now, begin and end on the same reference
            // day with seconds dropped, so only hour and minute are compared.
            now.setTime(sdf.parse(sdf.format(Calendar.getInstance().getTime())));

            // 开始时间
            Calendar begin = Calendar.getInstance();
            begin.setTime(sdf.parse("09:00"));

            // 结束时间
            Calendar end = Calendar.getInstance();
            end.setTime(sdf.parse("22:00"));
            // Both comparisons are strict, so 09:00 and 22:00 themselves count as outside.
            // 21:59:59 truncates to 21:59 and counts as inside, and a ParseException leaves the
            // result false.
            if (now.after(begin) && now.before(end))
                belong = true;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return belong;
    }

    /**
     * 格式化时间
     *
     * @param time 秒
     * @return xx天 HH:mm:ss
     */
    public static String formatTimeForDay(long time) {
        StringBuilder timebuffer = new StringBuilder();

        // Input is in seconds; a negative count gives just "0" without the clock format.
        if (time < 0)
            return String.valueOf(0);
        // Example: 90061 seconds gives day 1, hour 1, minute 1 and second 1, so "1天 01:01:01"; 59
        // gives "00:00:59" because the day part is left out when zero.
        long day = time / (24 * 3600);
        long hour = time % (24 * 3600) / 3600;
        long minute = time % 3600 / 60;
        long second = time % 60;
        //天
        if (day > 0) {
            timebuffer.append(day).append("天").append(" ");
        }
        //时
        if (hour > 0) {
            if (hour < 10) {
                timebuffer.append("0").append(hour).append(":");
            } else {
                timebuffer.append(hour).append(":");
            }
        } else {
            timebuffer.append("00").append(":");
        }
        //分
        if (minute > 0) {
            if (minute < 10) {
                timebuffer.append("0").append(minute).append(":");
            } else {
                timebuffer.append(minute).append(":");
            }
        } else {
            timebuffer.append("00").append(":");
        }
        //秒
        if (second > 0) {
            if (second < 10) {
                timebuffer.append("0").append(second);
            } else {
                timebuffer.append(second);
            }
        } else {
            timebuffer.append("00");
        }

        // Zero and single-digit fields are padded to two digits, so the clock part is always
        // HH:mm:ss. hour is the remainder after whole days, so it stays below 24.
        return timebuffer.toString();
    }
    /**
     * 每天 9：00-22：00 时间段自动拨号
     *
     * @return true 可以自动拨号
     * false 不可自动拨号
     */
    public static boolean canPhone() {
        Calendar calendar = Calendar.getInstance();
        // Minutes since midnight are compared inclusively against 540 and 1320. Unlike
        // belongCalendar, exactly 09:00 and any second within 22:00 return true, while 22:01
        // returns false.
        int time = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        if (time >= 9 * 60 && time <= 22 * 60) {
            return true;
        }
        return false;
    }
}
