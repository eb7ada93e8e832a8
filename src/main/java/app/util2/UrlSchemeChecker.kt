package app.util2

import java.util.regex.Pattern

object UrlSchemeChecker {

    fun isHttp(str: String): Boolean {
        val regex = "^http$"
        val p = Pattern.compile(regex)
        val m = p.matcher(str)
        return m.find()
    }

    fun isHttps(str: String): Boolean {
        val regex = "^https$"
        val p = Pattern.compile(regex)
        val m = p.matcher(str)
        return m.find()
    }

}
