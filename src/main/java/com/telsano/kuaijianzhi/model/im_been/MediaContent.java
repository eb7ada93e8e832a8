/*
 * Shared base of the image, video and voice contents, holding the uploaded link.
 */
package com.telsano.kuaijianzhi.model.im_been;

public abstract class MediaContent {

    private String img_link;

    public String getImg_link() {
        return img_link;
    }

    public void setImg_link(String img_link) {
        this.img_link = img_link;
    }
}
