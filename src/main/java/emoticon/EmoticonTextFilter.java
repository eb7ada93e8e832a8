/*
 * After each edit that inserted text, hands the field's text, its spannable content and its font
 * height to EmojiDisplay.spannableFilter.
 */
package emoticon;

import android.text.Spannable;
import android.widget.EditText;

import com.telsano.kuaijianzhi.utils.emoji.EmojiDisplay;
import com.telsano.kuaijianzhi.utils.keyboard.widget.EmoticonsKeyboardUtils;

/** Shows typed emoji that have an image as that image. */
public class EmoticonTextFilter extends EmoticonFilter {
    @Override
    public void filter(EditText editText, CharSequence text, int start, int before, int after) {
        // An edit that adds no characters leaves after at 0 and skips the work.
        if (after > 0) EmojiDisplay.spannableFilter(editText.getContext(), (Spannable) editText.getText(),
                text.toString(), EmoticonsKeyboardUtils.getFontHeight(editText));
    }
}
