/*
 * Unlike its siblings, it is built empty; quickReplyEidt stays null until the setter runs.
 */
package com.telsano.kuaijianzhi.model.bus;

public class QuickReplyEditTextContentBus {
    public String quickReplyEidt;

    public void setQuickReplyEidt(String quickReplyEidt) {
        this.quickReplyEidt = quickReplyEidt;
    }
}
