/*
 * Offers six fixed task-count options as a single-choice list and records the chosen option's type
 * in selectedType. loadTaskCounts must run first: it builds the beans from the parallel labels and
 * taskTypes arrays and hands them to the adapter. Until then, the three selection methods return
 * without doing anything. Each selection method changes the shared beans in place and then redraws
 * every row.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.TaskCountBeen;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 任务份数选择
 */

public class TaskCountAdapter extends BaseQuickAdapter<TaskCountBeen, BaseViewHolder> {
    public Context context;
    public List<TaskCountBeen> taskCounts;

    /**
     * labels[i] and taskTypes[i] describe the same option, so the two arrays must keep the same
     * length and order.
     */
    public String[] labels = new String[]{"屏蔽同类", "每人一次", "每人3次", "每日一次", "每周一次", "每人多次"};
    // 0代表屏蔽同类
    public int[] taskTypes = new int[]{0, 1, 2, 3, 4, 5};

    /**
     * Starts at 1 to match the option that loadTaskCounts preselects, so getSelectedType returns 1
     * even before any list is built.
     */
    public int selectedType = 1;

    public TaskCountAdapter(Context context) {
        super(R.layout.item_task_count);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, TaskCountBeen item) {
        holder.setText(R.id.tvTaskCountTitle, item.getTaskCount());
        TextView textView = holder.getView(R.id.tvTaskCountTitle);
        if (item.isChoice()) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_choice), null, null, null);
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_no_choice), null, null, null);
        }
        // A disabled option is only greyed out here; its choice icon is still drawn from isChoice.
        if (item.isEnableStatus()) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextColor(Color.parseColor("#9B9B9B"));
        }
    }

    public int getSelectedType() {
        return selectedType;
    }

    public void loadTaskCounts() {
        taskCounts = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            TaskCountBeen taskCount = new TaskCountBeen();
            // 每人一次默认选中
            if (i == 1) {
                taskCount.setChoice(true);
                selectedType = taskTypes[i];
            } else {
                taskCount.setChoice(false);
            }
            taskCount.setEnableStatus(true);
            taskCount.setTaskCount(labels[i]);
            taskCount.setTaskType(taskTypes[i]);
            taskCounts.add(taskCount);
        }
        setList(taskCounts);
    }

    public void selectTaskCount(int index) {
        if (taskCounts == null) {
            return;
        }
        for (TaskCountBeen taskCountBeen : taskCounts) {
            taskCountBeen.setChoice(false);
        }
        // index is a list position, not a type. Every option is cleared first so only this one
        // ends up chosen, and the enable flags are left as they were.
        TaskCountBeen taskCountBeen = taskCounts.get(index);
        selectedType = taskCounts.get(index).getTaskType();
        taskCountBeen.setChoice(true);
        notifyDataSetChanged();
    }

    public void selectByType(String type) {
        if (taskCounts == null) {
            return;
        }
        for (TaskCountBeen taskCountBeen : taskCounts) {
            // type is compared as text: for example "3" selects the option whose type is 3 and
            // sets selectedType to 3. A string matching no type leaves every option unchosen and
            // selectedType unchanged.
            if (type.equals("" + taskCountBeen.getTaskType())) {
                taskCountBeen.setChoice(true);
                selectedType = taskCountBeen.getTaskType();
            } else {
                taskCountBeen.setChoice(false);
            }
            // 屏蔽同类只启用屏蔽同类
            if (type.equals("0")) {
                if (taskCountBeen.getTaskType() == 0) {
                    taskCountBeen.setEnableStatus(true);
                } else {
                    taskCountBeen.setEnableStatus(false);
                }
            } else {
                taskCountBeen.setEnableStatus(true);
            }
        }
        notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        if (taskCounts == null) {
            return;
        }
        int size = taskCounts.size();
        for (int i=0;i<size;i++) {
            TaskCountBeen taskCountBeen = taskCounts.get(i);
            if (position == i) {
                taskCountBeen.setChoice(true);
                selectedType = taskCountBeen.getTaskType();
            } else {
                taskCountBeen.setChoice(false);
            }
            // Unlike selectTaskCount, this also re-enables every option, undoing a restriction
            // left by selectByType("0").
            taskCountBeen.setEnableStatus(true);
        }
        notifyDataSetChanged();
    }
}
