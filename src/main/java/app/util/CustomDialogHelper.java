package app.util;

import android.content.Context;

import popup.XPopup;
import popupenum.PopupAnimation;
import com.telsano.kuaijianzhi.widget.CustomDialog;

public class CustomDialogHelper {

    /**
     * Shows a CustomDialog with the given title at once, with no open or close animation.
     */
    public static void showDialog(Context context, String title) {
        new XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(new CustomDialog(context, title))
                .show();
    }

}
