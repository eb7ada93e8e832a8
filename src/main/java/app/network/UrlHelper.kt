package app.network

import app.http2.HttpSchemeException
import app.http2.HttpsSchemeException
import app.util2.UrlSchemeChecker

object UrlHelper {

    var baseUrl: String = ""

    var defaultBaseUrl: String = "https://api.example"
        private set

    fun normalizeHttpUrl(url: String): String {
        return when {
            UrlSchemeChecker.isHttp(url) -> url
            UrlSchemeChecker.isHttps(url) -> throw HttpsSchemeException()
            else -> "http://$url/"
        }
    }

    fun normalizeHttpsUrl(url: String): String {
        return when {
            UrlSchemeChecker.isHttp(url) -> throw HttpSchemeException()
            UrlSchemeChecker.isHttps(url) -> url
            else -> "https://$url/"
        }
    }
}
