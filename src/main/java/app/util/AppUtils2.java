/*
 * Static Android helpers with no shared state: dp-to-pixel conversion, package version lookup with
 * fixed fallbacks, phone-number and URL checks by regular expression, and a foreground check over
 * running processes. The rest launch another app by explicit component and reformat an 11-digit
 * phone number as the user types. The phone check reads its pattern from UserSession's config data
 * when one is set. formatPhoneInput takes the start and before values of a text-change callback
 * and rewrites the field in place, so it is meant to run after each edit.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import app.helper.AppSettingsHelper;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telsano.kuaijianzhi.model.been.ConfigDataRealBeen;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.Logger;

/**
 * Description :应用工具类
 */
public class AppUtils2 {

    public static void configureActivity(Activity activity) {
        AppSettingsHelper.INSTANCE.openAppSettings(activity);
    }

    /**
     * dp值转px值
     * @param context 上下文
     * @param dp dp值
     * @return 返回px值
     */
    public static int dipToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative results:
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 rather than the truncated 27.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取版本号
     * @param context 上下文
     * @return 返回版本号
     */
    public static int getVersionCode(Context context) {
        // This fixed value is returned when the context is null or the package manager reports the
        // app's own package as not found.
        int versionCode = 3;
        if (context == null) return versionCode;
        try {
            android.content.pm.PackageInfo packageInfo;
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return versionCode;
        }
    }


    /**
     * 获取版本名称
     * @param context 上下文
     * @return 返回版本名称
     */
    public static String getVersionName(Context context) {
        // Same fallback rule as getVersionCode, with a fixed name string instead of a number.
        String versionName = "1.3.1";
        if (context == null) return versionName;
        try {
            android.content.pm.PackageInfo packageInfo;
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return versionName;
        }

    }

    /**
     * 判断是否为正确手机号码
     *
     * @return 返回结果
     */
    public static boolean isValidPhoneNumber(CharSequence phoneNumber) {

        // A pattern from the loaded config takes precedence; the built-in 11-digit pattern applies
        // when no config is loaded or its pattern is empty.
        ConfigDataRealBeen configData = UserSession.getConfigData();

        if (configData == null) {
            // 第一位为1，第二位为3-9，其余9位为数字
            String str = "^1[3|4|5|6|7|8|9]\\d{9}$";
            return RegexUtils.isMatch(str, phoneNumber);
        } else {
            if (TextUtils.isEmpty(configData.getPhoneRegix())) {
                // 第一位为1，第二位为3-9，其余9位为数字
                String str = "^1[3|4|5|6|7|8|9]\\d{9}$";
                return RegexUtils.isMatch(str, phoneNumber);
            } else {
                Logger.log("configData.getPhoneRegix() " + configData.getPhoneRegix());
                return RegexUtils.isMatch(configData.getPhoneRegix(), phoneNumber);
            }
        }

    }


    /**
     * 判断是不是在前台
     * @param context 上下文
     * @return 如果在前台返回true，否则返回false
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The app counts as foreground when its process with the fixed package name has
        // foreground importance.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is treated as not in the foreground.
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals("com.weltevia.kuaijianzhi")
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                return true;
        }
        return false;
    }


    /**
     * 判断是否为正确的链接
     *
     * @return 返回结果
     */
    public static boolean isValidUrl(String mTargetUrl) {
        //设置正则表达式
        String regex = "^(http|https|ftp)\\://[a-zA-Z0-9\\-\\.]+\\.[a-zA-Z]{2,3}(:[a-zA-Z0-9]*)?/?([a-zA-Z0-9\\-\\._\\?\\,\\'/\\\\\\+&%\\$#\\=~])*$";
        //编译正则表达式
        Pattern pattern = Pattern.compile(regex);
        // matches() requires the whole string to fit the pattern, not just a prefix; a null
        // argument throws from matcher().
        Matcher matcher = pattern.matcher(mTargetUrl);
        //字符串是否与正则表达式相匹配
        boolean rs = matcher.matches();
        return rs;
    }


    public static void openWeChat(Context context) {
        try {
            Intent intent = new Intent();
            // The target is fixed by package and activity class; startActivity throws when that
            // app is absent, and the catch turns any such failure into a short toast.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            // NEW_TASK lets the launch work when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("打开微信失败");
        }
    }

    /**
     * 用户输入手机号过程中，处理输入以适配手机号格式.
     * xxx xxxx xxxx   此格式为11位数字
     *
     * @param etLogInput 手机号输入控件
     * @param text       输入控件相应变化的文本
     * @param start      起始位置
     * @param before     被替换的字符数
     */
    public static void formatPhoneInput(EditText etLogInput, CharSequence text, int start, final int before) {
        // Empty input leaves the field untouched.
        if (text == null || text.length() == 0) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // Spaces are dropped except those at input indices 3 and 8, and a space is inserted before
        // the 4th and 9th kept characters when missing. Typing "1381" gives "138 1"; deleting the
        // space from "138 1234" leaves "1381234", which is rebuilt as "138 1234".
        for (int i = 0; i < text.length(); i++) {
            if (i == 3 || i == 8 || text.charAt(i) != ' ') {
                sb.append(text.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9)
                        && sb.charAt(sb.length() - 1) != ' ') {
                    //当达到4个字符或者9个字符时（第3 4个数字之间，第8 9个数字之间）如果未有空格则手动插入一个空格
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }

        // text 为 CharSequence，需转为 String 后再比较
        if (!sb.toString().equals(text.toString())) {
            //光标所在的位置
            int newIndex = start + 1;
            // Cursor fix: in the typing example start is 3 and before is 0, so newIndex 4 lands on
            // the inserted space and moves on to 5, after the typed digit. In the deletion example
            // before is 1, so it drops back to 3, before the space.
            if (sb.charAt(start) == ' ') {
                if (before == 0) {
                    //新增输入时跳过数字后的空格
                    newIndex++;
                } else {
                    //删除时退到数字前的空格之前
                    newIndex--;
                }
            } else {
                if (before == 1) {
                    //删除时光标回退一位
                    newIndex--;
                }
            }
            // If this runs from a text-change listener, setText fires it again; the rebuilt text
            // then equals the input, so that nested call changes nothing and the cycle ends.
            etLogInput.setText(sb.toString());
            etLogInput.setSelection(newIndex);
        }
    }


}
