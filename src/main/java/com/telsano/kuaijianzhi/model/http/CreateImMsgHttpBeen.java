/*
 * Holds the values that describe a chat tied to a task. These are two int codes, several user and
 * group identifiers, and the task's name, title, price and publisher head image. Every field is
 * private and has a plain getter and setter that do no checks, so each value passes through
 * unchanged. Because the class is Serializable, a filled instance can be written out and read back
 * whole with standard Java serialization.
 */
package com.telsano.kuaijianzhi.model.http;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
 * removing or retyping a field therefore changes that ID, and copies serialized before the change
 * fail to deserialize.
 */
public class CreateImMsgHttpBeen implements Serializable {

    /**
     * chatType and type are ints, so they default to 0 when never set. Every String field instead
     * defaults to null.
     */
    private int chatType;
    private String cusUserId;
    private String groupName;
    /**
     * imGroupId, userId, cusUserId and taskUserId are all plain strings, and nothing here checks
     * that they are present or distinct from one another.
     */
    private String imGroupId ;
    private String recId;
    private String taskId;
    private String taskName;
    /**
     * The price is stored as a string, so a value such as "12.50" is kept exactly as given, with
     * no parsing or rounding.
     */
    private String taskPrice;


    private String taskPublishUserHead;// 发布方头像
    private String taskTitle;
    private String taskUserId;
    private int type;
    private String userId;
    public int getChatType() {
        return chatType;
    }

    public String getCusUserId() {
        return cusUserId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getRecId() {
        return recId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskPrice() {
        return taskPrice;
    }

    public String getTaskPublishUserHead() {
        return taskPublishUserHead;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskUserId() {
        return taskUserId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCusUserId(String cusUserId) {
        this.cusUserId = cusUserId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskPrice(String taskPrice) {
        this.taskPrice = taskPrice;
    }

    public void setTaskPublishUserHead(String taskPublishUserHead) {
        this.taskPublishUserHead = taskPublishUserHead;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
