/*
 * Holds fixed UI strings, one with inline HTML markup, and helpers that wrap a fragment in a full
 * page with a fixed, non-zoomable viewport or render HTML into a TextView.
 */
package app.helper;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

public class HtmlUtils {

    public static String TEXT_A = "禁止发布诱导分享、欺诈性质、黄赌毒等任务，一经发现，立即封号，并冻结账户余额，请知晓。";
    public static String TEXT_B =
            "<span style='color:#FA5050'>新单榜增加刷新功能，点击右上角我的新单进入刷新，刷新1次，新单榜第一位显示1次。</span>"
                    + "新单榜为该项目在本平台首次发布的悬赏单，让接单人能快速找到最新能做的单子。如对上线的新单榜有疑问，请咨询客服。";

    public static String TEXT_C = "是否确认修改？"; // 修改
    public static String TEXT_D = "是否清空数据？"; // 清除
    public static String TEXT_E = "下架后将返还剩余金额，确认下架？"; // 下架


    public static String wrapInViewportHtml(String body) {
        // The viewport meta pins the width to the device and locks the scale at 1.0, so the page
        // cannot be zoomed.
        return "<html>"
                + "<head>"
                + "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>"
                + "</head>"
                + "<body>"
                + body
                + "</body>"
                + "</html>";
    }

    public static void setHtmlText(TextView textView, String msg) {
        // A null or empty message returns early, leaving the TextView's previous text in place.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // API 24 added the overload that takes a mode flag; older releases use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(msg));
        }

    }
}
