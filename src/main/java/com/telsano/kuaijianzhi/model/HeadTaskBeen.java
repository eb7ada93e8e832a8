/*
 * Plain holder for one task summary, with a getter and setter per field and no checks or derived
 * values. taskId and taskNum are Strings, so an unset one is null, while singlePrice and star are
 * primitives that read 0 when unset.
 */
package com.telsano.kuaijianzhi.model;

public class HeadTaskBeen {

    private String projectName;
    private double singlePrice;
    /**
     * star is a float and singlePrice a double, and neither setter limits the range of values it
     * accepts.
     */
    private float star;
    private String taskId;
    private String taskNum;
    private String title;

    public String getProjectName() {
        return projectName;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public float getStar() {
        return star;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public String getTitle() {
        return title;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
