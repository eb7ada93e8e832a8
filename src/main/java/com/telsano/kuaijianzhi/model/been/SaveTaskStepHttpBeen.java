/*
 * Holds one step of a task for network transfer: its text value, sort key, hint text, image data,
 * step type and collected-info description. It is Serializable, so it can travel inside the steps
 * list of SaveTaskHttpBeen when that object is serialized. Like that class, it declares no
 * serialVersionUID.
 */
package com.telsano.kuaijianzhi.model.been;

import java.io.Serializable;

/**
 * Describe:用于网络传输的实体类
 */

public class SaveTaskStepHttpBeen implements Serializable{

    private String val; //步骤描述 或则 评论的内容
    /**
     * sort is a String, so ordering by it compares text: "10" sorts before "2" unless the caller
     * parses it.
     */
    private String sort;
    private String explain; //文本框提示语
    private String imgUrl; //图片类型的时候处理
    /**
     * type has no initializer, so an unset step reads 0, which matches neither listed kind.
     */
    private int type; //类型1，文本，2，图片
    private String collectInfo; //收集信息描述
    private String imgUrlKeyUrl; //添加图片的时候返回的 URL 和 key

    private String url; //用于保存和编辑任务的时候处理外传网络识别的


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(String collectInfo) {
        this.collectInfo = collectInfo;
    }

    public String getImgUrlKeyUrl() {
        return imgUrlKeyUrl;
    }

    public void setImgUrlKeyUrl(String imgUrlKeyUrl) {
        this.imgUrlKeyUrl = imgUrlKeyUrl;
    }
}
