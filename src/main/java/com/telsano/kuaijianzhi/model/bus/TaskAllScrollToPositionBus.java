/*
 * Event object holding one public boolean flag, fixed at construction.
 */
package com.telsano.kuaijianzhi.model.bus;

public class TaskAllScrollToPositionBus {
    public boolean toPositionFlag;

    public TaskAllScrollToPositionBus(boolean toPositionFlag) {
        this.toPositionFlag = toPositionFlag;
    }
}
