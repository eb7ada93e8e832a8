/*
 * Holds a single int position, public and set by the constructor.
 */
package com.telsano.kuaijianzhi.model.bus;

public class DatingTaskBus {
    public int pos;

    public DatingTaskBus(int pos) {
        this.pos = pos;
    }
}
