/*
 * Confirm-button listener for FollowDialog that places the item's copyVal on the system clipboard,
 * then shows a throttled success toast.
 */
package helper

import android.content.ClipboardManager
import android.content.Context
import com.telsano.kuaijianzhi.model.json.GetNeedDealBeen
import com.telsano.kuaijianzhi.widget.pop.FollowDialog
import app.util.ToastUtils2

class CopyForceNoticeListener(val beenGetNeedDeal: GetNeedDealBeen, val context: Context) : FollowDialog.FollowListener {

    override fun onSureClick() {
        val toCopy = beenGetNeedDeal.copyVal
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Setting text replaces whatever the clipboard held before.
        cmb.text = toCopy
        ToastUtils2.showToastThrottled(context, "复制成功")
    }
}
