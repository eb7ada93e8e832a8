// Stand-in for JPush's cn.jpush.android.data.JPushConfig: the app key passed to init.
package cn.jpush.android.data;

public class JPushConfig {
    private String jAppKey;

    public void setjAppKey(String key) { jAppKey = key; }

    public String getjAppKey() { return jAppKey; }
}
