/*
 * Holds one int count as passed; nothing bounds or checks it.
 */
package com.telsano.kuaijianzhi.model.bus;

public class JGUnReadCountBus {
    public int count;

    public JGUnReadCountBus(int count) {
        this.count = count;
    }
}
