/*
 * Requests a task group chat's details from the server and passes the parsed result to a subclass.
 * load puts both ids into a JSON body and, depending on shouldShowLoading, picks either a callback
 * that shows a loading state or a plain one. Both callbacks forward data and errors in the same
 * way. The Context given at construction tags the request and backs both callbacks.
 */
package app.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen;

import app.decor.LoadingHttpCallback;
import app.http.HttpClient;
import app.http.JsonCallback;

/** Loads a task group chat's info (members, task, status) by message id and IM group id. */
public abstract class GroupInfoCallback {
    private final Context context;

    public GroupInfoCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(IMMsgTaskGroupInfoDataJsonBeen data);

    public void onError() {
    }

    /**
     * Override this to return true to use the LoadingHttpCallback path. The default is a plain
     * JsonCallback.
     */
    public boolean shouldShowLoading() {
        return false;
    }

    public void load(String id, String groupId) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        params.put("groupId", groupId);
        // The two anonymous callbacks are the same apart from their base class.
        JsonCallback callback = shouldShowLoading() ? new LoadingHttpCallback(context) {
            @Override
            public void onData(String data) {
                GroupInfoCallback.this.onSuccess(JSON.parseObject(data, IMMsgTaskGroupInfoDataJsonBeen.class));
            }

            @Override
            public void onError(int code, String msg) {
                // Error code 1 is passed over without calling onError. Every other code reaches
                // onError, without the message.
                if (code != 1) {
                    GroupInfoCallback.this.onError();
                }
            }
        } : new JsonCallback(context) {
            @Override
            public void onData(String data) {
                GroupInfoCallback.this.onSuccess(JSON.parseObject(data, IMMsgTaskGroupInfoDataJsonBeen.class));
            }

            @Override
            public void onError(int code, String msg) {
                if (code != 1) {
                    GroupInfoCallback.this.onError();
                }
            }
        };
        HttpClient.getInstance().post(context, "/im/getImMsgInfo", params.toJSONString(), callback);
    }
}
