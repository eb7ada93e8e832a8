// Stand-in for the IM client library's com.takiku.im_lib.entity.ChatListInfoDb: a row of the chat list table (greenDAO entity).
package com.takiku.im_lib.entity;

public class ChatListInfoDb {
    private Long _id;
    private long msgId;
    private String chatId;
    private String userId;
    private String chatContentNewMsg;
    private int contentType;
    private int unReadMsgCount;
    private String createTime;
    private int msgStatus;
    private String chatUserHeadUrl;
    private String chatUserNickName;
    private boolean isGroup;
    private int isCus;
    private String targetId;
    private String groupName;
    private int groupType;
    private int groupBusinessType;
    private String groupUserInfo;
    private int appType;
    private String groupDealStatus;

    public Long get_id() { return _id; }

    public void set_id(Long _id) { this._id = _id; }

    public long getMsgId() { return msgId; }

    public void setMsgId(long msgId) { this.msgId = msgId; }

    public String getChatId() { return chatId; }

    public void setChatId(String chatId) { this.chatId = chatId; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getChatContentNewMsg() { return chatContentNewMsg; }

    public void setChatContentNewMsg(String chatContentNewMsg) { this.chatContentNewMsg = chatContentNewMsg; }

    public int getContentType() { return contentType; }

    public void setContentType(int contentType) { this.contentType = contentType; }

    public int getUnReadMsgCount() { return unReadMsgCount; }

    public void setUnReadMsgCount(int unReadMsgCount) { this.unReadMsgCount = unReadMsgCount; }

    public String getCreateTime() { return createTime; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public int getMsgStatus() { return msgStatus; }

    public void setMsgStatus(int msgStatus) { this.msgStatus = msgStatus; }

    public String getChatUserHeadUrl() { return chatUserHeadUrl; }

    public void setChatUserHeadUrl(String chatUserHeadUrl) { this.chatUserHeadUrl = chatUserHeadUrl; }

    public String getChatUserNickName() { return chatUserNickName; }

    public void setChatUserNickName(String chatUserNickName) { this.chatUserNickName = chatUserNickName; }

    public boolean getIsGroup() { return isGroup; }

    public void setIsGroup(boolean isGroup) { this.isGroup = isGroup; }

    public int getIsCus() { return isCus; }

    public void setIsCus(int isCus) { this.isCus = isCus; }

    public String getTargetId() { return targetId; }

    public void setTargetId(String targetId) { this.targetId = targetId; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public int getGroupType() { return groupType; }

    public void setGroupType(int groupType) { this.groupType = groupType; }

    public int getGroupBusinessType() { return groupBusinessType; }

    public void setGroupBusinessType(int groupBusinessType) { this.groupBusinessType = groupBusinessType; }

    public String getGroupUserInfo() { return groupUserInfo; }

    public void setGroupUserInfo(String groupUserInfo) { this.groupUserInfo = groupUserInfo; }

    public int getAppType() { return appType; }

    public void setAppType(int appType) { this.appType = appType; }

    public String getGroupDealStatus() { return groupDealStatus; }

    public void setGroupDealStatus(String groupDealStatus) { this.groupDealStatus = groupDealStatus; }
}
