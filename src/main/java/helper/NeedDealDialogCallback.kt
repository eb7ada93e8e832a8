/*
 * Mixin whose default showNeedDealDialog passes itself and its arguments straight to
 * NeedDealHelper.fetchNeedDeal.
 */
package helper

import android.content.Context
import com.telsano.kuaijianzhi.model.json.GetNeedDealBeen

interface NeedDealDialogCallback {

    fun showNeedDealDialog(context: Context, callback: (GetNeedDealBeen) -> Unit) = NeedDealHelper.fetchNeedDeal(this, context, callback)

}
