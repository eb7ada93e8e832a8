/*
 * Builds signed request parameters. createSignParams fills a SignParams with the current time,
 * device id, app version and platform. buildSign then joins member id, platform, timestamp, device
 * id, optional gist and version into one text, with no separators. It signs that text with
 * HmacSigner.signMd5, keyed by getSignString. The key joins a fixed salt, a string resource read
 * through SignResourceIds.sign_key (or a fixed fallback when context is null), and a value stored
 * in SPUtils under "SignKey".
 */
package app.res2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import app.helper.AppUtils;
import app.helper.DeviceUtils;
import app.helper.HmacSigner;

public class SignHelper {

    /**
     * The key is the salt, then the resource key, then SPUtils.getInstance().getString("SignKey"), joined with no
     * separator. Changing the order changes every signature.
     */
    public static String getSignString(Context context) {
        StringBuffer sb = new StringBuffer();
        sb.append(getSalt())
                .append(getSignKey(context))
                .append(SPUtils.getInstance().getString("SignKey"));
        return sb.toString();
    }

    public static String getSignKey(Context context) {
        // Fallback key when no context is available to read the resource
        if (context == null) {
            return "YOUR_DEFAULT_SIGN_KEY";
        }
        // Resources.getString throws Resources.NotFoundException if no string resource has this
        // id, so a stale sign_key value makes signing fail rather than return null.
        return context.getResources().getString(SignResourceIds.sign_key);
    }

    public static String getSalt() {
        return "YOUR_SIGN_SALT";
    }

    public static SignParams createSignParams(Context context) {
        SignParams params = new SignParams();
        // The time is read once, in milliseconds since the epoch, so info and the signed text in
        // buildSign carry the same value.
        params.setTimestamp(System.currentTimeMillis());
        params.setDeviceId(DeviceUtils.getDeviceId(context));
        params.setVersion(AppUtils.getAppVersion(context));
        params.setPlatform("android");
        // Reads back the fields set above, so it must run after those setters; e.g. timestamp
        // 1000, device "d1", version "2.0" gives "android_1000_d1_2.0_6".
        params.setInfo("android_" + params.getTimestamp() + "_" + params.getDeviceId() + "_" + params.getVersion() + "_6");
        return params;
    }

    public static SignParams buildSign(Context context, String mGist, String memberId) {
        SignParams signParams = createSignParams(context);
        StringBuilder stringBuilder = new StringBuilder();
        // Order and the lack of separators are part of the signed text: memberId "7", platform
        // "android", timestamp 1000, device "d1", gist "g", version "2.0" give
        // "7android1000d1g2.0"; a null memberId is appended as the four letters "null".
        stringBuilder.append(memberId)
                .append(signParams.getPlatform())
                .append(signParams.getTimestamp())
                .append(signParams.getDeviceId());
        // A null or empty gist adds nothing, so both give the same text and the same sign, instead
        // of the word "null" entering the text.
        if (TextUtils.isEmpty(mGist)) {
            stringBuilder.append("");
        } else {
            stringBuilder.append(mGist);
        }
        stringBuilder.append(signParams.getVersion());
        // The key is rebuilt on every call, so a new "SignKey" value in SPUtils takes effect on
        // the next signature without restarting.
        String sign = HmacSigner.getInstance().signMd5(stringBuilder.toString(), getSignString(context));
        signParams.setSign(sign);
        return signParams;
    }

}
