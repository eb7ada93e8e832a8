/*
 * Pairs a follow count with a follow flag; the count is kept as a string, not a number, so it is
 * passed on exactly as given.
 */
package com.telsano.kuaijianzhi.model.bus;

/**
 * 任务详情的关注人数更新
 */

public class TaskFollowNumBus {
    public String followNum;
    public boolean isFollow;// true 关注 false 取消

    public TaskFollowNumBus(String followNum, boolean isFollow) {
        this.followNum = followNum;
        this.isFollow = isFollow;
    }
}
