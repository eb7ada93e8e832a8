/*
 * Scans the text for each DefEmoticons entry with a nonzero drawable id and sets an ImageSpan over
 * every occurrence in the given spannable. Each drawable is bounded to a fontSize by fontSize
 * square. The spannable is changed in place and returned.
 */
package com.telsano.kuaijianzhi.utils.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;

/** Replaces the emoji of DefEmoticons that have a drawable by that drawable, sized to the font. */
public class EmojiDisplay {
    public static Spannable spannableFilter(Context context, Spannable spannable, String text, int fontSize) {
        for (EmojiBean bean : DefEmoticons.sEmojiArray) {
            if (bean.icon == 0) continue;
            // Each search resumes just past the previous match, so overlapping matches are
            // skipped. Positions come from text, so text and spannable must hold the same
            // characters.
            for (int i = text.indexOf(bean.emoji); i >= 0; i = text.indexOf(bean.emoji, i + bean.emoji.length())) {
                Drawable d = context.getResources().getDrawable(bean.icon, null);
                d.setBounds(0, 0, fontSize, fontSize);
                spannable.setSpan(new ImageSpan(d), i, i + bean.emoji.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
