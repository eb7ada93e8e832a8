/*
 * Receiver for an add-price calculation: the default calculateAddPrice hands this view to
 * PriceHelper, which later calls back one of the other two methods.
 */
package helper

import android.content.Context
import com.telsano.kuaijianzhi.model.json.CalculationAddPriceBeen

/**
 * 加价接口回调
 */
interface PriceView {
    /**
     * Receives the computed price; calculateAddPrice asks PriceHelper for it.
     */
    fun setCalculationAddPriceBeen(been: CalculationAddPriceBeen)
    fun calculateAddPrice(context: Context, addType: Int, taskId: String, singlePrice: String, addCount: String) =
        PriceHelper.calculateAddPrice(this, context, addType, taskId, singlePrice, addCount)
    /**
     * Not called for error code 1; a null message arrives as an empty string.
     */
    fun showPriceError(message: String)
}
