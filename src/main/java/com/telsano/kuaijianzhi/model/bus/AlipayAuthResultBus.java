/*
 * Carries one boolean result, set at construction; the field is public and mutable.
 */
package com.telsano.kuaijianzhi.model.bus;

public class AlipayAuthResultBus {
    public boolean result;

    public AlipayAuthResultBus(boolean result) {
        this.result = result;
    }
}
