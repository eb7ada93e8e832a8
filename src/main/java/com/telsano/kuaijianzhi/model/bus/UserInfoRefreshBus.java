/*
 * Event object holding one public boolean result, set at construction.
 */
package com.telsano.kuaijianzhi.model.bus;

public class UserInfoRefreshBus {
    public boolean result;

    public UserInfoRefreshBus(boolean result) {
        this.result = result;
    }
}
