/*
 * Shows the three platform choices as text rows. A row's choice flag sets the selected state of
 * its text view. loadDeviceTasks must fill the rows before selectOsType can mark one, because
 * selection matches each row by the display title DurationLabels gives a code.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsano.kuaijianzhi.model.been.DeviceTaskDetailChoiceBeen;
import com.weltevia.kuaijianzhi.R;

import java.util.ArrayList;
import java.util.List;

import app.util.DurationLabels;

/** Single-choice list of the platforms a task runs on (codes "0" all, "1" Android, "2" iOS). */
public class DeviceTaskAdapter extends BaseQuickAdapter<DeviceTaskDetailChoiceBeen, BaseViewHolder> {
    public DeviceTaskAdapter() {
        super(R.layout.item_task_text_device);
    }

    public void loadDeviceTasks() {
        List<DeviceTaskDetailChoiceBeen> list = new ArrayList<>();
        for (String code : new String[]{"0", "1", "2"}) {
            // Each row keeps only the display name for its code, not the code itself.
            list.add(new DeviceTaskDetailChoiceBeen(DurationLabels.toPlatformName(code)));
        }
        setList(list);
    }

    /** Marks the platform with this code as the only chosen one. */
    public void selectOsType(String code) {
        String name = DurationLabels.toPlatformName(code);
        // A code whose name matches no row's title leaves every row unchosen.
        for (DeviceTaskDetailChoiceBeen b : getData()) b.setChoice(b.getTitle().equals(name));
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceTaskDetailChoiceBeen item) {
        holder.setText(R.id.tv_text, item.getTitle());
        holder.getView(R.id.tv_text).setSelected(item.isChoice());
    }
}
