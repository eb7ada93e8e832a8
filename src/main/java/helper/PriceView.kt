package helper

import android.content.Context
import com.telsano.kuaijianzhi.model.json.CalculationAddPriceBeen

/**
 * 加价接口回调
 */
interface PriceView {
    /**
     * Receives the computed price; submitAddPrice takes the same arguments as the calculation.
     */
    fun setCalculationAddPriceBeen(been: CalculationAddPriceBeen)
    fun submitAddPrice(context: Context, addType: Int, taskId: String, singlePrice: String, addCount: String)
    fun showPriceError(message: String)
}
