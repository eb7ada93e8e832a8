/*
 * Shows a task's ordered steps in a RecyclerView and turns the user's answers into receipt
 * records. The type string of each TaskDetailStepBeen picks one of six holder layouts through
 * getItemViewType and onCreateViewHolder. onBindViewHolder then hands the step to the matching
 * holder's bindStep. The holders write user input back into the shared step objects: typed text
 * goes into collection info and the image view's vertical scroll goes into offsetYStep. Uploads
 * and deletions go out through StepActionListener. buildReceipts later reads those same step
 * objects to make one ReceiptHttpBeen per type "6" or "7" step, and checkRequiredInput walks such
 * a list to find the first empty one and tell the user which step it is.
 */
package app.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.flyjingfish.openimagelib.OpenImageActivity;
import com.flyjingfish.openimagelib.OpenImage;
import com.pelverex.libcommon.widget.RoundImageView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.TaskDetailActivity;
import com.telsano.kuaijianzhi.model.TaskDetailStepBeen;
import com.telsano.kuaijianzhi.model.bus.SetStoragePermissionBus;
import com.telsano.kuaijianzhi.model.http.ReceiptHttpBeen;
import com.telsano.kuaijianzhi.utils.ext.TextViewExtKt;
import com.telsano.kuaijianzhi.widget.pop.FollowDialog;

import org.greenrobot.eventbus.EventBus;

import app.decor.GlideUtils;
import app.util.SimpleTextWatcher;
import helper.SaveImageCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.util.AppUtils2;
import app.util.ImageSaver;
import app.util.PopupDialogs;
import app.util.QrCodeUtils;
import app.util.ToastUtils2;
import app.util.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.beans.DownloadParams;
import com.flyjingfish.openimagelib.listener.OnPermissionsInterceptListener;
import com.flyjingfish.openimagelib.listener.OnRequestPermissionListener;

/**
 * The inner holders are non-static classes, so they read this adapter's listener and getItemCount
 * directly. The only state the adapter keeps beyond its inputs is errorStepLoc.
 */
public class StepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps the reference it was given, not a copy. Holders change these step objects
     * in place and buildReceipts reads them back, so the same instances must stay in the list
     * between binding and building receipts. getItemCount reads this field without a null check,
     * so it must be non-null once the adapter is attached.
     */
    public List<TaskDetailStepBeen> steps;
    /**
     * Used for dialogs, toasts, the clipboard, starting activities and image loading. The QR save
     * button casts it to Activity, so it must be an Activity for that path.
     */
    public Context context;
    /**
     * Adapter position of the first required step that checkRequiredInput found empty. It starts
     * at -1 and is only written when a gap is found; a later check that passes leaves the old
     * value in place.
     */
    public int errorStepLoc = -1;

    // 添加监听接口
    public interface StepActionListener {
        /**
         * Called for a type "1" step's download button once the login, preview and applied checks
         * pass; position is the adapter position.
         */
        void onStepClick(TaskDetailStepBeen step, int position);

        /**
         * Called when the delete icon on an uploaded verification image is tapped, with the step's
         * current upload key. The adapter only hides the preview, so clearing the step's upload
         * fields is up to the implementer; if they stay set, buildReceipts still sends the old
         * key.
         */
        void onUploadDelete(TaskDetailStepBeen step, String key);

        /**
         * Raised by a type "6" step, either from its upload area or by tapping an image that is
         * already uploaded, so the implementer can start picking a new image for that step.
         */
        void onImageUpload(TaskDetailStepBeen step, int position);
    }
    /**
     * May stay null; every call site checks it first, so in that case taps only run their checks
     * and toasts.
     */
    public StepActionListener listener;

    public void setListener(StepActionListener listener) {
        // Can be set after rows are bound, because the click handlers read this field when tapped,
        // not when bound.
        this.listener = listener;
    }

    /**
     * Only the context and the step list are stored.
     */
    public StepAdapter(Context context, List<TaskDetailStepBeen> steps, int isMine, int baseUrl) {
        this.context = context;
        this.steps = steps;
    }

    /**
     * 检查必填项是否已填写
     *
     * @return true表示有必填项未填写，false表示所有必填项都已填写
     */
    public boolean checkRequiredInput(List<ReceiptHttpBeen> getReceiptList) {
        // A null or empty list counts as nothing missing: the method returns false and
        // errorStepLoc keeps whatever value it had.
        if (getReceiptList == null)
            return false;
        if (getReceiptList.size() <= 0)
            return false;

        // 遍历所有步骤
        for (int i = 0; i < getReceiptList.size(); i++) {
            // 检查是否为必填项
            ReceiptHttpBeen data=getReceiptList.get(i);
            // Type "6" is an image step; its val holds the upload key from buildReceipts, or ""
            // when no image was kept. getType must not be null here.
            if (data.getType().equals("6")) {
                // 检查是否已填写
                String content = data.getVal();
                if (TextUtils.isEmpty(content)) {
                    // currentStepLoc is the adapter index, so the message adds 1: an index of 2
                    // reads as step 3.
                    errorStepLoc = data.getCurrentStepLoc();
                    float y = data.getOffsetYStep();
                    showTipDialog("第" + (errorStepLoc + 1) + "步需要上传图片");
                    // Returns at the first gap in list order, so only one dialog shows even when
                    // several steps are empty.
                    return true; // 未填写必填项
                }
            }

            // 检查是否为必填项
            if (data.getType().equals("7")) {
                // 检查是否已填写
                String content = data.getVal();
                if (TextUtils.isEmpty(content)) {
                    errorStepLoc = data.getCurrentStepLoc();
                    float y = data.getOffsetYStep();
                    showTipDialog("第" + (errorStepLoc + 1) + "步需按要求输入信息");
                    return true; // 未填写必填项
                }
            }
        }

        return false; // 所有必填项都已填写
    }

    /**
     * Both dialog callbacks do nothing, so the dialog only informs the user; the caller still acts
     * on the true result from checkRequiredInput.
     */
    public final void showTipDialog(String tipContent) {
        PopupDialogs.INSTANCE.showFollowWithCancel(
                context,
                tipContent,
                new FollowDialog.FollowListener() {
                    @Override
                    public void onSureClick() {
                    }
                },
                new FollowDialog.FollowCancelListener() {
                    @Override
                    public void onCancelClick() {
                    }
                });

    }

    /**
     * Makes one receipt per step of type "6" or "7", in step order, each tied to the given record
     * and task ids. A null step list gives an empty list, not null.
     */
    public List<ReceiptHttpBeen> buildReceipts(String recId, String taskId) {
        List<ReceiptHttpBeen> receiptList = new ArrayList<>();
        if (steps == null)
            return receiptList;
        int size = steps.size();
        // sort counts only receipt steps, starting at 1. For step types 1, 6, 2, 7 the receipts
        // get sort 1 and 2, while their currentStepLoc values are 1 and 3.
        int sort = 1;
        for (int i = 0; i < size; i++) {
            TaskDetailStepBeen stepBeen = steps.get(i);
            if (stepBeen.getType().equals("6") || stepBeen.getType().equals("7")) {
                ReceiptHttpBeen receiptHttpBeen = new ReceiptHttpBeen();
                receiptHttpBeen.setRecId(recId);
                receiptHttpBeen.setSort(sort);
                // The step's submit-modify id becomes the receipt id, and stepId below carries the
                // step's own id.
                receiptHttpBeen.setId(stepBeen.getSubmitModifyId());
                if (stepBeen.getType().equals("7")) {
                    // Text comes from collection info, which the watcher in TextStepHolder fills
                    // with the trimmed input as the user types.
                    receiptHttpBeen.setVal(stepBeen.getCollectionInfo());
                } else if (!TextUtils.isEmpty(stepBeen.getUpLoadKey()) && !TextUtils.isEmpty(stepBeen.getUpLoadImg())) {
                    receiptHttpBeen.setVal(stepBeen.getUpLoadKey());
                } else {
                    receiptHttpBeen.setVal("");
                }
                receiptHttpBeen.setType(stepBeen.getType());
                receiptHttpBeen.setTaskId(taskId);
                receiptHttpBeen.setStepId(stepBeen.getId());
                // Stores the index into steps, which is also the adapter position, so
                // checkRequiredInput can name the step and put it in errorStepLoc.
                receiptHttpBeen.setCurrentStepLoc(i);
                // ImageStepHolder writes this value for type "6" steps when they bind; this code
                // sets it nowhere else.
                receiptHttpBeen.setOffsetYStep(stepBeen.getOffsetYStep());
                receiptList.add(receiptHttpBeen);
                sort++;
            }
        }
        return receiptList;
    }

    @Override
    public int getItemCount() {
        // steps must be non-null here, unlike in buildReceipts, which returns an empty list for
        // null.
        return steps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // "1", "7" and "8" share the text layout (view type 1), "9" uses the label layout (view
        // type 6), and any type not named, including "5" and "6", falls through to the image
        // layout (view type 5). getType must not be null.
        String type = steps.get(position).getType();
        if (type.equals("1") || type.equals("7") || type.equals("8")) {
            return 1;
        } else if (type.equals("2")) {
            return 2;
        } else if (type.equals("3")) {
            return 3;
        } else if (type.equals("4")) {
            return 4;
        } else if (type.equals("9")) {
            return 6;
        } else {
            return 5;
        }
    }


    /**
     * position indexes steps directly, so the list must not change size without a matching notify
     * call, or the lookup can go out of bounds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type. The instanceof checks mean a mismatched holder
        // is left unbound instead of throwing a ClassCastException.
        int type = holder.getItemViewType();
        if (type == 1) {
            if (holder instanceof TextStepHolder) {
                ((TextStepHolder) holder).bindStep(steps.get(position), position);
            }
        }

        if (type == 2) {
            if (holder instanceof LinkStepHolder) {
                ((LinkStepHolder) holder).bindStep(steps.get(position), position);
            }
        }

        if (type == 5) {
            if (holder instanceof ImageStepHolder) {
                ((ImageStepHolder) holder).bindStep(steps.get(position), position);
            }
        }

        if (type == 3) {
            if (holder instanceof QrCodeStepHolder) {
                ((QrCodeStepHolder) holder).bindStep(steps.get(position), position);
            }
        }

        if (type == 4) {
            if (holder instanceof CopyStepHolder) {
                ((CopyStepHolder) holder).bindStep(steps.get(position), position);
            }
        }

        if (type == 6) {
            if (holder instanceof LabelStepHolder) {
                ((LabelStepHolder) holder).bindStep(steps.get(position), position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a branch for each of the six values getItemViewType returns, so the null at the
        // end is reached only for a view type that method does not produce.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_detail_text, parent, false);
            // Inflation uses the parent's context, but holders keep the adapter's context for
            // toasts, starting activities and the Activity cast in QrCodeStepHolder.
            return new TextStepHolder(view, context);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_detail_text_link, parent, false);
            return new LinkStepHolder(view, context);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_detail_text_copy, parent, false);
            return new CopyStepHolder(view, context);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_detail_img, parent, false);
            return new ImageStepHolder(view, context);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_detail_ar_code_img, parent, false);
            return new QrCodeStepHolder(view, context);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_detail_text_label, parent, false);
            return new LabelStepHolder(view, context);
        } else {
            return null;
        }
    }

    /**
     * Binds text-layout steps: type "1" gets a download button reported to the listener, "8" opens
     * another task, and "7" swaps the buttons for an input field. Its "2" and "4" branches set up
     * the same link and copy actions as LinkStepHolder and CopyStepHolder.
     */
    public class TextStepHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvOpenLink;
        public TextView tvCopyLink;
        public TextView tvIndex;
        public View lineDivider;
        public EditText editContent;
        public TextView tvCopyVal;
        public LinearLayout linerBut;
        public Context context;
        /**
         * The watcher currently on editContent, kept so a rebind can detach it before this
         * recycled view shows a different step.
         */
        private SimpleTextWatcher contentWatcher;

        public TextStepHolder(View itemView, Context context) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvOpenLink = itemView.findViewById(R.id.tv_open_link);
            tvCopyLink = itemView.findViewById(R.id.tv_copy_link);
            tvIndex = itemView.findViewById(R.id.textIndex);
            lineDivider = itemView.findViewById(R.id.viewLine);
            editContent = itemView.findViewById(R.id.editContent);
            tvCopyVal = itemView.findViewById(R.id.tvCopyVal);
            linerBut = itemView.findViewById(R.id.linerBut);
            lineDivider = itemView.findViewById(R.id.lineDivider);
            this.context = context;
        }

        public void bindStep(TaskDetailStepBeen step, int position) {
            TextViewExtKt.setTextOrEmpty(tvContent, step.getExplain());
            TextViewExtKt.setLongClickCopy(tvContent, step.getExplain());
            // The index is 1-based: position 0 shows as "1".
            tvIndex.setText(position + 1 + "");
            // The divider is set both ways because this view may have been the last row when it
            // was bound before.
            if (position == getItemCount() - 1) {
                lineDivider.setVisibility(View.GONE);
            } else {
                lineDivider.setVisibility(View.VISIBLE);
            }

            // Holders are recycled, so every view a type branch may change is first reset to its
            // default here, before the branches apply their own settings.
            editContent.setVisibility(View.GONE);
            linerBut.setVisibility(View.VISIBLE);
            tvOpenLink.setVisibility(View.VISIBLE);
            tvCopyVal.setVisibility(View.GONE);
            // The old watcher must go first. If it stayed attached, typing here would also write
            // into the step this view showed before, and the "-8" setText further down would copy
            // its text into that earlier step.
            if (contentWatcher != null) {
                editContent.removeTextChangedListener(contentWatcher);
                contentWatcher = null;
            }

            // Of the text layout's actions, only the download button goes through the listener.
            if (step.getType().equals("1")) {
                tvOpenLink.setText("点击下载");
                tvCopyLink.setVisibility(View.GONE);
                tvOpenLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each action handler here and below checks in the same order: not logged
                        // in shows a login toast, a preview step ignores the tap with no message,
                        // and a step not yet applied for shows an apply-first toast.
                        if (!UserSession.isLoggedIn()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                            return;
                        }

                        if (step.isPreview())
                            return;

                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }

                        if (listener != null) {
                            listener.onStepClick(step, position);
                        }
                    }
                });
            }


            // Type "8" links to another task: its val is used as the task id and passed to
            // TaskDetailActivity as the "TaskId" extra. Unlike the other actions, it does not
            // check isOnClickStep, so it works before the task is applied for.
            if (step.getType().equals("2") || step.getType().equals("8")) {
                if (step.getType().equals("8")) {
                    tvOpenLink.setText("打开关联任务");
                    tvCopyLink.setVisibility(View.GONE);
                    tvOpenLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserSession.isLoggedIn()) {
                                ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                                return;
                            }

                            if (step.isPreview())
                                return;

                            // An empty val makes the tap do nothing, with no message.
                            if (TextUtils.isEmpty(step.getVal())) {
                                return;
                            }

                            Intent intent = new Intent(context, TaskDetailActivity.class);
                            intent.putExtra("TaskId", step.getVal());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    // Opens the step URL in whichever app handles ACTION_VIEW. An empty URL does
                    // nothing, and when no app can handle it the exception is caught and the tap
                    // has no effect.
                    tvOpenLink.setText("打开链接");
                    tvCopyLink.setVisibility(View.VISIBLE);
                    tvOpenLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserSession.isLoggedIn()) {
                                ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                                return;
                            }

                            if (step.isPreview())
                                return;

                            if (!step.isOnClickStep()) {
                                ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                                return;
                            }

                            if (TextUtils.isEmpty(step.getUrl())) {
                                return;
                            }
                            // Uri.parse does not check the scheme, so whatever string the step
                            // holds is handed to the system as a view intent.
                            Uri uri = Uri.parse(step.getUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app can open this link.
                            }
                        }
                    });
                    tvCopyLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!UserSession.isLoggedIn()) {
                                ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                                return;
                            }

                            if (step.isPreview())
                                return;

                            if (!step.isOnClickStep()) {
                                ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                                return;
                            }

                            if (TextUtils.isEmpty(step.getUrl())) {
                                return;
                            }
                            // Copies the raw URL, not the explanation text, then confirms with a
                            // toast.
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(step.getUrl());
                            ToastUtils2.INSTANCE.showToastThrottled(context, "复制成功");
                        }
                    });
                }
            }

            // The value is shown in tvCopyVal and also copied when tapped; an empty value makes
            // the tap return silently.
            if (step.getType().equals("4")) {
                tvOpenLink.setText("复制");
                tvCopyLink.setVisibility(View.GONE);
                tvCopyVal.setVisibility(View.VISIBLE);
                tvCopyVal.setText(step.getVal());
                tvOpenLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserSession.isLoggedIn()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                            return;
                        }

                        if (step.isPreview())
                            return;

                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }

                        if (TextUtils.isEmpty(step.getVal())) {
                            return;
                        }
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(step.getVal());
                        ToastUtils2.INSTANCE.showToastThrottled(context, "复制成功");
                    }
                });
            }

            // Replaces the button row with the input field, so a type "7" row has no action button
            // at all.
            if (step.getType().equals("7")) {
                tvContent.setText(step.getExplain());
                TextViewExtKt.setLongClickCopy(tvContent, step.getExplain());
                tvCopyLink.setVisibility(View.INVISIBLE);
                tvOpenLink.setVisibility(View.INVISIBLE);
                editContent.setVisibility(View.VISIBLE);
                linerBut.setVisibility(View.GONE);
                editContent.setHint("请按要求输入文字内容");

                // Focus and long-click follow isOnClickStep, so a step that cannot be acted on yet
                // can neither be typed into nor pasted into.
                if (step.isOnClickStep()) {
                    editContent.setFocusable(true);
                    editContent.setFocusableInTouchMode(true);
                    editContent.setLongClickable(true);
                } else {
                    editContent.setFocusable(false);
                    editContent.setFocusableInTouchMode(false);
                    editContent.setLongClickable(false);
                }
                // With focus turned off, a tap reaches this listener, which is how a locked step
                // shows the apply-first toast; for an editable step it does nothing.
                editContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }
                    }
                });

                // Stores the trimmed text on every change. "  abc " is kept as "abc", and input of
                // only spaces becomes "", which checkRequiredInput rejects.
                contentWatcher = new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        super.onTextChanged(charSequence, start, before, count);
                        String content = charSequence.toString().trim();
                        step.setCollectionInfo(content);
                    }
                };
                editContent.addTextChangedListener(contentWatcher);
                // For recStatus "-8" the earlier answer from collect info is put back into the
                // field, unless the user has already entered text, which is shown instead. The
                // watcher is attached above, so this setText also fills collection
                // info. Without that, the restored text would not be sent by buildReceipts until
                // the user edits it. getRecStatus must not be null here.
                if (step.getRecStatus().equals("-8")) {
                    editContent.setText(step.getCollectionInfo() != null ? step.getCollectionInfo() : step.getCollectInfo());
                }
            }

        }
    }


    /**
     * Binds type "2" steps, the only type getItemViewType sends here. It has open and copy
     * buttons, which run the same checks as in the text layout.
     */
    public class LinkStepHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvOpenLink;
        public TextView tvCopyLink;
        public TextView tvIndex;
        public View lineDivider;
        public Context context;

        public LinkStepHolder(View itemView, Context context) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvOpenLink = itemView.findViewById(R.id.tv_open_link);
            tvCopyLink = itemView.findViewById(R.id.tv_copy_link);
            tvIndex = itemView.findViewById(R.id.textIndex);
            lineDivider = itemView.findViewById(R.id.lineDivider);
            this.context = context;
        }

        public void bindStep(TaskDetailStepBeen step, int position) {
            TextViewExtKt.setTextOrEmpty(tvContent, step.getExplain());
            TextViewExtKt.setLongClickCopy(tvContent, step.getExplain());
            tvIndex.setText(position + 1 + "");
            if (position == getItemCount() - 1) {
                lineDivider.setVisibility(View.GONE);
            }

            if (step.getType().equals("2")) {
                tvOpenLink.setText("打开链接");
                tvCopyLink.setVisibility(View.VISIBLE);
                tvOpenLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserSession.isLoggedIn()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                            return;
                        }

                        if (step.isPreview())
                            return;

                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }

                        if (TextUtils.isEmpty(step.getUrl())) {
                            return;
                        }
                        // As in the text layout, the URL string is parsed without checking its
                        // scheme, and a missing handler app is caught so the tap just has no
                        // effect.
                        Uri uri = Uri.parse(step.getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app can open this link.
                        }
                    }
                });
                tvCopyLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserSession.isLoggedIn()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                            return;
                        }

                        if (step.isPreview())
                            return;

                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }

                        if (TextUtils.isEmpty(step.getUrl())) {
                            return;
                        }
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(step.getUrl());
                        ToastUtils2.INSTANCE.showToastThrottled(context, "复制成功");
                    }
                });
            }
        }
    }

    /**
     * Binds type "4" steps: shows a value and copies it to the clipboard when the button is
     * tapped.
     */
    public class CopyStepHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvOpenLink;
        public TextView tvIndex;
        public View lineDivider;
        public TextView tvCopyVal;
        public Context context;

        public CopyStepHolder(View itemView, Context context) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvOpenLink = itemView.findViewById(R.id.tv_open_link);
            tvIndex = itemView.findViewById(R.id.textIndex);
            tvCopyVal = itemView.findViewById(R.id.tvCopyVal);
            lineDivider = itemView.findViewById(R.id.lineDivider);
            this.context = context;
        }

        public void bindStep(TaskDetailStepBeen step, int position) {
            TextViewExtKt.setTextOrEmpty(tvContent, step.getExplain());
            TextViewExtKt.setLongClickCopy(tvContent, step.getExplain());
            tvIndex.setText(position + 1 + "");
            if (position == getItemCount() - 1) {
                lineDivider.setVisibility(View.GONE);
            }
            // Hidden first so that a recycled view shows a value only when this step is type "4".
            tvCopyVal.setVisibility(View.GONE);
            if (step.getType().equals("4")) {
                tvOpenLink.setText("复制");
                tvCopyVal.setVisibility(View.VISIBLE);
                tvCopyVal.setText(step.getVal());

                tvOpenLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserSession.isLoggedIn()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                            return;
                        }

                        if (step.isPreview())
                            return;

                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }

                        if (TextUtils.isEmpty(step.getVal())) {
                            return;
                        }
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(step.getVal());
                        ToastUtils2.INSTANCE.showToastThrottled(context, "复制成功");
                    }
                });
            }
        }
    }

    /**
     * Binds every type not mapped elsewhere, including "5" explanation images and "6" verification
     * steps where the user uploads an image. For "6" it shows the reference image, then either an
     * upload area or the uploaded image with an optional delete icon. Which one appears depends on
     * whether the upload image is set and on recStatus.
     */
    public class ImageStepHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvIndex;
        public TextView tvImgMark;
        public RoundImageView ivImage;
        public FrameLayout fvImg;
        public View lineDivider;
        public Context context;
        public FrameLayout fvUpLoadImg;
        public RoundImageView ivUpLoadImage;
        public ImageView ivDeleteImage;
        public TextView tvUpLoadImgMark;
        public FrameLayout flSaveImg;

        public ImageStepHolder(View itemView, Context context) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvIndex = itemView.findViewById(R.id.textIndex);
            tvImgMark = itemView.findViewById(R.id.tvImgMark);
            ivImage = itemView.findViewById(R.id.iv_image);
            fvImg = itemView.findViewById(R.id.fvImg);
            lineDivider = itemView.findViewById(R.id.viewLine);
            fvUpLoadImg = itemView.findViewById(R.id.fvUpLoadImg);
            ivUpLoadImage = itemView.findViewById(R.id.iv_upLoad_image);
            ivDeleteImage = itemView.findViewById(R.id.iv_delete_image);
            tvUpLoadImgMark = itemView.findViewById(R.id.tvUpLoadImgMark);
            flSaveImg = itemView.findViewById(R.id.flSaveImg);

            lineDivider = itemView.findViewById(R.id.lineDivider);
            this.context = context;
        }

        public void bindStep(TaskDetailStepBeen step, int position) {
            TextViewExtKt.setTextOrEmpty(tvContent, step.getExplain());
            TextViewExtKt.setLongClickCopy(tvContent, step.getExplain());
            tvIndex.setText(position + 1 + "");
            if (position == getItemCount() - 1) {
                lineDivider.setVisibility(View.GONE);
            }
            // Type "5" labels the image as an explanation picture. Type "6" below labels it as a
            // verification picture and makes the upload area report to the listener.
            if (step.getType().equals("5")) {
                tvImgMark.setVisibility(View.VISIBLE);
                tvImgMark.setText("说明图");
            }

            if (step.getType().equals("6")) {
                tvImgMark.setText("验证图");
                flSaveImg.setVisibility(View.VISIBLE);
                flSaveImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserSession.isLoggedIn()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                            return;
                        }

                        if (step.isPreview())
                            return;

                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }

                        if (listener != null) {
                            listener.onImageUpload(step, position);
                        }
                    }
                });
            }

            // Opens a full-screen viewer for just this step's main image, starting at index 0 and
            // anchored on ivImage. It uses a storage-permission hook for downloads.
            fvImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> list = new ArrayList<>();
                    list.add(step.getImgUrlFinal());
                    OpenImage.with(context).setClickImageView(ivImage).setShowDownload(new DownloadParams() {
                    }).setOnPermissionsInterceptListener(new OnPermissionsInterceptListener() {

                        @Override
                        public boolean hasPermissions(OpenImageActivity openImageActivity, String[] permissions) {
                            return false;
                        }

                        @Override
                        public void requestPermission(OpenImageActivity openImageActivity, String[] permissions, OnRequestPermissionListener onPermissionCallback) {
                            // Asks for storage read and write together. The viewer is told to go
                            // on only through onPermissionCallback.onCall(true).
                            XXPermissions.with(context)
                                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // Both branches post the same event, marked as
                                            // granted, to the default EventBus, and then the
                                            // viewer is told to continue.
                                            SetStoragePermissionBus bus = new SetStoragePermissionBus();
                                            bus.setPermission(true);
                                            if (allGranted) {
                                                EventBus.getDefault().post(bus);
                                            } else {
                                                EventBus.getDefault().post(bus);
                                            }
                                            onPermissionCallback.onCall(true);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                            // A plain denial only shows a toast and returns
                                            // without calling back, so the viewer gets no answer.
                                            // After a permanent denial it continues only if both
                                            // storage permissions already show as granted.
                                            if (!doNotAskAgain) {
                                                ToastUtils2.INSTANCE.showToastThrottled(context, "请打开存储权限后再尝试保存操作");
                                                return;
                                            }
                                            if (XXPermissions.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                onPermissionCallback.onCall(true);
                                            }
                                        }
                                    });
                        }

                    }).setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true).setImageUrlList(list, MediaType.IMAGE).setClickPosition(0).show();
                }
            });

            // Verification steps show the reference image and then record the image view's
            // vertical scroll as offsetYStep, which buildReceipts copies into the receipt.
            if (step.getType().equals("6")) {
                ivImage.setVisibility(View.VISIBLE);
                fvImg.setVisibility(View.VISIBLE);
                tvImgMark.setVisibility(View.VISIBLE);
                GlideUtils.getRequestManager(context).load(step.getImgUrlFinal()).into(ivImage);
                step.setOffsetYStep(ivImage.getScrollY());

                // With no uploaded image, the preview is hidden and the upload area is shown,
                // except for recStatus "-2" or "-3", where the upload area is hidden too.
                // getRecStatus must not be null.
                if (TextUtils.isEmpty(step.getUpLoadImg())) {
                    fvUpLoadImg.setVisibility(View.GONE);
                    ivUpLoadImage.setVisibility(View.GONE);
                    tvUpLoadImgMark.setVisibility(View.GONE);
                    flSaveImg.setVisibility(View.VISIBLE);
                    if (step.getRecStatus().equals("-2")
                            || step.getRecStatus().equals("-3")) {
                        flSaveImg.setVisibility(View.GONE);
                    } else {
                        flSaveImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An image exists: it is loaded from the upload file URL, while the upload
                    // image field only decides that there is one. Tapping it starts a new upload
                    // through the same listener call as the upload area.
                    fvUpLoadImg.setVisibility(View.VISIBLE);
                    ivUpLoadImage.setVisibility(View.VISIBLE);
                    tvUpLoadImgMark.setVisibility(View.GONE);
                    GlideUtils.getRequestManager(context).load(step.getUpLoadFileUrl()).into(ivUpLoadImage);
                    flSaveImg.setVisibility(View.GONE);

                    ivUpLoadImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!UserSession.isLoggedIn()) {
                                ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                                return;
                            }

                            if (step.isPreview())
                                return;

                            if (!step.isOnClickStep()) {
                                ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                                return;
                            }

                            if (listener != null) {
                                listener.onImageUpload(step, position);
                            }

                        }
                    });

                    // Only recStatus "-1" and "-8" show the delete icon; any other status leaves
                    // the uploaded image without one.
                    if (step.getRecStatus().equals("-1")
                            || step.getRecStatus().equals("-8")) {
                        ivDeleteImage.setVisibility(View.VISIBLE);
                    } else {
                        ivDeleteImage.setVisibility(View.GONE);
                    }

                    ivDeleteImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches the row back to the upload area at once, without waiting
                            // for the listener. The step's own upload fields are left for
                            // onUploadDelete to change, and until they are cleared a rebind would
                            // show the old image again.
                            flSaveImg.setVisibility(View.VISIBLE);
                            fvUpLoadImg.setVisibility(View.GONE);
                            ivUpLoadImage.setVisibility(View.GONE);
                            tvUpLoadImgMark.setVisibility(View.GONE);
                            if (listener != null) {
                                listener.onUploadDelete(step, step.getUpLoadKey());
                            }
                        }
                    });
                }
            } else {
                // Any non-"6" image step shows only its main image. All upload controls are
                // hidden, so a recycled verification row leaves none of them behind.
                flSaveImg.setVisibility(View.GONE);
                fvUpLoadImg.setVisibility(View.GONE);
                ivUpLoadImage.setVisibility(View.GONE);
                ivDeleteImage.setVisibility(View.GONE);
                tvUpLoadImgMark.setVisibility(View.GONE);
                ivImage.setVisibility(View.VISIBLE);
                GlideUtils.getRequestManager(context).load(step.getImgUrlFinal()).into(ivImage);
            }

        }
    }

    /**
     * Binds type "3" steps: a QR image with buttons to save it, to decode it and open the link it
     * holds, and to save it and then call AppUtils2.openWeChat. All three buttons are gated like
     * the other actions.
     */
    public class QrCodeStepHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvSaveImg;
        public TextView tvIndex;
        public TextView tvImgMark;
        public RoundImageView ivImage;
        public View lineDivider;
        public TextView tvWxScanCode;
        public TextView tvDistinguishCode;
        public TextView tvQrCodeOpacity;
        public Context context;

        public QrCodeStepHolder(View itemView, Context context) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvSaveImg = itemView.findViewById(R.id.tv_save_img);
            tvIndex = itemView.findViewById(R.id.textIndex);
            tvImgMark = itemView.findViewById(R.id.tvImgMark);
            ivImage = itemView.findViewById(R.id.iv_image);

            tvWxScanCode = itemView.findViewById(R.id.tvWxScanCode);
            tvDistinguishCode = itemView.findViewById(R.id.tvDistinguishCode);
            tvQrCodeOpacity = itemView.findViewById(R.id.tvQrCodeOpacity);

            lineDivider = itemView.findViewById(R.id.lineDivider);
            this.context = context;
        }

        public void bindStep(TaskDetailStepBeen step, int position) {
            TextViewExtKt.setTextOrEmpty(tvContent, step.getExplain());
            TextViewExtKt.setLongClickCopy(tvContent, step.getExplain());
            tvIndex.setText(position + 1 + "");
            if (position == getItemCount() - 1) {
                lineDivider.setVisibility(View.GONE);
            }
            if (step.getType().equals("3")) {
                tvImgMark.setVisibility(View.GONE);
                tvSaveImg.setVisibility(View.VISIBLE);

                tvImgMark.setText("二维码");
                tvSaveImg.setText("保存二维码");

                // tvQrCodeOpacity is shown while the step cannot be acted on and hidden once it
                // can.
                if (!step.isOnClickStep()) {
                    tvQrCodeOpacity.setVisibility(View.VISIBLE);
                } else {
                    tvQrCodeOpacity.setVisibility(View.GONE);
                }

                tvSaveImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserSession.isLoggedIn()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                            return;
                        }

                        if (step.isPreview())
                            return;

                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }

                        // The cast requires the adapter's context to be an Activity; any other
                        // context throws ClassCastException when this is tapped.
                        ImageSaver.saveImage(context, (Activity) context, step.getImgUrlFinal());
                    }
                });

                // 识别二维码
                tvDistinguishCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserSession.isLoggedIn()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                            return;
                        }

                        if (step.isPreview())
                            return;

                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }

                        ImageSaver.saveImageWithType(context, step.getImgUrlFinal(), 1, new SaveImageCallback() {
                            @Override
                            public void onImageSaved(Bitmap bitmap, File file) {
                                String code = QrCodeUtils.decodeQrCode(bitmap);
                                LogUtils.d("tvDistinguishCode  识别结果 " + code);
                                if (code.startsWith("http://") || code.startsWith("https://")) {
                                    Uri uri = Uri.parse(code);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    context.startActivity(intent);
                                } else {
                                    ToastUtils.showShort("无法识别二维码");
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    }
                });

                // 跳转微信扫码
                tvWxScanCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserSession.isLoggedIn()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先登录");
                            return;
                        }

                        if (step.isPreview())
                            return;

                        if (!step.isOnClickStep()) {
                            ToastUtils2.INSTANCE.showToastThrottled(context, "请先申请任务");
                            return;
                        }

                        // Saves with mode 2, then AppUtils2.openWeChat runs 800 ms later on the
                        // main thread through a new main-looper Handler, on whichever thread the
                        // callback arrives.
                        ImageSaver.saveImageWithType(context, step.getImgUrlFinal(), 2, new SaveImageCallback() {
                            @Override
                            public void onImageSaved(Bitmap bitmap, File file) {
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils2.openWeChat(context);
                                    }
                                }, 800);
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    }
                });


                // The image loads whether or not the step is clickable. Tapping it opens the
                // viewer without the storage-permission hook used in ImageStepHolder and without
                // the login or apply checks.
                ivImage.setVisibility(View.VISIBLE);
                GlideUtils.getRequestManager(context).load(step.getImgUrlFinal()).into(ivImage);
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<String> list = new ArrayList<>();
                        list.add(step.getImgUrlFinal());
                        OpenImage.with(context).setClickImageView(ivImage).setShowDownload(new DownloadParams() {
                                })
                                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true).setImageUrlList(list, MediaType.IMAGE).setClickPosition(0).show();
                    }
                });
            }
        }
    }

    /**
     * Binds type "9" steps as plain text with an index and a divider. It has no actions and does
     * not keep the context it is given.
     */
    public class LabelStepHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvIndex;
        public View lineDivider;


        public LabelStepHolder(View itemView, Context context) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvIndex = itemView.findViewById(R.id.textIndex);
            lineDivider = itemView.findViewById(R.id.lineDivider);
        }

        public void bindStep(TaskDetailStepBeen step, int position) {
            TextViewExtKt.setTextOrEmpty(tvContent, step.getExplain());
            TextViewExtKt.setLongClickCopy(tvContent, step.getExplain());
            // The same 1-based index as the other holders, so positions line up with the step
            // numbers in checkRequiredInput's messages.
            tvIndex.setText(position + 1 + "");
            if (position == getItemCount() - 1) {
                lineDivider.setVisibility(View.GONE);
            }
        }
    }
}
