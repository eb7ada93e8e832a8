/*
 * Event object holding one public boolean result, set at construction.
 */
package com.telsano.kuaijianzhi.model.bus;

public class TaskRefreshBus {
    public boolean result;

    public TaskRefreshBus(boolean result) {
        this.result = result;
    }
}
