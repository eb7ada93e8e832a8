/*
 * Holds the five string values of a task examination. These are an examine type, image keys, a
 * reason, a recId and a status. Even the type and status are strings, so no range or enum check
 * applies, and any unset field stays null.
 */
package com.telsano.kuaijianzhi.model.http;

public class ExamineTaskOfPublishHttpBeen {
    private String examineType;
    /**
     * Packs all image keys into one string, and this class does not split or check them.
     */
    private String imgsKeys;
    private String reason;//拒绝理由
    private String recId;
    private String status;

    public String getExamineType() {
        return examineType;
    }

    public String getImgsKeys() {
        return imgsKeys;
    }

    public String getReason() {
        return reason;
    }

    public String getRecId() {
        return recId;
    }

    public String getStatus() {
        return status;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public void setImgsKeys(String imgsKeys) {
        this.imgsKeys = imgsKeys;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
