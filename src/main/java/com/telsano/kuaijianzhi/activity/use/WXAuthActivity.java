/*
 * Runs a WeChat authorization that binds the WeChat account to the user given by the UserId extra
 * and then completes login. Tapping the WeChat row checks that WeChat is installed, sets
 * waitingForLogin and asks WxLoginPresenter to start authorization with wxApi, which initToolbar
 * creates. The code comes back as a WeiXin event of type 1 and goes to presenter.bindWx, whose
 * outcome arrives through onLoginSuccess or showLoginError. A success is acted on only while
 * waitingForLogin is set: the token is saved, LoginJgService is started with the user id,
 * LoginResultBus(true) is posted and the activity stack is finished.
 */
package com.telsano.kuaijianzhi.activity.use;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelverex.libcommon.been.bus.LoginResultBus;
import com.pelverex.libcommon.been.json.UserLoginModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.base.BaseActivity;
import com.telsano.kuaijianzhi.model.bus.WeiXin;
import com.telsano.kuaijianzhi.service.LoginJgService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.presenter.WxLoginPresenter;
import app.util.AppEnvironment;
import app.util.UserSession;
import app.view.LoginView;
import app.activity2.ActivityStack;

public class WXAuthActivity extends BaseActivity<LoginView, WxLoginPresenter> implements LoginView, View.OnClickListener {

  @BindView(R.id.ivClose)
  public ImageView ivClose;
  @BindView(R.id.llWxLogin)
  public LinearLayout llWxLogin;
  //微信授权
  public IWXAPI wxApi;
  /**
   * Set when the user starts authorization and cleared when the returned code is empty;
   * onLoginSuccess ignores results while it is false.
   */
  public boolean waitingForLogin = false;
  public String userId;

  @Override
  public int getLayoutId() {
    return R.layout.activity_wx_auth;
  }

  @Override
  public WxLoginPresenter createPresenter() {
    return new WxLoginPresenter();
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void initToolbar() {
    super.initToolbar();
    setStatusBarColor(R.color.white);
    ActivityStack.getInstance().pushActivity(this);

    //微信登录
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
    wxApi.registerApp("YOUR_WX_APP_ID");
  }

  @Override
  public void initView() {
    super.initView();
    Intent intent = getIntent();
    if (intent != null) {
      userId = intent.getStringExtra("UserId");
    }
    llWxLogin.setOnClickListener(this);
    ivClose.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.ivClose) {
      finish();
    } else if (id == R.id.llWxLogin) {
      if (!AppEnvironment.INSTANCE.hasWeChatInstalled(this)) {
        showToast3("请先安装微信APP");
        return;
      }
      // The flag is set only when both exist, so a tap without an API object or presenter leaves
      // waitingForLogin unchanged.
      if (wxApi != null && presenter != null) {
        waitingForLogin = true;
        presenter.loginWx(this, wxApi);
      }
    }
  }

  @Subscribe
  public void onEventMainThread(WeiXin weiXin) {
    Log.i("ansen", "收到eventbus请求 type:" + weiXin.getType());
    // Events of any other type are ignored; an empty code ends the wait, so a later success is
    // dropped.
    if (weiXin.getType() == 1) {
      //微信授权成功回调
      String code = weiXin.getCode();
      //调后台绑定WX
      if (!TextUtils.isEmpty(code)) {
        if (presenter != null) {
          presenter.bindWx(this, code, userId);
        }
      } else {
        waitingForLogin = false;
      }
    }
  }

  @Override
  public void showLoginError(String error) {
    showToast3(error);
  }

  /**
   * Broadcasts a successful login and asks ActivityStack to finish its pages.
   */
  public final void notifyLoginSuccess(String token, String id) {
    EventBus.getDefault().post(new LoginResultBus(true));
    ActivityStack.getInstance().finishActivityStack();
  }

  @Override
  public void onLoginSuccess(UserLoginModel userLoginModel) {
    if (!waitingForLogin) {
      return;
    }
    Log.e("zql --------------->", "doLoginSuccess: " + userLoginModel.getData().getToken());
    UserSession.saveToken(userLoginModel.getData().getToken());
    // The numeric id is passed on as a string, e.g. 42 becomes "42".
    long id = userLoginModel.getData().getUserInfo().getId();
    boolean newReg = userLoginModel.getData().getUserInfo().isNewReg();
    showToast3("登录成功");

    Intent intent = new Intent(this, LoginJgService.class);
    intent.putExtra("UserId", id + "");
    startService(intent);

      // Both branches post LoginResultBus(true) and finish the activity stack; newReg only picks
      // which path does it.
      if(newReg){
          EventBus.getDefault().post(new LoginResultBus(true));
          ActivityStack.getInstance().finishActivityStack();
      }else {
          notifyLoginSuccess(id + "", id + "");
      }

  }
}
