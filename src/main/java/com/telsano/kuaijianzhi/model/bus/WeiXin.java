/*
 * Holds a type, an error code and a login code as a plain value object. Values are filled either
 * by the all-argument constructor or by the empty constructor followed by the setters.
 */
package com.telsano.kuaijianzhi.model.bus;

public class WeiXin {
    private int type;
    private int errCode; // (-2:用户取消,0:成功,-1：错误)
    private String code; // 微信登录的code

    /**
     * Leaves type and errCode at 0 and code at null until the setters run.
     */
    public WeiXin() {
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }
}
