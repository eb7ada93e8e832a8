// Stand-in for the IM client library's com.takiku.im_lib.entity.ExtraParamBlockedBeen: the extra JSON of a block notice.
package com.takiku.im_lib.entity;

public class ExtraParamBlockedBeen {
    private String blockedUserId;

    public String getBlockedUserId() { return blockedUserId; }

    public void setBlockedUserId(String blockedUserId) { this.blockedUserId = blockedUserId; }
}
