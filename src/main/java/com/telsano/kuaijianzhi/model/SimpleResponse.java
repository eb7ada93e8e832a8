/*
 * A serializable code and message pair that converts into a fresh BaseModel on demand.
 */
package com.telsano.kuaijianzhi.model;

import com.pelverex.libcommon.been.BaseModel;

import java.io.Serializable;

public class SimpleResponse implements Serializable {

    private static final long serialVersionUID = -1477609349345966116L;
    public int    code;
    public String msg;

    /**
     * Builds a new BaseModel on every call, so later changes to the result never touch this
     * object.
     */
    public BaseModel toLzyResponse() {
        BaseModel lzyResponse = new BaseModel();
        lzyResponse.code = code;
        lzyResponse.msg = msg;
        return lzyResponse;
    }
}
