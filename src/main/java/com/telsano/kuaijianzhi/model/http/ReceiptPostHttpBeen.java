/*
 * Wraps a list of ReceiptHttpBeen entries; the getter and setter share one list reference, with no
 * copying.
 */
package com.telsano.kuaijianzhi.model.http;

import java.util.List;

public class ReceiptPostHttpBeen {
    private List<ReceiptHttpBeen> doingArr;

    public List<ReceiptHttpBeen> getDoingArr() {
        return doingArr;
    }

    public void setDoingArr(List<ReceiptHttpBeen> doingArr) {
        this.doingArr = doingArr;
    }
}
