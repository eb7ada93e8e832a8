package com.pelverex.libcommon.been.json;

import com.telsano.kuaijianzhi.model.been.WXLoginInfoBeen;

/** Login answer of the common (preferred) login: token plus the same user block as the WeChat login. */
public class CommonUseInfoBeen {
    public String token;
    public UserInfoBean userInfo;

    public String getToken() { return token; }
    public UserInfoBean getUserInfo() { return userInfo; }

    public static class UserInfoBean extends WXLoginInfoBeen {
    }
}
