package util;

/** Parts and order of "yyyy-MM-dd HH:mm:ss" date texts. */
public class DateUtils {
    public static String getY(String date) { return date.substring(0, 4); }
    public static String getMonth(String date) { return date.substring(5, 7); }
    public static String getD(String date) { return date.substring(8, 10); }
    public static String getHour(String date) { return date.substring(11, 13); }
    public static String getMin(String date) { return date.substring(14, 16); }
    public static String getSS(String date) { return date.substring(17, 19); }

    /** True when date1 is earlier than date2 (the fixed format sorts as text). */
    public static boolean isBefore(String date1, String date2) {
        return date1.compareTo(date2) < 0;
    }
}
