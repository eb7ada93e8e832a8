/*
 * One selectable option: the title is fixed at construction, and choice, false by default, is the
 * only state that changes.
 */
package com.telsano.kuaijianzhi.model.been;

/** 任务支持的设备平台选项 */
public class DeviceTaskDetailChoiceBeen {
    private final String title; //平台名称
    private boolean choice; //是否选中

    public DeviceTaskDetailChoiceBeen(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
