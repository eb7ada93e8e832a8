/*
 * Bridges the real-name tip popup's confirm button to RealNameApi.startRealNameAuth, passing the
 * type from the earlier check result.
 */
package realname

import android.content.Context
import com.telsano.kuaijianzhi.model.json.HasRealNameBeen
import com.telsano.kuaijianzhi.widget.pop.PublishRealNameTipPop

class RealNameTipCallback(private val api: RealNameApi, private val context: Context, private val been: HasRealNameBeen) :
    PublishRealNameTipPop.RealNameClickCallback {
    override fun onConfirm() {
        api.startRealNameAuth(context, been.type)
    }
}
