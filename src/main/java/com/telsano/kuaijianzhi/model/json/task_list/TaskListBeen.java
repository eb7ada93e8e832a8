/*
 * Mutable record of thirty private fields for one entry of a task list, each with a plain getter
 * and setter that store and return the value unchanged. No method computes, checks or links
 * fields, so counts, prices and dates stay exactly as set, and unset fields are null, 0 or false.
 * Several values come as near-duplicate pairs or in mixed types, noted at their fields.
 */
package com.telsano.kuaijianzhi.model.json.task_list;

/**
 * <p>
 * 任务列表数据范本
 */
public class TaskListBeen {

    /**
     * creDate, sortDate and upDate are separate longs; none is derived from another here.
     */
    private long creDate;
    /**
     * examineTime is an int while recAverageTime and taskExamineAverageTime are Strings, so
     * comparing them needs parsing that this class does not do.
     */
    private int examineTime;
    private int fastExamine;
    /**
     * finishCount, remainCount, totalCount and recCount are independent ints; nothing enforces,
     * for example, that finishCount 3 plus remainCount 7 equals totalCount 10, so callers relying
     * on such a sum must check it.
     */
    private int finishCount;
    private String headImgUrl;
    /**
     * id and taskId are separate ints; setting one never changes the other.
     */
    private int id;
    private String img;
    /**
     * isChoice and isHasDeposit carry the is prefix only on the field; the accessors
     * isChoice/setChoice and isHasDeposit/setHasDeposit give bean property names choice and
     * hasDeposit.
     */
    private boolean isChoice;
    private boolean isHasDeposit;
    /**
     * nickName is typed Object, so the getter returns whatever was set, possibly null or not a
     * String; callers must check its type before treating it as text.
     */
    private Object nickName;
    private String projectIcon;
    private String projectName;
    private String recAverageTime;
    private int recCount;
    /**
     * recommandTopStatus, role, typeId and fastExamine are raw ints with no range checked; each
     * reads 0 when unset.
     */
    private int recommandTopStatus;
    private int remainCount;
    private int role;
    /**
     * siglePrice and singlePrice are two distinct fields with their own accessors; filling one
     * leaves the other null, so a reader must check both. Prices are kept as Strings, so
     * arithmetic or comparison needs parsing first.
     */
    private String siglePrice;
    private String singlePrice;
    private long sortDate;
    private String taskExamineAverageTime;
    private int taskId;
    private String taskNum;
    private String taskTypeTitle;
    private String title;
    private int totalCount;
    private int typeId;
    private String typeName;
    private long upDate;
    private String userId;


    public long getCreDate() {
        return creDate;
    }

    public int getExamineTime() {
        return examineTime;
    }

    public int getFastExamine() {
        return fastExamine;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Object getNickName() {
        return nickName;
    }

    public String getProjectIcon() {
        return projectIcon;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRecAverageTime() {
        return recAverageTime;
    }

    public int getRecCount() {
        return recCount;
    }

    public int getRecommandTopStatus() {
        return recommandTopStatus;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public int getRole() {
        return role;
    }

    public String getSiglePrice() {
        return siglePrice;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public long getSortDate() {
        return sortDate;
    }

    public String getTaskExamineAverageTime() {
        return taskExamineAverageTime;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public String getTaskTypeTitle() {
        return taskTypeTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public long getUpDate() {
        return upDate;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public boolean isHasDeposit() {
        return isHasDeposit;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setCreDate(long creDate) {
        this.creDate = creDate;
    }

    public void setExamineTime(int examineTime) {
        this.examineTime = examineTime;
    }

    public void setFastExamine(int fastExamine) {
        this.fastExamine = fastExamine;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setHasDeposit(boolean hasDeposit) {
        isHasDeposit = hasDeposit;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }

    public void setProjectIcon(String projectIcon) {
        this.projectIcon = projectIcon;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRecAverageTime(String recAverageTime) {
        this.recAverageTime = recAverageTime;
    }

    public void setRecCount(int recCount) {
        this.recCount = recCount;
    }

    public void setRecommandTopStatus(int recommandTopStatus) {
        this.recommandTopStatus = recommandTopStatus;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSiglePrice(String siglePrice) {
        this.siglePrice = siglePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public void setSortDate(long sortDate) {
        this.sortDate = sortDate;
    }

    public void setTaskExamineAverageTime(String taskExamineAverageTime) {
        this.taskExamineAverageTime = taskExamineAverageTime;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public void setTaskTypeTitle(String taskTypeTitle) {
        this.taskTypeTitle = taskTypeTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpDate(long upDate) {
        this.upDate = upDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
