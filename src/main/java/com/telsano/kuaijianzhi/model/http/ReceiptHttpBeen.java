/*
 * Describes one entry tied to a task step. It holds identifiers for the record, task and step, a
 * type and value pair, a sort position, and a current step location with a vertical offset. It is
 * the element type of the doingArr list in ReceiptPostHttpBeen.
 */
package com.telsano.kuaijianzhi.model.http;

public class ReceiptHttpBeen {

    /**
     * id, currentStepLoc and sort are ints that default to 0, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int currentStepLoc;
    private int id;
    /**
     * offsetYStep is a float that defaults to 0.0f and is stored without any range check.
     */
    private float offsetYStep;

    private String recId;
    private String taskId; // 任务ID
    private String type;
    /**
     * type and val are both free strings, and nothing here checks that val suits type.
     */
    private String val;
    /**
     * sort is only stored; no code in this class orders entries by it.
     */
    private int sort;
    private String stepId;

    public int getCurrentStepLoc() {
        return currentStepLoc;
    }

    public int getId() {
        return id;
    }

    public float getOffsetYStep() {
        return offsetYStep;
    }

    public String getRecId() {
        return recId;
    }

    public int getSort() {
        return sort;
    }

    public String getStepId() {
        return stepId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getType() {
        return type;
    }

    public String getVal() {
        return val;
    }

    public void setCurrentStepLoc(int currentStepLoc) {
        this.currentStepLoc = currentStepLoc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOffsetYStep(float offsetYStep) {
        this.offsetYStep = offsetYStep;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
