/*
 * Shows a centred popup that collects the input for one task step; stepType and the haveAppUpLoad
 * flag decide which views get bound and which checks run on confirm. There are two numberings of
 * stepType. With the flag set, 0 and 1 are a link, 2, 4 and 5 an image, 3 data, 6 collected text,
 * 7 a related task and 8 a text label. Without it, 0 is a link, 1, 3 and 4 an image, 2 data, 5
 * collected text and 6 a text label. onCreate binds the views and, in edit mode, fills them from
 * the step model; text watchers keep url, urlValid and a character count current; onClick
 * validates the input and passes it to the listener for that kind of step. setHaveAPPUpLoad and
 * setSaveTaskStepBeen must be called before the popup is created, while setTaskImg and
 * setSixeTaskNameAndId only take effect after onCreate has bound their views.
 */
package com.telsano.kuaijianzhi.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.EditTaskActivity;
import com.telsano.kuaijianzhi.model.TaskEditStepModel;
import com.telsano.kuaijianzhi.model.bus.RelateTaskChoiceBus;

import app.decor.GlideUtils;
import app.util.SimpleTextWatcher;
import app.util.AppUtils2;
import app.util.ImageLoader;
import app.util.ToastUtils2;

import listener.OnAddPhotoListener;
import listener.OnCollectionInfoListener;
import listener.OnFouthPosListener;
import listener.OnTwoPosListener;
import listener.OnZeroPosListener;
import helper.RelateTaskChoiceCallback;

/**
 * Serves as the click listener for every control it binds, so all button handling lives in onClick
 * and branches on the view id.
 */
public class TypeFourPop extends CenterPopupView implements View.OnClickListener {
    /**
     * Log tag used when reporting the result of each URL validity check.
     */
    private static final String TAG = TypeFourPop.class.getSimpleName();
    private final Context context;
    /**
     * Returned by getImplLayoutId. That layout must hold every view id that onCreate looks up for
     * the chosen stepType, or findViewById returns null and the calls made on that view throw.
     */
    private final int layoutId;


    /**
     * Selects which of the two stepType numberings is used. It stays false until setHaveAPPUpLoad
     * is called and is read only in onCreate and onClick, so it must be set before the popup is
     * shown.
     */
    private boolean haveAppUpLoad = false;
    /**
     * Both stay null unless the step type binds them: etUrl for link steps, etData for data steps.
     * onCreate attaches a watcher to each one only when it is non-null.
     */
    private EditText etUrl, etData;
    /**
     * tvNumber shows the trimmed length of the description. The three URL text views are looked up
     * only for link step 0 when an app has been uploaded.
     */
    private TextView tvUrlTitle, tvUrlTip, tvUrlApkTip, tvNumber;//输入下载地址和描述还有对应输入框上方的shuoming
    private OnZeroPosListener onZeroPosListener;

    private ImageView ivSelectedPic, ivPic;
    private OnFouthPosListener onFouthPosListener;

    private OnTwoPosListener onTwoPosListener;
    private OnCollectionInfoListener onCollectionInfoListener;
    private final int stepType;
    /**
     * Values of an existing step. They are read in onCreate only when editMode is true, and a null
     * model leaves every field empty.
     */
    private TaskEditStepModel stepModel;
    private boolean editMode;

    private ImageView ivTaskImg;
    private TextView tvTaskTitle, tvProjectName, tvTaskType, tvTaskPrice, tvChoiceTask;
    private RelativeLayout layoutRelatedTask;
    /**
     * Receives the description, taskId and bus on confirm, and has onRelateTaskCancel called when
     * the choose label or the card is tapped.
     */
    private RelateTaskChoiceCallback onSixPosListener;
    /**
     * Assigned only by setSixeTaskNameAndId; while it is empty, confirming a related-task step
     * shows the choose-task toast.
     */
    private String taskId;//被关联任务的taskId
    private RelateTaskChoiceBus relateTaskBus;

    /**
     * Starts false, so a link step whose field was never filled fails the address check. It is
     * recomputed on every edit of etUrl and once from the model in edit mode.
     */
    private boolean urlValid;//地址是否合法
    /**
     * Holds the trimmed text of etUrl, except after edit-mode filling, when it holds the model's
     * URL exactly as returned.
     */
    private String url;//地址
    private EditText etDescription;
    /**
     * Filled from the model in edit mode or by setTaskImg; while it is empty, image steps refuse
     * to confirm.
     */
    private String imgKey;
    private String dataText;//录入数据步骤中填写的数据
    private OnAddPhotoListener onAddPhotoListener;

    /**
     * stepType and editMode are fixed here; the listeners, the model and the upload flag come from
     * setters called afterwards.
     */
    public TypeFourPop(Context context, int layoutId, int stepType,boolean editMode) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
        this.stepType = stepType;
        this.editMode = editMode;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

    /**
     * Like the other getters, returns the listener last set, or null if none was set.
     */
    public OnFouthPosListener getOnFouthPopListener() {
        return onFouthPosListener;
    }

    public OnTwoPosListener getOnTwoPosCLiskListener() {
        return onTwoPosListener;
    }

    public OnZeroPosListener getOnZeroPosCLiskListener() {
        return onZeroPosListener;
    }

    @Override
    public void onClick(View v) {
        // Starts empty and is overwritten by each confirm branch before it is checked.
        String description = "";
        switch (v.getId()) {
            // Every branch checks the description first, so when several fields are missing, only
            // the description toast appears. A branch calls dismiss() only after all its checks pass. If
            // the matching listener is unset, the input is dropped but dismiss() still runs.
            case R.id.btn_ok:
                // Each branch reads the description untrimmed, so text made only of spaces passes
                // the empty check.
                if (haveAppUpLoad) {
                    switch (stepType) {
                        case 0://链接
                        case 1:
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入步骤说明");
                                return;

                            }
                            // urlValid comes from the etUrl watcher or from edit-mode filling, not
                            // from rereading the field, and the value sent below is the trimmed
                            // copy in url.
                            if (!urlValid) {
                                // Unlike the other checks, this one uses ToastUtils2's throttled
                                // toast with the popup's context instead of the activity's toast.
                                ToastUtils2.INSTANCE.showToastThrottled(context,"请输入正确的地址");
                                return;
                            }
                            if (null != onZeroPosListener) {
                                onZeroPosListener.onConfirm(url, description);
                            }
                            dismiss();
                            break;
                        case 2://上传图片
                        case 4:
                        case 5:
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入步骤说明");
                                return;
                            }
                            // imgKey comes from setTaskImg or from the model in edit mode. The
                            // listener below receives only the description, not the key.
                            if (TextUtils.isEmpty(imgKey)) {
                                ((EditTaskActivity) context).showToast3("请上传图片");
                                return;
                            }
                            if (null != onFouthPosListener) {
                                onFouthPosListener.onConfirm(description);
                            }
                            dismiss();
                            break;
                        case 3://录入数据
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入步骤说明");
                                return;
                            }
                            // The data is read directly from etData, untrimmed, and passed along
                            // with the description.
                            String data = etData.getText().toString();
                            if (TextUtils.isEmpty(data)) {
                                ((EditTaskActivity) context).showToast3("请填写数据");
                                return;
                            }
                            if (null != onTwoPosListener) {
                                onTwoPosListener.onConfirm(description, data);
                            }
                            dismiss();
                            break;
                        case 6://收集文字信息
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入需要收集的内容");
                                return;
                            }
                            if (null != onCollectionInfoListener) {
                                onCollectionInfoListener.onConfirm(description);
                            }
                            dismiss();
                            break;
                        case 7: //关联任务
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入步骤说明");
                                return;
                            }
                            // taskId is only assigned by setSixeTaskNameAndId, so a task must have
                            // been placed on the card before confirming succeeds.
                            if (TextUtils.isEmpty(taskId)) {
                                ((EditTaskActivity) context).showToast3("请选择关联任务");
                                return;
                            }
                            if (null != onSixPosListener) {
                                // The whole stored RelateTaskChoiceBus is passed along with
                                // taskId, so the listener also gets the title, price and other
                                // card data.
                                onSixPosListener.onRelateTaskChoice(description, taskId, this.relateTaskBus);
                            }
                            dismiss();
                            break;
                        case 8: //文字标签
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入文字标签内容");
                                return;
                            }
                            // Text-label steps report through the same listener as collected-text
                            // steps, so the arguments alone do not tell the two apart.
                            if (null != onCollectionInfoListener) {
                                onCollectionInfoListener.onConfirm(description);
                            }
                            dismiss();
                            break;

                        // An unlisted step type does nothing here: no listener is called and the
                        // popup stays open.
                        default:
                            break;
                    }
                } else {
                    // Same checks under the second numbering, which has no related-task step. Here
                    // image steps are 1, 3 and 4 and data is 2.
                    switch (stepType) {
                        case 0://链接
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入步骤说明");
                                return;

                            }
                            if (!urlValid) {
                                ToastUtils2.INSTANCE.showToastThrottled(context,"请输入正确的地址");
                                return;
                            }
                            if (null != onZeroPosListener) {
                                onZeroPosListener.onConfirm(url, description);
                            }
                            dismiss();
                            break;
                        case 1: //上传图片
                        case 3:
                        case 4:
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入步骤说明");
                                return;
                            }
                            if (TextUtils.isEmpty(imgKey)) {
                                ((EditTaskActivity) context).showToast3("请上传图片");
                                return;
                            }
                            if (null != onFouthPosListener) {
                                onFouthPosListener.onConfirm(description);
                            }
                            dismiss();
                            break;
                        case 2://录入数据
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入步骤说明");
                                return;
                            }
                            String data = etData.getText().toString();
                            if (TextUtils.isEmpty(data)) {
                                ((EditTaskActivity) context).showToast3("请填写数据");
                                return;
                            }
                            if (null != onTwoPosListener) {
                                onTwoPosListener.onConfirm(description, data);
                            }
                            dismiss();
                            break;
                        case 5://收集文字信息
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入需要收集的内容");
                                return;
                            }
                            if (null != onCollectionInfoListener) {
                                onCollectionInfoListener.onConfirm(description);
                            }
                            dismiss();
                            break;
                        case 6: //文字标签
                            description = etDescription.getText().toString();
                            if (TextUtils.isEmpty(description)) {
                                ((EditTaskActivity) context).showToast3("请输入文字标签内容");
                                return;
                            }
                            if (null != onCollectionInfoListener) {
                                onCollectionInfoListener.onConfirm(description);
                            }
                            dismiss();
                            break;

                        default:
                            break;
                    }
                }
                break;
            // Both close controls call dismiss() without calling any listener, so nothing entered is
            // reported.
            case R.id.btn_cancel:
            case R.id.iv_cancel:
                dismiss();
                break;
            // Bound only for image steps. It asks the listener to start picking a photo, and the
            // popup stays open.
            case R.id.fvSelectPic:
                if (null != onAddPhotoListener) {
                    onAddPhotoListener.onAddPhoto();
                }
                break;
            // Both the choose label and the card call onRelateTaskCancel. The card's content
            // changes only when setSixeTaskNameAndId is called.
            case R.id.tvChoiceTask:
            case R.id.rlRelatedTask:
                if (null != onSixPosListener) {
                    onSixPosListener.onRelateTaskCancel();
                }
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The two close controls and the confirm button are wired for every step type, so each
        // layout must contain all three ids.
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        // Looked up before the switch because every branch fills or reads it. The null check below
        // only guards attaching the counter; the edit-mode setText calls assume it exists.
        etDescription = (EditText) findViewById(R.id.ed_shuoming);
        if (haveAppUpLoad) {
            //已上传APP时的步骤类型
            if (null != etDescription  && stepType !=7) {
                etDescription.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Counts trimmed characters: "  ab " shows 2, and text made only of spaces
                        // shows 0.
                        String text = editable.toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            tvNumber.setText("0");
                        } else {
                            int length = text.length();
                            tvNumber.setText(length + "");
                        }
                    }
                });
            }
            switch (stepType) {
                case 0://链接
                    etUrl = (EditText) findViewById(R.id.ed_url);
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    //对应的标题提示和步骤说明都需要使用不同的文字
                    tvUrlTitle = (TextView) findViewById(R.id.tvStepUrlTitle);
                    tvUrlTip = (TextView) findViewById(R.id.tvStepUrlTip);
                    tvUrlApkTip = (TextView) findViewById(R.id.tvStepUrlApkTip);
                    // Only step 0 retitles the shared URL views as a download address and shows
                    // the extra APK tip.
                    tvUrlTitle.setText("输入下载地址");
                    tvUrlTip.setText("下载地址");
                    etDescription.setHint("输入下载地址说明");
                    //显示下载地址的提示
                    tvUrlApkTip.setVisibility(VISIBLE);
                    if (editMode) {
                        if (stepModel!=null) {
                            etDescription.setText(stepModel.getDes());
                            etUrl.setText(stepModel.getUrl());
                            // The URL watcher is attached only after this switch, so setText above
                            // does not update url or urlValid, and they are set here by hand. An
                            // empty model URL leaves urlValid false.
                            this.url = stepModel.getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                this.urlValid = AppUtils2.isValidUrl(url);
                            }
                        }
                    }
                    break;
                case 1://链接
                    // Step 1 uses the same URL views as step 0 but keeps the layout's own titles.
                    etUrl = (EditText) findViewById(R.id.ed_url);
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    if (editMode) {
                        if (stepModel !=null) {
                            etDescription.setText(stepModel.getDes());
                            etUrl.setText(stepModel.getUrl());
                            this.url = stepModel.getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                this.urlValid = AppUtils2.isValidUrl(url);
                            }
                        }
                    }
                    break;
                case 3://录入数据
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    etData = (EditText) findViewById(R.id.ed_data);
                    if (editMode) {
                        if (stepModel !=null) {
                            etDescription.setText(stepModel.getDes());
                            etData.setText(stepModel.getVal());
                        }
                    }
                    break;
                case 2://上传图片
                case 4:
                case 5:
                    // In edit mode the placeholder iv_selected_pic is hidden and the stored key is
                    // kept for the confirm check. The picture itself is loaded from the model's
                    // getPicUrl, not from the key.
                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    ivSelectedPic = (ImageView) findViewById(R.id.iv_selected_pic);
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    ivPic = (ImageView) findViewById(R.id.iv_Pic);
                    if (editMode) {
                        if (stepModel !=null) {
                            ivSelectedPic.setVisibility(GONE);
                            this.imgKey = stepModel.getImgKey();
                            etDescription.setText(stepModel.getDes());
                            ImageLoader.loadAvatarWithPlaceholder(context, stepModel.getPicUrl(), ivPic);
                        }
                    }
                    break;
                case 6:
                case 8://收集文字信息和文字标签
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    if (editMode) {
                        if (stepModel!=null) {
                            etDescription.setText(stepModel.getDes());
                        }
                    }
                    break;
                case 7://关联任务
                    // Binds the choose-task label and the related-task card. tvNumber stays unset
                    // and the counter above is not attached for it.
                    tvChoiceTask = (TextView) findViewById(R.id.tvChoiceTask);
                    layoutRelatedTask = (RelativeLayout) findViewById(R.id.rlRelatedTask);
                    ivTaskImg = (ImageView) findViewById(R.id.ivTaskImg);
                    tvTaskTitle = (TextView) findViewById(R.id.tvTaskTitle);
                    tvProjectName = (TextView) findViewById(R.id.tvProjectName);
                    tvTaskType = (TextView) findViewById(R.id.tvTaskType);
                    tvTaskPrice = (TextView) findViewById(R.id.tvTaskPrice);
                    // Both views route to onClick. The card keeps its layout defaults until
                    // setSixeTaskNameAndId fills it.
                    tvChoiceTask.setOnClickListener(this);
                    layoutRelatedTask.setOnClickListener(this);
                    break;
            }
        } else {
            //未上传APP时的步骤类型
            if (null != etDescription && stepType != 6) {
                etDescription.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        String text = editable.toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            tvNumber.setText("0");
                        } else {
                            int length = text.length();
                            tvNumber.setText(length + "");
                        }
                    }
                });
            }
            switch (stepType) {
                case 0://链接
                    etUrl = (EditText) findViewById(R.id.ed_url);
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    if (editMode) {
                        if (stepModel !=null) {
                            etDescription.setText(stepModel.getDes());
                            etUrl.setText(stepModel.getUrl());
                            this.url = stepModel.getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                this.urlValid = AppUtils2.isValidUrl(url);
                            }
                        }
                    }
                    break;
                case 1://上传图片
                    // Same binding and edit-mode filling as the image steps in the first
                    // numbering; cases 3 and 4 below repeat it.
                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    ivSelectedPic = (ImageView) findViewById(R.id.iv_selected_pic);
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    ivPic = (ImageView) findViewById(R.id.iv_Pic);
                    if (editMode) {
                        if (stepModel !=null) {
                            ivSelectedPic.setVisibility(GONE);
                            this.imgKey = stepModel.getImgKey();
                            etDescription.setText(stepModel.getDes());
                            ImageLoader.loadAvatarWithPlaceholder(context, stepModel.getPicUrl(), ivPic);
                        }
                    }
                    break;
                case 2://数据
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    etData = (EditText) findViewById(R.id.ed_data);
                    if (editMode) {
                        if (stepModel !=null) {
                            etDescription.setText(stepModel.getDes());
                            etData.setText(stepModel.getVal());
                        }
                    }
                    break;
                case 3://上传图片
                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    ivSelectedPic = (ImageView) findViewById(R.id.iv_selected_pic);
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    ivPic = (ImageView) findViewById(R.id.iv_Pic);
                    if (editMode) {
                        if (stepModel !=null) {
                            ivSelectedPic.setVisibility(GONE);
                            this.imgKey = stepModel.getImgKey();
                            etDescription.setText(stepModel.getDes());
                            ImageLoader.loadAvatarWithPlaceholder(context, stepModel.getPicUrl(), ivPic);
                        }
                    }
                    break;
                case 4://上传图片
                    findViewById(R.id.fvSelectPic).setOnClickListener(this);
                    ivSelectedPic = (ImageView) findViewById(R.id.iv_selected_pic);
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    ivPic = (ImageView) findViewById(R.id.iv_Pic);
                    if (editMode) {
                        if (stepModel !=null) {
                            ivSelectedPic.setVisibility(GONE);
                            this.imgKey = stepModel.getImgKey();
                            etDescription.setText(stepModel.getDes());
                            ImageLoader.loadAvatarWithPlaceholder(context, stepModel.getPicUrl(), ivPic);
                        }
                    }
                    break;
                case 5://收集文字信息
                case 6://文字标签
                    tvNumber = (TextView) findViewById(R.id.tv_number);
                    if (editMode) {
                        if (stepModel!=null) {
                            etDescription.setText(stepModel.getDes());
                        }
                    }
                    break;
            }
        }
        // Attached after the switch, so the edit-mode setText above does not fire it. dataText
        // holds the trimmed text only once the user edits the field.
        if (null != etData) {
            etData.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    dataText = editable.toString().trim();
                }
            });
        }
        // Keeps url trimmed and urlValid current on every edit; an empty field clears urlValid
        // without calling isValidUrl. Because it is attached after edit-mode filling, the values
        // set from the model stay until the user types.
        if (null != etUrl) {
            etUrl.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    url = editable.toString().trim();
                    if (TextUtils.isEmpty(url)) {
                        urlValid = false;
                        return;
                    }
                    urlValid = AppUtils2.isValidUrl(url);
                    Log.i(TAG, "afterTextChanged: "+urlValid);
                }
            });
        }
    }


    /**
     * Must be called before the popup is shown, because onCreate reads the flag to decide which
     * views to bind.
     */
    public void setHaveAPPUpLoad(boolean haveAPPUpLoad) {
        this.haveAppUpLoad = haveAPPUpLoad;
    }

    public void setOnFouthPopListener(OnFouthPosListener onFouthPosListener) {
        this.onFouthPosListener = onFouthPosListener;
    }

    public void setOnSixPosCLicstener(RelateTaskChoiceCallback onSixPosListener) {
        this.onSixPosListener = onSixPosListener;
    }

    public void setOnTaskStepAddPhotoClick(OnAddPhotoListener onAddPhotoListener) {
        this.onAddPhotoListener = onAddPhotoListener;
    }

    public void setOnTwoPosCLiskListener(OnTwoPosListener onTwoPosListener) {
        this.onTwoPosListener = onTwoPosListener;
    }


    public void setOnZeroPosCLiskListener(OnZeroPosListener onZeroPosListener) {
        this.onZeroPosListener = onZeroPosListener;
    }


    /**
     * Must be set before onCreate runs; setting it later does not refill views that are already
     * bound.
     */
    public void setSaveTaskStepBeen(TaskEditStepModel stepModel) {
        this.stepModel = stepModel;
    }


    /**
     * Does nothing unless onCreate bound tvChoiceTask, which happens only for step 7 with an
     * uploaded app; in that case taskId and relateTaskBus stay as they were. When it runs, the
     * argument must be non-null.
     */
    public void setSixeTaskNameAndId(RelateTaskChoiceBus relatedTaskBus) {
        if (null != tvChoiceTask) {
            this.relateTaskBus = relatedTaskBus;
            // Reads the id from the field assigned just above, which is the same object as the
            // argument.
            this.taskId = relateTaskBus.getTaskId();
            layoutRelatedTask.setVisibility(VISIBLE);
            tvChoiceTask.setVisibility(GONE);
            // The price is concatenated as returned, so a price of 12 shows as "+12元".
            tvTaskPrice.setText("+"+relatedTaskBus.getTaskPrice()+"元");
            tvTaskTitle.setText(relatedTaskBus.getTaskTitle());
            tvProjectName.setText(relatedTaskBus.getTaskProjectName());
            tvTaskType.setText(relatedTaskBus.getTaskTypeName());
            // With no image path the image view is left untouched, so any earlier image stays.
            if (null != context&&!TextUtils.isEmpty(relatedTaskBus.getTaskImg())) {
                ImageLoader.loadCircleImage(context,relatedTaskBus.getTaskImg(),ivTaskImg);
            }
        }
    }

    /**
     * Records a picked image and shows it. An empty key is ignored, and so is any call made when
     * no ivPic is bound (not an image step, or before onCreate); in both cases imgKey keeps its
     * old value.
     */
    public void setTaskImg(String imgKey){
        if (TextUtils.isEmpty(imgKey)) {
            return;
        }else {
            if (null == ivPic) {
                return;
            }
            // The placeholder is looked up by id again rather than through ivSelectedPic; it is
            // hidden before the key is stored and loaded.
            findViewById(R.id.iv_selected_pic).setVisibility(GONE);
            this.imgKey = imgKey;
            // The key itself is given to Glide as the load source, with no animation, and a failed
            // load shows icon_default_head.
            GlideUtils.getRequestManager(context).load(imgKey)
                    .dontAnimate()
                    .error(R.drawable.icon_default_head)
                    .into(ivPic);
        }
    }



    /**
     * The same listener serves collected-text and text-label steps in both numberings.
     */
    public void setTaskStepAddCollectionInfo(OnCollectionInfoListener onCollectionInfoListener) {
        this.onCollectionInfoListener = onCollectionInfoListener;
    }
}
