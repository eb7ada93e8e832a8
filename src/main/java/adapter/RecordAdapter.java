/*
 * Backs a ListView with a list of records. Each row shows the type name, remark, signed money and
 * time. Item ids come from the records themselves.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import db.Record;

import java.util.List;

// 记账记录列表: 类型, 备注, 金额(支出为负), 时间
public class RecordAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * This holds the caller's list, so later changes show once the adapter is told the data
     * changed.
     */
    private final List<Record> records;

    public RecordAdapter(Context context, List<Record> records) {
        this.inflater = LayoutInflater.from(context);
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Record getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the records' own ids rather than their positions.
        return records.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Each call looks up the four text views again, since
        // no holder is kept.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_record, parent, false);
        // Kind 0 gets a minus sign and any other kind a plus. For example, kind 0 with money 12.5
        // shows "-12.5".
        Record r = records.get(position);
        ((TextView) view.findViewById(R.id.item_record_tv_type)).setText(r.getTypename());
        ((TextView) view.findViewById(R.id.item_record_tv_remark)).setText(r.getRemark());
        ((TextView) view.findViewById(R.id.item_record_tv_money)).setText((r.getKind() == 0 ? "-" : "+") + r.getMoney());
        ((TextView) view.findViewById(R.id.item_record_tv_time)).setText(r.getTime());
        return view;
    }
}
