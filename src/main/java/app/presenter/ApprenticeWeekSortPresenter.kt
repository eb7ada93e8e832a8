/*
 * Fetches ranking, reward-history and share-configuration data over HTTP and forwards the parsed
 * results to an ApprenticeWeekSortView. Each load method builds its parameters with JsonParams and
 * sends the request through the HttpClient singleton using the view's context. On success,
 * fastjson parses the body into a model bean that is handed to one view method. Most failure
 * handlers hide loading and show the server message but skip code 1, while loadLbAward treats code
 * 1 as a successful claim. showSharePop takes the same ShareConfigDataBeen type that
 * loadShareConfig passes to the view.
 */
package app.presenter

import app.adapter.base.BasePresenter
import app.decor.LoadingHttpCallback
import app.util.JsonParams
import app.view.ApprenticeWeekSortView
import com.lxj.xpopup.XPopup
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.FissionAwardBeen
import com.telsano.kuaijianzhi.model.json.ShareConfigDataBeen
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeWeekSortDataBeen
import com.telsano.kuaijianzhi.widget.pop.ShareQrCodePop
import app.http.HttpClient
import app.http.JsonCallback

class ApprenticeWeekSortPresenter : BasePresenter<ApprenticeWeekSortView>() {

    override fun onStart() {

    }

    override fun onDestroy() {

    }

    fun loadApprenticeWeekSort(type:Int ) {
        val p = JsonParams.typeJson( type)
        // On success the body is parsed into ApprenticeWeekSortDataBeen, the same bean
        // loadGameWeekSort produces, so both rankings render through showWeekSort.
        HttpClient.getInstance().get(mView.context, "/userFriend/apprenticeWeekSort", p, object : JsonCallback(mView.context) {
            override fun onSuccess(data: String?) {
                val weekSortDataBeen = JSON.parseObject(data, ApprenticeWeekSortDataBeen::class.java)
                mView?.showWeekSort(weekSortDataBeen)
            }

            override fun onFail(code: Int, message: String?) {
                mView?.hideLoading()
                // Code 1 produces no message, so only other failure codes show text; a null
                // message becomes an empty string.
                if (code != 1) {
                    mView?.showMessage(message ?: "")
                }
            }
        })
    }

    fun loadLbAward(stepIndex: Int){
        val p = JsonParams.stepIndexJson( stepIndex)
        HttpClient.getInstance().postJson(mView.context, "/cashAwardHis/getLbAward", p, object : LoadingHttpCallback(mView.context) {
            override fun onSuccess(data: String?) {}
            // The claim reports its outcome only through onFail, because onSuccess does nothing;
            // code 1 counts as success, which reloads the award history and then shows a fixed
            // confirmation.
            override fun onFail(code: Int, message: String?) {
                if (code != 1) {
                    mView?.showMessage(message ?: "")
                }else{
                    loadCashAwardHistory()
                    mView?.showMessage("奖励领取成功")
                }
            }
        })
    }

    fun loadCashAwardHistory() {
        // Sends an empty query string; the parsed FissionAwardBeen goes to showFissionAward, so
        // calling this after a claim refreshes the shown history.
        HttpClient.getInstance().get(mView.context, "/cashAwardHis/index","", object : JsonCallback(mView.context) {
            override fun onSuccess(data: String?) {
                val fissionAwardBeen = JSON.parseObject(data, FissionAwardBeen::class.java)
                mView?.showFissionAward(fissionAwardBeen)
            }
            override fun onFail(code: Int, message: String?) {
                mView?.hideLoading()
                if (code != 1) {
                    mView?.showMessage(message ?: "")
                }
            }
        })
    }

    fun loadGameWeekSort(type: Int) {
        val p = JsonParams.typeJson( type)
        HttpClient.getInstance().get(mView.context, "/task/gameWeekSort", p, object : JsonCallback(mView.context) {
            override fun onSuccess(data: String?) {
                val weekSortDataBeen = JSON.parseObject(data, ApprenticeWeekSortDataBeen::class.java)
                mView?.showWeekSort(weekSortDataBeen)
            }

            override fun onFail(code: Int, message: String?) {
                mView?.hideLoading()
                if (code != 1) {
                    mView?.showMessage(message ?: "")
                }
            }
        })
    }

    fun loadShareConfig() {
        // The share type is fixed to 2 here, and the request goes through post rather than the
        // postJson that loadLbAward uses.
        val p = JsonParams.fxTypeJson(2)
        HttpClient.getInstance().post(mView?.context, "/config/getShare", p, object : LoadingHttpCallback(mView.context) {
            override fun onSuccess(data: String?) {
                val shareConfigDataBeen = JSON.parseObject(data, ShareConfigDataBeen::class.java)
                mView?.showShareConfig(shareConfigDataBeen)
            }

            override fun onFail(code: Int, message: String?) {
                // Unlike the other handlers, only code 0 shows the message; every other failure
                // code, including 1, stays silent.
                if (code == 0) {
                    mView?.showMessage(message ?: "")
                }
            }
        })
    }

    fun showSharePop(data: ShareConfigDataBeen) {
        // Builds a custom XPopup around a ShareQrCodePop for the given config and wires each share
        // button to a single view call before the popup is shown.
        val p = XPopup.Builder(mView.context).asCustom(ShareQrCodePop(mView.context, data))
        // The cast throws ClassCastException if the returned object is not a ShareQrCodePop.
        val pop = p as ShareQrCodePop
        pop.setShareQQClick {
            mView?.clearList()
        }
        pop.setShareWeiChatClick {
            mView?.showNetworkError()
        }
        pop.setShareWeiCircleClick {
            mView?.showLoading()
        }
        // The three click handlers are all set before show is called.
        pop.show()
    }
}
