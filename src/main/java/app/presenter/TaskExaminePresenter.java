/*
 * Drives task-review screens: IM message creation, listings of tasks under review, record details
 * and history, complaints, publisher review decisions, and image compression followed by upload.
 * Each request builds a JSON body, posts it through the shared HttpClient singleton, and parses
 * the reply in a callback that reports to the attached TaskListView. Several methods read mView's
 * context without a null check, so the view must be attached before they are called. Image
 * handling chains two steps: pickAndHandleImage compresses the file, then passes the result to
 * handleImageFile, which uploads it and reports the URL or an error.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telsano.kuaijianzhi.model.http.CreateImMsgHttpBeen;
import com.telsano.kuaijianzhi.model.http.ExamineTaskOfPublishHttpBeen;
import com.telsano.kuaijianzhi.model.json.TaskUserRecData;
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesDataBeen;
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.ImMsgDataBeen;

import java.io.File;
import java.util.List;

import app.adapter.base.BasePresenter;
import compress.CompressCallback;
import app.decor.LoadingHttpCallback;
import app.http.HttpClient;
import app.http.JsonCallback;
import app.upload.ResultCallback;
import app.util.FileUploader;
import app.helper.ImageCompressor;
import app.util.JsonParams;
import app.view.TaskListView;
import pay.DefaultLoadingView;

public class TaskExaminePresenter extends BasePresenter<TaskListView> {

    /**
     * 创建聊天消息
     */
    public void sendImMsg(CreateImMsgHttpBeen createImMsgHttpBeen) {

        // Both guards return quietly, because the callback and the post need a live context.
        if (mView == null) {
            return;
        }
        if (mView.getContext() == null) {
            return;
        }

        // The bean is serialised with fastjson and posted as the JSON body.
        HttpClient
                .getInstance()
                .postJson(mView.getContext(), "/im/createImMsg", JSON.toJSONString(createImMsgHttpBeen), new LoadingHttpCallback(mView.getContext()) {
                    @Override
                    public void onFail(int code, String msg) {
                        // On failure codes other than 1, the view first gets a false result with
                        // no data, then the message. Code 1 failures are silent.
                        if (code != 1) {
                            if (mView != null) {
                                mView.onImMessage(false, null);
                                mView.showNotice(msg);
                            }
                        }
                    }

                    @Override
                    public void onData(String s) {
                        if (mView != null) {
                            // The data payload is parsed as ImMsgDataBeen and passed on with a
                            // true flag.
                            ImMsgDataBeen imMsgDataBeen = JSON.parseObject(s, ImMsgDataBeen.class);
                            mView.onImMessage(true, imMsgDataBeen);
                        }
                    }

                });
    }


    /**
     * 发布者正在进行中的任务审核列表
     */
    public void loadDoingExamineTasks(String taskId) {

        // mView is dereferenced below without a check, so calling this with no view attached
        // throws.
        String jsonParm = JsonParams.taskIdOnlyJson(taskId);

        HttpClient.getInstance().post(mView.getContext(), "/task/examineTaskDoingList", jsonParm, new JsonCallback(mView.getContext()) {
            @Override
            public void onData(String s) {

                // The parsed listing is passed to the view as is, even when the parse yields null.
                NeedExaminesDataBeen needExaminesDataBeen = JSON.parseObject(s, NeedExaminesDataBeen.class);

                if (mView != null) {
                    mView.showExamines(needExaminesDataBeen);
                }

            }
        });

    }


    /**
     * 任务记录详情页
     */

    public void loadTaskDetail(String recId) {

        String jsonParm = JsonParams.recIdJson(recId);

        HttpClient.getInstance().post(mView.getContext(), "/task/taskRecDetail", jsonParm, new JsonCallback(mView.getContext()) {

            @Override
            public void onData(String s) {

                // The detail screen reuses the NeedExaminesDataBeen type used by the listing.
                NeedExaminesDataBeen needExaminesDataBeen = JSON.parseObject(s, NeedExaminesDataBeen.class);
                if (mView != null) {
                    mView.showExamineDetail(needExaminesDataBeen);
                }

            }

            @Override
            public void onFail(int code, String msg) {
                // Only failure code 0 shows a notice. Every other code gets no feedback here.
                if (code == 0) {
                    if (mView != null) {
                        mView.showNotice(msg);
                    }
                }
            }
        });

    }


    /**
     * 投诉
     */
    public void complainTask(String recId) {

        // A null or empty recId returns at once and onComplete is never called.
        if (TextUtils.isEmpty(recId)) {
            return;
        }

        // An anonymous ResultCallback is started with the view's context, the record id, "3" and
        // an empty string. Failure shows a toast, success shows the returned path, and finish
        // notifies completion.
        new ResultCallback() {

            @Override
            public void onFailure(String message) {
                if (mView != null) {
                    mView.showToast(message);
                }
            }

            @Override
            public void onSuccess(String path) {

                if (mView != null) {
                    mView.showMessage(path);
                }
            }

            @Override
            public void onFinish() {
                // onFinish reports completion separately from the success and failure outcomes.
                if (mView != null) {
                    mView.onComplete();
                }
            }
        }.start(mView.getContext(), recId, "3", "");


    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * Both arguments are ignored. The view is always told to show page state 2.
     */
    public void setPageState(Context context, String pge) {
        if (mView != null) {
            mView.showPageState(2);
        }
    }


    /**
     * 刷新
     */
    public void loadTaskHistory(Context context, String taskId, String type) {

        // taskId and type are combined into one JSON body for the history endpoint.
        String jsonParam = JsonParams.taskUserJson(taskId, type);

        HttpClient.getInstance().post(context, "/task/taskRecHis", jsonParam, new JsonCallback(context) {
            @Override
            public void onData(String s) {
                TaskUserRecData taskUserRecData = JSON.parseObject(s, TaskUserRecData.class);

                if (mView != null) {
                    // Only the historical records list is passed on. A null parse result would
                    // throw here before the view check.
                    mView.showTaskRecords(taskUserRecData.getRecsListHis());
                }

            }

            @Override
            public void onFail(int code, String msg) {

                // On any failure code except 1, the refresh indicator is turned off. For code 1 it
                // is left as is.
                if (code != 1) {
                    if (mView != null) {
                        mView.setRefreshing(false);
                    }
                }

            }
        });

    }

    public void pickAndHandleImage(Context mContext, String path, Activity activity) {

        // Compression runs first. The compressed file, not the original path, is what gets
        // uploaded.
        ImageCompressor.compressPath(mContext, path, new CompressCallback() {
            @Override
            public void onCompressed(Context context, File file) {
                handleImageFile(context, file, activity);
            }
        });

    }

    /**
     * 发布者审核任务记录
     */
    public void submitExamineTask(String recId, String flag, String reason, List<String> mImgPaths) {
        // flag must be non-null. Its value selects which fields the request carries.
        ExamineTaskOfPublishHttpBeen examineTaskOfPublishHttpBeen = new ExamineTaskOfPublishHttpBeen();
        examineTaskOfPublishHttpBeen.setRecId(recId);

        examineTaskOfPublishHttpBeen.setStatus(flag);
        // With flag "-1", examineType is set to "-1", the status set above is overwritten with
        // "6", and no reason is sent. Any other flag keeps itself as the status and sends the
        // reason.
        if (flag.equals("-1")) {
            examineTaskOfPublishHttpBeen.setExamineType(flag);
            examineTaskOfPublishHttpBeen.setStatus("6");
        } else {
            examineTaskOfPublishHttpBeen.setReason(reason);
        }


        // For flag "3", mImgPaths must be non-null. Each path gets a trailing comma, so ["a","b"]
        // becomes "a,b,".
        if (flag.equals("3")) {

            StringBuilder imgsBuilder = new StringBuilder();
            for (int i = 0; i < mImgPaths.size(); i++) {
                imgsBuilder.append(mImgPaths.get(i));
                imgsBuilder.append(",");
            }

            examineTaskOfPublishHttpBeen.setImgsKeys(imgsBuilder.toString());

        }

        HttpClient
                .getInstance()
                .postJson(mView.getContext(), "/task/examineTaskOfPublish", JSON.toJSONString(examineTaskOfPublishHttpBeen), new LoadingHttpCallback(mView.getContext()) {

                    @Override
                    public void onSuccessMsg(String s) {
                        if (mView != null) {
                            // The view receives the original flag, even when "6" was sent as the
                            // status.
                            mView.onStatusChanged(flag, true);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure code 0 shows the server message. Other codes are silent.
                        if (code == 0) {
                            if (mView != null) {
                                mView.showNotice(msg);
                            }
                        }
                    }

                    @Override
                    public void onData(String s) {

                    }
                });
    }

    public void checkRealNameAuth() {
        // The overridden setLoading hides the view's loading indicator when given true and ignores
        // false.
        DefaultLoadingView loadingView = new DefaultLoadingView() {
            @Override
            public void setLoading(boolean loading) {
                if (loading) {
                    if (mView != null) {
                        mView.hideLoading();
                    }

                }
            }
        };

        // What follows depends on DefaultLoadingView.showLoading and whether it reaches the
        // overridden setLoading.
        loadingView.showLoading();
    }

    public void handleImageFile(Context context, File sourceFile, Activity activity) {

        // The file is uploaded with category "1". Each lambda returns null to satisfy its function
        // type.
        FileUploader.INSTANCE.uploadFile(
                activity,
                sourceFile,
                "1",
                (url, filePath) -> {
                    // 上传成功的回调
                    if (mView != null) {
                        // On success, both the remote URL and the local file path are passed to
                        // the view.
                        mView.onResult(url, filePath);
                    }
                    return null;
                },
                msg -> {
                    // 上传失败的回调
                    if (mView != null) {
                        mView.showNotice(msg);
                    }
                    return null;
                },
                () -> {
                    // The third callback performs no action.
                    return null;
                }
        );

    }



}
