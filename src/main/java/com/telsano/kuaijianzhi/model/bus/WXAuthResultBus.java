/*
 * Event object holding one public boolean result, set at construction.
 */
package com.telsano.kuaijianzhi.model.bus;

public class WXAuthResultBus {
    public boolean result;

    public WXAuthResultBus(boolean result) {
        this.result = result;
    }
}
