package com.telsano.kuaijianzhi.model.bus;

/** WeChat Pay result code: 0 success, -1 error, -2 cancelled. */
public class WxPayResultBus {
    private final int code;

    public WxPayResultBus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
