/*
 * Renders one accepted-task record per row. The item's status code picks the time line, the status
 * label and its color, and the labels and visibility of the two action buttons. Before its switch,
 * convert restores the give-up button's background and text color and makes both buttons visible.
 * This keeps changes made for one status, such as the evaluated styling in status 6, from carrying
 * over when a recycled row is bound to another item. The head image, notice icon and follow-up
 * link depend only on their own fields.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.json.ReceiptFragmentBeen;
import com.telsano.kuaijianzhi.utils.ext.TextViewExtKt;

import app.util.ImageLoader;
import app.util.TimeUtils;

public class ReceiptAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ReceiptFragmentBeen.ReceiptFragmentPageBeen.ReceiptFragmentPageListBeen, BaseViewHolder> {
    public Context context;
    public ReceiptAdapter(Context context) {
        super(R.layout.item_receipt_adapter);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ReceiptFragmentBeen.ReceiptFragmentPageBeen.ReceiptFragmentPageListBeen item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tvProjectName, "项目名："+item.getProjectName());

        holder.setText(R.id.tv_single_Price, "+"+item.getSinglePrice());
        holder.setGone(R.id.ivRecNotice, !item.isHasNotice());
        TextView tvTime = holder.getView(R.id.tvTime);
        // For status 1, the remaining time is computed once per bind from the current clock, so
        // the text reflects the moment the row was bound.
        if (item.getStatus() == 1) {
            //距离执行时间剩余时间
            long currentTimeMillis = item.getExpireDate()-System.currentTimeMillis();
            String s = TimeUtils.formatDurationHms(currentTimeMillis/1000);
            // The span starts at index 2 because a two-character prefix comes before the duration.
            // So the range 2 to s.length()+2 covers exactly the formatted duration, which gets the
            // highlight color.
            TextViewExtKt.setUnderlineColorSpan(tvTime, "请在"+s+"内完成提交，逾期自动放弃", 2, s.length()+2, Color.parseColor("#ff2424"));
        } else {
            // Status 3 shows the examine date and status 2 the submit date. Every other code,
            // including 4, 5 and 6, shows the accept date.
            switch (item.getStatus()) {
                case 3:
                    tvTime.setText("审核时间：" + TimeUtils.formatDateTimeSeconds(item.getExamineDate()));
                    break;
                case 2:
                    tvTime.setText("提交时间：" + TimeUtils.formatDateTimeSeconds(item.getSubDate()));
                    break;
                default:
                    tvTime.setText("接单时间：" + TimeUtils.formatDateTimeSeconds(item.getRecDate()));
                    break;
            }
        }

        if (!TextUtils.isEmpty(item.getHeadImgUrl())) {
            ImageView ivHead = holder.getView(R.id.iv_header);
            ImageLoader.loadWithIcon(context, item.getHeadImgUrl(), ivHead);
        }
        //后续任务
        TextView tvFollowUpTask = holder.getView(R.id.tvFollowUpTask);
        // OR-ing the underline flag keeps the other paint flags and changes nothing when repeated
        // on a recycled view.
        tvFollowUpTask.setPaintFlags(tvFollowUpTask.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The follow-up link shows only when the item carries a nonzero master task id.
        if (item.getMasterTaskId() != 0) {
            tvFollowUpTask.setVisibility(View.VISIBLE);
        } else {
            tvFollowUpTask.setVisibility(View.GONE);
        }

        LinearLayout llStatusBut = holder.getView(R.id.llStatusBut);
        TextView tvSubmit = holder.getView(R.id.tvSubmit);
        TextView tvGiveUp = holder.getView(R.id.tvGiveUp);
        //重置一下
        tvGiveUp.setBackgroundResource(R.drawable.shape_bg_stroke_ffe4b4_25);
        tvGiveUp.setTextColor(Color.parseColor("#FFA400"));
        tvSubmit.setVisibility(View.VISIBLE);
        tvGiveUp.setVisibility(View.VISIBLE);

        AppCompatTextView tvStatus = holder.getView(R.id.tvStatus);

        AppCompatTextView tvFailDesc = holder.getView(R.id.tvFailDesc);
        // Cleared on every bind so the failure-detail text appears only for status 3, which sets
        // it again below.
        holder.setText(R.id.tvFailDesc, "");
        // The latest examine text is shown when present. Otherwise it is both emptied and hidden,
        // so a recycled row shows none.
        if (!TextUtils.isEmpty(item.getLatestExamineStr())) {
            holder.setText(R.id.tvLatestExamineStr, item.getLatestExamineStr());
            holder.setGone(R.id.tvLatestExamineStr, false);
        } else {
            holder.setText(R.id.tvLatestExamineStr, "");
            holder.setGone(R.id.tvLatestExamineStr, true);
        }
        switch (item.getStatus()) {
            case 1: {
                llStatusBut.setVisibility(View.VISIBLE);
                //进行中
                tvSubmit.setText("提交任务");
                tvGiveUp.setText("取消报名");
                tvStatus.setText("进行中");
                tvStatus.setTextColor(Color.parseColor("#FFCC45"));
            }
            break;
            case 2: {
                //审核中
                tvSubmit.setVisibility(View.GONE);
                llStatusBut.setVisibility(View.VISIBLE);
                // During review the submit button is always hidden. The give-up slot becomes a
                // modify button only when the item allows updating, and is hidden otherwise.
                if (item.isCanUpdate()) {
                    tvGiveUp.setText("修改");
                    tvGiveUp.setVisibility(View.VISIBLE);
                } else {
                    tvGiveUp.setVisibility(View.GONE);
                }
                tvStatus.setText("审核中");
                tvStatus.setTextColor(Color.parseColor("#FFCC45"));
            }
            break;

            case 3: {
                //未通过
                llStatusBut.setVisibility(View.VISIBLE);
                tvSubmit.setText("重新提交");
                tvGiveUp.setText("申诉");

                // Status 3 turns the cleared failure-detail view into underlined, colored
                // link-style text.
                holder.setText(R.id.tvFailDesc, "未通过详情");
                holder.setTextColor(R.id.tvFailDesc, Color.parseColor("#FFA9A9"));
                tvFailDesc.setPaintFlags(tvFailDesc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                tvStatus.setText("未通过");
                tvStatus.setTextColor(Color.parseColor("#FF5050"));
            }
            break;

            case 4: {
                //已放弃
                llStatusBut.setVisibility(View.GONE);
                tvStatus.setText("已放弃");
                tvStatus.setTextColor(Color.parseColor("#C1C1C1"));
            }
            break;
            case 5: {
                //已超时
                llStatusBut.setVisibility(View.VISIBLE);
                tvSubmit.setText("删除记录");
                tvGiveUp.setText("重新报名");
                tvStatus.setText("已超时");
                tvStatus.setTextColor(Color.parseColor("#C1C1C1"));
            }
            break;

            case 6: {
                //开始评价
                if (!item.isEvaluate()) {
                    llStatusBut.setVisibility(View.VISIBLE);
                    tvSubmit.setVisibility(View.GONE);
                    tvGiveUp.setText("去评价");
                    tvStatus.setText("已通过");
                    tvStatus.setTextColor(Color.parseColor("#3ED68A"));
                } else {
                    llStatusBut.setVisibility(View.VISIBLE);
                    tvSubmit.setVisibility(View.GONE);
                    tvGiveUp.setText("已评价");
                    tvGiveUp.setBackgroundResource(R.drawable.shape_white_25);
                    tvGiveUp.setTextColor(Color.parseColor("#3ED68A"));
                    tvStatus.setText("");
                    tvStatus.setTextColor(Color.parseColor("#3ED68A"));
                }
            }
        }
    }
}
