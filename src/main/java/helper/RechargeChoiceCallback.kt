/*
 * Callback interface that receives the selected RechargeChoiceBeen through onRechargeChoice.
 */
package helper

import com.telsano.kuaijianzhi.model.been.RechargeChoiceBeen

/**
 * 充值选项回调
 */
interface RechargeChoiceCallback {

    fun onRechargeChoice(choice: RechargeChoiceBeen)
}
