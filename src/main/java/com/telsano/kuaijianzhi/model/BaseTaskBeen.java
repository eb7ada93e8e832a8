/*
 * Adds a list of HeadTaskBeen entries to BaseModel. The getter returns the stored list itself, or
 * null if none was set.
 */
package com.telsano.kuaijianzhi.model;

import com.pelverex.libcommon.been.BaseModel;

import java.util.List;

public class BaseTaskBeen extends BaseModel {
    private List<HeadTaskBeen> headTasks;

    public List<HeadTaskBeen> getHeadTasks() {
        return headTasks;
    }

    public void setHeadTasks(List<HeadTaskBeen> headTasks) {
        this.headTasks = headTasks;
    }

}
