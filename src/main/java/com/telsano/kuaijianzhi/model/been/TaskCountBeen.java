/*
 * Holds one choice in a task-count filter: its count text, whether it is selected, whether it can
 * be clicked, and its task type number.
 */
package com.telsano.kuaijianzhi.model.been;

/**
 * Describe:任务数据筛选的实体类
 */

public class TaskCountBeen {
    private String taskCount;
    private boolean isChoice; //是否选中
    /**
     * Entries start clickable and unselected. taskCount is a String, so "20" is kept as text.
     */
    private boolean isEnableStatus = true; //用于控制是否能点击
    private int taskType;//任务类型

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }


    public boolean isEnableStatus() {
        return isEnableStatus;
    }

    public void setEnableStatus(boolean enableStatus) {
        isEnableStatus = enableStatus;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }
}
