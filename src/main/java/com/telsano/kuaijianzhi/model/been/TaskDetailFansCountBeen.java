/*
 * Extends BaseModel and adds a data field holding the FansCountBeen payload, which stays null
 * until set.
 */
package com.telsano.kuaijianzhi.model.been;

import com.pelverex.libcommon.been.BaseModel;

/**
 * Describe:任务详情隐藏粉丝数这一块的数据
 */

public class TaskDetailFansCountBeen extends BaseModel{

    /**
     * data : {"followOTask":0,"visiblePerson":0}
     */

    private FansCountBeen data;

    public FansCountBeen getData() {
        return data;
    }

    public void setData(FansCountBeen data) {
        this.data = data;
    }


}
