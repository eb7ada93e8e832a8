/*
 * Holds a single fan count as a String, null until setFansCount is called.
 */
package com.telsano.kuaijianzhi.model.been;

public class FansCountBeen {

    private String fansCount;

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }
}
