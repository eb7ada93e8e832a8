/*
 * Shows the task types in a three-column grid and passes the chosen type's settings to the host,
 * which every call casts to EditTaskActivity. After the view is created, setupRecyclerView reads
 * the task ID and modify flag from the arguments and shows any rejection reason. selectType then
 * records a wanted key and asks the presenter for the publish configuration. onSuccess stores the
 * returned types, can swap the key for the first type flagged houxu, marks matching types through
 * autoSelectType, and installs a click handler that makes the tapped type the only selected one.
 * clearSelection undoes a choice and resets the activity's pricing fields.
 */
package com.telsano.kuaijianzhi.fragment.public_task;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsano.kuaijianzhi.widget.ShadowTypePop.TypeAdapter;
import app.adapter.base.BaseMvpFragmentWithData;
import app.decor.SpaceItemDecoration;
import app.download.AppDownloadPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.EditTaskActivity;
import com.telsano.kuaijianzhi.model.TaskTypesModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import contract.ProjectView;

import java.util.List;
import java.util.regex.Pattern;

public class PublicTaskChoiceTypeFragment extends BaseMvpFragmentWithData<ProjectView, AppDownloadPresenter> implements ProjectView {

    public View rootView;
    @BindView(R.id.rvTaskChoiceType)
    public RecyclerView rvTaskChoiceType;
    /**
     * Created with the fragment rather than with the view, so setupRecyclerView reattaches the
     * same adapter, with its data, to each new RecyclerView.
     */
    public TypeAdapter adapter = new TypeAdapter();
    public Unbinder unbinder;
    public SpaceItemDecoration itemDecoration;
    /**
     * Stays empty until setupRecyclerView copies the TaskId argument. selectType sends whatever
     * value this holds at the moment it is called.
     */
    public String taskId = "";
    /**
     * Null until the first successful response, and applyTypeAt and clearSelection return early
     * while it is null. onSuccess replaces the whole list each time.
     */
    public List<TaskTypesModel.DataBean.TypesBean> types;
    public boolean taskModify; //任务是否修改
    @BindView(R.id.tvExamineFailReason)
    public TextView tvExamineFailReason;
    /**
     * Holds either a digit string, compared with type IDs, or any other text, compared with type
     * titles; autoSelectType makes the choice.
     */
    public String selectedKey;
    /**
     * When true, onSuccess replaces selectedKey with the ID of the first houxu type, if there is
     * one.
     */
    public boolean autoSelectFlagged;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recycleview, container, false);
        // ButterKnife fills the two bound views here, before onViewCreated calls
        // setupRecyclerView. The unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateView never ran. After unbind, the two bound
        // view fields are null until a new view is created.
        if (unbinder != null)
            unbinder.unbind();
    }


    /**
     * Stores the key and the flag before sending the request, because onSuccess reads both when
     * the type list arrives. If taskId was never set, the request carries an empty string.
     */
    public void selectType(String key, boolean autoSelect) {
        selectedKey = key;
        autoSelectFlagged = autoSelect;
        presenter.fetchPublishConfig(getContext(), taskId);
    }

    public final void setupRecyclerView() {
        rvTaskChoiceType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        itemDecoration = new SpaceItemDecoration(10, 0);
        // Adds the decoration only when the RecyclerView has none yet, so calling this again does
        // not stack extra spacing between the grid items.
        if (rvTaskChoiceType.getItemDecorationCount() == 0) {
            rvTaskChoiceType.addItemDecoration(itemDecoration);
        }
        rvTaskChoiceType.setAdapter(adapter);
        // A missing key leaves taskId at its current value (initially empty) and leaves taskModify
        // unchanged.
        if (getArguments() != null) {
            if (getArguments().containsKey("TaskId"))
                taskId = getArguments().getString("TaskId");
            if (getArguments().containsKey("IsTaskModify"))
                taskModify = getArguments().getBoolean("IsTaskModify");
        }

        if (getActivity() != null) {
            // A non-empty reason is shown after the prefix. A null or empty reason hides the text
            // view completely.
            String reason = ((EditTaskActivity) getActivity()).getExamineFailReason();
            if (!TextUtils.isEmpty(reason)) {
                tvExamineFailReason.setVisibility(View.VISIBLE);
                tvExamineFailReason.setText("驳回原因：" + reason);
            } else {
                tvExamineFailReason.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the type at index i into the activity. The ID, minimum amount and minimum publish
     * count are set first, so pushPricingToFragments sees the new values. Project details are then
     * enabled only for types not flagged houxu. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final void applyTypeAt(int i) {
        if (types == null) return;
        TaskTypesModel.DataBean.TypesBean typesBean = types.get(i);
        ((EditTaskActivity) getActivity()).setTypeId(typesBean.getId());
        ((EditTaskActivity) getActivity()).setLessAccount(typesBean.getLessAccount());
        ((EditTaskActivity) getActivity()).setLessPublishCount(typesBean.getLessPublishCount());
        ((EditTaskActivity) getActivity()).pushPricingToFragments();
        ((EditTaskActivity) getActivity()).setProjectDetailSwitch(!typesBean.isHouxu());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    /**
     * Walks every type and marks, then applies, each one whose ID or title matches selectedKey. It
     * clears no earlier marks, and when several types match, the activity keeps the values of the
     * last one applied. Nothing happens for a null or empty key. For example, the key "12" takes
     * the numeric branch and selects the type with ID 12, while a key containing any non-digit is
     * compared with titles.
     */
    public final void autoSelectType() {
        for (int j = 0; j < types.size(); j++) {
            String type = types.get(j).getType();
            if (!TextUtils.isEmpty(selectedKey)) {
                Pattern pattern = Pattern.compile("[0-9]*");
                if (pattern.matcher(selectedKey).matches()) {
                    //数字类型
                    int key = Integer.parseInt(selectedKey);
                    if (types.get(j).getId() == key) {
                        types.get(j).setChoice(true);
                        applyTypeAt(j);
                    }
                } else {
                    if (types.get(j).getTitle().equals(selectedKey)) {
                        types.get(j).setChoice(true);
                        applyTypeAt(j);
                    }
                }
            }
        }
    }

    /**
     * Unmarks every type, then resets the activity to no type (ID -1), a zero minimum amount and a
     * zero publish count before pushing pricing, and re-enables project details. Returns without
     * touching the activity if no types have loaded yet.
     */
    public void clearSelection() {
        if (types == null) return;
        int size = types.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                types.get(i).setChoice(false);
            }
        }
        ((EditTaskActivity) getActivity()).setTypeId(-1);
        ((EditTaskActivity) getActivity()).setLessAccount(0.0);
        ((EditTaskActivity) getActivity()).setLessPublishCount(0);
        ((EditTaskActivity) getActivity()).pushPricingToFragments();
        ((EditTaskActivity) getActivity()).setProjectDetailSwitch(true);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Only the HTTP status code is passed on; the body of the failed response is not read.
        handleErrorCode(response.code());
    }

    @Override
    public void onSuccess(String json) {
        TaskTypesModel model = JSON.parseObject(json, TaskTypesModel.class);
        if (model == null) return;
        // Any code other than 1 leaves the previous list, adapter data and click handler in place.
        if (model.getCode() == 1) { // 请求成功
            types = model.getData().getTypes();
            if (getActivity() != null)
                ((EditTaskActivity) getActivity()).setMinUpMinutes(model.getData().getUpTaskTiming());
            // Turns the first houxu type's ID into a decimal string, such as 7 becoming "7", so
            // autoSelectType takes the numeric branch. With no houxu type, the key given to
            // selectType is kept.
            if (autoSelectFlagged) {
                for (int j = 0; j < types.size(); j++) {
                    if (types.get(j).isHouxu()) {
                        selectedKey = types.get(j).getId() + "";
                        break;
                    }
                }
            }
            // Marks are set before setNewData, so the adapter shows the selection when it first
            // draws the new list.
            autoSelectType();
            adapter.setNewData(types);
            // Replaced on every successful response. The handler reads the types field at click
            // time, so position i indexes the newest list.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                    for (int j = 0; j < types.size(); j++) {
                        types.get(j).setChoice(false);
                    }
                    types.get(i).setChoice(true);
                    TaskTypesModel.DataBean.TypesBean typesBean = types.get(i);

                    ((EditTaskActivity) getActivity()).changeType(typesBean.getId());

                    ((EditTaskActivity) getActivity()).setTypeId(typesBean.getId());
                    ((EditTaskActivity) getActivity()).setLessAccount(typesBean.getLessAccount());
                    ((EditTaskActivity) getActivity()).setLessPublishCount(typesBean.getLessPublishCount());
                    ((EditTaskActivity) getActivity()).pushPricingToFragments();
                    ((EditTaskActivity) getActivity()).setProjectDetailSwitch(!typesBean.isHouxu());
                    ((EditTaskActivity) getActivity()).resetProjectDetail();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Does nothing; this fragment ignores task results.
     */
    @Override
    public void onTaskResult(String resultData, String task) {

    }

    @Override
    public AppDownloadPresenter createPresenter() {
        return new AppDownloadPresenter();
    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * This setter and the three that follow have empty bodies, so any value passed to them is
     * discarded.
     */
    public void setLessAccount(double dividedAccount) {

    }

    public void setAgainPublish(boolean loading) {

    }

    public void setModify(boolean b) {

    }

    public void setLessPublishCount(int size) {

    }
}
