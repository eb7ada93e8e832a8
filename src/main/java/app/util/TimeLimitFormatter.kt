/*
 * Maps a minute-count string to a Chinese label, showing 60 as one hour and falling back to 5
 * minutes for any unlisted value.
 */
package app.util

/**
 * 时间限制格式化工具类
 * 将分钟数转换为可读格式
 */
object TimeLimitFormatter {
    
    fun formatTimeLimit(timeLimit: String): String {
        return when (timeLimit) {
            "1" -> "1分钟"
            "2" -> "2分钟"
            "3" -> "3分钟"
            "5" -> "5分钟"
            "10" -> "10分钟"
            "20" -> "20分钟"
            "30" -> "30分钟"
            "60" -> "1小时"
            else -> "5分钟"
        }
    }
}
