/*
 * Holds one int status, public and set by the constructor.
 */
package com.telsano.kuaijianzhi.model.bus;

public class ReadProtocolRefreshBus {
    public int status;

    public ReadProtocolRefreshBus(int status) {
        this.status = status;
    }
}
