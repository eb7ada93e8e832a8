/*
 * Maps numeric option codes, passed as strings, to Chinese display labels for durations, platforms
 * and participation frequency, and maps a platform label back to its code. Each method is a
 * self-contained switch. Empty input gets a default label. setFrequencyLabel writes into a
 * TextView and shows it only when the code maps to a non-empty label.
 */
package app.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class DurationLabels {

    //选项编号转时长文字，4为1天
    public static String toShortDurationLabel(String choose) {
        // Empty or null input defaults to the code-2 label, six hours, and codes outside 1 to 8
        // fall through to an empty string.
        if (TextUtils.isEmpty(choose)) {
            return "6小时";
        }
        switch (choose) {
            case "1":
                return "3小时";
            case "2":
                return "6小时";
            case "3":
                return "12小时";
            case "4":
                return "1天";
            case "5":
                return "2天";
            case "6":
                return "3天";
            case "7":
                return "5天";
            case "8":
                return "7天";
        }
        return "";
    }

    //选项编号转时长文字，4为24小时
    public static String toLongDurationLabel(String choose) {
        // Uses the same table as toShortDurationLabel, except that code 4 reads 24 hours instead
        // of one day; empty input still gives six hours.
        if (TextUtils.isEmpty(choose)) {
            return "6小时";
        }
        switch (choose) {
            case "1":
                return "3小时";
            case "2":
                return "6小时";
            case "3":
                return "12小时";
            case "4":
                return "24小时";
            case "5":
                return "2天";
            case "6":
                return "3天";
            case "7":
                return "5天";
            case "8":
                return "7天";
        }
        return "";
    }

    //选项编号转时长文字，起始为30分钟
    public static String toMinuteDurationLabel(String duration) {
        // Uses its own table rather than the one above: code 1 is thirty minutes and code 3 is six
        // hours, so the same code means a different duration here. Empty input gives the code-2
        // label, one hour, and unknown codes give an empty string.
        if(TextUtils.isEmpty(duration)) {
            return "1小时";
        }
        switch (duration) {
            case "1":
                return "30分钟";
            case "2":
                return "1小时";
            case "3":
                return "6小时";
            case "4":
                return "1天";
            case "5":
                return "5天";
            case "6":
                return "7天";
            case "7":
                return "3天";
        }
        return "";
    }

    /**
     * Code 0, empty input and any unknown code all map to the all-platforms label, while 1 and 2
     * give the two single-platform labels.
     */
    public static String toPlatformName(String code) {
        if (TextUtils.isEmpty(code)) {
            return "全部";
        }
        switch (code) {
            case "0":
                return "全部";
            case "1":
                return "安卓";
            case "2":
                return "苹果";
        }
        return "全部";
    }

    /**
     * Inverse of toPlatformName. Only the three exact labels it returns are recognised, and
     * anything else, including empty input, yields code 0.
     */
    public static String toPlatformCode(String platformName) {
        if (TextUtils.isEmpty(platformName)) {
            return "0";
        }
        switch (platformName) {
            case "全部":
                return "0";
            case "安卓":
                return "1";
            case "苹果":
                return "2";
        }
        return "0";
    }

    /**
     * Hides the view first, so every path ends hidden unless a non-empty label is found, including
     * codes outside 1 to 4.
     */
    public static void setFrequencyLabel(TextView textView, String choose) {
        textView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(choose)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
            return;
        }
        String frequencyLabel = "";
        switch (choose) {
            case "1":
                // Code 1 maps to no label, so the view stays hidden for it just as for an unknown
                // code.
                frequencyLabel = "";
                break;
            case "2":
                frequencyLabel = "每人3次";
                break;
            case "3":
                frequencyLabel = "每日一次";
                break;
            case "4":
                frequencyLabel = "每周一次";
                break;
        }
        if (TextUtils.isEmpty(frequencyLabel)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(frequencyLabel);
            textView.setVisibility(View.VISIBLE);
        }
    }


}
