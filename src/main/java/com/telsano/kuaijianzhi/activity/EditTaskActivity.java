/*
 * Drives a three-part form for publishing a new task or editing an existing one. The parts are a
 * type chooser, a project-detail form and a step list, kept in `fragments` at indices 0, 1 and 2,
 * and all of them read from and write to one shared SaveTaskBeen draft. In edit or republish mode
 * the presenter loads the server copy, and showTaskDetail turns it into the draft and pushes it
 * into each fragment. In new-task mode the draft is instead written to local storage on pause and
 * reapplied on resume. The next button reads and validates the detail and step fragments into the
 * draft, then after a confirmation dialog hands it to the presenter's saveTask. The presenter's
 * callbacks report success, low balance or errors back here.
 */
package com.telsano.kuaijianzhi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lzy.okgo.model.Response;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseActivity;
import com.telsano.kuaijianzhi.fragment.public_task.PublicTaskChoiceTypeFragment;
import com.telsano.kuaijianzhi.fragment.public_task.PublicTaskFinishStepFragment;
import com.telsano.kuaijianzhi.fragment.public_task.PublicTaskProjectDetailFragment;
import com.telsano.kuaijianzhi.model.TaskDetailBeen;
import com.telsano.kuaijianzhi.model.TaskDetailDataBeen;
import com.telsano.kuaijianzhi.model.TaskDetailStepBeen;
import com.telsano.kuaijianzhi.model.been.SaveTaskBeen;
import com.telsano.kuaijianzhi.model.been.SaveTaskStepBeen;
import com.telsano.kuaijianzhi.model.been.SaveTaskHttpBeen;
import com.telsano.kuaijianzhi.model.bus.PublishSaveTaskBus;
import com.telsano.kuaijianzhi.model.bus.TaskPublishManageBus;
import com.telsano.kuaijianzhi.model.bus.TaskPublishResultBus;
import com.telsano.kuaijianzhi.model.json.TaskDetailChildObjBeen;

import app.view.EditTaskView;

import app.presenter.TaskDetailPresenter;

import app.chat.view.SelectController;

import app.util.PopupDialogs;
import app.util.TimeUtils;
import app.util.UserSession;

import app.helper.HtmlUtils;

import io.realm.Realm;
import io.realm.RealmList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for TaskDetailPresenter callbacks and as the click listener for the toolbar
 * buttons. The index-based helpers assume initView added the fragments in the order type, detail,
 * steps.
 */
public class EditTaskActivity extends BaseActivity<EditTaskView, TaskDetailPresenter> implements EditTaskView, View.OnClickListener {

    public ImageView backView;
    public TextView titleView;
    public TextView rightTextView;
    public Button nextButton;
    public Button cleanDateButton;
    /**
     * Opened in initToolbar, closed in onDestroy and passed to UserSession whenever the draft is
     * saved.
     */
    public Realm realm;
    public String taskId;
    /**
     * Read from the "IsTaskModify" extra; when true, draft save/restore is skipped and the next
     * button may call updateTask instead of publishTask.
     */
    public boolean taskModify = false;
    public boolean againPublish = false;
    /**
     * Latest code from onApplyResult, forwarded with minUpMinutes to the detail fragment every
     * time its limits are refreshed.
     */
    public int resultCode;
    /**
     * Validation rejects a listing time that TimeUtils.isWithinMinutes reports as within this many
     * minutes of now; setMinUpMinutes replaces it.
     */
    public int minUpMinutes = 3;
    public String examineFailReason = "";
    /**
     * Filled once in initView; several methods fetch entries by fixed index 1 or 2, so they must
     * not run before that.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Shared draft that every setter writes into; setters without a null check (setTitle,
     * setSteps, setRemarks and others) require it to exist already, which initView ensures.
     */
    public SaveTaskBeen taskDraft;
    /**
     * Set when publishing succeeds so that a later onPause no longer stores a draft of a task that
     * was already sent.
     */
    public boolean published = false;
    public String serverTaskId = "";
    /**
     * True from changeType until the next applyTypeId; only while it is true does onApplyResult
     * show the server feedback dialog.
     */
    public boolean typeChanging = false;

    @Override
    public TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter();
    }

    @Override
    public void onApplyResult(int resultCode, String feedback) {
        // Stores the code and refreshes the detail fragment's limits on every call, whether or not
        // any feedback follows.
        this.resultCode = resultCode;
        for (int index = 0; index < fragments.size(); index++) {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof PublicTaskProjectDetailFragment) {
                ((PublicTaskProjectDetailFragment) fragment).updateLimits(resultCode, minUpMinutes);
            }
        }
        // Feedback is shown only when it is non-empty and a user type change started this request,
        // so loads started by applyTypeId stay silent.
        if (!TextUtils.isEmpty(feedback) && typeChanging) {
            PopupDialogs.showKnowTipDialog(getContext(), feedback,
                    EditTaskActivity::emptyCallback);
        }
    }

    /**
     * Dialog callback with nothing to do after the user acknowledges the message.
     */
    private static void emptyCallback() {
    }

    @Override
    public void setApplyEnabled(boolean allow) {
        if (allow) {
            // The flag is set before the dialog so any pause from here on skips saving the draft.
            published = true;
            if (againPublish) {
                showResultThenExit("重新发布任务申请成功！");
            } else {
                showResultThenExit("发布任务申请成功！");
            }
            // Posted right away, independent of when the user dismisses the success dialog.
            EventBus.getDefault().post(new PublishSaveTaskBus(2));
        }
    }

    private static void emptyAction() {
    }

    @Override
    public void setFavoriteState(boolean allow) {
        // A true value opens the recharge dialog telling the user the task balance is too low;
        // false does nothing.
        if (allow) {
            PopupDialogs.showRechargeFollowDialog(getContext(), "任务余额不足，请先充值",
                    EditTaskActivity::emptyAction);
        }
    }

    @Override
    public void onDetailResponse(Response<String> response) {
        // Reports a failed HTTP response using the network-error string formatted with the
        // response status code.
        showError(getString(R.string.main_net_error, response.code()));
    }

    @Override
    public void showDetailError(String message) {
        showToast3(message);
    }

    public void setLessAccount(double lessAccount) {
        if (taskDraft == null) {
            return;
        }
        taskDraft.setLessAccount(lessAccount);
    }

    public void setLessPublishCount(int lessPublishCount) {
        if (taskDraft == null) {
            return;
        }
        taskDraft.setLessPublishCount(lessPublishCount);
    }

    /**
     * Has no null check, so taskDraft must already exist.
     */
    public void setTitle(String title) {
        taskDraft.setTitle(title);
    }

    public void setProjectName(String projectName) {
        if (taskDraft == null) {
            return;
        }
        taskDraft.setProjectName(projectName);
    }

    public void setSteps(RealmList<SaveTaskStepBeen> finishStepBeenList) {
        taskDraft.setSteps(finishStepBeenList);
    }


    /**
     * Creates the draft if needed, then maps the display name to a code: "安卓" gives "1", "苹果"
     * gives "2", and everything else, including "", "全部" and "不限", keeps "0". A null name throws
     * NullPointerException, because a switch on a null String does.
     */
    public void setOsTypeByName(String osTypeName) {
        if (taskDraft == null) {
            taskDraft = new SaveTaskBeen();
        }
        String osType = "0";
        switch (osTypeName) {
            case "安卓":
                osType = "1";
                break;
            case "苹果":
                osType = "2";
                break;
            case "":
            case "全部":
            case "不限":
            default:
        }
        taskDraft.setOsType(osType);
    }

    /**
     * Stores the id as a decimal string, for example 5 becomes "5"; -1 means no type and becomes
     * "", which the next button reads as not selected. Does nothing when the draft is null.
     */
    public void setTypeId(int typeId) {
        if (taskDraft != null) {
            taskDraft.setTypeId("" + typeId);
            if (typeId == -1) {
                taskDraft.setTypeId("");
            }
        }
    }

    public void setMasterTaskId(String masterTaskId) {
        taskDraft.setMasterTaskId(masterTaskId);
    }

    public void setMasterName(String masterName) {
        taskDraft.setMasterName(masterName);
    }

    public void setRemarks(String remarks) {
        taskDraft.setRemarks(remarks);
    }

    public void setTaskingTime(String taskingTime) {
        taskDraft.setTaskingTime(taskingTime);
    }

    public void setExamineTime(String examineTime) {
        taskDraft.setExamineTime(examineTime);
    }

    public void setTotalCount(String totalCount) {
        taskDraft.setTotalCount(totalCount);
    }

    public void setTaskingLimit(String taskingLimit) {
        taskDraft.setTaskingLimit(taskingLimit);
    }

    public void setUpTimingDate(String upTimingDate) {
        taskDraft.setUpTimingDate(upTimingDate);
    }

    public void setExamineDesc(String examineDesc) {
        taskDraft.setExamineDesc(examineDesc);
    }

    public void setUnitPrice(String unitPrice) {
        // The unit price is stored in the draft's siglePrice field.
        taskDraft.setSiglePrice(unitPrice);
    }

    /**
     * 把最低单价和最低发布数量传给项目详情
     */
    public void pushPricingToFragments() {
        // Reads the minimums already stored in the draft, so call it after setLessAccount and
        // setLessPublishCount; it needs a non-null draft.
        for (int index = 0; index < fragments.size(); index++) {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof PublicTaskProjectDetailFragment) {
                ((PublicTaskProjectDetailFragment) fragment).setMinimumHints(taskDraft.getLessAccount(), taskDraft.getLessPublishCount());
            }
        }
    }

    public void setProjectDetailSwitch(boolean checked) {
        // Assumes index 1 holds the detail fragment; calling this before initView fills the list
        // throws IndexOutOfBoundsException.
        Fragment fragment = fragments.get(1);
        if (fragment instanceof PublicTaskProjectDetailFragment) {
            ((PublicTaskProjectDetailFragment) fragment).setSwitchChecked(checked);
        }
    }

    @Override
    public void showTaskDetail(TaskDetailBeen taskDetailBeen) {
        // Converts the server task detail into the draft field by field, then refreshes the type,
        // detail and step fragments from it.
        if (null == taskDraft) {
            taskDraft = new SaveTaskBeen();
        }
        TaskDetailDataBeen taskDetailDataBean = taskDetailBeen.getData();
        // With no data, only the draft has been ensured and the form stays unchanged.
        if (taskDetailDataBean == null) {

            return;
        }
        serverTaskId = taskDetailDataBean.getTaskId();
        taskDraft.setTitle(taskDetailDataBean.getTaskTitle());
        taskDraft.setProjectName(taskDetailDataBean.getProjectName());
        titleView.setText("编辑任务");
        taskDraft.setCanUpdateType(taskDetailDataBean.isCanUpdateType());
        // The intent flags are copied into the draft so fillTypeFragment can pass them on to the
        // type fragment.
        taskDraft.setModify(taskModify);
        taskDraft.setAgainPublish(againPublish);
        taskDraft.setOpenSameRec(taskDetailDataBean.getOpenSameRec());
        taskDraft.setRemarks(taskDetailDataBean.getRemarks());
        taskDraft.setTotalCount(taskDetailDataBean.getTotalCount() + "");
        taskDraft.setSiglePrice(taskDetailDataBean.getSinglePrice());
        taskDraft.setOsType(taskDetailDataBean.getOsType());
        taskDraft.setExamineTime(taskDetailDataBean.getExamineTime());
        taskDraft.setTaskingTime(taskDetailDataBean.getTaskingTime());
        taskDraft.setTaskingLimit(taskDetailDataBean.getTaskingLimit());
        taskDraft.setTypeId(taskDetailDataBean.getTypeId() + "");
        // A value of 0 means no scheduled listing time and leaves the draft's value as it was;
        // otherwise the formatted time gets ":00" appended.
        if (taskDetailDataBean.getUpTimingDate() != 0) {
            taskDraft.setUpTimingDate(TimeUtils.formatDateTime(taskDetailDataBean.getUpTimingDate()) + ":00");
        }
        taskDraft.setExamineDesc(taskDetailDataBean.getExamineDesc());
        taskDraft.setProjectNameInfo(taskDetailDataBean.getProjectNameInfo());
        RealmList<SaveTaskStepBeen> finishStepBeenList1 = new RealmList<>();
        SaveTaskStepBeen finishStepBeen;
        String type;
        int taskStepSize = taskDetailDataBean.getSteps().size();
        // Each server step becomes a new SaveTaskStepBeen. An empty type becomes 0, and a
        // non-numeric type throws NumberFormatException from parseInt.
        for (int index = 0; index < taskStepSize; index++) {
            finishStepBeen = new SaveTaskStepBeen();
            TaskDetailStepBeen taskDetailStepBeen = taskDetailDataBean.getSteps().get(index);
            type = taskDetailStepBeen.getType();
            if (TextUtils.isEmpty(type)) {
                finishStepBeen.setType(0);
            } else {
                finishStepBeen.setType(Integer.parseInt(type));
            }
            finishStepBeen.setUrl(taskDetailStepBeen.getUrl());
            finishStepBeen.setImgUrl(taskDetailStepBeen.getImgUrl());
            /** 提交用的图片的KEY */
            finishStepBeen.setImgUrlKeyUrl(taskDetailStepBeen.getImgUrlFinal());
            finishStepBeen.setExplain(taskDetailStepBeen.getExplain());
            finishStepBeen.setCollectInfo(taskDetailStepBeen.getCollectInfo());
            finishStepBeen.setSort(taskDetailStepBeen.getSort());
            finishStepBeen.setVal(taskDetailStepBeen.getVal());
            finishStepBeenList1.add(finishStepBeen);
        }

        TaskDetailChildObjBeen taskDetailChildBeen = taskDetailDataBean.getChildTaskObj();
        // Without a child task object the master id and name keep whatever the draft already held.
        if (taskDetailChildBeen != null) {
            taskDraft.setMasterTaskId(taskDetailChildBeen.getId());
            taskDraft.setMasterName(taskDetailChildBeen.getProjectName());
        }

        taskDraft.setSteps(finishStepBeenList1);

        // The type is applied first, which starts the fee load; the detail and step fragments are
        // filled afterwards from the same draft.
        applyTaskDraft(taskDraft);
        if (fragments == null) {
            return;
        }
        for (int fragIndex = 0; fragIndex < fragments.size(); fragIndex++) {
            Fragment fragment = fragments.get(fragIndex);
            if (fragment instanceof PublicTaskProjectDetailFragment) {
                PublicTaskProjectDetailFragment projectDetailFragment = (PublicTaskProjectDetailFragment) fragment;
                projectDetailFragment.fillFromSaveTask(taskDraft);
                // Whether the project fields stay editable follows the server's canUpdateProject
                // flag.
                projectDetailFragment.setEditable(taskDetailDataBean.isCanUpdateProject());
                if (taskDetailChildBeen != null) {
                    projectDetailFragment.setMasterNameEmpty(TextUtils.isEmpty(taskDetailChildBeen.getProjectName()));
                }
            }
            if (fragment instanceof PublicTaskFinishStepFragment) {
                PublicTaskFinishStepFragment fragment1 = (PublicTaskFinishStepFragment) fragment;
                fragment1.loadSteps(taskDraft);
            }
        }
    }

    @Subscribe
    public void message(TaskPublishResultBus taskPublishResultBus) {
        // Any TaskPublishResultBus event closes this screen, whatever it carries.
        finish();
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    @Override
    public int getLayoutId() {
        // Also sets the status bar color as a side effect of being asked for the layout.
        setStatusBarColor(R.color.colorPrimary);
        return R.layout.activity_edit_task;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        backView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightTextView = (TextView) findViewById(R.id.tvRight);
        nextButton = (Button) findViewById(R.id.butNext);
        cleanDateButton = (Button) findViewById(R.id.butCleanDate);
        backView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        cleanDateButton.setOnClickListener(this);
        if (taskModify) {
            // showTaskDetail later sets this same title once server data arrives, so republish
            // mode also ends up with it.
            titleView.setText("编辑任务");
        } else {
            titleView.setText("发布任务");
        }
        rightTextView.setText("预览");
        realm = Realm.getDefaultInstance();
        new SelectController(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // Each flag is overwritten only when its extra is present, so a missing extra keeps the
        // field's default.
        Intent intentData = getIntent();
        if (null != intentData) {
            if (intentData.hasExtra("TaskID")) {
                this.taskId = intentData.getStringExtra("TaskID");
            }
            if (intentData.hasExtra("IsTaskModify")) {
                this.taskModify = intentData.getBooleanExtra("IsTaskModify", false);
            }
            if (intentData.hasExtra("IsAgainPublish")) {
                this.againPublish = intentData.getBooleanExtra("IsAgainPublish", false);
            }
            if (intentData.hasExtra("ExamineFailReason")) {
                examineFailReason = intentData.getStringExtra("ExamineFailReason");
            }
            if (intentData.hasExtra("SinglePrice")) {
                double unitPrice = intentData.getDoubleExtra("SinglePrice", 0.00d);
            }
            if (intentData.hasExtra("FinishCount")) {
                int finishCount = intentData.getIntExtra("FinishCount", 0);
            }
        }
        // Edit and republish both load the server copy; showTaskDetail fills whichever fragments
        // are in the list when it runs.
        if (taskModify || againPublish) {
            presenter.loadTaskDetail(taskId);
        }
        if (taskDraft == null) {
            taskDraft = new SaveTaskBeen();
        }
        FragmentManager fm = getSupportFragmentManager();
        PublicTaskChoiceTypeFragment taskChoiceTypeFragment = (PublicTaskChoiceTypeFragment) fm.findFragmentById(R.id.typeFragment);
        // The type fragment receives the task id and edit flag as its arguments.
        Bundle taskIdBundle = new Bundle();
        taskIdBundle.putString("TaskId", taskId);
        taskIdBundle.putBoolean("IsTaskModify", taskModify);
        taskChoiceTypeFragment.setArguments(taskIdBundle);
        // Added in fixed order, and index-based code depends on it: 0 type, 1 project detail, 2
        // steps.
        fragments.add(taskChoiceTypeFragment);
        PublicTaskProjectDetailFragment projectDetailFragment = (PublicTaskProjectDetailFragment) fm.findFragmentById(R.id.taskProjectDetail);
        fragments.add(projectDetailFragment);
        PublicTaskFinishStepFragment FinishStepFragment = (PublicTaskFinishStepFragment) fm.findFragmentById(R.id.taskFinishStep);
        fragments.add(FinishStepFragment);
        rightTextView.setText("规则说明");
        // This replaces the listener set in initToolbar, so a tap on rightTextView now opens the
        // presenter's popup instead of reaching onViewClicked.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showOperationPop(rightTextView);
            }
        });
        rightTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drafts are kept only for new tasks that have not yet been published; editing an existing
        // task never overwrites the stored draft.
        if (!taskModify && !published)
            saveDraft();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored draft's type each time a new-task screen returns to the foreground.
        if (!taskModify)
            restoreDraft();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void resetFragments() {
        // Clears the stored drafts first so a later restore does not bring back the cleared
        // values.
        UserSession.clearSaveTasks();
        resetForm();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.butCleanDate: {
                // Clearing runs only after the user confirms the dialog.
                PopupDialogs.INSTANCE.showFollowSimple(mContext, HtmlUtils.TEXT_D, () -> resetFragments());
                break;
            }
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.butNext: {
                // Checks run in order: type, then project detail, then steps. Each validator has
                // already shown its own toast when it returns true, and the detail and step checks
                // also copy values into the draft.
                if (null == taskDraft) {
                    return;
                }
                if (TextUtils.isEmpty(taskDraft.getTypeId())) {
                    showToast3("请选择项目类型");
                    return;
                }
                if (validateFragment(1, true)) {
                    return;
                }
                if (validateSteps(2, true)) {
                    return;
                }
                // Editing without republish updates the existing task by taskId. Every other case
                // publishes with an empty id; for example, taskModify and againPublish both true
                // take the publish path.
                if (taskModify & !againPublish) {
                    PopupDialogs.INSTANCE.showFollowSimple(mContext, HtmlUtils.TEXT_C, () -> updateTask());
                } else {
                    PopupDialogs.showFollowDialogWithRange(mContext, HtmlUtils.TEXT_A, 4, 24, () -> publishTask());
                }
                break;
            }
            case R.id.tvRight: {

                // The preview runs the same validation. Only in edit mode is the request built
                // from the draft with an empty id attached for TaskDetailActivity.
                if (validateFragment(1, true)) {
                    return;
                }
                if (validateSteps(2, true)) {
                    return;
                }
                Intent taskDetail = new Intent(mContext, TaskDetailActivity.class);
                taskDetail.putExtra("isPreview", true);
                if (this.taskModify) {
                    SaveTaskHttpBeen taskBeen = presenter.buildSaveRequest(this.taskDraft, "");
                    taskDetail.putExtra("PreviewTaskData", taskBeen);
                }
                startActivity(taskDetail);
                break;
            }
        }
    }

    private void updateTask() {
        // Sends the draft under the existing task id.
        presenter.saveTask(taskDraft, taskId);
    }

    private void publishTask() {
        // An empty id makes the presenter save the draft as a new task.
        presenter.saveTask(taskDraft, "");
    }

    /**
     * 读取项目详情写回草稿；validate 为 true 时先校验，未通过返回 true
     */
    public final boolean validateFragment(int index, boolean validate) {
        // Returns true when there is no list and false when the index is out of range or does not
        // hold the detail fragment. With validate false, values are still read and copied into the
        // draft.
        if (fragments == null) {
            return true;
        }
        if (fragments.size() <= index) {
            return false;
        }
        Fragment fragment = fragments.get(index);
        if (fragment instanceof PublicTaskProjectDetailFragment) {
            PublicTaskProjectDetailFragment projectDetailFragment = (PublicTaskProjectDetailFragment) fragment;
            // Limits are refreshed before any value is read.
            projectDetailFragment.updateLimits(resultCode, minUpMinutes);
            String projectName = projectDetailFragment.getProjectName();
            if (TextUtils.isEmpty(projectName) && validate) {
                showToast3("请填写项目名称");
                return true;
            }
            String title = projectDetailFragment.getProjectTitle();
            if (TextUtils.isEmpty(title) && validate) {
                showToast3("请填写项目标题");
                return true;
            }
            String remarks = projectDetailFragment.getProjectExplain();
            if (TextUtils.isEmpty(remarks) && validate) {
                showToast3("请填写任务说明");
                return true;
            }
            String taskingTime = projectDetailFragment.getReceiptTimeCode();
            String examineTime = projectDetailFragment.getAuditTimeCode();
            String taskingLimit = projectDetailFragment.getSelectedTypeCode();
            String singlePrice = projectDetailFragment.getSinglePrice();
            if (TextUtils.isEmpty(singlePrice) && validate) {
                showToast3("请填写任务单价");
                return true;
            }
            String totalCount = projectDetailFragment.getCount();
            String unitPrice = projectDetailFragment.getSinglePrice();
            String upTimingDate = projectDetailFragment.getUpperShelfTime();
            if (validate) {
                if (TextUtils.isEmpty(totalCount)) {
                    showToast3("请填写任务数量");
                    return true;
                }
                if (TextUtils.isEmpty(unitPrice)) {
                    showToast3("请填写任务单价");
                    return true;
                }
                if (taskDraft != null) {
                    // Both values must parse as numbers or a NumberFormatException is thrown. For
                    // example, with lessAccount 0.5, a price of "0.3" shows the minimum-price
                    // toast and returns true.
                    if (Double.parseDouble(unitPrice) < taskDraft.getLessAccount()) {
                        showToast3("任务单价不能小于" + taskDraft.getLessAccount());
                        return true;
                    }
                    if (Integer.parseInt(totalCount) < taskDraft.getLessPublishCount()) {
                        showToast3("任务数量不能小于" + taskDraft.getLessPublishCount() + "单");
                        return true;
                    }
                }
                if (projectDetailFragment.isUpperShelf() && TextUtils.isEmpty(upTimingDate)) {
                    showToast3("请选择上架时间");
                    return true;
                }
                // Applies whenever a time is set, even if the upper-shelf switch is off.
                if (!TextUtils.isEmpty(upTimingDate) && TimeUtils.isWithinMinutes(upTimingDate, minUpMinutes)) {
                    showToast3("上架时间与当前时间差须大于" + minUpMinutes
                            + "分钟");
                    return true;
                }
            }
            // Reached only after every check passes when validating, but always when validate is
            // false, which saveDraft relies on.
            setProjectName(projectName);
            setTitle(title);
            setRemarks(remarks);
            setTaskingTime(taskingTime);
            setExamineTime(examineTime);
            setTaskingLimit(taskingLimit);
            taskDraft.setOpenSameRec(projectDetailFragment.getOpenSameRecFlag());
            setUnitPrice(singlePrice);
            setTotalCount(totalCount);
            taskDraft.setProjectNameInfo(projectDetailFragment.getProjectNameInfo());
            setExamineDesc(projectDetailFragment.getExamineDesc());
            setUpTimingDate(upTimingDate);
        }
        return false;
    }

    public final boolean validateSteps(int index, boolean validate) {
        // Always copies the fragment's steps into the draft. When validating, it then requires a
        // qualifying verification step and at least two steps. It returns true only for a failed
        // check or a null draft.
        Fragment fragment = fragments.get(index);
        if (fragment instanceof PublicTaskFinishStepFragment) {
            if (null == taskDraft) {
                return true;
            }
            PublicTaskFinishStepFragment finishStepFragment = (PublicTaskFinishStepFragment) fragment;
            RealmList<SaveTaskStepBeen> finishStepBeenList = finishStepFragment.collectSteps();
            setSteps(finishStepBeenList);
            if (validate) {
                boolean hasScanCode = false;
                for (SaveTaskStepBeen saveTaskStepBeen : taskDraft.getSteps()) {
                    int stepType = saveTaskStepBeen.getType();
                    // Only a step whose type is 6 satisfies this test.
                    if ((stepType == 3 || stepType == 5 || stepType == 6) && stepType == 6) {
                        hasScanCode = true;
                        break;
                    }
                }
                if (!hasScanCode) {
                    showToast3("至少添加1个验证图步骤");
                    return true;
                }
                // For example, a draft holding one type-6 step passes the first check but fails
                // here with the two-step toast.
                if (taskDraft != null && taskDraft.getSteps().size() < 2) {
                    showToast3("请至少添加2个步骤");
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    private void postManageBusAndBack() {
        // Posted before leaving, so subscribers see the event while this screen is still closing.
        EventBus.getDefault().post(new TaskPublishManageBus());
        onBackPressed();
    }

    public final void showResultThenExit(String feedback) {

        // The single button posts the manage event and then goes back.
        PopupDialogs.INSTANCE.showTipOneButDialog(mContext, feedback, this::postManageBusAndBack);
    }

    public void resetProjectDetail() {
        // Clears the detail fragment's association and the draft's master fields. It needs index 1
        // populated and a non-null draft.
        Fragment fragment = fragments.get(1);
        if (fragment instanceof PublicTaskProjectDetailFragment) {
            ((PublicTaskProjectDetailFragment) fragment).clearAssociation();
        }
        clearMasterInfo();
    }

    public void clearMasterInfo() {
        setMasterTaskId("");
        setMasterName("");
    }

    public void changeType(int position) {
        // Compares by string form, so position 3 matches typeId "3". No request is made when the
        // type is unchanged, and getTypeId must not return null.
        if (taskDraft.getTypeId().equals("" + position)) {
            return;
        }
        typeChanging = true;
        presenter.loadPublishFee(getContext(), "" + position);
    }

    /**
     * Clears typeChanging before loading so the resulting onApplyResult shows no feedback dialog.
     * An empty id loads nothing.
     */
    public final void applyTypeId(String typeId) {
        typeChanging = false;
        if (TextUtils.isEmpty(typeId)) {
            return;
        }
        presenter.loadPublishFee(getContext(), typeId);
    }

    public void setMinUpMinutes(int minUpMinutes) {
        this.minUpMinutes = minUpMinutes;
    }

    public String getExamineFailReason() {
        return examineFailReason;
    }

    public String getServerTaskId() {
        return serverTaskId;
    }


    public final void saveDraft() {
        // Copies the detail (index 1) and steps (index 2) into the draft without validation, so
        // incomplete input is still saved.
        for (int index = 0; index < fragments.size(); index++) {
            if (index == 1) {
                validateFragment(index, false);
            }
            if (index == 2) {
                validateSteps(index, false);
            }
        }
        if (taskDraft == null) {
            return;
        }
        // Stores the draft through the activity's Realm, which must still be open.
        UserSession.saveOrUpdatePublishTask(taskDraft, realm);

    }

    public final void setCleanDateVisible(boolean visible) {
        // The parameter is inverted relative to the button: true hides it with GONE and false
        // makes it visible. Both branches tolerate a button that has not been looked up yet.
        if (visible) {
            if (null != cleanDateButton) {
                cleanDateButton.setVisibility(View.GONE);
            }
        } else {
            if (null != cleanDateButton) {
                cleanDateButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void restoreDraft() {
        // Only the stored draft's type information is reapplied; a null result is handled as no
        // draft.
        applyTaskDraft(UserSession.getSaveTask());
    }

    public final void applyTaskDraft(SaveTaskBeen draftTask) {
        // A draft with a type fills the type fragment and copies the id into taskDraft. The clear
        // button is hidden in edit or republish mode and shown for new tasks. With no draft or no
        // type, the button is hidden and the type selection is reset.
        if (null != draftTask && !TextUtils.isEmpty(draftTask.getTypeId())) {
            fillTypeFragment(0, draftTask);
            taskDraft.setTypeId(draftTask.getTypeId());
            /* 编辑或重新发布时隐藏清空按钮 */
            if (taskModify || againPublish) {
                setCleanDateVisible(true);
            } else {
                setCleanDateVisible(false);
            }
        } else {
            setCleanDateVisible(true);
            fillTypeFragment(0, null);
        }
    }

    /**
     * A null draft clears the selection, sets both minimums to 0 and stores an empty type id
     * through setTypeId(-1). Otherwise it selects the draft's type, marking it as linked when a
     * master task id is present.
     */
    public final void fillTypeFragment(int index, SaveTaskBeen draftTask) {
        if (fragments == null) {
            return;
        }
        if (fragments.size() < index) {
            return;
        }
        Fragment fragment = fragments.get(index);
        if (draftTask == null) {
            if (fragment instanceof PublicTaskChoiceTypeFragment) {
                // Passing "" to applyTypeId clears typeChanging without starting a fee request.
                applyTypeId("");
                ((PublicTaskChoiceTypeFragment) fragment).selectType("", false);
            }
            setLessPublishCount(0);
            setLessAccount(0.0);
            setTypeId(-1);
            return;
        }
        if (fragment instanceof PublicTaskChoiceTypeFragment) {
            applyTypeId(draftTask.getTypeId());
            PublicTaskChoiceTypeFragment choiceTypeFragment = (PublicTaskChoiceTypeFragment) fragment;
            choiceTypeFragment.selectType(draftTask.getTypeId(), !TextUtils.isEmpty(draftTask.getMasterTaskId()));
            choiceTypeFragment.setLessAccount(draftTask.getLessAccount());
            choiceTypeFragment.setLessPublishCount(draftTask.getLessPublishCount());
            choiceTypeFragment.setModify(draftTask.isModify());
            choiceTypeFragment.setAgainPublish(draftTask.isAgainPublish());
        }
    }

    /**
     * Clears every fragment by type rather than by index, then hides the clear button through
     * setCleanDateVisible(true).
     */
    public final void resetForm() {
        if (null == fragments) {
            return;
        }
        for (int index = 0; index < fragments.size(); index++) {
            Fragment fragment = fragments.get(index);
            if (fragment instanceof PublicTaskChoiceTypeFragment) {
                PublicTaskChoiceTypeFragment fragment1 = (PublicTaskChoiceTypeFragment) fragment;
                fragment1.clearSelection();
            }
            if (fragment instanceof PublicTaskProjectDetailFragment) {
                PublicTaskProjectDetailFragment fragment1 = (PublicTaskProjectDetailFragment) fragment;
                fragment1.resetForm();
            }
            if (fragment instanceof PublicTaskFinishStepFragment) {
                PublicTaskFinishStepFragment fragment1 = (PublicTaskFinishStepFragment) fragment;
                fragment1.clearSteps();
            }
        }
        setCleanDateVisible(true);
    }

}
