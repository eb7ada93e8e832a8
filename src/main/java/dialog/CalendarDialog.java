/*
 * Dialog laid out in code: a row of the current year and the four years before it, above a
 * four-column grid of twelve months. Tapping a year only moves the highlight through refresh.
 * Tapping a month reports the shown year and that month to the listener, then dismisses. refresh
 * marks the shown year in red, and also the selectedMonth when the shown year is selectedYear.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

// 按年月选择历史记录的日历对话框
public class CalendarDialog extends Dialog {
    public interface OnDateSelectedListener {
        void onDateSelected(int selectedYear, int year, int month);
    }

    private OnDateSelectedListener listener;
    private int year;
    private final int selectedYear;
    private final int selectedMonth;
    private final LinearLayout years;
    private final GridLayout months;

    /** selectedYear/selectedMonth are -1 until a month has been picked. */
    public CalendarDialog(Context context, int selectedYear, int selectedMonth) {
        super(context);
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        int now = Calendar.getInstance().get(Calendar.YEAR);
        // With no earlier pick (-1) the dialog opens on the current year; a selectedYear outside
        // the five shown years leaves no year cell red.
        year = selectedYear == -1 ? now : selectedYear;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        years = new LinearLayout(context);
        months = new GridLayout(context);
        months.setColumnCount(4);
        root.addView(years);
        root.addView(months);
        // Cells are added oldest first, so refresh can map child i back to year now-4+i.
        for (int y = now - 4; y <= now; y++) {
            // Copied on each pass because the lambda can capture only an effectively final value.
            int yy = y;
            TextView tv = cell(context, y + "年");
            tv.setOnClickListener(v -> { year = yy; refresh(); });
            years.addView(tv);
        }
        for (int m = 1; m <= 12; m++) {
            int mm = m;
            TextView tv = cell(context, m + "月");
            tv.setOnClickListener(v -> {
                // Without a listener the tap only dismisses.
                if (listener != null) listener.onDateSelected(year, year, mm);
                dismiss();
            });
            months.addView(tv);
        }
        setContentView(root);
        refresh();
    }

    private TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(24, 24, 24, 24);
        return tv;
    }

    private void refresh() {
        int now = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < years.getChildCount(); i++) {
            ((TextView) years.getChildAt(i)).setTextColor(now - 4 + i == year ? Color.RED : Color.BLACK);
        }
        // Child i of the grid is month i+1.
        for (int i = 0; i < 12; i++) {
            ((TextView) months.getChildAt(i)).setTextColor(year == selectedYear && i + 1 == selectedMonth ? Color.RED : Color.BLACK);
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Stretches the dialog to the screen width. */
    public void setDialogSize() {
        // Top gravity pins the full-width dialog to the top edge of the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        lp.gravity = Gravity.TOP;
        getWindow().setAttributes(lp);
    }
}
