/*
 * Receives a user's base info bean and a packet config bean, and can show plain messages.
 */
package app.view.contract

import app.view.base.MessageView
import com.work.lib_preferred.been.PacketConfigBeen
import com.work.lib_preferred.been.UseBaseInfoBeen

interface BaseInfoView : MessageView{
    fun showBaseInfo(info: UseBaseInfoBeen)
    fun showPacketConfig(config: PacketConfigBeen)
}
