/*
 * Adds a data block to the code and msg envelope. data is null until deserialized. The nested user
 * type reuses WXLoginInfoBeen's fields and adds none.
 */
package com.pelverex.libcommon.been.json;

import com.pelverex.libcommon.been.BaseModel;
import com.telsano.kuaijianzhi.model.been.WXLoginInfoBeen;

/** Answer of /user/login: token plus the same user block as the WeChat login. */
public class UserLoginModel extends BaseModel {
    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        public String token;
        public UserInfoBean userInfo;
        public int loginStatus;
        public String userId;
        public boolean showNewUserRedPacket;

        public String getToken() { return token; }
        public UserInfoBean getUserInfo() { return userInfo; }

        public static class UserInfoBean extends WXLoginInfoBeen {
        }
    }
}
