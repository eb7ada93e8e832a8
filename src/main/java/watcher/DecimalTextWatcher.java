/*
 * TextWatcher for an EditText that cuts the text after `digits` places past the first dot and
 * passes only the edits it keeps to an optional SimpleTextWatcher. Cutting calls setText, which
 * runs this watcher again on the short text, and that inner run forwards normally. skipStale then
 * drops the afterTextChanged of the outer, too-long edit, so the listener sees the cut text once.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Keeps at most `digits` decimal places in a money input; edits are passed on to the listener. */
public class DecimalTextWatcher implements TextWatcher {

    public interface SimpleTextWatcher {
        void afterTextChanged(Editable s);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    private final EditText editText;
    private final int digits;
    private final SimpleTextWatcher listener;
    private boolean skipStale;

    public DecimalTextWatcher(EditText editText) {
        this(editText, 2, null);
    }

    public DecimalTextWatcher(EditText editText, int digits) {
        this(editText, digits, null);
    }

    public DecimalTextWatcher(EditText editText, int digits, SimpleTextWatcher listener) {
        this.editText = editText;
        this.digits = digits;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        int dot = text.indexOf('.');
        // Example with digits 2: "12.345" has 3 places after the dot, so it is cut to its first
        // dot + 2 + 1 characters, "12.34". Text without a dot is never cut.
        if (dot >= 0 && text.length() - dot - 1 > digits) {
            // setText re-enters this watcher with the shortened text.
            editText.setText(text.substring(0, dot + digits + 1));
            editText.setSelection(editText.getText().length());
            skipStale = true;
            return;
        }
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (skipStale) {
            skipStale = false;
            return;
        }
        if (listener != null) listener.afterTextChanged(s);
    }
}
