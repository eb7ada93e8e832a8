/*
 * A response with a code and data holding one account string.
 */
package com.telsano.kuaijianzhi.model.been;

public class UserSingleAccountInfoBeen {
    public int code;
    public DataBean data;

    public static class DataBean {
        public String account;
    }
}
