/*
 * Carries one public string, stored exactly as passed, null included.
 */
package com.telsano.kuaijianzhi.model.bus;

public class ModifyAlipayInfoBus {
    public String alipayInfo;

    public ModifyAlipayInfoBus(String alipayInfo) {
        this.alipayInfo = alipayInfo;
    }
}
