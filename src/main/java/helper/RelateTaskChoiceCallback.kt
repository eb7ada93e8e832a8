/*
 * Callback pair reporting either a chosen task (id, title, RelateTaskChoiceBus) or a cancellation.
 */
package helper

import com.telsano.kuaijianzhi.model.bus.RelateTaskChoiceBus

interface RelateTaskChoiceCallback {

    fun onRelateTaskChoice(taskId: String, title: String,  relateBtn: RelateTaskChoiceBus)
    fun onRelateTaskCancel()

}
