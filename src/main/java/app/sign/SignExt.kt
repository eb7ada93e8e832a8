/*
 * Exposes buildSignHeaders as a Context extension, passing the receiver first.
 */
package app.sign

import android.content.Context

fun Context.buildSignHeaders(signJson: String, url: String): MutableMap<String, String> = buildSignHeaders(this, signJson, url)
