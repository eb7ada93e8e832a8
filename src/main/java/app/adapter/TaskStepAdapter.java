/*
 * Binds the steps of a task detail flow as a list with several item types. The constructor maps
 * each step type to a layout: link, download and related-task steps share one layout, and picture
 * and verification-picture steps share another. convert branches on the step type and fills texts
 * and images from the model. For link-like and copy-data steps it also installs click listeners
 * that open a URL, open a related task's detail screen, or copy text to the clipboard. These
 * listeners read the bound model at click time.
 */
package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.TaskDetailActivity;
import com.telsano.kuaijianzhi.model.TaskEditStepModel;

import java.util.List;

import app.util.ImageLoader;
import app.util.ToastUtils2;

/**
 * 任务详情流程图
 */
public class TaskStepAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<TaskEditStepModel, BaseViewHolder> {

    public TaskStepAdapter(List<TaskEditStepModel> data) {
        super(data);
        addItemType(TaskEditStepModel.TYPE_DOWN, R.layout.item_task_step_net);
        addItemType(TaskEditStepModel.TYPE_NET, R.layout.item_task_step_net);
        addItemType(TaskEditStepModel.TYPE_PIC_TEXT, R.layout.item_task_step_pic_text);
        addItemType(TaskEditStepModel.TYPE_COPY_DATA, R.layout.item_task_step_copy_data);
        addItemType(TaskEditStepModel.TYPE_CODE, R.layout.item_task_step_pic_qr_text);
        addItemType(TaskEditStepModel.TYPE_VERIFI_PIC, R.layout.item_task_step_pic_text);
        addItemType(TaskEditStepModel.TYPE_COLLECTION_INFO, R.layout.item_task_step_collection_info);
        addItemType(TaskEditStepModel.TYPE_TEXT_LABEL, R.layout.item_task_step_text_label);
        addItemType(TaskEditStepModel.TYPE_COLLECTION_RELATED_TASKS, R.layout.item_task_step_net);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskEditStepModel data) {
        switch (data.getItemType()) {
            case TaskEditStepModel.TYPE_NET:
            case TaskEditStepModel.TYPE_COLLECTION_RELATED_TASKS:
            case TaskEditStepModel.TYPE_DOWN:
                TextView tv_open_link = helper.getView(R.id.tv_open_link);
                TextView tv_copy_link = helper.getView(R.id.tv_copy_link);
                // Records whether the open button leads to a related task instead of a URL.
                boolean isTaskLink = false;
                // Related-task rows show the description without a trailing colon, an empty URL
                // line and no copy button. Link and download rows show "description:" followed by
                // the URL.
                if (data.getItemType() == TaskEditStepModel.TYPE_COLLECTION_RELATED_TASKS) {
                    tv_copy_link.setVisibility(View.GONE);
                    helper.setText(R.id.tv_task_step, data.getDes());
                    helper.setText(R.id.tv_url, "");
                } else {
                    tv_copy_link.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_task_step, data.getDes()+":");
                    helper.setText(R.id.tv_url, data.getUrl());
                }
                // Download rows relabel the open button and hide the copy button, then leave the
                // switch before any listener is attached.
                if (data.getItemType() == TaskEditStepModel.TYPE_DOWN) {
                    helper.setText(R.id.tv_open_link, "点击下载");
                    helper.setGone(R.id.tv_copy_link, true);
                    // download items get no click handlers
                    break;
                } else {
                    if (data.getItemType() == TaskEditStepModel.TYPE_COLLECTION_RELATED_TASKS) {
                        helper.setText(R.id.tv_open_link, "打开关联任务");
                        isTaskLink = true;
                    } else {
                        helper.setText(R.id.tv_open_link, "打开链接");
                        helper.setGone(R.id.tv_copy_link, false);
                    }
                }
                // An anonymous class can only capture effectively final locals, and isTaskLink is
                // reassigned above, so its value is copied into a final variable.
                boolean finalIsTaskLink = isTaskLink;
                tv_open_link.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A related-task click passes the step's value as the TaskId extra. An
                        // empty value makes the click do nothing.
                        if (finalIsTaskLink) {
                            if (TextUtils.isEmpty(data.getVal())) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), TaskDetailActivity.class);
                            intent.putExtra("TaskId",data.getVal());
                            getContext().startActivity(intent);
                        } else {
                            if (TextUtils.isEmpty(data.getUrl())) {
                                return;
                            }
                            // Other clicks hand the URL to ACTION_VIEW. When no installed app can
                            // handle it, the exception is caught and the click has no effect.
                            Uri uri = Uri.parse(data.getUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                getContext().startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app can open this link.
                            }
                        }
                    }
                });
                tv_copy_link.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copying ignores an empty URL. Otherwise the URL goes to the clipboard
                        // and a throttled toast confirms it.
                        if (TextUtils.isEmpty(data.getUrl())) {
                            return;
                        }
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(data.getUrl());
                        ToastUtils2.INSTANCE.showToastThrottled(getContext(), "复制成功");
                    }
                });
                break;

            // QR steps load the uploaded file URL when present and fall back to picUrl only when
            // it is empty. The picture and verification steps below follow the same rule and
            // differ only in their remark label.
            case TaskEditStepModel.TYPE_CODE:
                helper.setText(R.id.tvRemark, "二维码");
                ImageView iv_qr_code = helper.getView(R.id.iv_step);
                helper.setText(R.id.tv_task_step, data.getDes());
                if (TextUtils.isEmpty(data.getPicFileUrl())) {
                    ImageLoader.loadAvatar(getContext(), data.getPicUrl(), iv_qr_code);
                } else {
                    ImageLoader.loadAvatar(getContext(), data.getPicFileUrl(), iv_qr_code);
                }
                break;

            case TaskEditStepModel.TYPE_COPY_DATA:
                helper.setText(R.id.tv_task_step, data.getDes());
                // The shown value is the one the copy button puts on the clipboard. An empty value
                // is ignored on click.
                helper.setText(R.id.ed_copy_data, data.getVal());
                TextView tv_copy_data = helper.getView(R.id.tv_copy_data);
                tv_copy_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(data.getVal())) {
                            return;
                        }
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(data.getVal());
                        ToastUtils2.INSTANCE.showToastThrottled(getContext(), "复制成功");
                    }
                });
                break;

            // Collection-info and text-label steps show only their description, as a title.
            case TaskEditStepModel.TYPE_COLLECTION_INFO:
                helper.setText(R.id.tv_task_step_title, data.getDes());
                break;
            case TaskEditStepModel.TYPE_TEXT_LABEL:
                helper.setText(R.id.tv_task_step_title, data.getDes());
                break;

            case TaskEditStepModel.TYPE_PIC_TEXT:
                helper.setText(R.id.tvRemark, "说明图");
                ImageView iv_step_pic = helper.getView(R.id.iv_step);
                helper.setText(R.id.tv_task_step, data.getDes());
                if (TextUtils.isEmpty(data.getPicFileUrl())) {
                    ImageLoader.loadAvatar(getContext(), data.getPicUrl(), iv_step_pic);
                } else {
                    ImageLoader.loadAvatar(getContext(), data.getPicFileUrl(), iv_step_pic);
                }
                break;
            case TaskEditStepModel.TYPE_VERIFI_PIC:
                helper.setText(R.id.tvRemark, "验证图");
                ImageView iv_test_pic = helper.getView(R.id.iv_step);
                helper.setText(R.id.tv_task_step, data.getDes());
                if (TextUtils.isEmpty(data.getPicFileUrl())) {
                    ImageLoader.loadAvatar(getContext(), data.getPicUrl(), iv_test_pic);
                } else {
                    ImageLoader.loadAvatar(getContext(), data.getPicFileUrl(), iv_test_pic);
                }
                break;
        }
    }
}
