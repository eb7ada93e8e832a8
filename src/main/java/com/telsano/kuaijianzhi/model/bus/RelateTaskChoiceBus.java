/*
 * Carries the same seven task strings as BiddingPriceTaskChoiceBus, in the same constructor order,
 * but as private final fields read through getters, so an instance cannot change after
 * construction. Every parameter is a String, so arguments passed in the wrong order still compile
 * and show up only as swapped values at the getters. No field is checked for null.
 */
package com.telsano.kuaijianzhi.model.bus;

public class RelateTaskChoiceBus {
    private final String taskName;
    private final String taskTitle;
    private final String taskProjectName;
    private final String taskPrice;
    private final String taskTypeName;
    private final String taskImg;
    private final String taskId;

    public RelateTaskChoiceBus(String taskName, String taskTitle, String taskProjectName, String taskPrice,
                               String taskTypeName, String taskImg, String taskId) {
        this.taskName = taskName;
        this.taskTitle = taskTitle;
        this.taskProjectName = taskProjectName;
        this.taskPrice = taskPrice;
        this.taskTypeName = taskTypeName;
        this.taskImg = taskImg;
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskProjectName() {
        return taskProjectName;
    }

    public String getTaskPrice() {
        return taskPrice;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getTaskImg() {
        return taskImg;
    }

    public String getTaskId() {
        return taskId;
    }
}
