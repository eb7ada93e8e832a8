/*
 * Callbacks a presenter uses to drive the rejection-reason screen. They cover loading the detail,
 * contacting after a blacklist check, the appeal group chat and the customer id, replying, appeal
 * results and photo uploads.
 */
package view;

import com.telsano.kuaijianzhi.model.json.examine.NeedExaminesDataBeen;
import com.telsano.kuaijianzhi.model.json.im_msg_ingo.ImMsgDataBeen;

import app.adapter.base.BaseView;

/** 驳回原因页：驳回详情、回复、申诉群聊 */
public interface ReceiptReasonView extends BaseView {
    void showDetail(NeedExaminesDataBeen data);

    void showError(String msg);

    /** 拉黑检查结束；true 时可发起联系 */
    void onCallConfirmed(boolean confirmed);

    void onChatTypeSelected(int chatType);

    void onImMsgCreated(boolean success, ImMsgDataBeen data);

    /** 已有申诉群 */
    void onGroupIdLoaded(String groupId);

    /** 还没有申诉群 */
    void onGroupReset();

    void onCustomerUserIdLoaded(String customerId);

    /** 存储权限已有，可以回复 */
    void onReplyClick();

    void onAppealResult(String status, boolean success);

    void onPhotoUploaded(String imgUrl, String imgKey);
}
