/*
 * Receives WeChat OpenSDK callbacks. It registers the API on creation, passes each incoming intent
 * to the SDK, and turns share and login responses into WeiXin events on EventBus. It finishes
 * after every response.
 */
package com.weltevia.kuaijianzhi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telsano.kuaijianzhi.model.bus.WeiXin;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    public IWXAPI api;

    /**
     * Called from onCreate, so api is set before onNewIntent uses it.
     */
    public final void registerWxApi() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        registerWxApi();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        //分享结果
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // A send-message response carries only the error code. An auth response is cast to
            // SendAuth.Resp so the auth code can be forwarded.
            WeiXin weiXin = new WeiXin(2, resp.errCode, "");
            EventBus.getDefault().post(weiXin);
        }
        //授权登录结果
        else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
            SendAuth.Resp resp1=(SendAuth.Resp) resp;
            // A login result is posted as type 1 with the authorization code.
            WeiXin weiXin = new WeiXin(1, resp.errCode, resp1.code);
            EventBus.getDefault().post(weiXin);
        }
        else {
            resp.getType();
        }
        // Closes the activity after every response, including ones of unhandled types.
        finish();
    }
}
