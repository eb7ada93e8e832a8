/*
 * Date formatting, parsing and age helpers built on SimpleDateFormat and Calendar in the default
 * time zone and locale. Each formatting call creates a new formatter, and timestamps are taken in
 * seconds or milliseconds depending on the method.
 */
package app.util2

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
object DateUtils {

    const val DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    const val MINUTE_PATTERN = "yyyy-MM-dd HH:mm"
    const val DATE_PATTERN = "yyyy-MM-dd"

    fun formatDate(data: Date, formatType: String): String {
        val sdf = SimpleDateFormat(formatType)
        return sdf.format(data)
    }

    /**
     * 根据出生日期算出Age
     * @param birthDay 出生日期
     * @return Age
     * @throws Exception
     */

    fun getAge(birthDay: Date): Int {
        val cal = Calendar.getInstance()
        // A birthday later than now throws rather than giving a negative age.
        if (cal.time.before(birthDay)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }
        //出生日期晚于当前时间，无法计算
        val yearNow = cal[Calendar.YEAR]
        //当前年份
        val monthNow = cal[Calendar.MONTH] + 1
        //当前月份
        val dayOfMonthNow = cal[Calendar.DAY_OF_MONTH]
        //当前日期
        cal.time = birthDay
        val yearBirth = cal[Calendar.YEAR]
        val monthBirth = cal[Calendar.MONTH] + 1
        val dayOfMonthBirth = cal[Calendar.DAY_OF_MONTH]
        var age = yearNow - yearBirth
        //计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                //monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--
                    //当前日期在生日之前，年龄减一
                }
            } else {
                //monthNow<monthBirth
                age--
                //当前月份在生日之前，年龄减一
            }
        }

        return age

    }

    /**
     * 格式化时间戳为yyyy-MM-dd HH:mm
     */
    fun formatTimestamp(timestamp: Long): String {
        // Zero is treated as no time and yields an empty string.
        if (timestamp == 0L) {
            return ""
        }
        // Values with fewer than 13 digits are taken as seconds: a 10-digit value is multiplied by
        // 1000.
        val dateTime = if (timestamp.toString().length < 13) timestamp * 1000 else timestamp
        val sdf = SimpleDateFormat(MINUTE_PATTERN)
        return sdf.format(Date(dateTime))
    }

    fun formatMillisAsDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Calendar months start at 0, hence + 1; month and day are padded to two digits, so month
        // 3 becomes "03".
        var month = (calendar[Calendar.MONTH] + 1).toString()
        month = if (Integer.parseInt(month) < 10) "0$month" else month
        var day = calendar[Calendar.DAY_OF_MONTH].toString()
        day = if (day.toInt() < 10) "0$day" else day
        return "${calendar[Calendar.YEAR]}-$month-$day"
    }

    fun isToday(timeStamp: String): Boolean {
        val curDate = Date()
        val curDateStr = formatDate(curDate, DATE_PATTERN)
        if (!TextUtils.isEmpty(timeStamp)){
            // Appending "000" turns a seconds string into milliseconds; a non-numeric string makes
            // toLong throw NumberFormatException.
            val stamp = timeStamp + "000"
            val targetDateStr = formatMillisAsDate(stamp.toLong())
            return curDateStr == targetDateStr
        }
        return false
    }

    fun parseDate(strTime: String, formatType: String = DATE_TIME_PATTERN): Date? {

        val sDateFormatter = SimpleDateFormat(formatType)
        var date: Date? = null
        try {
            // An unparseable string is swallowed and null is returned.
            date = sDateFormatter.parse(strTime)
        } catch (e: ParseException) {
        }
        return date
    }

}
