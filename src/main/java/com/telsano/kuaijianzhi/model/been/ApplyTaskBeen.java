/*
 * Mutable holder of a record id string and a long expiry value; they read null and 0 until their
 * setters run.
 */
package com.telsano.kuaijianzhi.model.been;

public class ApplyTaskBeen {
    private long recExpireDate;
    private String recId;

    public long getRecExpireDate() {
        return recExpireDate;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecExpireDate(long recExpireDate) {
        this.recExpireDate = recExpireDate;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }
}
