/*
 * Holds the login result: user id, token, a new-user red packet flag, the nested WXLoginInfoBeen
 * profile and a login status code. Fields are set and read directly with no checks.
 */
package com.telsano.kuaijianzhi.model.been;

public class WXLoginDataBeen {
    
    private String userId;
    private String token;
    /**
     * When never set, showNewUserRedPacket is false and loginStatus is 0. userInfo stays null, so
     * readers must check it before use.
     */
    private boolean showNewUserRedPacket;
    private WXLoginInfoBeen userInfo;
    private int loginStatus;

    public String getUserId() {
        return userId;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public String getToken() {
        return token;
    }
    
    public void setToken(String token) {
        this.token = token;
    }
    
    public boolean isShowNewUserRedPacket() {
        return showNewUserRedPacket;
    }
    
    public void setShowNewUserRedPacket(boolean showNewUserRedPacket) {
        this.showNewUserRedPacket = showNewUserRedPacket;
    }
    
    public WXLoginInfoBeen getUserInfo() {
        return userInfo;
    }
    
    public void setUserInfo(WXLoginInfoBeen userInfo) {
        this.userInfo = userInfo;
    }
    
    public int getLoginStatus() {
        return loginStatus;
    }
    
    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

}
