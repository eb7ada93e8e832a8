/*
 * The constructor stores any int, including values outside the two listed roles.
 */
package com.telsano.kuaijianzhi.model.bus;

public class MineIndexRoleBus {
    /** 1 普通用户, 2 任务主用户 */
    public int recOrPubRole;

    public MineIndexRoleBus(int recOrPubRole) {
        this.recOrPubRole = recOrPubRole;
    }
}
