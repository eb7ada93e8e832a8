// Stand-in for JPush's cn.jpush.android.data.JPushCollectControl: which device data the SDK may collect.
package cn.jpush.android.data;

public class JPushCollectControl {
    private final boolean mac;

    private JPushCollectControl(Builder b) { mac = b.mac; }

    public static class Builder {
        private boolean mac = true;

        public Builder mac(boolean collect) { mac = collect; return this; }

        public JPushCollectControl build() { return new JPushCollectControl(this); }
    }
}
