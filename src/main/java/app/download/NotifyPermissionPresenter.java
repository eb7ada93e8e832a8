/*
 * Presenter with no attach or detach work. Its one action shows a notification prompt on API 19
 * and above, asking the user to turn notifications on; confirming does nothing further here.
 */
package app.download;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import app.adapter.base.BasePresenter;
import app.adapter.base.BaseView;

import app.util2.NotificationDialogUtils;

public class NotifyPermissionPresenter extends BasePresenter<BaseView> {
    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    public void showNotifyTip(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            NotificationDialogUtils.show(context, "为提高任务动态到达率，请打开通知", Color.parseColor("#FF4343"), new NotificationDialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {

                }
            });
        }

    }
}
