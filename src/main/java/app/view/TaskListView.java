package app.view;

import app.adapter.base.BaseView;

import com.telsano.kuaijianzhi.model.json.TaskUserRecDataListBeen;
import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesDataBeen;
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.ImMsgDataBeen;

import java.util.List;

/**
 * Callbacks for a task list screen: a presenter delivers task records, examine data and IM message
 * state, reports status changes and results, and drives toast, notice, message, loading, refresh
 * and page-state feedback.
 */
public interface TaskListView extends BaseView{

    void showTaskRecords(List<TaskUserRecDataListBeen> taskUserRecDataListBeen);

    void showExamines(NeedExaminesDataBeen needExaminesDataBeen);

    void onImMessage(boolean read, ImMsgDataBeen imMsgDataBeen);

    /**
     * Pairs a status string with a flag telling whether it was accepted.
     */
    void onStatusChanged(String status, boolean accepted);

    void onComplete();

    void showToast(String str);

    void showNotice(String str);

    void showMessage(String str);

    void hideLoading();

    void setRefreshing(boolean show);

    void showPageState(int progress);

    void showExamineDetail(NeedExaminesDataBeen needExaminesDataBeen);

    /**
     * Both counts arrive as strings, not numbers.
     */
    void onResult(String failedNumber, String receiveNumber);
}
