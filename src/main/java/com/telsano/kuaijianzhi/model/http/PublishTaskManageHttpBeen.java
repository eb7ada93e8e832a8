/*
 * Holds the settings for managing a published task: an added count, a per-unit price, recommend
 * and top hours, a task id and several type codes. Only addType and fastModel are ints and default
 * to 0. Every other field, including the counts, hours and price, is a string that defaults to
 * null.
 */
package com.telsano.kuaijianzhi.model.http;

public class PublishTaskManageHttpBeen {
    /**
     * addCount is a string, so an amount such as 5 is stored as "5". No arithmetic or bounds check
     * happens here.
     */
    private String addCount;
    /**
     * addType and fastModel are int codes whose meanings are not defined in this class; an unset
     * value reads as 0.
     */
    private int addType;
    private String doType;
    private int fastModel;

    private String fastType;
    /**
     * recommandHour and topHour are also strings, so a duration passes through unparsed, and an
     * hour that was never set stays null.
     */
    private String recommandHour;
    /**
     * Storing singlePrice as text keeps the caller's exact form, such as "1.50", with no rounding.
     */
    private String singlePrice;
    private String taskId;

    private String topHour;

    public String getAddCount() {
        return addCount;
    }

    public int getAddType() {
        return addType;
    }

    public String getDoType() {
        return doType;
    }

    public int getFastModel() {
        return fastModel;
    }

    public String getFastType() {
        return fastType;
    }

    public String getRecommandHour() {
        return recommandHour;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTopHour() {
        return topHour;
    }

    public void setAddCount(String addCount) {
        this.addCount = addCount;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setDoType(String doType) {
        this.doType = doType;
    }

    public void setFastModel(int fastModel) {
        this.fastModel = fastModel;
    }

    public void setFastType(String fastType) {
        this.fastType = fastType;
    }

    public void setRecommandHour(String recommandHour) {
        this.recommandHour = recommandHour;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTopHour(String topHour) {
        this.topHour = topHour;
    }
}
