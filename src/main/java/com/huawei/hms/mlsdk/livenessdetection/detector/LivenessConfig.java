/*
 * Holds an integer mode and three switches (mask, sunglass, center) that are set only through the
 * Builder. The switches travel to the detector: center at initialization, mask and sunglass with
 * each face request. Equality and hash depend only on mode, so the config can act as part of a
 * cache key in which configs with the same mode are treated as one.
 */
package com.huawei.hms.mlsdk.livenessdetection.detector;

import java.util.Arrays;

public class LivenessConfig {
    private final int mode;

    private boolean switchMask = false;

    private boolean switchSunglass = false;

    private boolean switchCenter = false;

    public boolean isMask() {
        return switchMask;
    }

    public boolean isSunglass() {
        return switchSunglass;
    }

    public boolean isCenter() {
        return switchCenter;
    }

    private LivenessConfig(int mode, boolean switchMask, boolean switchSunglass, boolean switchCenter) {
        this.mode = mode;
        this.switchMask = switchMask;
        this.switchSunglass = switchSunglass;
        this.switchCenter = switchCenter;
    }

    public static class Builder {
        /**
         * Unless setters are called, build gives mode 0 and all three switches false.
         */
        private int mode = 0;
        private boolean aMask;
        private boolean aSunglass;
        private boolean aCenter;
        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setMask(boolean aMask) {
            this.aMask = aMask;
            return this;
        }

        public Builder setSunglass(boolean aSunglass) {
            this.aSunglass = aSunglass;
            return this;
        }

        public Builder setCenter(boolean aCenter) {
            this.aCenter = aCenter;
            return this;
        }

        public LivenessConfig build() {
            return new LivenessConfig(mode, aMask, aSunglass, aCenter);
        }
    }

    /**
     * Only mode is compared: a config built with setMode(1).setMask(true) equals one built with
     * setMode(1) alone. Any other object, null included, is unequal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LivenessConfig)) {
            return false;
        }
        LivenessConfig o = (LivenessConfig) object;
        return o.mode == mode;
    }

    @Override
    public int hashCode() {
        // Hashes mode alone, so the hash stays consistent with equals.
        return Arrays.hashCode(new Object[] {mode});
    }
}
