/*
 * Backs the project-detail part of a task editing screen. It shows and collects the project name,
 * title and explanation, the platform, unit price and count, the service-fee total, the claim and
 * audit durations, the task-count mode, a scheduled listing time and a linked superior task. Once
 * the view is bound, initView wires the two lists, the radio group, the text watchers and the time
 * picker, then loads the session's saved draft into the fields. The host, cast to EditTaskActivity
 * throughout, reads values back through the public getters and is told of platform, minimum and
 * superior-task changes as they happen. Choices made on the project-name search and related-task
 * screens come back as EventBus events handled on the main thread.
 */
package com.telsano.kuaijianzhi.fragment.public_task;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DeviceTaskAdapter;
import app.adapter.TaskCountAdapter;
import app.adapter.base.BaseMvpFragmentWithData;
import app.util.SimpleTextWatcher;
import app.decor.SpaceItemDecoration;
import app.download.AppDownloadPresenter;
import app.util.DurationLabels;
import app.util.PopupDialogs;
import app.util.TimeUtils;
import app.util.UserSession;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.EditTaskActivity;
import com.telsano.kuaijianzhi.activity.task.RelatedTaskListActivity;
import com.telsano.kuaijianzhi.activity.task.TaskProjectNameSearchActivity;
import com.telsano.kuaijianzhi.model.been.DeviceTaskDetailChoiceBeen;
import com.telsano.kuaijianzhi.model.been.SaveTaskBeen;
import com.telsano.kuaijianzhi.model.been.SaveTaskProjectNameInfoBeen;
import com.telsano.kuaijianzhi.model.been.TaskTimeChoicePopBeen;
import com.telsano.kuaijianzhi.model.bus.RelateTaskChoiceBus;
import com.telsano.kuaijianzhi.model.bus.TaskProjectNameSearchBus;
import com.telsano.kuaijianzhi.widget.pop.BottomTaskTimeChoicePopup;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import contract.ProjectView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Implements the touch listener so the multi-line explanation box can scroll inside a scrolling
 * parent.
 */
public class PublicTaskProjectDetailFragment extends BaseMvpFragmentWithData<ProjectView, AppDownloadPresenter> implements View.OnTouchListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and kept for releasing the bound views.
     */
    public Unbinder unbinder;
    public View rootView;

    @BindView(R.id.etProjectName)
    public TextView etProjectName;                     //项目名称
    @BindView(R.id.rv1)
    public RecyclerView rv1;                           //设备类型
    @BindView(R.id.etProjectTitle)
    public EditText etProjectTitle;                    //项目标题
    @BindView(R.id.etProjectExplain)
    public EditText etProjectExplain;                  //项目说明
    @BindView(R.id.etPrice)
    public EditText etPrice;                           //任务单价
    @BindView(R.id.etCount)
    public EditText etCount;                           //任务数量
    @BindView(R.id.etServiceFree)
    public TextView etServiceFree;                     //服务费率
    @BindView(R.id.tvReceiptTime)
    public TextView tvReceiptTime;                     //领取时长
    @BindView(R.id.tvAuditTime)
    public TextView tvAuditTime;                       //审核时长
    /**
     * Horizontal list of task-count modes; its selected type drives getSelectedTypeCode and
     * getOpenSameRecFlag.
     */
    @BindView(R.id.rvTaskCount)
    public RecyclerView rvTaskCount;               //任务数量
    @BindView(R.id.etExamineExplain)
    public EditText etExamineExplain;              //审核说明
    @BindView(R.id.llAssociateWithSuperior)
    public LinearLayout llAssociateWithSuperior;   //关联上级任务
    @BindView(R.id.tvAssociateWithSuperiorText)
    public TextView tvAssociateWithSuperiorText;   //关联上级任务
    @BindView(R.id.ivAssociateWithSuperiorTextClean)
    public ImageView ivAssociateWithSuperiorTextClean;
    @BindView(R.id.llAssociateWithSuperiorLine)
    public View llAssociateWithSuperiorLine;
    @BindView(R.id.rgUpperShelfTime)
    public RadioGroup rgUpperShelfTime;
    @BindView(R.id.rgUpperShelfTimeYes)
    public RadioButton rgUpperShelfTimeYes;
    @BindView(R.id.rgUpperShelfTimeNo)
    public RadioButton rgUpperShelfTimeNo;
    @BindView(R.id.tvChoiceUpperTime)
    public TextView tvChoiceUpperTime;
    @BindView(R.id.llChoiceUpperShelfTime)
    public LinearLayout llChoiceUpperShelfTime;
    @BindView(R.id.ivCleanUpTime)
    public ImageView ivCleanUpTime;
    @BindView(R.id.tvProjectSelectTip)
    public AppCompatTextView tvProjectSelectTip;

    /**
     * Platform grid with a single chosen item, kept in step with the activity's platform name.
     */
    public DeviceTaskAdapter deviceAdapter;
    public TaskCountAdapter taskCountAdapter;
    /**
     * Id of the linked superior task, taken from the draft or a RelateTaskChoiceBus event and
     * emptied by clearAssociation; passed to the related-task screen to mark the current choice.
     */
    public String masterTaskId;
    /**
     * Raw duration code returned by getReceiptTimeCode, while tvReceiptTime holds its label;
     * resetForm pairs this default "2" with the label "1小时".
     */
    public String receiptTimeCode = "2";
    /**
     * Raw audit-duration code returned by getAuditTimeCode; resetForm pairs this default "4" with
     * the label "1天".
     */
    public String auditTimeCode = "4";

    /**
     * Name given to the activity, and mapped to a platform code, when no single platform is
     * chosen: on first load and on reset.
     */
    public String allOsName = "全部";


    /**
     * Rebuilt by showTimePicker each time, so its starting position follows the text currently in
     * tvChoiceUpperTime.
     */
    public TimePickerView timePicker;
    /**
     * Mirrors the listing-time radio group; the checked-change listener keeps it in step, so
     * checking a button from code updates it too.
     */
    public boolean upperShelfEnabled = false;
    /**
     * Minimum gap in minutes between now and the listing time, set by updateLimits and checked in
     * onTimeSelected.
     */
    public int minUpMinutes;
    /**
     * Whole-number percentage, e.g. 6 means 6%, set by updateLimits and used in the fee hint.
     */
    public int serviceFeeRate;
    /**
     * True when the loaded draft is a modification; passed to the time popup and used to lock the
     * task-count list.
     */
    public boolean modifying = false;
    /**
     * Audit code from the loaded draft, passed to the time popup; choices made in the popup update
     * auditTimeCode instead.
     */
    public String selectedAuditTime = "";
    /**
     * Copied from the draft or rebuilt from a TaskProjectNameSearchBus event; null until one of
     * those happens.
     */
    public SaveTaskProjectNameInfoBeen projectNameInfo;

    public String typeId = "";
    /**
     * Non-zero when the draft had open-same-record set; together with modifying it freezes the
     * task-count list.
     */
    public int openSameRecord = 0;
    /**
     * When false, taps on the claim-time and audit-time rows are ignored; set through setEditable.
     */
    public boolean editable = true;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; no state is
     * set here.
     */
    public PublicTaskProjectDetailFragment() {

    }

    @Override
    public AppDownloadPresenter createPresenter() {
        // Presenter handed to the base class; this fragment calls it only for showTip when the
        // first task-count item is chosen.
        return new AppDownloadPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_task_project_detail, container, false);
        // Fills every @BindView field from the inflated layout; all view work below assumes this
        // has run.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before the bus is registered, so event handlers find the adapters and
        // views ready.
        initView();
        registerEventBus(this);
    }

    public String getExamineDesc() {
        // Before the view is bound, this getter and the other text getters return an empty string
        // instead of touching a null view.
        if(etExamineExplain == null){
            return "";
        }
        return etExamineExplain.getText().toString();
    }

    public String getAuditTimeCode() {
        return auditTimeCode;
    }

    public String getReceiptTimeCode() {
        return receiptTimeCode;
    }

    public int getOpenSameRecFlag(){
        // Inverse mapping of the count selection: type 0 yields 1 and any other type yields 0.
        // This needs taskCountAdapter, which initView creates.
        if(this.taskCountAdapter.getSelectedType() != 0){
            return 0;
        }else{
            return 1;
        }
    }

    public String getProjectName() {
        if(etProjectName == null){
            return "";
        }
        return etProjectName.getText().toString();
    }

    /** Follow-up task types (isHouxu) turn the project name, title and explanation fields off. */
    public void setSwitchChecked(boolean checked) {
        // Does nothing until the views are bound.
        if (etProjectName == null) return;
        etProjectName.setEnabled(checked);
        etProjectTitle.setEnabled(checked);
        etProjectExplain.setEnabled(checked);
    }

    public SaveTaskProjectNameInfoBeen getProjectNameInfo(){
        return this.projectNameInfo;
    }

    public String getProjectTitle() {
        if(etProjectTitle == null){
            return "";
        }
        return etProjectTitle.getText().toString();
    }

    public String getProjectExplain() {
        if(etProjectExplain == null){
            return "";
        }
        return etProjectExplain.getText().toString();
    }

    public String getSinglePrice() {
        if(etPrice == null){
            return "";
        }
        return etPrice.getText().toString();
    }

    public String getCount() {
        if(etCount == null){
            return "";
        }
        return etCount.getText().toString();
    }

    public String getSelectedTypeCode() {
        // Type 0 is carried by getOpenSameRecFlag instead, so both type 0 and a missing adapter
        // become "1". For example, type 3 gives "3" and type 0 gives "1".
        if(taskCountAdapter == null){
            return 1 + "";
        }else{
            if(taskCountAdapter.getSelectedType() == 0){
                return 1 + "";
            }else{
                return "" + taskCountAdapter.getSelectedType();
            }
        }
    }

    public String getUpperShelfTime() {
        if(tvChoiceUpperTime == null){
            return "";
        }
        // With the toggle off, a time still shown in the field is ignored and callers get an empty
        // string.
        if (upperShelfEnabled == false) {
            return "";
        } else {
            return tvChoiceUpperTime.getText().toString();
        }
    }

    public boolean isUpperShelf() {
        return this.upperShelfEnabled;
    }

    public final void loadSavedTask() {
        // Reads the draft from the user session; fillFromSaveTask ignores a null draft.
        SaveTaskBeen saveTask = UserSession.getSaveTask();
        fillFromSaveTask(saveTask);
    }

    /**
     * 隐藏或显示关联上级任务的入口。
     */
    public void setAssociateHidden(boolean isChildAccount) {
        // Needs bound views, since there is no null check here.
        llAssociateWithSuperior.setVisibility(isChildAccount ? View.GONE : View.VISIBLE);
        llAssociateWithSuperiorLine.setVisibility(isChildAccount ? View.GONE : View.VISIBLE);
    }
    public void setMasterNameEmpty(boolean isChildAccount) {
        ivAssociateWithSuperiorTextClean.setVisibility(isChildAccount ? View.GONE : View.VISIBLE);
    }

    public void setTypeId(String typeId) {
    }

    public void setMinimumHints(double minimumPrice, int minimumCount) {
        // Hints change only once the views are bound; the fee hint is then recomputed so it shows
        // the current rate.
        if(etCount == null){

        }else{
            etCount.setHint("最少" + minimumCount + "单");
            etPrice.setHint("最低单价" + minimumPrice + "元");
            updateServiceFee();
        }
    }

    public void updateLimits(int serviceFeeRate, int minUpMinutes) {
        this.serviceFeeRate = serviceFeeRate;
        this.minUpMinutes = minUpMinutes;
        // Recomputes at once, so the fee hint shows the new rate without waiting for a keystroke.
        updateServiceFee();
    }

    public void fillFromSaveTask(SaveTaskBeen saveTask) {
        if (saveTask == null) {
            return;
        }
        // typeId is stored before the view check, so it is kept even when the form cannot be
        // filled yet.
        typeId = saveTask.getTypeId();
        setTypeId(typeId);

        String platCode = saveTask.getOsType();

        if(etProjectName == null){
            return;
        }
        etProjectName.setText(saveTask.getProjectName());
        etProjectTitle.setText(saveTask.getTitle());
        etProjectExplain.setText(saveTask.getRemarks());
        etPrice.setText(saveTask.getSiglePrice());
        etCount.setText(saveTask.getTotalCount());
        etExamineExplain.setText(saveTask.getExamineDesc());

        // Only in modify mode does the draft's can-update flag lock or unlock price and count; for
        // a new task their enabled state is left alone.
        if(saveTask.isModify()) {
            etPrice.setEnabled(saveTask.isCanUpdateType());
            etCount.setEnabled(saveTask.isCanUpdateType());
        }

        modifying = saveTask.isModify();

        String upperShelfTime = saveTask.getUpTimingDate();
        // Checking a radio button fires the listener set in initView, which also sets
        // upperShelfEnabled and shows or hides the time row.
        if (TextUtils.isEmpty(upperShelfTime)) {
            rgUpperShelfTimeNo.setChecked(true);
            rgUpperShelfTimeYes.setChecked(false);
        } else {
            rgUpperShelfTimeNo.setChecked(false);
            rgUpperShelfTimeYes.setChecked(true);
        }
        tvChoiceUpperTime.setText(upperShelfTime);

        String receiptCode = saveTask.getTaskingTime();
        // The field keeps the raw code for saving, and DurationLabels supplies the label text;
        // audit time below is split the same way.
        String receiptTime = DurationLabels.toMinuteDurationLabel(receiptCode);
        tvReceiptTime.setText(receiptTime);
        receiptTimeCode = saveTask.getTaskingTime();

        String auditCode = saveTask.getExamineTime();
        String auditTime = DurationLabels.toShortDurationLabel(auditCode);
        tvAuditTime.setText(auditTime);
        selectedAuditTime = saveTask.getExamineTime();
        auditTimeCode = saveTask.getExamineTime();

        // The draft's minimums become placeholder hints; for example, 10 and 0.5 give "最少10单" and
        // "最低单价0.5元".
        int minCount = saveTask.getLessPublishCount();
        double minPrice = saveTask.getLessAccount();
        etCount.setHint("最少" + minCount + "单");
        etPrice.setHint("最低单价" + minPrice + "元");

        int openSameRec = saveTask.getOpenSameRec();
        this.openSameRecord = openSameRec;

        // With open-same-record off, the saved limit type is selected again; with it on, type "0"
        // is selected, which getOpenSameRecFlag turns back into 1.
        if(openSameRecord == 0) {
            String type = saveTask.getTaskingLimit();
            if (taskCountAdapter != null) {
                taskCountAdapter.selectByType(type);
            }
        }else{
            if (taskCountAdapter != null) {
                taskCountAdapter.selectByType("0");
            }
        }

        projectNameInfo = saveTask.getProjectNameInfo();
        // Type 1 hides the tip, type 3 colours it red and any other type grey. An empty tip leaves
        // the earlier tip text in place.
        if (projectNameInfo != null) {
            if (projectNameInfo.getType() == 1) {
                tvProjectSelectTip.setVisibility(View.GONE);
            } else {
                tvProjectSelectTip.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(projectNameInfo.getTip())) {
                tvProjectSelectTip.setText(projectNameInfo.getTip());
            }
            if (projectNameInfo.getType() == 3) {
                tvProjectSelectTip.setTextColor(Color.parseColor("#FF2424"));
            } else {
                tvProjectSelectTip.setTextColor(Color.parseColor("#434343"));
            }
        }

        //上级任务
        masterTaskId = saveTask.getMasterTaskId();
        tvAssociateWithSuperiorText.setText(saveTask.getMasterName());

        // The host activity is cast to EditTaskActivity, here and in the other activity calls, so
        // any other host throws ClassCastException.
        if(getActivity() != null) {
            String osName = DurationLabels.toPlatformName(platCode);
            ((EditTaskActivity) getActivity()).setOsTypeByName(osName);
            ((EditTaskActivity) getActivity()).setLessAccount(saveTask.getLessAccount());
            ((EditTaskActivity)getActivity()).setLessPublishCount(saveTask.getLessPublishCount());
            ((EditTaskActivity)getActivity()).setMasterTaskId(saveTask.getMasterTaskId());
            ((EditTaskActivity)getActivity()).setMasterName(saveTask.getMasterName());
        }

        // The grid selection is applied last, after the activity has been given the matching
        // platform name.
        if(deviceAdapter != null) {
            deviceAdapter.selectOsType(platCode);
        }
    }

    public final void initView() {
        // Platform choices are laid out four to a row.
        rv1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        deviceAdapter = new DeviceTaskAdapter();

        rv1.addItemDecoration(new SpaceItemDecoration(10, 0));

        rv1.setAdapter(deviceAdapter);
        deviceAdapter.loadDeviceTasks();
        // A click makes the tapped platform the only selected one; see onDeviceItemClick.
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> onDeviceItemClick(adapter, view, position));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvTaskCount.setLayoutManager(linearLayoutManager);
        taskCountAdapter = new TaskCountAdapter(getContext());
        rvTaskCount.setAdapter(taskCountAdapter);
        rvTaskCount.addItemDecoration(new SpaceItemDecoration(10, 0));
        taskCountAdapter.loadTaskCounts();
        taskCountAdapter.getSelectedType();

        taskCountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While editing a task that had open-same-record on, the count mode stays fixed
                // and taps are ignored.
                if(modifying && openSameRecord == 1){
                    return;
                }

                taskCountAdapter.selectTaskCount(position);
                // Position 0 is the open-same-record mode, and choosing it shows a tip through the
                // presenter.
                if(position == 0){
                    presenter.showTip(getContext());
                }
            }
        });

        // Starts the activity on the all-platforms name and calls its getExamineFailReason; a
        // draft loaded below may replace the platform.
        if(getActivity() != null) {
            ((EditTaskActivity)getActivity()).setOsTypeByName(allOsName);
            ((EditTaskActivity)getActivity()).getExamineFailReason();
        }

        // Lets the explanation box keep vertical drags while it can scroll; see onTouch.
        etProjectExplain.setOnTouchListener(this);

        rgUpperShelfTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rgUpperShelfTimeYes:
                        upperShelfEnabled = true;
                        llChoiceUpperShelfTime.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rgUpperShelfTimeNo:
                        upperShelfEnabled = false;
                        llChoiceUpperShelfTime.setVisibility(View.GONE);
                        break;
                }
            }
        });


        // The name is not typed here. A tap opens the search screen with the current name, and the
        // pick comes back as a TaskProjectNameSearchBus event.
        etProjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getContext(), TaskProjectNameSearchActivity.class);
                String projectName = etProjectName.getText().toString();
                it.putExtra("ProjectName", projectName);
                startActivity(it);
            }
        });

        // Watchers and picker are set up before the draft loads, so filling price and count
        // recomputes the fee and the radio listener reacts to the saved listing time.
        bindPriceWatchers();
        showTimePicker();

        loadSavedTask();
    }

    public final void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar savedDate = Calendar.getInstance();
        // The selectable range starts at the current date, hour and minute, so past times cannot
        // be picked.
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE), selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));

        String selectedTime = tvChoiceUpperTime.getText().toString();

        // When a listing time is already shown, the picker opens on it. The month is reduced by
        // one because Calendar months count from zero. If parsing fails, savedDate stays at now.
        if (!TextUtils.isEmpty(selectedTime)) {
            try {
                String saveYear = TimeUtils.yearOf(selectedTime);
                String saveMonth = TimeUtils.monthOfDate(selectedTime);
                String saveDay = TimeUtils.dayOfMonth(selectedTime);
                String saveHour = TimeUtils.hourOfDay(selectedTime);
                String saveMinute = TimeUtils.minuteOf(selectedTime);
                savedDate.set(Integer.valueOf(saveYear), Integer.valueOf(saveMonth) - 1, Integer.parseInt(saveDay), Integer.parseInt(saveHour), Integer.parseInt(saveMinute));
            } catch (Exception ex) {
                // 时间无法解析时保留当前时间
            }

        }

        // Fixed far upper bound for the selectable range.
        endDate.set(2050, Calendar.DECEMBER, 31, 23, 59);

        // The type flags show year, month, day, hour and minute with no seconds column, so
        // onTimeSelected appends ":00". isDialog makes the picker a dialog, whose container and
        // window are adjusted below.
        timePicker = new TimePickerBuilder(getContext(), (date, v) -> onTimeSelected(date, v))
                .setTimeSelectChangeListener(date -> onTimeSelectChanged(date))
                .setDate(savedDate).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false}).isDialog(true).addOnCancelClickListener(v -> onCancelClick(v)).build();
        Dialog dialog = timePicker.getDialog();
        if (dialog != null) {
            // Stretches the picker content to full width at the bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            );
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            // Window settings: slide animation, bottom placement and a light dim behind.
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    public final void bindPriceWatchers() {
        // Both fields share the same watcher logic, so any edit to price or count refreshes the
        // total hint.
        etPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                updateServiceFee();
            }
        });

        etCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                updateServiceFee();
            }
        });
    }

    public final void updateServiceFee() {
        // The total is written as a hint, not as text, into etServiceFree.
        if(etServiceFree == null){
            return;
        }
        if(etCount == null || etPrice == null){
            etServiceFree.setHint("共计0元（服务费" + serviceFeeRate + "%）");
            return;
        }

        String countStr = etCount.getText().toString();
        String priceStr = etPrice.getText().toString();

        // With both fields empty the total is zero. With only one empty, that one counts as 1; for
        // example, count 20 and an empty price give a base of 20.
        if(TextUtils.isEmpty(priceStr) && TextUtils.isEmpty(countStr)){
            etServiceFree.setHint("共计0元（服务费" + serviceFeeRate + "%）");
            return;
        }

        if(TextUtils.isEmpty(priceStr)){
            priceStr = "1";
        }
        if(TextUtils.isEmpty(countStr)){
            countStr = "1";
        }

        // A leading dot clears the field and stops here. Clearing fires the watcher again, which
        // recomputes from the emptied field.
        if(priceStr.startsWith(".")){
            etPrice.setText("");
            return;
        }

        if(countStr.startsWith(".")){
            etCount.setText("");
            return;
        }

        // A trailing dot means the number is still being typed, so the previous hint is kept.
        if(priceStr.endsWith(".") || countStr.endsWith(".")){
            return;
        }

        // Total is price × count plus a fee, where fee = base × rate/100 rounded down to cents.
        // For example, price 0.33, count 3 and rate 5 give base 0.99 and fee 0.0495, floored to
        // 0.04, so the hint shows 1.03.
        BigDecimal taskBigDecimal = new BigDecimal(priceStr).multiply(new BigDecimal(countStr));
        BigDecimal serviceFeeBigDecimal = taskBigDecimal.multiply(new BigDecimal(serviceFeeRate).divide(new BigDecimal(100)));

        serviceFeeBigDecimal = serviceFeeBigDecimal.setScale(2, BigDecimal.ROUND_FLOOR);
        taskBigDecimal = taskBigDecimal.add(serviceFeeBigDecimal);

        if(etServiceFree != null){
            etServiceFree.setHint("共计" + taskBigDecimal + "元（服务费" + serviceFeeRate + "%）");
        }
    }

    /**
     * onClick passes type 1 for the claim duration and type 2 for the audit duration; each
     * callback updates both the label and its code.
     */
    public final void openTimeChoice(int type) {
        PopupDialogs.showTaskTimeChoice(getContext(), type, this.modifying, this.selectedAuditTime, new BottomTaskTimeChoicePopup.TimeChoiceListener() {
            @Override
            public void onTimeLimitSelected(TaskTimeChoicePopBeen been) {
                tvReceiptTime.setText(been.getTitle());
                receiptTimeCode = been.getId();
            }

            @Override
            public void onAuditTimeSelected(TaskTimeChoicePopBeen been) {
                tvAuditTime.setText(been.getTitle());
                auditTimeCode = been.getId();
            }

            // Frequency choices are not used by this form.
            @Override
            public void onFrequencySelected(TaskTimeChoicePopBeen been) {

            }
        });
    }

    @OnClick({R.id.ivAssociateWithSuperiorTextClean, R.id.tvChoiceUpperTime, R.id.ivCleanUpTime, R.id.llAssociateWithSuperior, R.id.llReceiptTime, R.id.llAuditTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llReceiptTime:
                // Duration rows are blocked after setEditable(false).
                if (editable == false) {
                    return;
                }
                openTimeChoice(1);
                break;
            case R.id.llAuditTime:
                if (editable == false) {
                    return;
                }
                openTimeChoice(2);
                break;
            case R.id.ivAssociateWithSuperiorTextClean:
                // Calls the activity's resetProjectDetail, then hides the clear icon.
                if(getActivity() != null){
                    ((EditTaskActivity)getActivity()).resetProjectDetail();
                }
                ivAssociateWithSuperiorTextClean.setVisibility(View.GONE);
                break;
            case R.id.llAssociateWithSuperior:
                // Opens the related-task list with the current superior id, plus the activity's
                // server task id; the choice comes back as a RelateTaskChoiceBus event.
                Intent it = new Intent(getContext(), RelatedTaskListActivity.class);
                it.putExtra("PageChoiceTaskId", masterTaskId);
                if((EditTaskActivity)getActivity() != null) {
                    String serverTaskId = ((EditTaskActivity) requireActivity()).getServerTaskId();
                    it.putExtra("ModifyTaskId", serverTaskId);
                }
                startActivity(it);
                break;
            case R.id.tvChoiceUpperTime:
                // Rebuilds the picker so it opens on the time currently shown.
                showTimePicker();
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.ivCleanUpTime:
                // Checking No fires the radio listener, which turns the toggle off and hides the
                // time row before the text is cleared.
                rgUpperShelfTimeNo.setChecked(true);
                rgUpperShelfTimeYes.setChecked(false);
                tvChoiceUpperTime.setText("");
                break;
        }
    }


    private void onDeviceItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Single-choice selection: every item is cleared and the tapped one is set. The activity
        // gets its title, then the whole list is redrawn.
        List<DeviceTaskDetailChoiceBeen> deviceTasks = deviceAdapter.getData();

        for(int i = 0;i < deviceTasks.size();i ++){
            DeviceTaskDetailChoiceBeen deviceTaskDetailChoiceBeen = deviceTasks.get(i);
            deviceTaskDetailChoiceBeen.setChoice(false);
        }
        DeviceTaskDetailChoiceBeen selectedDeviceTask = deviceTasks.get(position);
        selectedDeviceTask.setChoice(true);

        String name = selectedDeviceTask.getTitle();
        ((EditTaskActivity)getActivity()).setOsTypeByName(name);
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Cancel only logs, as does the change callback below.
     */
    public static void onCancelClick(View v) {
        Log.i("pvTime", "onCancelClickListener");
    }

    private void onTimeSelected(Date date, View v) {//选中事件回调
        // Minute precision matches the picker columns; ":00" seconds are added to the stored text.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);

        // When TimeUtils.isWithinMinutes returns true for the chosen time and minUpMinutes, the
        // choice is rejected with a toast and the field is emptied.
        boolean after = TimeUtils.isWithinMinutes(format, minUpMinutes);
        if (after) {
            showToast3("上架时间与当前时间差须大于" + minUpMinutes + "分钟");
            tvChoiceUpperTime.setText("");
        } else {
            tvChoiceUpperTime.setText(format + ":00");
            Log.i("pvTime", "onTimeSelect" + format);
        }
    }

    public static void onTimeSelectChanged(Date date) {//选中事件回调
        Log.i("pvTime", "onTimeSelectChanged");
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the explanation box is handled. While it can scroll, the parent is told not to
        // intercept, so drags move the text; on ACTION_UP the parent gets its touches back.
        // Returning false lets the EditText still process the event.
        if (view.getId() == R.id.etProjectExplain) {
            if (canScroll(etProjectExplain)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    public final boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // Range is the laid-out text height minus the inner visible height. For example, text 300
        // px in a 200 px view with paddings of 10 and 10 leaves 180 visible, a range of 120. Text
        // shorter than the box gives a negative range, and false while unscrolled.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        // 没到顶或没到底，都代表可以滑动
        return scrollY > 0 || scrollY < scrollRange - 1;
    }


    public void resetForm() {
        // Restores the blank-form defaults. The duration codes return to the same "2" and "4" the
        // fields start with, paired with their labels.
        modifying = false;
        etProjectName.setText("");
        etProjectTitle.setText("");
        etProjectExplain.setText("");
        etPrice.setText("");
        etCount.setText("");
        etExamineExplain.setText("");
        tvAssociateWithSuperiorText.setText("");
        rgUpperShelfTimeNo.setChecked(true);
        rgUpperShelfTimeYes.setChecked(false);

        tvChoiceUpperTime.setText("");
        tvReceiptTime.setText("1小时");
        receiptTimeCode = "2";
        tvAuditTime.setText("1天");
        auditTimeCode = "4";

        etCount.setHint("最少0单");
        etPrice.setHint("最低单价0元");

        if(taskCountAdapter != null) {
            // Selects position 1, not the open-same-record item at position 0.
            taskCountAdapter.selectPosition(1);
        }

        if(getActivity() != null) {
            ((EditTaskActivity)getActivity()).setOsTypeByName(allOsName);
        }

        if(deviceAdapter != null) {
            // Grid and activity both go back to the all-platforms choice.
            deviceAdapter.selectOsType(DurationLabels.toPlatformCode(allOsName));
        }
    }

    /**
     * Enables or disables and recolours only the project name and the two duration labels; the
     * flag also blocks the duration rows in onClick.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;

        // Null checks allow calls before the views are bound, and the flag is kept either way.
        if(etProjectName != null) {
            etProjectName.setEnabled(editable);
            etProjectName.setFocusable(editable);
        }

        if(tvReceiptTime != null) {
            tvReceiptTime.setEnabled(editable);
            tvAuditTime.setEnabled(editable);
            tvReceiptTime.setFocusable(editable);
            tvAuditTime.setFocusable(editable);

            if (editable == false) {
                etProjectName.setTextColor(Color.parseColor("#989898"));
                tvReceiptTime.setTextColor(Color.parseColor("#989898"));
                tvAuditTime.setTextColor(Color.parseColor("#989898"));
            } else {
                etProjectName.setTextColor(Color.parseColor("#FF3D444D"));
                tvReceiptTime.setTextColor(Color.parseColor("#FF3D444D"));
                tvAuditTime.setTextColor(Color.parseColor("#FF3D444D"));
            }
        }
    }

    /**
     * Runs on the main thread because it touches views; receives the choice from the related-task
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(RelateTaskChoiceBus bus) {
        if (bus != null) {
            String relateTaskId = bus.getTaskId();
            // Id "-1" means the link was removed, so local and activity state are cleared. Any
            // other id becomes the new superior task, and its clear icon is shown.
            if (relateTaskId.equals("-1")) {
                clearAssociation();
                if(getActivity() != null) {
                    ((EditTaskActivity)getActivity()).setMasterTaskId("");
                    ((EditTaskActivity)getActivity()).setMasterName("");
                }
            } else {
                masterTaskId = bus.getTaskId();
                if(getActivity() != null) {
                    ((EditTaskActivity) getActivity()).setMasterTaskId(bus.getTaskId());
                    ((EditTaskActivity) getActivity()).setMasterName(bus.getTaskProjectName());
                }
                tvAssociateWithSuperiorText.setText(bus.getTaskProjectName());
                ivAssociateWithSuperiorTextClean.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the project picked on the search screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(TaskProjectNameSearchBus bus) {
        if (bus != null) {
            if (bus.getType() == 1) {
                tvProjectSelectTip.setVisibility(View.GONE);
            } else {
                tvProjectSelectTip.setVisibility(View.VISIBLE);
            }
            etProjectName.setText(bus.getProjectName());
            tvProjectSelectTip.setText(bus.getTip());
            tvProjectSelectTip.setTextColor(bus.getColor());
            // A fresh info object replaces the old one, so an earlier tip is not carried over when
            // the new one is empty.
            projectNameInfo = new SaveTaskProjectNameInfoBeen();
            projectNameInfo.setName(bus.getProjectName());
            projectNameInfo.setType(bus.getType());
            if(TextUtils.isEmpty(bus.getTip()) == false) {
                projectNameInfo.setTip(bus.getTip());
            }
        }
    }

    /**
     * Clears only this fragment's link; callers update the activity separately, as the "-1" branch
     * does.
     */
    public void clearAssociation() {
        this.masterTaskId = "";
        tvAssociateWithSuperiorText.setText("");
    }
}
