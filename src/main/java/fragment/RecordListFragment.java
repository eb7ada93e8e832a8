/*
 * Lists this month's records, newest first, and reloads them on every resume.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import adapter.RecordAdapter;

import db.Record;
import db.RecordRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// 本月记录明细
public class RecordListFragment extends Fragment {
    private final List<Record> records = new ArrayList<>();
    private RecordAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new RecordAdapter(getContext(), records);
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Calendar c = Calendar.getInstance();
        // records is the list handed to the adapter's constructor; it is cleared and refilled in
        // place rather than replaced, then notifyDataSetChanged asks the view to redraw.
        records.clear();
        // Calendar.MONTH is zero-based, hence the +1 for the month column.
        records.addAll(RecordRepository.getRecordsByMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1));
        adapter.notifyDataSetChanged();
    }
}
