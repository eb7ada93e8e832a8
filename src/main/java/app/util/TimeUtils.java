/*
 * Parses and formats dates and durations with SimpleDateFormat in the default time zone. Three
 * kinds of input meet here: date strings such as "yyyy-MM-dd HH:mm"; epoch milliseconds, for the
 * formatters that wrap a long in a Date; and second counts, for the duration methods. The duration
 * methods split a count into days, hours, minutes and seconds by integer division. The comparison
 * helpers reduce strings to epoch seconds through parseMinuteTimestamp. Many extractors map empty
 * input or the -1 sentinel to "00". A new formatter is created on every call, so no formatter is
 * shared between threads.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Compares at minute precision, so two times within the same minute are not "before". An empty
     * minTime, or any parse failure such as an empty maxTime, returns true.
     */
    public static boolean isBefore(String minTime, String maxTime) {
        try {
            if (TextUtils.isEmpty(minTime)) {
                return true;
            }
            long min = parseMinuteTimestamp(minTime);
            long max = parseMinuteTimestamp(maxTime);
            return min < max;
        } catch (ParseException ex) {
            return true;
        }
    }

    /**
     * 检测预测时间是否在当前时间后若干分钟, 如果比当前时间还早, 则不算
     */
    public static boolean isWithinMinutes(String date, int minutes) {
        try {
            if (TextUtils.isEmpty(date)) {
                return true;
            }
            String now = currentDateTime();
            long nt = parseMinuteTimestamp(date);
            long ct = parseMinuteTimestamp(now);
            if (nt < ct) {
                //已过时间, 按有效算
                return true;
            }
            // Both stamps are in seconds, so minutes are scaled by 60: with minutes=30 the limit
            // is 1800 s, so if now is 10:00, a date of 10:20 (1200 s ahead) passes and 10:31
            // fails.
            ct = new BigDecimal(ct).add(new BigDecimal(minutes * 60)).longValue();
            return nt <= ct;
        } catch (ParseException ex) {
            return true;
        }
    }

    public static long parseDateTime(String date) throws ParseException {
        if (TextUtils.isEmpty(date)) {
            // Empty input gives 0 instead of an exception; otherwise the result is milliseconds
            // since the epoch.
            return 0;
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.parse(date).getTime();
    }

    public static long parseMinuteTimestamp(String date) throws ParseException {
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Dividing by 1000 makes this return seconds, unlike parseDateTime.
        return sf2.parse(date).getTime() / 1000;
    }

    public static long parseTime(String date) throws ParseException {
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss");
        // With no date part, this parses as that clock time on 1 January 1970 in the default zone,
        // so the result is a plain time-of-day offset only in UTC.
        return sf.parse(date).getTime();
    }

    // 小时部分为总小时数，不扣除天数
    public static String formatDurationHms(Long ts) {
        // ts is in seconds; hour is the total hour count, and min and second are the remainders.
        // For 90061: ms=1, hour=25, min=1501-1440-60=1, second=1, giving "25:01:01".
        long ms = ts / (24 * 60 * 60);
        long hour = ts / (60 * 60);
        long min = ts / 60 - (ms * 24 * 60) - ((hour - ms * 24) * 60);
        long second = ts - (ms * 24 * 60 * 60) - ((hour - ms * 24) * 60 * 60) - (min * 60);
        String str = "";
        // Negative seconds, such as ts = -5, fall back to "0:0:0".
        if (second >= 0) {
            str = hour + "";
            if (hour < 10) {
                str = "0" + hour;
            }
            str += ":";
            if (min < 10) {
                str += "0" + min;
            } else {
                str += min;
            }
            str += ":";
            if (second < 10) {
                str += "0" + second;
            } else {
                str += second;
            }
        } else {
            str = "0:0:0";
        }
        return str;
    }

    // 小时部分为总小时数，不扣除天数
    public static String formatDurationChinese(Long ts) {
        // Same split as formatDurationHms with Chinese units, so 90061 gives "25时01分01秒".
        long ms = ts / (24 * 60 * 60);
        long hour = ts / (60 * 60);
        long min = ts / 60 - (ms * 24 * 60) - ((hour - ms * 24) * 60);
        long second = ts - (ms * 24 * 60 * 60) - ((hour - ms * 24) * 60 * 60) - (min * 60);
        String str = "";
        if (second >= 0) {
            str = hour + "";
            if (hour < 10) {
                str = "0" + hour;
            }
            str += "时";
            if (min < 10) {
                str += "0" + min;
            } else {
                str += min;
            }
            str += "分";
            if (second < 10) {
                str += "0" + second;
            } else {
                str += second;
            }
            str += "秒";
        } else {
            str = "0时0分0秒";
        }
        return str;
    }

    public static String formatDurationChineseHours(Long ts) {
        long ms = ts / (24 * 60 * 60);
        long hour = ts / (60 * 60);
        // Whole days are dropped here, so 90061 gives "01时01分01秒".
        hour = hour - (ms * 24);
        long min = ts / 60 - (ms * 24 * 60) - (hour * 60);
        long second = ts - (ms * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60);
        String str = "";
        if (second >= 0) {
            str = hour + "";
            if (hour < 10) {
                str = "0" + hour;
            }
            str += "时";
            if (min < 10) {
                str += "0" + min;
            } else {
                str += min;
            }
            str += "分";
            if (second < 10) {
                str += "0" + second;
            } else {
                str += second;
            }
            str += "秒";
        } else {
            str = "0时0分0秒";
        }
        return str;
    }

    public static String formatDurationDays(Long ts) {
        long ms = ts / (24 * 60 * 60);
        long hour = ts / (60 * 60) - (ms * 24);
        long min = ts / 60 - (ms * 24 * 60) - (hour * 60);
        long second = ts - (ms * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60);

        // Leading zero units are dropped and nothing is zero-padded: 3661 gives "1 时 1 分 1  秒" and
        // 61 gives "1 分 1 秒".
        String str = ms + " 天 " + hour + " 时 " + min + " 分 " + second + "  秒";
        if (ms == 0) {
            str = hour + " 时 " + min + " 分 " + second + "  秒";
        }

        if (ms == 0 && hour == 0) {
            str = min + " 分 " + second + " 秒";
        }

        return str;
    }

    public static String formatDurationParen(Long ts) {
        long ms = ts / (24 * 60 * 60);
        long hour = ts / (60 * 60) - (ms * 24);
        long min = ts / 60 - (ms * 24 * 60) - (hour * 60);
        long second = ts - (ms * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60);

        // Same dropping rule inside full-width brackets, e.g. 61 gives "（1分1秒）".
        String str = "（" + ms + "天" + hour + "时" + min + "分" + second + "秒）";
        if (ms == 0) {
            str = "（" + hour + "时" + min + "分" + second + "秒）";
        }

        if (ms == 0 && hour == 0) {
            str = "（" + min + "分" + second + "秒）";
        }

        return str;
    }

    public static String formatHms(long ts) {
        long ms = ts / (24 * 60 * 60);
        // Hours are within the day and whole days are discarded, so 90061 gives "01:01:01".
        long hour = ts / (60 * 60) - (ms * 24);
        long min = ts / 60 - (ms * 24 * 60) - (hour * 60);
        long second = ts - (ms * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60);
        String str = "";
        if (hour < 10) {
            str += "0" + hour + ":";
        } else {
            str += hour + ":";
        }

        if (min < 10) {
            str += "0" + min;
        } else {
            str += min;
        }

        if (second < 10) {
            str += ":0" + second;
        } else {
            str += ":" + second;
        }

        return str;
    }

    public static String formatDay2(long ts) {
        // -1 is treated as "no value" and maps to "00"; otherwise the result is the whole-day
        // count, which can exceed two digits.
        if (ts == -1) {
            return "00";
        } else {
            long ms = ts / (24 * 60 * 60);
            if (ms < 10)
                return "0" + ms;
            else
                return ms + "";
        }
    }

    public static String formatHour2(long ts) {
        if (ts == -1) {
            return "00";
        } else {
            long ms = ts / (24 * 60 * 60);
            // Hours left after whole days, padded to two digits: 90061 gives "01".
            long hour = ts / (60 * 60) - (ms * 24);
            if (hour < 10)
                return "0" + hour;
            else
                return hour + "";
        }
    }

    public static String formatMinute2(long ts) {
        if (ts == -1) {
            return "00";
        } else {
            long ms = ts / (24 * 60 * 60);
            long hour = ts / (60 * 60) - (ms * 24);
            // Minutes left after whole days and hours: 90061 gives "01".
            long min = ts / 60 - (ms * 24 * 60) - (hour * 60);
            if (min < 10) {
                return "0" + min;
            } else {
                return min + "";
            }
        }
    }

    public static String formatSecond2(long ts) {
        if (ts == -1) {
            return "00";
        } else {
            long ms = ts / (24 * 60 * 60);
            long hour = ts / (60 * 60) - (ms * 24);
            long min = ts / 60 - (ms * 24 * 60) - (hour * 60);
            // Seconds left after days, hours and minutes: 90061 gives "01".
            long second = ts - (ms * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60);
            if (second < 10) {
                return "0" + second;
            } else {
                return second + "";
            }
        }
    }

    public static String currentDateTime() {
        Calendar ca = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
        return sf.format(ca.getTime());
    }

    @SuppressLint("SimpleDateFormat")
    public static String dayOfMonth(String ts) throws ParseException {
        if (TextUtils.isEmpty(ts))
            return "00";
        else if (ts.equals("-1"))
            return "00";

        SimpleDateFormat inputSF = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sf = new SimpleDateFormat("dd");
        // parse reads from the start and ignores trailing text, so "2024-05-06 10:00" also yields
        // "06"; malformed input throws ParseException to the caller.
        return sf.format(inputSF.parse(ts));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatHourMinute(long ts) {
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        // ts is epoch milliseconds, shown in the default time zone.
        return sf.format(new Date(ts));
    }

    public static String formatTime(long ts) {
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss");
        return sf.format(new Date(ts));
    }

    @SuppressLint("SimpleDateFormat")
    public static String hourOfDay(String ts) throws ParseException {
        if (TextUtils.isEmpty(ts))
            return "00";
        else if (ts.equals("-1"))
            return "00";

        // Input must include hours and minutes; seconds after them are ignored by parse.
        SimpleDateFormat inputSF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sf = new SimpleDateFormat("HH");
        return sf.format(inputSF.parse(ts));
    }

    @SuppressLint("SimpleDateFormat")
    public static String monthOfDate(String ts) throws ParseException {
        if (TextUtils.isEmpty(ts))
            return "00";
        else if (ts.equals("-1"))
            return "00";

        SimpleDateFormat inputSF = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sf = new SimpleDateFormat("MM");
        return sf.format(inputSF.parse(ts));
    }

    public static String formatMonthDayTime(long ts) {
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd HH:mm:ss");
        return sf.format(new Date(ts));
    }

    @SuppressLint("SimpleDateFormat")
    public static String minuteOf(String ts) throws ParseException {
        // Unlike most sibling extractors, empty input gives "" and "-1" is not special, so "-1"
        // reaches parse and throws ParseException.
        if (TextUtils.isEmpty(ts))
            return "";

        SimpleDateFormat inputSF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat sf = new SimpleDateFormat("mm");
        return sf.format(inputSF.parse(ts));
    }

    @SuppressLint("SimpleDateFormat")
    public static String secondOf(String ts) throws ParseException {
        if (TextUtils.isEmpty(ts))
            return "00";
        else if (ts.equals("-1"))
            return "00";

        SimpleDateFormat inputSF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf = new SimpleDateFormat("ss");
        return sf.format(inputSF.parse(ts));
    }

    @SuppressLint("SimpleDateFormat")
    public static String yearOf(String ts) throws ParseException {
        // Same handling as minuteOf: empty gives "", and "-1" is not caught before parsing.
        if (TextUtils.isEmpty(ts))
            return "";

        SimpleDateFormat inputSF = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sf = new SimpleDateFormat("yyyy");
        return sf.format(inputSF.parse(ts));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long ts) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        // ts is epoch milliseconds, like the other formatters that build a Date.
        return sf.format(new Date(ts));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateTime(long ts) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(new Date(ts));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateTimeSeconds(long ts) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(new Date(ts));
    }
}
