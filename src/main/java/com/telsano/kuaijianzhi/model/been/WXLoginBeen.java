/*
 * Extends BaseModel with a data field that carries the WXLoginDataBeen login result and stays null
 * until set.
 */
package com.telsano.kuaijianzhi.model.been;

import com.pelverex.libcommon.been.BaseModel;

public class WXLoginBeen extends BaseModel{
    
    private WXLoginDataBeen data;
    
    public WXLoginDataBeen getData() {
        return data;
    }
    
    public void setData(WXLoginDataBeen data) {
        this.data = data;
    }


}
