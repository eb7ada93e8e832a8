/*
 * A plain mutable record used as the element type of the failHis list in NeedExaminesJsonBeen.
 * Each accessor only stores or returns its field, with no checks or derived values, so unset
 * references stay null, numbers 0 and flags false.
 */
package com.telsano.kuaijianzhi.model.json.examine;

import java.util.List;

public class NeedExamineFailHisBeen {
    private long createDate;
    private String dealUserId;
    private String id;
    private String imgKeys;
    /**
     * The boolean fields keep an is prefix that their accessors drop (isCustomer/setCustomer), so
     * under JavaBeans naming the properties are customer, lookReceiptReason and
     * visibilityHisRecord; tools keyed on fields and tools keyed on accessors see different names.
     */
    private boolean isCustomer;
    private boolean isLookReceiptReason;
    private boolean isVisibilityHisRecord;
    private String msg;
    private String recId;
    private String taskId;
    /**
     * imgKeys is a single String while imgUrls is a list; nothing here keeps the two in step.
     */
    private List<String> imgUrls;

    public long getCreateDate() {
        return createDate;
    }

    public String getDealUserId() {
        return dealUserId;
    }

    public String getId() {
        return id;
    }

    public String getImgKeys() {
        return imgKeys;
    }

    /**
     * Returns the stored list object itself, so a caller's edits to it show up here; null until
     * setImgUrls runs.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getMsg() {
        return msg;
    }

    public String getRecId() {
        return recId;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isCustomer() {
        return isCustomer;
    }

    public boolean isLookReceiptReason() {
        return isLookReceiptReason;
    }

    public boolean isVisibilityHisRecord() {
        return isVisibilityHisRecord;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCustomer(boolean customer) {
        isCustomer = customer;
    }

    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgKeys(String imgKeys) {
        this.imgKeys = imgKeys;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setLookReceiptReason(boolean lookReceiptReason) {
        isLookReceiptReason = lookReceiptReason;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVisibilityHisRecord(boolean visibilityHisRecord) {
        isVisibilityHisRecord = visibilityHisRecord;
    }
}
