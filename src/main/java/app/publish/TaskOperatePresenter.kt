/*
 * Shows a throttled success toast for a finished task operation, chosen by the doType code.
 */
package app.publish

import android.content.Context
import app.adapter.base.BasePresenter
import app.adapter.base.BaseView
import app.util.ToastUtils2
import com.telsano.kuaijianzhi.model.bus.PublishSaveTaskBus
import org.greenrobot.eventbus.EventBus

abstract class TaskOperatePresenter<V : BaseView?> : BasePresenter<V>() {
     fun showOperateToast(doType: String, context: Context, mode: Int) {
        // An unknown doType shows nothing and posts nothing.
        when (doType) {
            "5" -> { // 加量/加价
                // mode matters only for doType "5": 1 shows the quantity-added text, and any other
                // value shows the price-raised text.
                if (1 == mode) {
                    ToastUtils2.showToastThrottled(context, "任务加量成功")
                } else {
                    ToastUtils2.showToastThrottled(context, "任务加价成功")
                }
            }

            "1" -> {// 暂停
                ToastUtils2.showToastThrottled(context, "任务暂停成功")
            }

            "2" -> {// 上架
                ToastUtils2.showToastThrottled(context, "任务上架成功")
            }

            "3" -> {// 下架

                // Only the take-down case posts PublishSaveTaskBus(3) to the default EventBus, and
                // it posts before its toast.
                EventBus.getDefault()
                    .post(PublishSaveTaskBus(3))
                ToastUtils2.showToastThrottled(context, "任务下架成功")
            }

            "9" -> {// 撤回
                ToastUtils2.showToastThrottled(context, "任务撤回成功")
            }

            "8" -> {// 删除
                ToastUtils2.showToastThrottled(context, "任务删除成功")
            }

            "10" -> {// 立即上架
                ToastUtils2.showToastThrottled(context, "立即上架成功")
            }

            "11" -> {// 立即发布
                ToastUtils2.showToastThrottled(context, "任务发布成功")
            }
        }
    }
}
