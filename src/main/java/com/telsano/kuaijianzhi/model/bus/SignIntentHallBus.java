/*
 * Holds one int page tab; the field is public, so callers can bypass the getter and setter.
 */
package com.telsano.kuaijianzhi.model.bus;

public class SignIntentHallBus {
    public int pageTab;

    public SignIntentHallBus(int pageTab) {
        this.pageTab = pageTab;
    }

    public int getPageTab() {
        return pageTab;
    }

    public void setPageTab(int pageTab) {
        this.pageTab = pageTab;
    }
}
