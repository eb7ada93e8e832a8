/*
 * Screen callbacks for loading a task's details and for its apply and favourite actions, including
 * the unparsed OkGo response.
 */
package app.view;

import app.adapter.base.BaseView;

import com.lzy.okgo.model.Response;
import com.telsano.kuaijianzhi.model.TaskDetailBeen;

public interface EditTaskView extends BaseView {


    void showTaskDetail(TaskDetailBeen taskDetailBeen);

    void showDetailError(String msg);

    void onApplyResult(int errorCode, String errorMsg);

    void setApplyEnabled(boolean enable);

    void setFavoriteState(boolean isFavorite);

    void onDetailResponse(Response<String> stringResponse);
}
