/*
 * Shows the current month's expense and income totals and, under each total, one bar per type
 * giving that type's share. onCreateView only builds an empty scrollable column. onResume reloads
 * the records and rebuilds that column, so the chart reflects changes made elsewhere.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import db.Record;
import db.RecordRepository;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

// 本月各类型收支占比
public class RecordChartFragment extends Fragment {
    private LinearLayout content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 32);
        scrollView.addView(content);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Calendar c = Calendar.getInstance();
        Map<String, Float>[] sums = new Map[]{new LinkedHashMap<>(), new LinkedHashMap<>()};
        float[] totals = new float[2];
        // Calendar.MONTH counts from 0, so +1 gives the 1-12 month stored in the table.
        for (Record r : RecordRepository.getRecordsByMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)) {
            // Any kind other than 1 is counted as expense.
            int k = r.getKind() == 1 ? 1 : 0;
            // LinkedHashMap keeps types in first-seen order; records arrive newest first, so types
            // are ordered by their latest entry.
            Float old = sums[k].get(r.getTypename());
            sums[k].put(r.getTypename(), (old == null ? 0 : old) + r.getMoney());
            totals[k] += r.getMoney();
        }
        // Clearing first stops each resume from stacking another copy of the chart.
        content.removeAllViews();
        for (int k = 0; k < 2; k++) {
            addText((k == 0 ? "支出 ￥" : "收入 ￥") + totals[k]);
            for (Map.Entry<String, Float> e : sums[k].entrySet()) {
                addText(e.getKey() + "  ￥" + e.getValue());
                ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                // Share in percent: 50 out of a 200 total gives 25. A 0/0 share is NaN, which
                // Math.round turns into 0.
                bar.setProgress(Math.round(e.getValue() * 100 / totals[k]));
                content.addView(bar);
            }
        }
    }

    private void addText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        content.addView(tv);
    }
}
