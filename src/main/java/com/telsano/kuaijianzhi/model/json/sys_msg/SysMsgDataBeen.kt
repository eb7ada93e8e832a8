/*
 * Wraps one nullable page of system messages, which is null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.sys_msg

class SysMsgDataBeen {
    var page: SysMsgPageBeen? = null
}
