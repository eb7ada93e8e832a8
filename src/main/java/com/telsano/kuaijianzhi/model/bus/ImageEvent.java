/*
 * Carries one int flag, fixed by the constructor and never changed afterward, since there is no
 * setter.
 */
package com.telsano.kuaijianzhi.model.bus;

public class ImageEvent {
    private int mFlag;

    public ImageEvent(int flag) {
        mFlag = flag;
    }

    public int getFlag() {
        return mFlag;
    }
}
