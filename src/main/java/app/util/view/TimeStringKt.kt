/*
 * Converts a minutes string to hours, cut down to one decimal place: "95" gives 1.5.
 */
package app.util.view

import java.math.BigDecimal

fun String.toHours(): Float {
    val num1 = this.toBigDecimal()
    val num2 = BigDecimal(60)
    return num1.divide(num2, 1, BigDecimal.ROUND_DOWN)
        .setScale(1, BigDecimal.ROUND_DOWN).toFloat()

}
