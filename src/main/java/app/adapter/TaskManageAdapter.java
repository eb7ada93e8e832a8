/*
 * Builds and shows a grid of task actions, each with a label, an icon and an optional red-dot
 * count. A caller invokes buildMenu with a source code, a count, a flag and a duration code. It
 * picks label and icon arrays for that source, pairs them by index into ComprehensiveBeen items
 * and hands the list to the adapter. convert then binds each item to the row layout and hides the
 * count view when the item holds the marker "-1". itemNames, itemIcons and taskNumIndex are shared
 * between the two steps and carry over from one buildMenu call to the next.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.ComprehensiveBeen;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TaskManageAdapter extends BaseQuickAdapter<ComprehensiveBeen, BaseViewHolder> {
    /**
     * Default eight-entry menu, used until buildMenu replaces it or when from matches none of its
     * branches. itemIcons must keep the same length and order as itemNames, because entries are
     * paired by index.
     */
    public String[] itemNames = {"上架", "下架", "修改", "暂停", "自动刷新", "审核记录", "接单反馈", "导出数据"};
    public int itemIcons[] = {R.drawable.icon_up_task, R.drawable.icon_down_task, R.drawable.icon_modify_task, R.drawable.icon_task_add_stop,
            R.drawable.icon_refresh_normol, R.drawable.icon_examine_record, R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data};
    public List<ComprehensiveBeen> comprehensiveList;
    /**
     * Index of the entry that receives the count badge. buildMenu sets it to 8 for the ten-entry
     * menus and never sets it back to 6, so a later call keeps the last value.
     */
    public int taskNumIndex = 6;

    public TaskManageAdapter(Context context) {
        super(R.layout.item_task_manage_more_new);
    }

    /**
     * 动态构造菜单
     *
     * @param num 红点数字
     * @param x15 秒审时间
     */
    public void buildMenu(int from, int num, int secondTry, int x15) {
        String tips1;
        // Label for the fourth entry when secondTry is nonzero. An x15 of 1, 2 or 3 adds a 15-,
        // 30- or 60-minute suffix, and any other value leaves the plain label.
        if (x15 == 1)
            tips1 = "下架秒审(15分钟)";
        else
            tips1 = "下架秒审";
        if (x15 == 2)
            tips1 = "下架秒审(30分钟)";
        if (x15 == 3)
            tips1 = "下架秒审(60分钟)";
        // from 6 gives a ten-entry menu and moves the badge to index 8.
        if (from == 6) {
            itemNames = new String[]{"立即上架", "下架", "修改", "暂停", "自动刷新", "审核记录", "接单反馈", "导出数据", "定时置顶", "定时推荐"};
            itemIcons = new int[]{R.drawable.icon_up_task, R.drawable.icon_down_task, R.drawable.icon_modify_task, R.drawable.icon_task_add_stop,
                    R.drawable.icon_refresh_normol, R.drawable.icon_examine_record, R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data,
                    R.drawable.icon_time_to_top, R.drawable.icon_p_manage_recommend};
            taskNumIndex = 8;
        }

        // For from 2, secondTry 0 picks a fixed label and the "_s" icon, while any other value
        // uses tips1 and the "_x" icon.
        if (from == 2) {
            if (secondTry == 0) {
                itemNames = new String[]{"暂停", "下架", "修改", "上架秒审", "自动刷新", "审核记录", "接单反馈", "导出数据", "定时置顶", "定时推荐"};
                itemIcons = new int[]{R.drawable.icon_task_add_stop, R.drawable.icon_down_task, R.drawable.icon_modify_task, R.drawable.icon_publish_second_trial_zone_s,
                        R.drawable.icon_refresh_normol, R.drawable.icon_examine_record, R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data,
                        R.drawable.icon_time_to_top, R.drawable.icon_p_manage_recommend};
            } else {
                itemNames = new String[]{"暂停", "下架", "修改", tips1, "自动刷新", "审核记录", "接单反馈", "导出数据", "定时置顶", "定时推荐"};
                itemIcons = new int[]{R.drawable.icon_task_add_stop, R.drawable.icon_down_task, R.drawable.icon_modify_task, R.drawable.icon_publish_second_trial_zone_x,
                        R.drawable.icon_refresh_normol, R.drawable.icon_examine_record, R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data,
                        R.drawable.icon_time_to_top, R.drawable.icon_p_manage_recommend};
            }
            taskNumIndex = 8;
        }

        // This runs after the from 2 branch, so from 2 with secondTry 0 ends with this three-entry
        // list. from 4 is checked afterwards and replaces the list again. With three entries, a
        // taskNumIndex of 6 or 8 lies past the end, so no badge appears.
        if (from == 3 || from == 5 || secondTry == 0) {
            itemNames = new String[]{"审核记录", "接单反馈", "导出数据"};
            itemIcons = new int[]{R.drawable.icon_examine_record, R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data};
        }

        if (from == 4) {
            if (secondTry == 0) {
                itemNames = new String[]{"上架", "下架", "修改", "上架秒审", "自动刷新", "审核记录", "接单反馈", "导出数据", "定时置顶", "定时推荐"};
                itemIcons = new int[]{R.drawable.icon_up_task, R.drawable.icon_down_task, R.drawable.icon_modify_task, R.drawable.icon_publish_second_trial_zone_s,
                        R.drawable.icon_refresh_normol, R.drawable.icon_examine_record, R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data,
                        R.drawable.icon_time_to_top, R.drawable.icon_p_manage_recommend};
            } else {
                itemNames = new String[]{"上架", "下架", "修改", tips1, "自动刷新", "审核记录", "接单反馈", "导出数据", "定时置顶", "定时推荐"};
                itemIcons = new int[]{R.drawable.icon_up_task, R.drawable.icon_down_task, R.drawable.icon_modify_task, R.drawable.icon_publish_second_trial_zone_x,
                        R.drawable.icon_refresh_normol, R.drawable.icon_examine_record, R.drawable.icon_more_suggestion, R.drawable.icon_publish_export_data,
                        R.drawable.icon_time_to_top, R.drawable.icon_p_manage_recommend};
            }
            taskNumIndex = 8;
        }
        // A new list is built on each call. Every branch gives the two arrays equal length, which
        // the index pairing below relies on.
        comprehensiveList = new ArrayList<>();
        for (int i = 0; i < itemNames.length; i++) {
            ComprehensiveBeen comprehensiveBeen = new ComprehensiveBeen();
            comprehensiveBeen.setComprehensiveName(itemNames[i]);
            comprehensiveBeen.setComprehensiveInt(itemIcons[i]);
            // Only the entry at taskNumIndex gets a count, and only when num is positive. For
            // example, num 150 with taskNumIndex 8 gives "99+" on the ninth entry, num 7 gives
            // "7", and num 0 leaves every entry at "-1".
            if (num > 0 && taskNumIndex == i) {
                if (num >= 100) {
                    comprehensiveBeen.setTaskNum("99+");
                } else {
                    comprehensiveBeen.setTaskNum(num + "");
                }
            } else {
                comprehensiveBeen.setTaskNum("-1");
            }
            comprehensiveList.add(comprehensiveBeen);
        }
        // setList replaces the adapter's data with this list and refreshes the grid.
        setList(comprehensiveList);
    }

    @Override
    public void convert(BaseViewHolder helper, ComprehensiveBeen item) {
        TextView tvOperationMore = helper.getView(R.id.tvOperationMore);
        TextView tvTaskNum = helper.getView(R.id.tvTaskNum);
        item.getComprehensiveName();
        // "-1" is the marker buildMenu writes for entries without a count, and any other text is
        // shown as is. buildMenu sets a task number on every item it creates.
        if (item.getTaskNum().equals("-1")) {
            tvTaskNum.setVisibility(View.GONE);
        } else {
            tvTaskNum.setVisibility(View.VISIBLE);
            tvTaskNum.setText(item.getTaskNum());
        }
        tvOperationMore.setText(item.getComprehensiveName());
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // The icon is a drawable resource id taken from itemIcons.
        ivIcon.setImageResource(item.getComprehensiveInt());
    }
}
