// Stand-in for the IM client library's com.takiku.im_lib.entity.ExtraParamVideoBeen: the extra JSON of a video message.
package com.takiku.im_lib.entity;

public class ExtraParamVideoBeen {
    private String thumbUrl;

    public String getThumbUrl() { return thumbUrl; }

    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
}
