/*
 * Shows a vita bean and a user's base info bean, plus plain messages.
 */
package app.view.contract

import app.view.base.MessageView
import com.work.lib_preferred.been.UseBaseInfoBeen
import com.work.lib_preferred.been.VitaBeen

interface VitaView : MessageView {
    fun showVita(vita: VitaBeen)
    fun showBaseInfo(info: UseBaseInfoBeen)
}
