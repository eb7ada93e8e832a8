package emoticon;

import android.widget.EditText;

/** Applied by EmoticonsEditText to the text just typed (start, after chars) to show its emoticons. */
public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int before, int after);
}
