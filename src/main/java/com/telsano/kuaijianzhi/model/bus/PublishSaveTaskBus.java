/*
 * Carries one int type from its constructor; no values are checked.
 */
package com.telsano.kuaijianzhi.model.bus;

public class PublishSaveTaskBus {
    public int type;

    public PublishSaveTaskBus(int type) {
        this.type = type;
    }
}
