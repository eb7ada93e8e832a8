/*
 * Accepts a string only when it is non-empty and 5 to 11 UTF-16 chars long; for example "abcd"
 * fails and "abcde" passes.
 */
package com.mimelia.base.util

import android.text.TextUtils
import java.util.regex.PatternSyntaxException

object LengthValidator {

    // 定义判断长度的逻辑
    @Throws(PatternSyntaxException::class)
    fun isValidLength(input: String): Boolean {
        // 判断输入不为空且长度在 5 到 11 之间
        return !TextUtils.isEmpty(input) && input.length in 5..11
    }
}
