/*
 * JSON HTTP callback that shows a blocking loading popup when a request starts and hides it on
 * error or finish. The popup cannot be dismissed by back press or an outside touch. An optional
 * ProgressDialog, set by the caller, is shown and hidden alongside it.
 */
package app.decor;

import android.app.ProgressDialog;
import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import com.lxj.xpopup.XPopup;

import app.http.JsonCallback;

public abstract class LoadingHttpCallback extends JsonCallback {
    public final LoadingPopupView loadingPopup;
    public boolean dismissOnFinish = true;

    public ProgressDialog progressDialog;

    public LoadingHttpCallback(Context context) {
        super(context);
        loadingPopup = new XPopup.Builder(context).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).popupAnimation(null).hasShadowBg(Boolean.FALSE).hasStatusBarShadow(false).hasBlurBg(false).asLoading();

    }


    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // On error the popup is dismissed whatever dismissOnFinish says.
        if (null != loadingPopup && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void onFinish() {
        // The progress dialog is closed before the dismissOnFinish check, so it closes even when
        // the popup is kept open.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!dismissOnFinish) {
            return;
        }
        if (null != loadingPopup && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }

    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {

        // Each display is guarded, so a second onStart leaves an already visible dialog or popup
        // as it is.
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (null != loadingPopup && false == loadingPopup.isShow()) {
            loadingPopup.show();
        }
    }
}
