/*
 * Holds one int position from the constructor, with no range check.
 */
package com.telsano.kuaijianzhi.model.bus;

public class ReceiptListPosBus {
    public int pos;

    public ReceiptListPosBus(int pos) {
        this.pos = pos;
    }
}
