/*
 * Adds one nullable field to BaseModel for a TaskDetailEvPageBeen, null until assigned.
 */
package com.telsano.kuaijianzhi.model.json.task_detail_ev

import com.pelverex.libcommon.been.BaseModel

class TaskDetailEvDataBeen : BaseModel() {

    var data: TaskDetailEvPageBeen? = null
}
