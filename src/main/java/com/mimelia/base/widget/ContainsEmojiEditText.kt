/*
 * An edit text rejects any insertion that contains a character isValidChar refuses, restoring the
 * text from before the edit and showing a toast. Each constructor stores the context and attaches
 * one TextWatcher. beforeTextChanged snapshots the text, onTextChanged inspects only the inserted
 * run, and the internalChange flag makes the watcher skip the nested callbacks caused by its own
 * setText.
 */
package com.mimelia.base.widget

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText

class ContainsEmojiEditText : AppCompatEditText {

    private lateinit var context: Context

    constructor(context: Context) : super(context) {
        this.context = context;
        addEmojiFilter()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context;
        addEmojiFilter()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context;
        addEmojiFilter();
    }


    /**
     * 防止输入 Emoji 表情的 TextWatcher，检测到表情时回退到之前的文本
     */
    fun addEmojiFilter() {
        addTextChangedListener(object : TextWatcher {
            private var cursorPosition = 0 // 记录光标位置
            private var previousText: String? = null // 记录前一个文本
            var internalChange = false // 防止 onTextChanged 递归调用

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 在文本改变前记录当前的光标位置和文本内容
                if (!internalChange) {
                    // Recorded before each user edit; the inserted text is later read from the
                    // start offset reported by onTextChanged.
                    cursorPosition = selectionEnd
                    previousText = s.toString() // 记录前一个文本
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 防止因我们修改文本导致的递归调用
                if (internalChange) {
                    // This is the callback from our own setText; clearing the flag here means
                    // exactly one nested change is skipped, so the next user edit is checked
                    // again.
                    internalChange = false
                    return
                }

                // 检查新加的部分是否包含表情符号
                if (before == 0 && count >= 2) {
                    val input = s.subSequence(start, start + count).toString()
                    // 检查新加的输入部分是否包含表情符号
                    if (containsEmoji(input)) {
                        // 阻止输入，回退到之前的文本
                        internalChange = true  // 防止递归

                        // 弹出 Toast 提示
                        Toast.makeText(context, "不支持输入表情符号！", Toast.LENGTH_SHORT).show()
                        // The whole previous text is restored, so the entire insertion is dropped,
                        // not just the offending chars.
                        setText(previousText)

                        // 光标定位到最后
                        val editable = text
                        // The check guards the cast Selection.setSelection needs; the cursor goes
                        // to the end of the text.
                        if (editable is Spannable) {
                            Selection.setSelection(editable, editable.length)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // 可以在这里进一步处理文本（如果需要）
            }
        })
    }

    companion object {
        /**
         * 判断字符串中是否包含 Emoji 表情符号
         */
        fun containsEmoji(source: String): Boolean {
            var i = 0
            val length = source.length
            while (i < length) {
                if (!isValidChar(source[i])) {
                    return true
                }
                i++
            }
            return false
        }

        // 判断单个字符是否是有效的非 Emoji 字符
        fun isValidChar(c: Char): Boolean {
            return (c == '\u0000' || c == '\t' || c == '\n' || c == '\r' ||
                    (c >= ' ' && c <= '\uD7FF') || (c >= '\uE000' && c <= '\uFFFD') ||
                    (c.code in 0x10000..0x10FFFF))
        }
    }
}
