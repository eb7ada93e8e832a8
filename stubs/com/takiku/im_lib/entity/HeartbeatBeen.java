// Stand-in for the IM client library's com.takiku.im_lib.entity.HeartbeatBeen: the heartbeat sent to the IM server as JSON.
package com.takiku.im_lib.entity;

public class HeartbeatBeen {
    private int businessType;
    private long sendUserId;
    private String token;

    public int getBusinessType() { return businessType; }

    public void setBusinessType(int businessType) { this.businessType = businessType; }

    public long getSendUserId() { return sendUserId; }

    public void setSendUserId(long sendUserId) { this.sendUserId = sendUserId; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }
}
