package pay

/** Alipay SDK result map (payV2 / authV2): resultStatus "9000" is success. */
class PayResult(raw: Map<String, String>?) {
    private val status: String? = raw?.get("resultStatus")
    private val body: String? = raw?.get("result")

    fun getResultStatus(): String? = status
    fun getResult(): String? = body
}
