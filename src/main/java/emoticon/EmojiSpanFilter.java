package emoticon;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.telsano.kuaijianzhi.utils.keyboard.widget.EmoticonsKeyboardUtils;

/** Sizes the emoji the font draws (those without an image) to the line's font height. */
public class EmojiSpanFilter extends EmoticonFilter {

    /** Called for each emoji found; when null the emoji is sized to fontSize. */
    public interface OnEmoji {
        void onEmoji(Spannable spannable, int start, int end);
    }

    public static Spannable spannableFilter(Context context, Spannable spannable, String text, int fontSize, OnEmoji onEmoji) {
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i), n = Character.charCount(cp);
            if (Character.isSupplementaryCodePoint(cp) && spannable.getSpans(i, i + n, ImageSpan.class).length == 0) {
                if (onEmoji != null) onEmoji.onEmoji(spannable, i, i + n);
                else spannable.setSpan(new AbsoluteSizeSpan(fontSize), i, i + n, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += n;
        }
        return spannable;
    }

    @Override
    public void filter(EditText editText, CharSequence text, int start, int before, int after) {
        if (after > 0) spannableFilter(editText.getContext(), editText.getText(), text.toString(),
                EmoticonsKeyboardUtils.getFontHeight(editText), null);
    }
}
