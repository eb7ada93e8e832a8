/*
 * Drives the task-publisher screen: each public method builds a JSON body, posts it through the
 * HttpClient singleton, and passes fastjson-parsed results to the attached TaskPublishView. Every
 * parsed handler treats only code 1 as success. The doTaskX helpers fill a
 * PublishTaskManageHttpBeen with the task id, the operation type as a string and that operation's
 * extra fields, then all funnel into doTask. doTask's success handler branches on the type string
 * to choose toasts and view updates. mView must be attached when a request starts, since its
 * context is read before the call is made.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.pelverex.libcommon.been.BaseModel;
import com.telsano.kuaijianzhi.model.TaskPublishListModel;
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen;
import com.telsano.kuaijianzhi.model.http.DoTaskGetConfigHttpBeen;
import com.telsano.kuaijianzhi.model.http.PublishTaskManageHttpBeen;
import com.telsano.kuaijianzhi.model.json.CanUpdateTaskBeen;

import java.util.List;

import app.decor.LoadingHttpCallback;
import app.publish.TaskOperatePresenter;
import app.util.JsonParams;
import app.util.ToastUtils2;
import app.view.TaskPublishView;
import app.http.HttpClient;
import app.http.JsonCallback;

public class TaskManagePresenter extends TaskOperatePresenter<TaskPublishView> {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    //==== 拉取发布列表 ====
    public void fetchMyPublishTasks(Context context, int page, int dsType, int workType) {
        // The body carries page, dsType and workType; the Context argument is not read here.
        String body = JsonParams.statusPageJson(page, dsType, workType);
        HttpClient.getInstance().request(mView.getContext(), "/task/myPublishTask2", body, new JsonCallback(mView.getContext()) {
            @Override
            public void onResponse(String jsonString) {
                TaskPublishListModel accountInfo = JSON.parseObject(jsonString, TaskPublishListModel.class);
                // On code 1 the total count goes to setPageCount before the list is shown. The
                // separate null checks on data, page and list mean a response lacking any of them
                // skips that step without throwing.
                if (accountInfo.getCode() == 1) {
                    if (mView != null && accountInfo.getData() != null && accountInfo.getData().getPage() != null) {
                        mView.setPageCount(accountInfo.getData().getPage().getTotal());
                    }

                    if (accountInfo.getData() != null && accountInfo.getData().getPage() != null && accountInfo.getData().getPage().getList() != null) {
                        List<TaskPublishListModel.DataBean.PageBean.ListBean> dataList = accountInfo.getData().getPage().getList();
                        if (mView != null) {
                            mView.showPublishList(dataList);
                        }
                    }
                } else {
                    if (mView != null) {
                        // On a non-1 result the server's code value itself is handed to
                        // setTotalCount.
                        mView.setTotalCount(accountInfo.code);
                    }
                }
            }

            @Override
            public void onText(String result) {

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mView != null) {
                    // On transport failure the HTTP status code is reported through the same
                    // setTotalCount call used for non-1 server codes.
                    mView.setTotalCount(response.code());
                }
            }
        });
    }

    //==== 用户账号信息 ====
    public void fetchUserAccountInfo() {
        // The account type is sent as the string "2".
        String body = JsonParams.accountTypeJson("" + 2);
        HttpClient.getInstance().request(mView.getContext(), "/user/getUserSingleAccountInfo", body, new JsonCallback(mView.getContext()) {
            @Override
            public void onResponse(String jsonString) {
                UserSingleAccountInfoBeen accountInfo = JSON.parseObject(jsonString, UserSingleAccountInfoBeen.class);
                // Responses with any code other than 1 are dropped without notifying the view.
                if (accountInfo.code == 1) {
                    if (mView != null) {
                        mView.showAccountInfo(accountInfo);
                    }
                }
            }

            @Override
            public void onText(String string) {

            }
        });
    }

    //==== 检查是否可以更新任务 ====
    public void checkCanUpdateTask(String taskId) {
        String body = JsonParams.taskIdOnlyJson(taskId);
        HttpClient.getInstance().requestWithLoading(mView.getContext(), "/task/canUpdateTask", body, new LoadingHttpCallback(mView.getContext()) {
            @Override
            public void onData(String string) {

            }

            @Override
            public void onText(String string) {
                // This endpoint's result is read in onText rather than onResponse. The whole text
                // is parsed as CanUpdateTaskBeen, and its flag and tip go to showPublishResult.
                CanUpdateTaskBeen result = JSON.parseObject(string, CanUpdateTaskBeen.class);
                if (mView != null) {
                    mView.showPublishResult(result.getCanUpdateTask(), result.getTip());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    //==== 拉取在线参数 ====
    public void fetchDoTaskConfig(String taskId) {
        String body = JsonParams.taskIdOnlyJson(taskId);
        HttpClient.getInstance().requestWithLoading(mView.getContext(), "/task/getDoTaskConfig", body, new LoadingHttpCallback(mView.getContext()) {
            @Override
            public void onResponse(String response) {
                DoTaskGetConfigHttpBeen config = JSON.parseObject(response, DoTaskGetConfigHttpBeen.class);
                // Only code 1 forwards the config bean to the view; other codes are ignored.
                if (config.code == 1) {
                    if (mView != null) {
                        mView.showTaskConfig(config);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onText(String string) {

            }
        });
    }

    //==== 操作任务 ====

    /**
     * @param taskId 任务ID
     * @param type   操作id
     */
    public void doTaskSimple(String taskId, int type) {
        PublishTaskManageHttpBeen o = new PublishTaskManageHttpBeen();
        o.setTaskId(taskId);
        // The int type is stored as a string, e.g. 6 becomes "6", which doTask later compares with
        // equals.
        o.setDoType("" + type);
        doTask(o);
    }

    /**
     * 置顶操作
     */
    public void doTaskWithTopHour(String taskId, int type, String topHour) {
        PublishTaskManageHttpBeen o = new PublishTaskManageHttpBeen();
        o.setTaskId(taskId);
        o.setDoType("" + type);
        o.setTopHour(topHour);
        doTask(o);
    }

    /**
     * 极速置顶
     */
    public void doTaskWithFast(String taskId, int type, String fastType, boolean fastModel, int topHour) {
        PublishTaskManageHttpBeen o = new PublishTaskManageHttpBeen();
        o.setTaskId(taskId);
        o.setDoType("" + type);
        // fastType is set only when fastModel is true, while setFastModel always receives topHour.
        // For example, fastModel false with topHour 3 sends fastModel 3 and no fastType.
        if (fastModel) {
            o.setFastType(fastType);
        }
        o.setFastModel(topHour);
        doTask(o);
    }


    /**
     * 推荐操作
     */
    public void doTaskWithRecommend(String taskId, int type, String recommandHour) {
        PublishTaskManageHttpBeen o = new PublishTaskManageHttpBeen();
        o.setTaskId(taskId);
        o.setDoType("" + type);
        o.setRecommandHour(recommandHour);
        doTask(o);
    }

    /**
     * 追加名额/追加需单价
     *
     * @param addType         1：追加名额 其他：追加单价
     * @param addWorkerNumber 追加人数
     */
    public void doTaskWithAddCount(String taskId, int type, int addType, String addWorkerNumber, String addWorkerPrice) {
        PublishTaskManageHttpBeen o = new PublishTaskManageHttpBeen();
        o.setTaskId(taskId);
        o.setDoType("" + type);
        o.setAddType(addType);
        // addType is always sent. Value 1 fills addCount from addWorkerNumber; any other value,
        // e.g. 2, fills singlePrice from addWorkerPrice instead.
        if (addType == 1) {
            o.setAddCount(addWorkerNumber);
        } else {
            o.setSinglePrice(addWorkerPrice);
        }
        doTask(o);
    }

    public final void doTask(final PublishTaskManageHttpBeen e) {
        String body = JSON.toJSONString(e);
        // submitWithLoading is used with a LoadingHttpCallback; the bean e is captured so its
        // doType and addType can be read once the response arrives.
        HttpClient.getInstance().submitWithLoading(mView.getContext(), "/task/doTask", body, new LoadingHttpCallback(mView.getContext()) {
            @Override
            public void onResponse(String jsonString) {
                BaseModel result = JSON.parseObject(jsonString, BaseModel.class);
                if (result.code == 1) {
                    // The branches below test the string stored by the helpers. For example,
                    // doTaskSimple(id, 6) sends "6", which shows the pin toast and calls
                    // setPublishEnabled(true); "7" only re-enables publishing.
                    String type = e.getDoType();
                    if (type.equals("6") || type.equals("7")) {
                        if (type.equals("6")) {
                            ToastUtils2.INSTANCE.showToastThrottled(mView.getContext(), "任务置顶成功");
                        }
                        mView.setPublishEnabled(true);

                    }
                    // Type "4" only switches the list into its loading state, with no toast.
                    if (type.equals("4")) {
                        mView.setListLoading(true);
                    }
                    // Types "12" and "13" each show their own toast, then both call
                    // setEmptyVisible(true).
                    if (type.equals("12") || type.equals("13")) {
                        if (type.equals("12")) {
                            ToastUtils2.INSTANCE.showToastThrottled(mView.getContext(), "上架秒审成功");
                        } else {
                            ToastUtils2.INSTANCE.showToastThrottled(mView.getContext(), "下架秒审成功");
                        }
                        mView.setEmptyVisible(true);
                    }
                    // Types not named in any branch, e.g. "14", succeed silently with no toast or
                    // view change.
                    if (type.equals("1") ||
                            type.equals("2") ||
                            type.equals("3") ||
                            type.equals("8") ||
                            type.equals("9") ||
                            type.equals("11") ||
                            type.equals("5") ||
                            type.equals("10"))
                    {
                        // showOperateToast comes from TaskOperatePresenter and receives the bean's
                        // addType, which doTaskWithAddCount sets explicitly.
                        showOperateToast(type, mView.getContext(), e.getAddType());
                        mView.setDraftSaved(true);
                    }
                } else if (!TextUtils.isEmpty(result.msg)) {
                    if (mView != null) {
                        ToastUtils2.INSTANCE.showToastThrottled(mView.getContext(), result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The transport error message is toasted only when it is non-empty.
                String test = response.message();
                if (!TextUtils.isEmpty(test)) {
                    if (mView != null) {
                        ToastUtils2.INSTANCE.showToastThrottled(mView.getContext(), test);
                    }
                }
            }

            @Override
            public void onText(String string) {

            }
        });
    }
}
