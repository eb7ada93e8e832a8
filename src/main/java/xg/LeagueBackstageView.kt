/*
 * Calls from the league back-stage presenter: show the union index, report whether the commission
 * was set, and show a message.
 */
package xg

import app.adapter.base.BaseView
import com.telsano.kuaijianzhi.model.json.league_back_stage.UnionIndexBeen

interface LeagueBackstageView : BaseView {
    fun showUnionIndex(data: UnionIndexBeen)

    fun onCommissionSet(success: Boolean)

    fun showToast(msg: String)
}
