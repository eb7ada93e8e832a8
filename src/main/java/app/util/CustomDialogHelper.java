package app.util;

import android.content.Context;

import popup.XPopup;
import popupenum.PopupAnimation;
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
