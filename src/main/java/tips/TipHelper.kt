package tips

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.mimelia.base.ui.dialog.NotificationTipPop

/**
 * Asks for notifications while they are off, unless the user ticked "don't show again"
 * (NotificationNoTipKey); confirming opens the app's notification settings.
 */
class TipHelper {
    fun show(context: Context?) {
        if (context == null || NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        if (SPUtils.getInstance().getBoolean("NotificationNoTipKey", false)) return
        XPopup.Builder(context).asCustom(NotificationTipPop(context, "开启通知权限可以帮助您有效完成任务", Color.parseColor("#333333")) {
            context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
        }).show()
    }
}
