/*
 * Offers three preset lists of time options for a bottom picker and draws each option as a single
 * line of text. Each loader pairs a title array with the value array at the same index. It then
 * replaces the adapter's data with beans whose id is that value as a string.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.TaskTimeChoicePopBeen;

import java.util.ArrayList;
import java.util.List;

public class TaskTimeChoiceAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<TaskTimeChoicePopBeen, BaseViewHolder> {

    public String[] taskTimeTitles = {"30分钟", "1小时", "6小时", "1天", "3天", "5天", "7天"};
    /**
     * Values are paired by index and are not in order: "3天" maps to 7 and "5天" to 5. Each loop is
     * bounded by the title array's length, so a shorter value array would throw
     * ArrayIndexOutOfBoundsException.
     */
    public int[] taskTimeValues = {1, 2, 3, 4, 7, 5, 6};

    public String[] dayTitles = {"1天", "2天", "3天", "5天", "7天"};
    public int[] dayValues = {4, 5, 6, 7, 8};

    public String[] minuteTitles = {"1分钟", "2分钟", "3分钟", "5分钟", "10分钟", "20分钟", "30分钟", "1小时"};
    /**
     * Each value matches the minute count in its title, for example "1小时" pairs with 60.
     */
    public int[] minuteValues = {1, 2, 3, 5, 10, 20, 30, 60};

    public TaskTimeChoiceAdapter() {
        super(R.layout.item_bottom_task_time_choice);
    }

    /**
     * 天数的选中
     */
    public void loadDayChoices() {
        List<TaskTimeChoicePopBeen> choicePopBeenList = new ArrayList<>();
        int length = dayTitles.length;
        for (int i = 0; i < length; i++) {
            TaskTimeChoicePopBeen taskTimeChoicePopBeen = new TaskTimeChoicePopBeen();
            taskTimeChoicePopBeen.setTitle(dayTitles[i]);
            // The id is stored as a string, so "1天" gets the id "4".
            taskTimeChoicePopBeen.setId("" + dayValues[i]);
            choicePopBeenList.add(taskTimeChoicePopBeen);
        }
        setList(choicePopBeenList);
        notifyDataSetChanged();
    }

    /**
     * 分钟的选择
     */
    public void loadMinuteChoices() {
        List<TaskTimeChoicePopBeen> choicePopBeenList = new ArrayList<>();
        int length = minuteTitles.length;
        for (int i = 0; i < length; i++) {
            TaskTimeChoicePopBeen taskTimeChoicePopBeen = new TaskTimeChoicePopBeen();
            taskTimeChoicePopBeen.setTitle(minuteTitles[i]);
            taskTimeChoicePopBeen.setId("" + minuteValues[i]);
            choicePopBeenList.add(taskTimeChoicePopBeen);
        }
        // Here the data is replaced by setList alone, with no extra notifyDataSetChanged call as
        // in the other two loaders.
        setList(choicePopBeenList);

    }

    @Override
    public void convert(BaseViewHolder helper, TaskTimeChoicePopBeen item) {
        helper.setText(R.id.tvTaskTime, item.getTitle());
    }

    public void loadTaskTimeChoices() {
        List<TaskTimeChoicePopBeen> choicePopBeenList = new ArrayList<>();
        for (int i = 0; i < taskTimeTitles.length; i++) {
            TaskTimeChoicePopBeen taskTimeChoicePopBeen = new TaskTimeChoicePopBeen();
            taskTimeChoicePopBeen.setTitle(taskTimeTitles[i]);
            taskTimeChoicePopBeen.setId(taskTimeValues[i] + "");
            choicePopBeenList.add(taskTimeChoicePopBeen);
        }
        setList(choicePopBeenList);
        notifyDataSetChanged();
    }
}
