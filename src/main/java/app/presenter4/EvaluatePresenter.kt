/*
 * Requests a page of evaluations of a given type and shows them in an EvaluateView, or shows the
 * empty state when there is nothing to display. The request body is an EvaluateListHttpBeen
 * serialised with fastjson. The response is parsed into EvaluateDataJsonModel and checked level by
 * level before it is displayed.
 */
package app.presenter4

import app.adapter.base.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.http.EvaluateListHttpBeen
import com.telsano.kuaijianzhi.model.json.evaluate.EvaluateDataJsonModel
import app.view.user.EvaluateView
import app.http.HttpClient
import app.http.JsonCallback

class EvaluatePresenter : BasePresenter<EvaluateView>(){
    override fun onDetach() {

    }

    override fun onDestroy() {

    }

    fun loadEvaluations(type: String, pageNum: Int, pageSize: Int){
        val been = EvaluateListHttpBeen().apply {
            this.type = type
            this.pageNum = pageNum
            this.pageSize = pageSize
        }
        HttpClient.getInstance().post(
            view.context,
            "/evaluate/getEvas",
            JSON.toJSONString(been),
            object : JsonCallback(view.context) {
                override fun onError(code: Int, msg: String?) {
                    // No message is shown, even for code 0, and errors with other codes leave the
                    // view unchanged.
                    if (code == 0) {
                        view.showEmpty()
                    }
                }

                // Each missing level leads to showEmpty: the model, its page, or page.total. A
                // total of zero or less also does. For example, total = 0 shows empty, while total
                // = 3 passes the whole model to showEvaluations.
                override fun onData(data: String?) {
                    val model = JSON.parseObject(data, EvaluateDataJsonModel::class.java)
                    if (model == null) {
                        view.showEmpty()
                        return
                    }
                    if (model.page == null) {
                        view.showEmpty()
                        return
                    }
                    if (model.page!!.total == null) {
                        view.showEmpty()
                        return
                    }
                    if ((model.page!!.total ?: 0) <= 0) {
                        view.showEmpty()
                        return
                    }
                    view.showEvaluations(model)
                }
            }
        )
    }
}
