/*
 * Pairs an image key with its URL for a photo added to a reply. Both strings start null and are
 * stored exactly as given.
 */
package com.telsano.kuaijianzhi.model.been;

/**
 * Describe:回复添加照片的Bean
 */

public class ReplyAddPhotoBeen {

    private String imgKey;
    private String imgUrl;

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
