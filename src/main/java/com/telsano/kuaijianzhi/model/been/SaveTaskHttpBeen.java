/*
 * Gathers the fields of a task that is saved and sent over the network, including its ordered
 * steps as SaveTaskStepHttpBeen objects. It implements Serializable with no declared
 * serialVersionUID, so the JVM derives one from the class shape, and adding or removing fields
 * makes older serialized copies unreadable. Numbers such as price, count and time limit are kept
 * as strings with no parsing or checks. Every accessor reads or writes one field directly.
 */
package com.telsano.kuaijianzhi.model.been;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:用于传输网络的保存响应实体类
 */

public class SaveTaskHttpBeen implements Serializable{

    /**
     * typeId : 应用类型id
     * osType : 操作系统类型（IOS，ANDROID）
     * projectName : 任务简述
     * title : 任务标题
     * taskingTime : 广告做单开始时间
     * examineTime : 广告做单结束时间
     * taskingLimit : 做单时间限制（分）
     * siglePrice : 单价
     * totalCount : 总单数
     * upTimingDate : 定时上架时间（时间格式：yyyy-MM-dd HH:mm:ss）
     * remarks : 备注
     * steps : 任务步骤
     */

    private String typeId;
    private String osType;
    private String projectName;
    private String title;
    private String taskingTime;
    private String examineTime;
    /**
     * taskingLimit, siglePrice and totalCount are Strings, so a value like "1.50" stays exactly as
     * typed. Any arithmetic must parse them first, and an unset one comes back null.
     */
    private String taskingLimit;
    private String siglePrice;
    private String totalCount;
    private String upTimingDate;
    private String remarks;

    private String id; //后台返回的当前任务ID，只有保存备份的时候才需要用的

    /**
     * Steps are held by reference. For Java serialization to succeed, the list implementation
     * itself must also be serializable, as ArrayList is.
     */
    private List<SaveTaskStepHttpBeen> steps;
    /**
     * masterTaskId and examineDesc are plain strings that stay null until set.
     */
    private String masterTaskId;
    private String examineDesc;
    /**
     * An int with no initializer, so it reads 0 when never set, which is neither of the two values
     * the comment lists.
     */
    private int openSameRec; //是否开启自动帮我做，1：是，2：否


    public String getExamineDesc() {
        return examineDesc;
    }

    public void setExamineDesc(String examineDesc) {
        this.examineDesc = examineDesc;
    }

    public int getOpenSameRec() {
        return openSameRec;
    }

    public void setOpenSameRec(int openSameRec) {
        this.openSameRec = openSameRec;
    }

    public String getMasterTaskId() {
        return masterTaskId;
    }

    public void setMasterTaskId(String masterTaskId) {
        this.masterTaskId = masterTaskId;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskingTime() {
        return taskingTime;
    }

    public void setTaskingTime(String taskingTime) {
        this.taskingTime = taskingTime;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public String getTaskingLimit() {
        return taskingLimit;
    }

    public void setTaskingLimit(String taskingLimit) {
        this.taskingLimit = taskingLimit;
    }

    public String getSiglePrice() {
        return siglePrice;
    }

    public void setSiglePrice(String siglePrice) {
        this.siglePrice = siglePrice;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getUpTimingDate() {
        return upTimingDate;
    }

    public void setUpTimingDate(String upTimingDate) {
        this.upTimingDate = upTimingDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<SaveTaskStepHttpBeen> getSteps() {
        return steps;
    }

    public void setSteps(List<SaveTaskStepHttpBeen> steps) {
        this.steps = steps;
    }


    /**
     * Joins the twelve fields named in the header comment into one line under the label
     * SaveTaskBeen. A null String prints as null, so an unset title appears as title='null', and
     * steps uses the list's own toString.
     */
    @Override
    public String toString() {
        return "SaveTaskBeen{" +
                "typeId='" + typeId + '\'' +
                ", osType='" + osType + '\'' +
                ", projectName='" + projectName + '\'' +
                ", title='" + title + '\'' +
                ", taskingTime='" + taskingTime + '\'' +
                ", examineTime='" + examineTime + '\'' +
                ", taskingLimit='" + taskingLimit + '\'' +
                ", siglePrice='" + siglePrice + '\'' +
                ", totalCount='" + totalCount + '\'' +
                ", upTimingDate='" + upTimingDate + '\'' +
                ", remarks='" + remarks + '\'' +
                ", steps=" + steps +
                '}';
    }
}
