/*
 * Plain holder for one step entry. It carries ids, a sort order, a step type, an image key and a
 * text value, each with a getter and a setter.
 */
package com.telsano.kuaijianzhi.model.json;

public class TaskDetailStepSubmitData {
    
    /**
     * The int fields default to 0 and both strings to null until set; nothing here ties stepType
     * to whether imgKey or val is filled.
     */
    private int id;
    private String imgKey;
    private int recId;
    private int sort;
    private int stepId;
    private int stepType;
    private String val;

    public int getId() {
        return id;
    }

    public String getImgKey() {
        return imgKey;
    }

    public int getRecId() {
        return recId;
    }

    public int getSort() {
        return sort;
    }

    public int getStepId() {
        return stepId;
    }

    public int getStepType() {
        return stepType;
    }

    public String getVal() {
        return val;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public void setRecId(int recId) {
        this.recId = recId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
