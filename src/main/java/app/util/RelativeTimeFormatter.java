/*
 * Turns a millisecond timestamp into a chat-style label measured against now, where now comes from
 * JCoreInterface.getReportTime(). Both public methods render the stamp and now with the same
 * pattern resource and cut the year, month, day, hour and minute out at fixed character positions.
 * They then pick a label by comparing those calendar fields rather than elapsed time: other year,
 * same day, one or two days back (昨天, 前天), three to seven days back by weekday name, otherwise
 * month-day, with the last days of the previous month handled by a per-month table.
 * formatRelativeTime adds the hour and minute to each non-empty label; formatRelativeDate returns
 * the bare label except for a same-day stamp.
 */
package app.util;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;

import com.weltevia.kuaijianzhi.R;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

/**
 * 用于相对时间的格式化，如：昨天 12:01
 */

public class RelativeTimeFormatter {
    /**
     * Milliseconds since the epoch; both format methods read this and context as set by the
     * constructor.
     */
    public long timestamp;
    public Context context;

    /**
     * 构造器 用于初始化数据
     *
     * @param context   上下文对象，用于获取string与多语言资源
     * @param timestamp 时间戳
     */
    public RelativeTimeFormatter(Context context, long timestamp) {
        this.context = context;
        this.timestamp = timestamp;
    }

    /**
     * A new SimpleDateFormat per call uses the default locale and time zone, so every calendar
     * comparison below follows the device's zone.
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }


    public String formatRelativeTime() {
        String stamp_year, stamp_month, stamp_day, stamp_hour, stamp_minute, stamp_date;
        String current_year, current_month, current_day, current_hour, current_minue, current_date;

        int cm, cd, sm, sd;

        Date date_stamp = new Date(timestamp);

        // The substrings require the pattern to put a 4-digit year at 0-3, month at 5-6, day at
        // 8-9, hour at 11-12 and minute at 14-15. With "yyyy-MM-dd HH:mm:ss", "2024-03-05
        // 09:07:00" gives year "2024", sm 3 and sd 5 (parseInt drops the zero, so labels show
        // "3-5"), hour "09".
        stamp_date = formatDate(date_stamp, context.getString(R.string.jmui_time_format_accuracy));
        stamp_year = stamp_date.substring(0, 4);
        stamp_month = stamp_date.substring(5, 7);
        sm = Integer.parseInt(stamp_month);
        stamp_day = stamp_date.substring(8, 10);
        sd = Integer.parseInt(stamp_day);
        stamp_hour = stamp_date.substring(11, 13);
        stamp_minute = stamp_date.substring(14, 16);

        // The value is multiplied by 1000 below, so it is treated as seconds while timestamp is in
        // milliseconds.
        long time_current = JCoreInterface.getReportTime();

        Date date_current = new Date(time_current * 1000);

        current_date = formatDate(date_current, context.getString(R.string.jmui_time_format_accuracy));
        current_year = current_date.substring(0, 4);
        current_month = current_date.substring(5, 7);
        cm = Integer.parseInt(current_month);
        current_day = current_date.substring(8, 10);
        cd = Integer.parseInt(current_day);
        current_hour = current_date.substring(11, 13);
        current_minue = current_date.substring(14, 16);

        String str = "";
        long day_current = (time_current * 1000 - timestamp) / (1000 * 60 * 60 * 24);
        long hour_current = (time_current * 1000 - timestamp) / (1000 * 60 * 60);
        long min_current = (time_current * 1000 - timestamp) / (1000 * 60);
        long second_current = (time_current * 1000 - timestamp) / (1000);

        // Years are compared as strings; any mismatch, earlier or later, gives the full date such
        // as "2023-12-30 21:05", with month and day unpadded.
        if (!stamp_year.equals(current_year)) {
            str = stamp_year + "-" + sm + "-" + sd + " " + stamp_hour + ":" + stamp_minute;
        } else {//说明年相同
            if (sm == cm) {
                if (sd == cd) {        //同一天
                    // A stamp from 09:07 today shows as "09:07".
                    str = stamp_hour + ":" + stamp_minute;
                } else {
                    // Day gaps are plain subtraction within one month; a stamp later in the month
                    // than now gives a negative gap and ends in the month-day branch.
                    if (cd - sd == 1) {    //是否是昨天
                        str = "昨天" + " " + stamp_hour + ":" + stamp_minute;
                    } else if (cd - sd == 2) { //是否是前天
                        str = "前天" + " " + stamp_hour + ":" + stamp_minute;
                    } else if (cd - sd > 2 && cd - sd < 8) {    //根据星期数判断那一天
                        int dayForWeek = 0;
                        // getDay counts 0 for Sunday through 6 for Saturday, so the final else
                        // covers Sunday. A stamp on Wednesday the 10th with now on the 14th has
                        // gap 4 and getDay 3, giving Wednesday's string; a gap of 7 names the same
                        // weekday as today.
                        dayForWeek = date_stamp.getDay();
                        if (dayForWeek == 1) {
                            str = context.getString(R.string.jmui_monday) + " " + stamp_hour + ":" + stamp_minute;
                        } else if (dayForWeek == 2) {
                            str = context.getString(R.string.jmui_tuesday) + " " + stamp_hour + ":" + stamp_minute;
                        } else if (dayForWeek == 3) {
                            str = context.getString(R.string.jmui_wednesday) + " " + stamp_hour + ":" + stamp_minute;
                        } else if (dayForWeek == 4) {
                            str = context.getString(R.string.jmui_thursday) + " " + stamp_hour + ":" + stamp_minute;
                        } else if (dayForWeek == 5) {
                            str = context.getString(R.string.jmui_friday) + " " + stamp_hour + ":" + stamp_minute;
                        } else if (dayForWeek == 6) {
                            str = context.getString(R.string.jmui_saturday) + " " + stamp_hour + ":" + stamp_minute;
                        } else {
                            str = context.getString(R.string.jmui_sunday) + " " + stamp_hour + ":" + stamp_minute;
                        }
                    } else {  //否则显示几月几日
                        str = sm + "-" + sd + " " + stamp_hour + ":" + stamp_minute;
                    }
                }
            } else if (cm - sm != 1) {
                str = sm + "-" + sd + " " + stamp_hour + ":" + stamp_minute;
            } else {  //月数不相同时处理跨月的昨天、前天，否则显示具体的几月几号
                // Only the first one or two days of the current month are recognised here. The
                // stamp's day is matched against the last days of its own month, taking 31, 30, or
                // 28 or 29 for February. Every other cross-month stamp gets month-day, and default
                // leaves str empty.
                switch (sm) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        // Stamp 3-31 with now 4-1 gives 昨天; stamp 3-30 with now 4-1, or 3-31 with
                        // now 4-2, gives 前天.
                        if (cd == 1 && sd == 30) {
                            str = "前天" + " " + stamp_hour + ":" + stamp_minute;
                        } else if (cd == 1 && sd == 31) {
                            str = "昨天" + " " + stamp_hour + ":" + stamp_minute;
                        } else if (cd == 2 && sd == 31) {
                            str = "前天" + " " + stamp_hour + ":" + stamp_minute;
                        } else {
                            str = sm + "-" + sd + " " + stamp_hour + ":" + stamp_minute;
                        }
                        break;
                    case 2:
                        // The leap year comes from the stamp's year: in 2024 February has 29 days,
                        // so stamp 2-28 with now 3-1 is 前天, while in 2023 the same dates give 昨天.
                        int febDays = new GregorianCalendar().isLeapYear(Integer.parseInt(stamp_year)) ? 29 : 28;
                        if ((cd == 1 && sd == febDays - 1) || (cd == 2 && sd == febDays)) {
                            str = "前天" + " " + stamp_hour + ":" + stamp_minute;
                        } else if (cd == 1 && sd == febDays) {
                            str = "昨天" + " " + stamp_hour + ":" + stamp_minute;
                        } else {
                            str = sm + "-" + sd + " " + stamp_hour + ":" + stamp_minute;
                        }
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        // Stamp 4-30 with now 5-1 gives 昨天, and 4-29 with now 5-1 gives 前天.
                        if (cd == 1 && sd == 29) {
                            str = "前天" + " " + stamp_hour + ":" + stamp_minute;
                        } else if (cd == 1 && sd == 30) {
                            str = "昨天" + " " + stamp_hour + ":" + stamp_minute;
                        } else if (cd == 2 && sd == 30) {
                            str = "前天" + " " + stamp_hour + ":" + stamp_minute;
                        } else {
                            str = sm + "-" + sd + " " + stamp_hour + ":" + stamp_minute;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return str;
    }

    /**
     * Same classification as formatRelativeTime with shorter labels: the hour and minute are kept
     * only for a same-day stamp, other-year stamps show year-month-day such as "2023-12-30", and
     * yesterday, weekday and month-day labels carry no time.
     */
    public String formatRelativeDate() {
        String stamp_year, stamp_month, stamp_day, stamp_hour, stamp_minute, stamp_date;
        String current_year, current_month, current_day, current_hour, current_minue, current_date;

        int cm, cd, sm, sd;

        Date date_stamp = new Date(timestamp);

        stamp_date = formatDate(date_stamp, context.getString(R.string.jmui_time_format_accuracy));
        stamp_year = stamp_date.substring(0, 4);
        stamp_month = stamp_date.substring(5, 7);
        sm = Integer.parseInt(stamp_month);
        stamp_day = stamp_date.substring(8, 10);
        sd = Integer.parseInt(stamp_day);
        stamp_hour = stamp_date.substring(11, 13);
        stamp_minute = stamp_date.substring(14, 16);

        long time_current = JCoreInterface.getReportTime();

        Date date_current = new Date(time_current * 1000);

        current_date = formatDate(date_current, context.getString(R.string.jmui_time_format_accuracy));
        current_year = current_date.substring(0, 4);
        current_month = current_date.substring(5, 7);
        cm = Integer.parseInt(current_month);
        current_day = current_date.substring(8, 10);
        cd = Integer.parseInt(current_day);
        current_hour = current_date.substring(11, 13);
        current_minue = current_date.substring(14, 16);

        String str = "";
        long day_current = (time_current * 1000 - timestamp) / (1000 * 60 * 60 * 24);
        long hour_current = (time_current * 1000 - timestamp) / (1000 * 60 * 60);
        long min_current = (time_current * 1000 - timestamp) / (1000 * 60);
        long second_current = (time_current * 1000 - timestamp) / (1000);

        if (!stamp_year.equals(current_year)) {
            str = stamp_year + "-" + sm + "-" + sd;
        } else {//说明年相同
            if (sm == cm) {
                if (sd == cd) {        //同一天
                    str = stamp_hour + ":" + stamp_minute;
                } else {
                    if (cd - sd == 1) {    //是否是昨天
                        str = "昨天";
                    } else if (cd - sd == 2) { //是否是前天
                        str = "前天";
                    } else if (cd - sd > 2 && cd - sd < 8) {    //根据星期数判断那一天
                        int dayForWeek = 0;
                        dayForWeek = date_stamp.getDay();
                        if (dayForWeek == 1) {
                            str = context.getString(R.string.jmui_monday);
                        } else if (dayForWeek == 2) {
                            str = context.getString(R.string.jmui_tuesday);
                        } else if (dayForWeek == 3) {
                            str = context.getString(R.string.jmui_wednesday);
                        } else if (dayForWeek == 4) {
                            str = context.getString(R.string.jmui_thursday);
                        } else if (dayForWeek == 5) {
                            str = context.getString(R.string.jmui_friday);
                        } else if (dayForWeek == 6) {
                            str = context.getString(R.string.jmui_saturday);
                        } else {
                            str = context.getString(R.string.jmui_sunday);
                        }
                    } else {  //否则显示几月几日
                        str = sm + "-" + sd;
                    }
                }
            } else if (cm - sm != 1) {
                str = sm + "-" + sd;
            } else {  //月数不相同时处理跨月的昨天、前天，否则显示具体的几月几号
                // Mirrors the cross-month table of formatRelativeTime with bare labels: stamp 6-30
                // with now 7-1 gives 昨天, and an unmatched day gives month-day such as "6-12".
                switch (sm) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        if (cd == 1 && sd == 30) {
                            str = "前天";
                        } else if (cd == 1 && sd == 31) {
                            str = "昨天";
                        } else if (cd == 2 && sd == 31) {
                            str = "前天";
                        } else {
                            str = sm + "-" + sd;
                        }
                        break;
                    case 2:
                        int febDays = new GregorianCalendar().isLeapYear(Integer.parseInt(stamp_year)) ? 29 : 28;
                        if ((cd == 1 && sd == febDays - 1) || (cd == 2 && sd == febDays)) {
                            str = "前天";
                        } else if (cd == 1 && sd == febDays) {
                            str = "昨天";
                        } else {
                            str = sm + "-" + sd;
                        }
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        if (cd == 1 && sd == 29) {
                            str = "前天";
                        } else if (cd == 1 && sd == 30) {
                            str = "昨天";
                        } else if (cd == 2 && sd == 30) {
                            str = "前天";
                        } else {
                            str = sm + "-" + sd;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return str;
    }

}
