/*
 * Event object holding one public int index, set at construction.
 */
package com.telsano.kuaijianzhi.model.bus;

public class TabQuickSwitchBus {
    public int index;

    public TabQuickSwitchBus(int index) {
        this.index = index;
    }
}
