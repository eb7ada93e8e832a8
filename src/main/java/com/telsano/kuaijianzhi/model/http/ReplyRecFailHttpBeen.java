/*
 * Holds three strings, namely image keys, a message and a recId, with plain accessors and no
 * validation.
 */
package com.telsano.kuaijianzhi.model.http;

public class ReplyRecFailHttpBeen {
    /**
     * Like imgsKeys in ExamineTaskOfPublishHttpBeen, packs all keys into a single string.
     */
    private String imgKeys;
    private String msg;
    private String recId; // 接受id

    public String getImgKeys() {
        return imgKeys;
    }

    public String getMsg() {
        return msg;
    }

    public String getRecId() {
        return recId;
    }

    public void setImgKeys(String imgKeys) {
        this.imgKeys = imgKeys;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }
}
