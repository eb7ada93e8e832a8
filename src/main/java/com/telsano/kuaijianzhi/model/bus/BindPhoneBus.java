/*
 * Wraps one public boolean result supplied to its only constructor.
 */
package com.telsano.kuaijianzhi.model.bus;

public class BindPhoneBus {
    public boolean result;

    public BindPhoneBus(boolean result) {
        this.result = result;
    }
}
