// Stand-in for the IM client library's com.takiku.im_lib.entity.ChatMsgListDb: a row of the chat message table (greenDAO entity).
package com.takiku.im_lib.entity;

public class ChatMsgListDb {
    private Long _msgId;
    private String chatId;
    private String userId;
    private String sendUserId;
    private long targetId;
    private int businessType;
    private String chatContentMsg;
    private String createTime;
    private String chatUserHeadUrl;
    private String chatSendNickName;
    private String extraParam;
    private int contentType;
    private boolean isGroup;
    private int msgType;
    private boolean isCus;
    private String groupName;
    private int groupType;
    private int groupBusinessType;
    private int readStatus;
    private int msgStatus;

    public Long get_msgId() { return _msgId; }

    public void set_msgId(Long _msgId) { this._msgId = _msgId; }

    public String getChatId() { return chatId; }

    public void setChatId(String chatId) { this.chatId = chatId; }

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getSendUserId() { return sendUserId; }

    public void setSendUserId(String sendUserId) { this.sendUserId = sendUserId; }

    public long getTargetId() { return targetId; }

    public void setTargetId(long targetId) { this.targetId = targetId; }

    public int getBusinessType() { return businessType; }

    public void setBusinessType(int businessType) { this.businessType = businessType; }

    public String getChatContentMsg() { return chatContentMsg; }

    public void setChatContentMsg(String chatContentMsg) { this.chatContentMsg = chatContentMsg; }

    public String getCreateTime() { return createTime; }

    public void setCreateTime(String createTime) { this.createTime = createTime; }

    public String getChatUserHeadUrl() { return chatUserHeadUrl; }

    public void setChatUserHeadUrl(String chatUserHeadUrl) { this.chatUserHeadUrl = chatUserHeadUrl; }

    public String getChatSendNickName() { return chatSendNickName; }

    public void setChatSendNickName(String chatSendNickName) { this.chatSendNickName = chatSendNickName; }

    public String getExtraParam() { return extraParam; }

    public void setExtraParam(String extraParam) { this.extraParam = extraParam; }

    public int getContentType() { return contentType; }

    public void setContentType(int contentType) { this.contentType = contentType; }

    public boolean getIsGroup() { return isGroup; }

    public void setIsGroup(boolean isGroup) { this.isGroup = isGroup; }

    public int getMsgType() { return msgType; }

    public void setMsgType(int msgType) { this.msgType = msgType; }

    public boolean getIsCus() { return isCus; }

    public void setIsCus(boolean isCus) { this.isCus = isCus; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public int getGroupType() { return groupType; }

    public void setGroupType(int groupType) { this.groupType = groupType; }

    public int getGroupBusinessType() { return groupBusinessType; }

    public void setGroupBusinessType(int groupBusinessType) { this.groupBusinessType = groupBusinessType; }

    public int getReadStatus() { return readStatus; }

    public void setReadStatus(int readStatus) { this.readStatus = readStatus; }

    public int getMsgStatus() { return msgStatus; }

    public void setMsgStatus(int msgStatus) { this.msgStatus = msgStatus; }
}
