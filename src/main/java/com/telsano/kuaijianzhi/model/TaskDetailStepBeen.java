/*
 * Holds one task step as plain fields, each with a getter and a setter. Nothing here computes
 * values or keeps related fields in step, so code that fills one of a pair sharing the same note
 * must fill its partner itself.
 */
package com.telsano.kuaijianzhi.model;

public class TaskDetailStepBeen {

    /**
     * imgUrlKey and upLoadKey are separate fields despite the shared note; setting one leaves the
     * other null, so a reader must use the one its writer set.
     */
    private String imgUrlKey;// 上传的key值
    private String upLoadKey;// 上传的key值
    private String upLoadImg;// 上传的本地图片地址
    /**
     * imgUrlFinal and upLoadFileUrl are stored apart in the same way and are never copied into
     * each other.
     */
    private String imgUrlFinal;// 上传之后的图片为准
    private String upLoadFileUrl;// 上传之后的图片为准

    private float  offsetYStep;// 滑动距离
    /**
     * The accessors are isOnClickStep and setOnClickStep, so by JavaBeans naming the property is
     * onClickStep while the field is isOnClickStep; isPreview follows the same pattern.
     */
    private boolean isOnClickStep;// 步骤点击事件
    private boolean isPreview;

    /**
     * An int, apart from the String id and taskId below. It reads 0 when unset, so 0 cannot
     * distinguish an unset step from a stored 0.
     */
    private int stepId;// 步骤id
    private int submitModifyId;

    private String explain;// 描述

    /**
     * Held as a String, so sorting by it compares text: "10" comes before "2" unless the values
     * are parsed to numbers first.
     */
    private String sort;// 排序
    private String taskId;
    private String id;
    private String imgUrl;
    private String type;

    /**
     * These accessors sit above the val and url fields they use; Java lets methods refer to fields
     * declared later in the class.
     */
    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String val;
    private String url;

    private String recStatus;
    /**
     * collectInfo and collectionInfo share the same note but are independent fields, each with its
     * own accessors.
     */
    private String collectInfo;// 收集信息
    private String collectionInfo;// 收集信息

    public String getUpLoadFileUrl() {
        return upLoadFileUrl;
    }

    public void setUpLoadFileUrl(String upLoadFileUrl) {
        this.upLoadFileUrl = upLoadFileUrl;
    }

    public int getSubmitModifyId() {
        return submitModifyId;
    }

    public void setSubmitModifyId(int submitModifyId) {
        this.submitModifyId = submitModifyId;
    }

    public String getImgUrlKey() {
        return imgUrlKey;
    }

    public void setImgUrlKey(String imgUrlKey) {
        this.imgUrlKey = imgUrlKey;
    }

    public String getUpLoadKey() {
        return upLoadKey;
    }

    public void setUpLoadKey(String upLoadKey) {
        this.upLoadKey = upLoadKey;
    }

    public String getUpLoadImg() {
        return upLoadImg;
    }

    public void setUpLoadImg(String upLoadImg) {
        this.upLoadImg = upLoadImg;
    }

    public float getOffsetYStep() {
        return offsetYStep;
    }

    public void setOffsetYStep(float offsetYStep) {
        this.offsetYStep = offsetYStep;
    }

    public boolean isOnClickStep() {
        return isOnClickStep;
    }

    public void setOnClickStep(boolean onClickStep) {
        isOnClickStep = onClickStep;
    }

    public boolean isPreview() {
        return isPreview;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public String getRecStatus() {
        return recStatus;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public String getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(String collectInfo) {
        this.collectInfo = collectInfo;
    }

    public String getCollectionInfo() {
        return collectionInfo;
    }

    public void setCollectionInfo(String collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    public String getImgUrlFinal() {
        return imgUrlFinal;
    }

    public void setImgUrlFinal(String imgUrlFinal) {
        this.imgUrlFinal = imgUrlFinal;
    }
}
