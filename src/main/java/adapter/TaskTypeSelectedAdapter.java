/*
 * Lists task types with a selection flag kept in a separate list that lines up with the data by
 * position. setSelectedStates swaps the flags and redraws the rows. getSelectedStates hands back
 * the same list, so a caller's edits show on the next redraw.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsano.kuaijianzhi.model.TaskTypesModel;
import com.weltevia.kuaijianzhi.R;

import java.util.ArrayList;
import java.util.List;

/** Task types to filter by; selectedStates holds one flag per type, by position. */
public class TaskTypeSelectedAdapter extends BaseQuickAdapter<TaskTypesModel.DataBean.TypesBean, BaseViewHolder> {
    /**
     * A type with no flag at its position counts as unselected.
     */
    private ArrayList<Boolean> selectedStates = new ArrayList<>();

    public TaskTypeSelectedAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setItems(List<TaskTypesModel.DataBean.TypesBean> items) {
        setList(items);
    }

    public ArrayList<Boolean> getSelectedStates() {
        return selectedStates;
    }

    public void setSelectedStates(ArrayList<Boolean> selectedStates) {
        this.selectedStates = selectedStates;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskTypesModel.DataBean.TypesBean item) {
        // getItemPosition looks the item up in the data. A missing item or a short flag list means
        // not selected, so with five types and three flags the last two rows show unselected.
        int position = getItemPosition(item);
        holder.setText(R.id.tv_task_type, item.getTitle());
        holder.getView(R.id.tv_task_type).setSelected(position >= 0 && position < selectedStates.size() && selectedStates.get(position));
    }
}
