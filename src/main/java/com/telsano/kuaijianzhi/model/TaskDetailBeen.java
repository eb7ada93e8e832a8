/*
 * Wraps one TaskDetailDataBeen payload beside BaseModel's inherited code and msg; data stays null
 * until setData.
 */
package com.telsano.kuaijianzhi.model;

import com.pelverex.libcommon.been.BaseModel;

public class TaskDetailBeen extends BaseModel {

    private TaskDetailDataBeen data;

    public TaskDetailDataBeen getData() {
        return data;
    }

    public void setData(TaskDetailDataBeen data) {
        this.data = data;
    }
}
