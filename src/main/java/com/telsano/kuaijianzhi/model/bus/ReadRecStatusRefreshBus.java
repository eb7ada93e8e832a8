/*
 * Wraps one public boolean, isRefresh, given to the constructor.
 */
package com.telsano.kuaijianzhi.model.bus;

public class ReadRecStatusRefreshBus {
    public boolean isRefresh;

    public ReadRecStatusRefreshBus(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
