/*
 * Sends a price calculation to /task/cacuPrice as a JSON map. The PriceView receives either the
 * parsed CalculationAddPriceBeen or an error message.
 */
package helper

import android.content.Context
import com.alibaba.fastjson.JSON
import com.telsano.kuaijianzhi.model.json.CalculationAddPriceBeen
import app.http.HttpClient
import app.http.JsonCallback

/**
 * 加价计算
 */
object PriceHelper {

    fun calculateAddPrice(view: PriceView, context: Context, addType: Int, taskId: String, singlePrice: String, addCount: String) {
        val map = HashMap<String, Any>()
        map["addType"] = addType
        map["taskId"] = taskId
        // addType 1 sends addCount and leaves out singlePrice. Any other value sends singlePrice
        // instead; for example, addType 2 sends only addType, taskId and singlePrice.
        if (addType == 1) {
            map["addCount"] = addCount
        } else {
            map["singlePrice"] = singlePrice
        }
        HttpClient.getInstance().post(context, "/task/cacuPrice", JSON.toJSONString(map), object : JsonCallback(context) {
            override fun onError(code: Int, msg: String?) {
                // Error code 1 is not passed to the view. Other codes pass msg, or an empty string
                // when msg is null.
                if (code != 1) {
                    view.showPriceError(msg ?: "")
                }
            }

            override fun onSuccess(json: String?) {
                val been = JSON.parseObject(json, CalculationAddPriceBeen::class.java)
                view.setCalculationAddPriceBeen(been)
            }
        })
    }
}
