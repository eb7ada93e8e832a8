/*
 * Holds a nickname and a head image string as public mutable fields, both set together by the
 * constructor.
 */
package com.telsano.kuaijianzhi.model.bus;

public class MineInfoBus {
    public String nickName;
    public String headImg;

    public MineInfoBus(String nickName, String headImg) {
        this.nickName = nickName;
        this.headImg = headImg;
    }
}
