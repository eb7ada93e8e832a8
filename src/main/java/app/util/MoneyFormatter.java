/*
 * Formats a numeric money string with exactly two decimals; empty input or a zero spelling returns
 * 0.00.
 */
package app.util;

import android.icu.text.DecimalFormat;
import android.text.TextUtils;

import java.math.BigDecimal;

public class MoneyFormatter {

    public static String formatMoney(String money) {
        if(TextUtils.isEmpty(money)) {
            return "0.00";
        }
        if(money.equals("0.00") || money.equals("0.0") || money.equals("0")) {
            return "0.00";
        }
        String value = money;
        BigDecimal bigDecimal = new BigDecimal(value);
        // ROUND_FLOOR rounds toward negative infinity: "12.349" gives 12.34, and "-1.231" gives
        // -1.24.
        value = new DecimalFormat("#0.00").format(bigDecimal.setScale(2, BigDecimal.ROUND_FLOOR));
        return value;
    }

}
