/*
 * Parses server times given as epoch milliseconds or as text in the server pattern, then either
 * reformats them or describes their age relative to the server's own time.
 */
package com.evmetro.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The servers' times: milliseconds since 1970, or text as "yyyy-MM-dd HH:mm:ss".
 */
public class TimeUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** The text as it came when it is no time. */
    public static String formatTime(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** How long before the server's time: "刚刚", "N分钟前", "N小时前", "N天前", then the date. */
    public static String getTimeFormatText(String createTime, String serverTime) {
        Date created = parse(createTime);
        if (created == null) {
            return createTime;
        }
        Date now = parse(serverTime);
        // Without a readable server time the device clock is used; a creation time in the future
        // gives a negative gap and so the first label.
        long diff = (now == null ? System.currentTimeMillis() : now.getTime()) - created.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        // Each label floors by integer division, so a gap of 90 minutes reads as 1 hour, and a gap
        // of 7 days or more shows the date.
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(created);
    }

    private static Date parse(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        String text = time.trim();
        // Text made only of digits is read as epoch milliseconds.
        if (text.matches("\\d+")) {
            return new Date(Long.parseLong(text));
        }
        try {
            // A new formatter is made on each call because SimpleDateFormat keeps state and is not
            // thread-safe; text that does not parse gives null.
            return new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
