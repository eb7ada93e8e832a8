/*
 * Requests one page of the user's fans/follow list from /user/getMyFansFollow through the shared
 * HttpClient, using the attached view's context for the call and for JsonCallback. Errors fall
 * through to JsonCallback's default onError handling.
 */
package app.presenter;

import com.lzy.okgo.model.Response;

import app.adapter.base.BasePresenter;
import app.util.JsonParams;
import app.view.PlainView;
import app.http.HttpClient;
import app.http.JsonCallback;

public class FansFollowPresenter extends BasePresenter<PlainView> {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    public void loadFansFollow(int page) {

        // typePageJson receives the requested page and a fixed type value of 1. mView must be
        // attached before calling, because its context is read immediately.
        String body = JsonParams.typePageJson(page, 1);
        //提交数据
        HttpClient.getInstance().request(mView.getContext(),
                "/user/getMyFansFollow", body,
                new JsonCallback(mView.getContext()) {
                    @Override
                    public void onText(String response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                    }
                });
    }
}
