package app.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.work.lib_preferred.ui.pop.PreferredTipDialog;

public class CustomDialogHelper {

    /**
     * Shows a tip dialog with the given text at once, with no open or close animation.
     */
    public static void showDialog(Context context, String title) {
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(new PreferredTipDialog(context, title))
                .show();
    }

}
