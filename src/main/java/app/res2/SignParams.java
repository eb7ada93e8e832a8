/*
 * Carries the values of one signed request: timestamp, device id, app version, platform, an info
 * text and the resulting sign, all filled in by SignHelper.
 */
package app.res2;

public class SignParams {

    /**
     * Milliseconds since the epoch when built by SignHelper; stays 0 on an instance created
     * directly.
     */
    public long timestamp;
    public String deviceId;
    public String version;
    /**
     * Defaults to "android" even if setPlatform is never called; createSignParams sets the same
     * value again.
     */
    public String platform = "android";
    /**
     * Set by createSignParams to "android_<timestamp>_<deviceId>_<version>_6", built from this
     * same instance's fields.
     */
    public String info;
    /**
     * Stays null until buildSign stores the signature; an instance from createSignParams alone has
     * no sign.
     */
    public String sign;

    public long getTimestamp() {
        return timestamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSign() {
        return sign;
    }

    public String getInfo() {
        return info;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
