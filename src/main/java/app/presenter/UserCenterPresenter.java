/*
 * Loads customer-service and user-centre data and performs logout for the attached MeCenterView.
 * Each method posts through the shared HttpClient, and its callback parses the reply with fastjson
 * and reports to the view. The methods read mView's context directly, and most callbacks call
 * mView without a null check. The view must therefore stay attached until the callbacks run.
 */
package app.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.pelverex.libcommon.been.BaseModel;
import com.telsano.kuaijianzhi.model.been.MeCenterBeen;
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen;

import app.adapter.base.BasePresenter;
import app.decor.LoadingHttpCallback;
import app.http.HttpClient;
import app.http.JsonCallback;
import app.util.JsonParams;
import app.util.UserSession;
import app.view.MeCenterView;

public class UserCenterPresenter extends BasePresenter<MeCenterView> {

    /**
     * 获取客服ID
     */
    public void loadCustomerId() {

        // The role value 1 is the only parameter sent.
        String jsonStr = JsonParams.roleJson(1);
        HttpClient.getInstance().post(mView.getContext(), "/user/getCustomerId", jsonStr, new JsonCallback(mView.getContext()) {

            @Override
            public void onData(String json) {
                // The parsed id model is passed on without a null check on the result.
                CustomerUserIdDataBeen customerIdModel = JSON.parseObject(json, CustomerUserIdDataBeen.class);
                if (mView != null) {
                    mView.onCustomerIdLoaded(customerIdModel);
                }
            }
        });


    }

    /**
     * 获取个人中心信息
     */
    public void loadUserCenter() {

        // Without a logged-in session the method returns and the view gets no callback at all.
        if (!UserSession.isLoggedIn()) {
            return;
        }

        // The request is posted with an empty body. The full response is handled in onResponse,
        // and onData is left empty.
        HttpClient.getInstance().post(mView.getContext(), "/user/userCenter", "", new JsonCallback(mView.getContext()) {
            @Override
            public void onResponse(String s) {
                MeCenterBeen meCenterBeen = JSON.parseObject(s, MeCenterBeen.class);

                // A code of 1 shows the centre data. Otherwise the server message is shown only
                // when non-empty, so an empty msg leaves the view unchanged.
                if (meCenterBeen.getCode() == 1) {
                    mView.showMeCenter(meCenterBeen);
                } else {
                    if (!TextUtils.isEmpty(meCenterBeen.msg)) {
                        mView.showMeError(meCenterBeen.msg);
                    }

                }

            }

            @Override
            public void onError(Response<String> response) {
                // The base error handling runs before the view gets the response's message.
                super.onError(response);
                mView.showMeError(response.message());
            }

            @Override
            public void onData(String s) {

            }
        });


    }



    /**
     * 退出登录
     */
    public void logout() {
        // Logout posts an empty JSON body.
        HttpClient.getInstance().postJson(mView.getContext(), "/user/logout", "", new LoadingHttpCallback(mView.getContext()) {
            @Override
            public void onResponse(String json) {
                BaseModel loginModel = JSON.parseObject(json, BaseModel.class);

                // Only a code of 1 updates the view, by making the VIP element visible. Other
                // codes change nothing.
                if (loginModel.code == 1) {
                    mView.setVipVisible(true);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mView.showMeError(response.message());
            }

            @Override
            public void onData(String json) {

            }

        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }
}
