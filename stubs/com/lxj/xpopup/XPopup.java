// Stand-in for XPopup's XPopup (com.lxj.xpopup): the Builder that sets a popup's flags and makes the
// built-in popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    public static class Builder {
        private final Context context;
        private Boolean dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg;
        private boolean isDestroyOnDismiss, enableDrag = true, isCenterHorizontal, isRequestFocus = true, autoOpenSoftInput;
        private View atView;
        private PopupAnimation popupAnimation;

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnBackPressed(Boolean b) { dismissOnBackPressed = b; return this; }

        public Builder dismissOnTouchOutside(Boolean b) { dismissOnTouchOutside = b; return this; }

        public Builder hasShadowBg(Boolean b) { hasShadowBg = b; return this; }

        public Builder isDestroyOnDismiss(boolean b) { isDestroyOnDismiss = b; return this; }

        public Builder enableDrag(boolean b) { enableDrag = b; return this; }

        public Builder atView(View v) { atView = v; return this; }

        public Builder isCenterHorizontal(boolean b) { isCenterHorizontal = b; return this; }

        public Builder isRequestFocus(boolean b) { isRequestFocus = b; return this; }

        public Builder popupAnimation(PopupAnimation a) { popupAnimation = a; return this; }

        public Builder autoOpenSoftInput(Boolean b) { autoOpenSoftInput = b; return this; }

        // The stand-in draws neither a status-bar shadow nor a blurred background.
        public Builder hasStatusBarShadow(boolean b) { return this; }

        public Builder hasBlurBg(boolean b) { return this; }

        public BasePopupView asCustom(BasePopupView p) {
            if (dismissOnBackPressed != null) p.dismissOnBackPressed = dismissOnBackPressed;
            if (dismissOnTouchOutside != null) p.dismissOnTouchOutside = dismissOnTouchOutside;
            if (hasShadowBg != null) p.hasShadowBg = hasShadowBg;
            p.isDestroyOnDismiss = isDestroyOnDismiss;
            p.enableDrag = enableDrag;
            p.atView = atView;
            p.isCenterHorizontal = isCenterHorizontal;
            p.isRequestFocus = isRequestFocus;
            p.popupAnimation = popupAnimation;
            p.autoOpenSoftInput = autoOpenSoftInput;
            return p;
        }

        public LoadingPopupView asLoading() {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context));
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener l) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, l));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, url, loader));
        }
    }
}
