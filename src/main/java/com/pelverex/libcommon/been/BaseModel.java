package com.pelverex.libcommon.been;

/**
 * Envelope fields every server answer carries: code (1 = success) and msg.
 */
public class BaseModel {
    public int code;
    public String msg;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
