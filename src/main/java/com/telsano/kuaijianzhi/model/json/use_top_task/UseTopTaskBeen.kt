/*
 * Wraps one nullable UseTopTaskDataBeen page, null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.use_top_task

class UseTopTaskBeen {

    var page: UseTopTaskDataBeen? = null
}
