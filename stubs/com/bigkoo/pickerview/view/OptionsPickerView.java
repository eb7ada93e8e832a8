// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one wheel of
// options; confirm reports the chosen row.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, null);
        this.listener = listener;
        wheel = new NumberPicker(context);
        row.addView(wheel);
    }

    public void setPicker(List<T> options) {
        String[] names = new String[options.size()];
        // Labels come only from String.valueOf, whereas the library first uses getPickerViewText
        // when an item implements its IPickerViewData.
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(options.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) wheel.setDisplayedValues(names);
    }

    @Override
    protected void onConfirm(View v) {
        if (listener != null) listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
    }
}
