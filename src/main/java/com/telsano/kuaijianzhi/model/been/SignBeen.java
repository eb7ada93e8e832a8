/*
 * Holds the values that go with a signed request: app version name, a timestamp, the platform, the
 * sign string, the user agent and deviceIMEI. No signature is computed here; sign holds whatever
 * the caller sets.
 */
package com.telsano.kuaijianzhi.model.been;

/**
 * Describe:签名的Bean
 */

public class SignBeen {

    private String currentVersionName;
    /**
     * A long that reads 0 when never set.
     */
    private long currentTimeLong;
    /**
     * platform starts as "android", so callers only need to set it to send a different value.
     */
    private String platform = "android";
    private String sign;
    private String userAgent;
    private String deviceIMEI;

    public String getDeviceIMEI() {
        return deviceIMEI;
    }

    public void setDeviceIMEI(String deviceIMEI) {
        this.deviceIMEI = deviceIMEI;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getCurrentVersionName() {
        return currentVersionName;
    }

    public void setCurrentVersionName(String currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public long getCurrentTimeLong() {
        return currentTimeLong;
    }

    public void setCurrentTimeLong(long currentTimeLong) {
        this.currentTimeLong = currentTimeLong;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
