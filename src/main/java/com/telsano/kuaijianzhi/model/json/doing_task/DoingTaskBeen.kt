/*
 * Holds one page of users for a task; the page stays null until set.
 */
package com.telsano.kuaijianzhi.model.json.doing_task

class DoingTaskBeen {
    var page: DoingTaskPageBeen? = null
}
