package app.view;

import app.adapter.base.BaseView;

import com.telsano.kuaijianzhi.model.TaskPublishListModel;
import com.telsano.kuaijianzhi.model.been.UserSingleAccountInfoBeen;
import com.telsano.kuaijianzhi.model.http.DoTaskGetConfigHttpBeen;

import java.util.List;

/**
 * Callbacks for a task publishing screen: a presenter delivers account info, task config and pages
 * of published tasks, and toggles loading, publish availability, empty state and draft-saved
 * state.
 */
public interface TaskPublishView extends BaseView {

    void setListLoading(boolean bool);

    void showAccountInfo(UserSingleAccountInfoBeen userSingleAccountInfoBeen);

    void showTaskConfig(DoTaskGetConfigHttpBeen DoTaskGetConfigHttpBeen);

    void setPublishEnabled(boolean b);

    void showPublishResult(boolean success, String msg);

    void setTotalCount(int count);

    /**
     * Elements are the nested list entries of the paged publish-list model.
     */
    void showPublishList(List<TaskPublishListModel.DataBean.PageBean.ListBean> list);

    void setEmptyVisible(boolean visible);

    void setDraftSaved(boolean saved);

    /**
     * The parameter is named endRow, though the method sets a page count.
     */
    void setPageCount(int endRow);
}
