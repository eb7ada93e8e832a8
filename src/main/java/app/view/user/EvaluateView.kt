/*
 * Screen callbacks that show parsed evaluations or an empty state instead.
 */
package app.view.user

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.evaluate.EvaluateDataJsonModel

interface EvaluateView : BaseView {
    fun showEvaluations(model: EvaluateDataJsonModel)
    fun showEmpty()
}
