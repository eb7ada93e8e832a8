/*
 * Wraps one GetNeedDealBeen reference as passed, with no copy or null check.
 */
package com.telsano.kuaijianzhi.model.bus;

import com.telsano.kuaijianzhi.model.json.GetNeedDealBeen;

public class DealMsgBus {
    public GetNeedDealBeen data;

    public DealMsgBus(GetNeedDealBeen data) {
        this.data = data;
    }
}
