package app.decor;

import android.app.ProgressDialog;
import android.content.Context;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import aa.f_2;

import http.JsonCallback;

public abstract class LoadingHttpCallback extends JsonCallback {
    public final LoadingPopupView loadingPopup;
    public boolean dismissOnFinish = true;

    public ProgressDialog progressDialog;

    public LoadingHttpCallback(Context context) {
        super(context);
        loadingPopup = new f_2.a_2(context).k(Boolean.FALSE).l(Boolean.FALSE).q(null).i(Boolean.FALSE).o(false).j(false).e();

    }


    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (null != loadingPopup && loadingPopup.C()) {
            loadingPopup.r();
        }
    }

    @Override
    public void onFinish() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!dismissOnFinish) {
            return;
        }
        if (null != loadingPopup && loadingPopup.C()) {
            loadingPopup.r();
        }

    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {

        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        if (null != loadingPopup && false == loadingPopup.C()) {
            loadingPopup.J();
        }
    }
}
