// Stand-in for VerifyCodeEditText (com.jakode.verifycodeedittext): a digit field that tells its
// listener whether the whole code (android:maxLength digits, else 6) has been typed.
package com.jakode.verifycodeedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerifyCodeEditText extends EditText {
    public interface CompleteListener { void complete(boolean complete); }

    private CompleteListener listener;

    public VerifyCodeEditText(Context context) { this(context, null); }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        if (codeLength() == 6) setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.complete(s.length() == codeLength());
            }
        });
    }

    private int codeLength() {
        for (InputFilter f : getFilters()) if (f instanceof InputFilter.LengthFilter) return ((InputFilter.LengthFilter) f).getMax();
        return 6;
    }

    public void setCompleteListener(CompleteListener l) { listener = l; }
}
