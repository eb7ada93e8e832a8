/*
 * Holds one public boolean, offLine, given to the constructor.
 */
package com.telsano.kuaijianzhi.model.bus;

public class IMOffLineMessageBus {
    public boolean offLine;

    public IMOffLineMessageBus(boolean offLine) {
        this.offLine = offLine;
    }
}
