/*
 * Carries the state of one entry on the task-publishing type screen: the task type number, its
 * title, two lists of type options, a finish count and the flags for edit and republish modes. It
 * implements the adapter library's MultiItemEntity, so a multi-type list adapter can call
 * getItemType to pick the layout. Values are only stored and returned, and no field is validated.
 */
package com.telsano.kuaijianzhi.model.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.telsano.kuaijianzhi.model.TaskTypesModel;

import java.util.List;

/**
 * Describe:发布任务，点击进去的实体Bean
 */

public class PublicTaskChoiceTypesBeen implements MultiItemEntity{
    /**
     * taskType has no initializer, so it reads 0 until it is set.
     */
    private int taskType;
    private String typeTitle;
    private boolean isModify; //是否是修改模式
    private boolean isAgainPublish; //是否是直接再次发布模式
    /**
     * Both lists start null and are stored by reference. The getters hand back the same list, so a
     * caller that edits it changes what this entry holds.
     */
    private List<TaskTypesModel.DataBean.TypesBean> typesBeanListPrice;
    private List<TaskTypesModel.DataBean.TypesBean> typesBeanListSimple;
    /**
     * Starts at 0, and the setter accepts any int, including a negative one.
     */
    private int finishCount = 0;

    private int itemType = 0;

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    /**
     * This overrides MultiItemEntity. It returns 0 when setItemType was never called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    public boolean isAgainPublish() {
        return isAgainPublish;
    }

    public void setAgainPublish(boolean againPublish) {
        isAgainPublish = againPublish;
    }

    public List<TaskTypesModel.DataBean.TypesBean> getTypesBeanListPrice() {
        return typesBeanListPrice;
    }

    public void setTypesBeanListPrice(List<TaskTypesModel.DataBean.TypesBean> typesBeanListPrice) {
        this.typesBeanListPrice = typesBeanListPrice;
    }

    public List<TaskTypesModel.DataBean.TypesBean> getTypesBeanListSimple() {
        return typesBeanListSimple;
    }

    public void setTypesBeanListSimple(List<TaskTypesModel.DataBean.TypesBean> typesBeanListSimple) {
        this.typesBeanListSimple = typesBeanListSimple;
    }
}
