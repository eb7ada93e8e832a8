// Stand-in for the IM client library's com.takiku.im_lib.entity.Head: the message head sent to and received from the IM server as JSON.
package com.takiku.im_lib.entity;

import java.util.Date;

public class Head {
    private String id;
    private String msgId;
    private String chatId;
    private long sendUserId;
    private long targetId;
    private Date createDate;
    private String content;
    private int type;
    private int businessType;
    private int target;
    private String token;
    private String sendUserHeadImg;
    private String sendUserNickName;
    private int isCus;
    private String extraParam;
    private String groupName;
    private int groupBusinessType;
    private int direct;
    private int msgStatus;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getMsgId() { return msgId; }

    public void setMsgId(String msgId) { this.msgId = msgId; }

    public String getChatId() { return chatId; }

    public void setChatId(String chatId) { this.chatId = chatId; }

    public long getSendUserId() { return sendUserId; }

    public void setSendUserId(long sendUserId) { this.sendUserId = sendUserId; }

    public long getTargetId() { return targetId; }

    public void setTargetId(long targetId) { this.targetId = targetId; }

    public Date getCreateDate() { return createDate; }

    public void setCreateDate(Date createDate) { this.createDate = createDate; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public int getBusinessType() { return businessType; }

    public void setBusinessType(int businessType) { this.businessType = businessType; }

    public int getTarget() { return target; }

    public void setTarget(int target) { this.target = target; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public String getSendUserHeadImg() { return sendUserHeadImg; }

    public void setSendUserHeadImg(String sendUserHeadImg) { this.sendUserHeadImg = sendUserHeadImg; }

    public String getSendUserNickName() { return sendUserNickName; }

    public void setSendUserNickName(String sendUserNickName) { this.sendUserNickName = sendUserNickName; }

    public int getIsCus() { return isCus; }

    public void setIsCus(int isCus) { this.isCus = isCus; }

    public String getExtraParam() { return extraParam; }

    public void setExtraParam(String extraParam) { this.extraParam = extraParam; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public int getGroupBusinessType() { return groupBusinessType; }

    public void setGroupBusinessType(int groupBusinessType) { this.groupBusinessType = groupBusinessType; }

    public int getDirect() { return direct; }

    public void setDirect(int direct) { this.direct = direct; }

    public int getMsgStatus() { return msgStatus; }

    public void setMsgStatus(int msgStatus) { this.msgStatus = msgStatus; }
}
