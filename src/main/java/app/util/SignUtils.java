/*
 * Builds request signing data. buildSignBeen gathers a timestamp, the app version, a device id and
 * a user agent. signRequest joins these with the request path and parameters and signs the result
 * with HmacSigner's signMd5 under the key from buildSignKey. That key joins a fixed salt, a string
 * resource and the value stored under "SignKey", so changing any of the three changes every
 * signature.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.model.been.SignBeen;

import app.helper.DeviceUtils;
import app.helper.HmacSigner;

import java.util.UUID;

public class SignUtils {

    public static String buildSignKey(Context context) {
        return new StringBuffer().append(getSignSalt()).append(getSignKey(context)).append(com.blankj.utilcode.util.SPUtils.getInstance().getString("SignKey")).toString();
    }

    public static String getSignKey(Context ctx) {
        if (ctx == null) {
            return "SIGN_KEY_PLACEHOLDER";
        } else {
            return ctx.getResources().getString(R.string.sign_key);
        }
    }

    public static SignBeen buildSignBeen(Context ctx) {
        SignBeen sb = new SignBeen();
        sb.setCurrentTimeLong(System.currentTimeMillis());
        sb.setCurrentVersionName(AppUtils2.getVersionName(ctx));
        if (UserSession.isCouponPageEnabled()) {
            // When the coupon flag is on, a new random UUID is used on every call, so two requests
            // from one device carry different ids.
            sb.setDeviceIMEI(UUID.randomUUID().toString());
        } else {
            sb.setDeviceIMEI(DeviceUtils.buildFallbackDeviceId());
        }
        sb.setPlatform("android");
        // Produces "android_<time>_<version>_<id>_6" from the same time, version and id that go
        // into the signature.
        sb.setUserAgent("android" + "_" + sb.getCurrentTimeLong() + "_" + sb.getCurrentVersionName() + "_" + sb.getDeviceIMEI() + "_" + 6);
        return sb;
    }

    public static SignBeen signRequest(Context ctx, String params, String path) {
        SignBeen sb = buildSignBeen(ctx);

        StringBuilder sbSign = new StringBuilder();
        sbSign.append(path);
        sbSign.append(sb.getPlatform());
        sbSign.append(sb.getCurrentTimeLong());
        sbSign.append(sb.getCurrentVersionName());
        // Keeps null params out of the string, since appending a null String would add the text
        // "null"; null and empty sign the same.
        if (TextUtils.isEmpty(params)) {
            sbSign.append("");
        } else {
            sbSign.append(params);
        }

        sbSign.append(sb.getDeviceIMEI());
        // The order is path, platform, time, version, params, device id; reordering changes the
        // signature for the same data.
        String sign = HmacSigner.getInstance().signMd5(sbSign.toString(), buildSignKey(ctx));
        sb.setSign(sign);
        return sb;
    }


    /**
     * 结合APP进行算法公式
     */
    public static String getSignSalt() {
        return "SIGN_SALT_PLACEHOLDER";
    }
}
