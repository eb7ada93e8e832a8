// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): one wheel per field
// the type array turns on (year, month, day, hour, minute, second), kept within the range; confirm
// hands the picked Date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder b;
    private final Calendar cal = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder b) {
        super(b.context, b.cancelListener);
        this.b = b;
        if (b.date != null) cal.setTimeInMillis(b.date.getTimeInMillis());
        clamp();
        for (int i = 0; i < 6; i++) {
            // With no type set, all six wheels show here, while the library's default turns on
            // only year, month and day; entries past the end of a short array also count as on,
            // whereas the library reads all six.
            if (b.type != null && i < b.type.length && !b.type[i]) continue;
            NumberPicker w = new NumberPicker(context);
            if (b.contentSize > 0) w.setTextSize(b.contentSize * context.getResources().getDisplayMetrics().scaledDensity);
            w.setOnValueChangedListener((p, o, n) -> {
                Calendar c = (Calendar) cal.clone();
                c.set(Calendar.DAY_OF_MONTH, 1);
                for (int j = 0; j < 6; j++)
                    if (wheels[j] != null && j != 2) c.set(FIELDS[j], wheels[j].getValue() - (j == 1 ? 1 : 0));
                int d = wheels[2] != null ? wheels[2].getValue() : cal.get(Calendar.DAY_OF_MONTH);
                c.set(Calendar.DAY_OF_MONTH, Math.min(d, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                cal.setTimeInMillis(c.getTimeInMillis());
                clamp();
                refresh();
                if (b.changeListener != null) b.changeListener.onTimeSelectChanged(cal.getTime());
            });
            wheels[i] = w;
            row.addView(w);
        }
        refresh();
    }

    private void clamp() {
        if (b.start != null && cal.before(b.start)) cal.setTimeInMillis(b.start.getTimeInMillis());
        if (b.end != null && cal.after(b.end)) cal.setTimeInMillis(b.end.getTimeInMillis());
    }

    private void refresh() {
        int y = cal.get(Calendar.YEAR);
        int[] min = {b.start != null ? b.start.get(Calendar.YEAR) : Math.min(1900, y), 1, 1, 0, 0, 0};
        int[] max = {b.end != null ? b.end.get(Calendar.YEAR) : Math.max(2100, y), 12, cal.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setValue(cal.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    @Override
    protected void onConfirm(View v) {
        if (b.selectListener != null) b.selectListener.onTimeSelect(cal.getTime(), v);
    }
}
