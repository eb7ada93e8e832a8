/*
 * Wraps one public boolean, giveUp, passed in through the constructor.
 */
package com.telsano.kuaijianzhi.model.bus;

public class AutoGiveUpTaskBus {
    public boolean giveUp;

    public AutoGiveUpTaskBus(boolean giveUp) {
        this.giveUp = giveUp;
    }
}
