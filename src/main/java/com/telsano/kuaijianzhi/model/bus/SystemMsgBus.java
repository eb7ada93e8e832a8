/*
 * Event object holding one public boolean flag, set at construction.
 */
package com.telsano.kuaijianzhi.model.bus;

public class SystemMsgBus {
    public boolean isShowRedBot;

    public SystemMsgBus(boolean isShowRedBot) {
        this.isShowRedBot = isShowRedBot;
    }
}
