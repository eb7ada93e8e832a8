/*
 * Mutable record that mixes scalar fields with two nested lists: failHis of NeedExamineFailHisBeen
 * and userDoings of NeedExamineUserDoingBeen. Every accessor stores or returns the value as given,
 * so list getters hand back the same list object that was set and later edits to it are seen here.
 * No field is derived from another and nothing is validated; unset fields are null, 0 or false.
 */
package com.telsano.kuaijianzhi.model.json.examine;

import java.util.List;

public class NeedExaminesJsonBeen {
    /**
     * count is set on its own; nothing keeps it equal to the size of failHis, recIds or
     * userDoings.
     */
    private int count;
    private List<NeedExamineFailHisBeen> failHis;
    private String nickName;
    private String projectName;
    /**
     * recDate and subDate are raw longs defaulting to 0; this class applies no unit or conversion
     * to them.
     */
    private long recDate;
    /**
     * Both a single recId and a recIds list exist; setting one leaves the other unchanged, so a
     * reader must check which one was filled.
     */
    private String recId;
    private List<String> recIds;
    private String recUserHeadImg;
    private String recUserId;
    private String resetTaskTitle;
    /**
     * status is an unchecked int; any value is accepted, and it reads 0 when never set.
     */
    private int status;
    private long subDate;
    private String taskTitle;
    private String taskUserHeadImg;
    private String taskUserId;
    private List<NeedExamineUserDoingBeen> userDoings;

    public int getCount() {
        return count;
    }

    public List<NeedExamineFailHisBeen> getFailHis() {
        return failHis;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProjectName() {
        return projectName;
    }

    public long getRecDate() {
        return recDate;
    }

    public String getRecId() {
        return recId;
    }

    public List<String> getRecIds() {
        return recIds;
    }

    public String getRecUserHeadImg() {
        return recUserHeadImg;
    }

    public String getRecUserId() {
        return recUserId;
    }

    public String getResetTaskTitle() {
        return resetTaskTitle;
    }

    public int getStatus() {
        return status;
    }

    public long getSubDate() {
        return subDate;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskUserHeadImg() {
        return taskUserHeadImg;
    }

    public String getTaskUserId() {
        return taskUserId;
    }

    public List<NeedExamineUserDoingBeen> getUserDoings() {
        return userDoings;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFailHis(List<NeedExamineFailHisBeen> failHis) {
        this.failHis = failHis;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRecDate(long recDate) {
        this.recDate = recDate;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setRecIds(List<String> recIds) {
        this.recIds = recIds;
    }

    public void setRecUserHeadImg(String recUserHeadImg) {
        this.recUserHeadImg = recUserHeadImg;
    }

    public void setRecUserId(String recUserId) {
        this.recUserId = recUserId;
    }

    public void setResetTaskTitle(String resetTaskTitle) {
        this.resetTaskTitle = resetTaskTitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubDate(long subDate) {
        this.subDate = subDate;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskUserHeadImg(String taskUserHeadImg) {
        this.taskUserHeadImg = taskUserHeadImg;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public void setUserDoings(List<NeedExamineUserDoingBeen> userDoings) {
        this.userDoings = userDoings;
    }
}
