package app.sign

import android.content.Context

fun Context.buildSignHeaders(signJson: String, url: String): Map<String, String> = buildSignHeaders(this, signJson, url)
