/*
 * Binds a publisher's task list, choosing one of eight row layouts by the item's type and filling
 * shared fields, an expiry line, and either an action bar or a status banner. convert runs in
 * fixed stages: first the common counts and icon, then the pin and recommendation expiry text
 * unless the type is 5. After that, types 2 and 4 get the toolbar icons and colors, and every
 * other type gets the status label and reason. Later stages can overwrite what earlier ones set,
 * so their order decides the final view.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.TaskPublishListModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import app.helper.HtmlUtils;
import app.util.ImageLoader;
import app.util.TimeUtils;
import app.util.UserSession;

/**
 * 发布管理
 */

public class PublishManageAdapter extends BaseMultiItemQuickAdapter<TaskPublishListModel.DataBean.PageBean.ListBean, BaseViewHolder> {
    public Context context;

    /**
     * Each key is a value item.getItemType() can return; types 6 and 8 share the in-review layout.
     */
    public PublishManageAdapter(Context context) {
        addItemType(-1, R.layout.item_publish_manage_review_failed);
        addItemType(6, R.layout.item_publish_manage_in_review);
        addItemType(2, R.layout.item_publish_manage);
        addItemType(4, R.layout.item_publish_manage_stop);
        addItemType(7, R.layout.item_publish_manage_cancel_ed);//已撤销
        addItemType(8, R.layout.item_publish_manage_in_review);//审核中
        addItemType(3, R.layout.item_publish_manage_delisted);
        addItemType(5, R.layout.item_publish_manage_forced_delisting);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, TaskPublishListModel.DataBean.PageBean.ListBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());//标题
        TextView viewById = holder.getView(R.id.tvCode);
        viewById.setText("编码：" + item.getTaskNum());
        // Long-press copies the task number alone, without the label prefix shown in the text.
        UserSession.setLongClickCopy(context, viewById, item.getTaskNum() + "");
        holder.setText(R.id.tvProjectName, item.getProjectName());
        holder.setText(R.id.tvRemainCount, "剩余：" + item.getRemainCount() + "个");
        holder.setText(R.id.tvTaskHand, "进行中：" + item.getDoingTaskCount() + "个");
        holder.setText(R.id.tvEmployCount, "任务总量: " + item.getTotalCount() + "个");
        holder.setText(R.id.tvSinglePrice, item.getSinglePrice() + "");
        //项目图标
        ImageView imageView = holder.getView(R.id.ivIconUrl);
        // With no icon URL nothing is loaded, so the view keeps whatever the layout or a recycled
        // row left in it.
        if (!TextUtils.isEmpty(item.getProjectIcon())) {
            ImageLoader.loadAvatarWithPlaceholder(context, item.getProjectIcon(), imageView);
        }
        //待审核
        AppCompatTextView tvTaskNeedExamineCount = holder.getView(R.id.tvTaskNeedExamineCount);
        tvTaskNeedExamineCount.setText("待审核：" + item.getNeedExamineCount());
        // Any pending review count above zero turns the count red, and zero shows it in dark grey.
        if (item.getNeedExamineCount() > 0) {
            tvTaskNeedExamineCount.setTextColor(Color.parseColor("#FF5050"));
        } else {
            tvTaskNeedExamineCount.setTextColor(Color.parseColor("#333333"));
        }


        int itemType = item.getItemType();
        //置顶推荐时间
        if (itemType != 5) {
            // When both statuses equal 1 the expiry row is hidden entirely; any other combination
            // shows it and builds its text below.
            if (item.getRecommandStatus() == 1 && item.getTopStatus() == 1) {
                holder.setGone(R.id.llTime, true);
            } else {
                holder.setGone(R.id.llTime, false);

                StringBuilder sb = new StringBuilder();

                // 置顶
                if (item.getTopStatus() == 2 && item.getExamineStatus() != 0 && item.getTopExpireDate() != 0) {
                    if (sb.toString().length() > 0) {
                        sb.append("   ");
                    }
                    // Remaining seconds come from milliseconds: an expiry 90,000 ms after now
                    // gives 90, which formatDurationChinese turns into text inside a red span.
                    sb.append("置顶到期：<span style='color:#FF5555'>" + TimeUtils.formatDurationChinese((item.getTopExpireDate() - System.currentTimeMillis()) / 1000) + "</span>");

                }
                // 推荐
                if (item.getRecommandStatus() == 2 && item.getExamineStatus() != 0 && item.getRecommandExpireDate() != 0) {
                    // Three spaces separate the recommendation line from a pin line when both are
                    // present.
                    if (sb.toString().length() > 0) {
                        sb.append("   ");
                    }
                    sb.append("推荐到期：<span style='color:#FF5555'>" + TimeUtils.formatDurationChinese((item.getRecommandExpireDate() - System.currentTimeMillis()) / 1000) + "</span>");
                }
                TextView tvTjTime = holder.getView(R.id.tjTime);
                // When neither line applies, the row is still shown and an empty string is passed
                // for its text.
                HtmlUtils.setHtmlText(tvTjTime, sb.toString());

            }
        }

        //“进行中”和“已暂停”
        if (itemType == 2 || itemType == 4) {
            TextView tvTaskQuickReview = holder.getView(R.id.tvTaskQuickReview);
            // The quick-review icon and color are set only when status is 2; otherwise the view
            // keeps what the layout or a recycled row set.
            if (item.getStatus() == 2) {
                if (item.getFastExamine() != 0) {
                    tvTaskQuickReview.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_task_list_fast_2), null, null, null);
                    tvTaskQuickReview.setTextColor(Color.parseColor("#FF5050"));
                } else {
                    tvTaskQuickReview.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_task_list_fast_1), null, null, null);
                    tvTaskQuickReview.setTextColor(Color.parseColor("#999999"));
                }
            }

            TextView tvAutoRefresh = holder.getView(R.id.tvAutoRefresh);
            if (item.isAutoRefresh()) {
                tvAutoRefresh.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_auto_refresh_task_2), null, null, null);
                tvAutoRefresh.setTextColor(Color.parseColor("#FFA400"));
            } else {
                tvAutoRefresh.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_auto_refresh_task_1), null, null, null);
                tvAutoRefresh.setTextColor(Color.parseColor("#999999"));
            }

            TextView tvTaskTop = holder.getView(R.id.tvTaskTop);
            // Pin and recommendation highlights use the same test as the expiry text: status 2 and
            // a non-zero examine status.
            if (item.getTopStatus() == 2 && item.getExamineStatus() != 0) {
                tvTaskTop.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_p_manage_roof_placement_choice_1), null, null, null);
                tvTaskTop.setTextColor(Color.parseColor("#FFA400"));
            } else {
                tvTaskTop.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_p_manage_roof_placement_1), null, null, null);
                tvTaskTop.setTextColor(Color.parseColor("#999999"));
            }

            TextView tvTaskRecommendation = holder.getView(R.id.tvRecommendation);
            if (item.getRecommandStatus() == 2 && item.getExamineStatus() != 0) {
                tvTaskRecommendation.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_task_recommendation_1), null, null, null);
                tvTaskRecommendation.setTextColor(Color.parseColor("#FFA400"));
            } else {
                tvTaskRecommendation.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_task_recommendation), null, null, null);
                tvTaskRecommendation.setTextColor(Color.parseColor("#999999"));
            }
            // Exactly one of the recommendation row and the pin-and-time row stays visible, chosen
            // by isShowRecommand.
            holder.setGone(R.id.llTaskRecommendation, !item.isShowRecommand());
            holder.setGone(R.id.llTaskTimeTop, item.isShowRecommand());
        } else {
            TextView tvStatus = holder.getView(R.id.tvStatus);
            TextView tvStatusReason = holder.getView(R.id.tvStatusReason);
            // The reason starts hidden on each bind and is shown only for a forced delisting
            // (status 5) or a rejection (examine -1).
            tvStatusReason.setVisibility(View.GONE);
            if (item.getStatus() == 5 || item.getExamineStatus() == -1) {//强制下架,审核驳回
                holder.setGone(R.id.llTime, true);
                tvStatusReason.setVisibility(View.VISIBLE);
                tvStatusReason.setText(item.getFailDesc());
            }

            // Sets a first label from the examine status. The switch below runs after it and wins
            // for types -1, 3, 5, 7 and 8, so this text survives only for another type, such as 6.
            if (item.getExamineStatus() == 2 || item.getExamineStatus() == -1) {
                if (item.getStatus() == 3) {
                    tvStatus.setText("已下架");
                } else {
                    if (item.getExamineStatus() == -1) {
                        tvStatus.setText("审核失败:");
                    } else {
                        tvStatus.setText("已撤销");
                    }
                }
            }

            LinearLayoutCompat llStatus = holder.getView(R.id.llStatusBg);
            llStatus.setVisibility(View.VISIBLE);
            switch (itemType) {
                case -1://审核失败

                    tvStatus.setText("审核失败：");
                    tvStatusReason.setText(item.getFailDesc());
                    break;
                case 3://已下架
                    tvStatus.setText("已下架");
                    // Type 3 hides the reason even if the status or examine check above showed it.
                    tvStatusReason.setVisibility(View.GONE);
                    break;
                case 5://强制下架
                    tvStatus.setText("强制下架：");
                    tvStatusReason.setText(item.getFailDesc());
                    break;
                case 7://已撤销
                    // Withdrawn and in-review rows hide the expiry row that the earlier stage may
                    // have shown.
                    holder.setGone(R.id.llTime, true);
                    tvStatus.setText("已撤回");
                    break;
                case 8://审核中
                    holder.setGone(R.id.llTime, true);
                    tvStatus.setText("审核中");
                    break;
            }

        }
    }
}
