// Stand-in for the IM client library's com.takiku.im_lib.entity.MessageStatusList: a sent message waiting for its receipt.
package com.takiku.im_lib.entity;

public class MessageStatusList {
    private String chatID;
    private long msgId;
    private String createTime;
    private int msgStatus;
    private String userID;
    private int statusIndex;

    public String getChatID() { return chatID; }

    public void setChatID(String chatID) { this.chatID = chatID; }

    public long getMsgId() { return msgId; }

    public void setMsgId(long msgId) { this.msgId = msgId; }

    public String getCreateTime() { return createTime; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public int getMsgStatus() { return msgStatus; }

    public void setMsgStatus(int msgStatus) { this.msgStatus = msgStatus; }

    public String getUserID() { return userID; }

    public void setUserID(String userID) { this.userID = userID; }

    public int getStatusIndex() { return statusIndex; }

    public void setStatusIndex(int statusIndex) { this.statusIndex = statusIndex; }
}
