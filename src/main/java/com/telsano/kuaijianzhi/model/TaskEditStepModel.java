/*
 * Describes one editable step of a task for a multi-type list. getItemType hands the adapter the
 * step's type so it can choose a view for each kind, and the TYPE constants name kinds 1 to 9. The
 * other fields hold per-step text, URLs, upload keys and a related-task choice through plain
 * accessors.
 */
package com.telsano.kuaijianzhi.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.telsano.kuaijianzhi.model.bus.RelateTaskChoiceBus;

public class TaskEditStepModel implements MultiItemEntity {

    /**
     * Values run from 1 to 9 with no 0, so a model whose type was never set reports item type 0,
     * which matches none of these constants.
     */
    public static final int TYPE_DOWN      = 1;
    // 网络加载
    public static final int TYPE_NET       = 2;
    // 代码
    public static final int TYPE_CODE      = 3;
    // 复制文字
    public static final int TYPE_COPY_DATA = 4;
    // 图文结合
    public static final int TYPE_PIC_TEXT  = 5;
    // 验证图片
    public static final int TYPE_VERIFI_PIC  = 6;
    // 收集信息
    public static final int TYPE_COLLECTION_INFO  = 7;
    // 关联任务
    public static final int TYPE_COLLECTION_RELATED_TASKS  = 8;
    // 文字标签
    public static final int TYPE_TEXT_LABEL  = 9;

    /**
     * Null unless set, and not included in toString.
     */
    private RelateTaskChoiceBus relateTaskChoiceBus;
    // 步骤类型，取值见 TYPE_* 常量
    private int     type;
    /**
     * 说明
     */
    private String  des;
    /**
     * picUrl, url, data and val are plain strings with no checks; each stays null until its setter
     * runs.
     */
    private String  picUrl;
    private String  url;
    private String  data;
    private String  val;
    // 收集信息的key
    private String  collectInfo;
    // 上传图片的key
    private String  imgKey;
    // 上传后的文件路径
    private String  picFileUrl;

    public String getPicFileUrl() {
        return picFileUrl;
    }

    public void setPicFileUrl(String picFileUrl) {
        this.picFileUrl = picFileUrl;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getCollectInfo() {
        return collectInfo;
    }

    public RelateTaskChoiceBus getRelateTaskChoiceBus() {
        return relateTaskChoiceBus;
    }

    public void setRelateTaskChoiceBus(RelateTaskChoiceBus relateTaskChoiceBus) {
        this.relateTaskChoiceBus = relateTaskChoiceBus;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public void setCollectInfo(String collectInfo) {
        this.collectInfo = collectInfo;
    }

    /**
     * Returns the raw type field unchanged; MultiItemEntity from BaseRecyclerViewAdapterHelper is
     * the hook through which a multi-item adapter reads this value.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Lists type and the string fields but leaves out picFileUrl and relateTaskChoiceBus, so those
     * two never appear in this text.
     */
    @Override
    public String toString() {
        return "TaskEditStepModel{" +
               "type=" + type +
               ", des='" + des + '\'' +
               ", picUrl='" + picUrl + '\'' +
               ", url='" + url + '\'' +
               ", data='" + data + '\'' +
               ", val='" + val + '\'' +
               ", collectInfo='" + collectInfo + '\'' +
               ", imgKey='" + imgKey + '\'' +
               '}';
    }
}
