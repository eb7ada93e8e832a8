// Stand-in for the IM client library's com.takiku.im_lib.entity.ChatGroupInfoBeen: one member of a group chat (JSON).
package com.takiku.im_lib.entity;

public class ChatGroupInfoBeen {
    private String chatId;
    private String groupUserHeadUrl;
    private String groupUserID;
    private String groupUserIdentity;
    private String groupUserNickName;

    public String getChatId() { return chatId; }

    public void setChatId(String chatId) { this.chatId = chatId; }

    public String getGroupUserHeadUrl() { return groupUserHeadUrl; }

    public void setGroupUserHeadUrl(String groupUserHeadUrl) { this.groupUserHeadUrl = groupUserHeadUrl; }

    public String getGroupUserID() { return groupUserID; }

    public void setGroupUserID(String groupUserID) { this.groupUserID = groupUserID; }

    public String getGroupUserIdentity() { return groupUserIdentity; }

    public void setGroupUserIdentity(String groupUserIdentity) { this.groupUserIdentity = groupUserIdentity; }

    public String getGroupUserNickName() { return groupUserNickName; }

    public void setGroupUserNickName(String groupUserNickName) { this.groupUserNickName = groupUserNickName; }
}
