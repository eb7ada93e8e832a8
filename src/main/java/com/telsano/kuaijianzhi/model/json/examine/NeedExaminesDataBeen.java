/*
 * Groups four NeedExaminesJsonBeen values named detail, needExamines, rec and doingDetail; each
 * accessor pair only stores and returns the reference, and nothing links the four or requires more
 * than one to be set.
 */
package com.telsano.kuaijianzhi.model.json.examine;

/**
 * <p>
 * 审核范本数据类
 */


public class NeedExaminesDataBeen {

    /**
     * All four fields share one type, so a reader picks the field by name; any left unset is null.
     */
    private NeedExaminesJsonBeen detail;
    private NeedExaminesJsonBeen needExamines;
    private NeedExaminesJsonBeen rec;
    private NeedExaminesJsonBeen doingDetail;

    public NeedExaminesJsonBeen getDetail() {
        return detail;
    }

    public NeedExaminesJsonBeen getDoingDetail() {
        return doingDetail;
    }

    public NeedExaminesJsonBeen getNeedExamines() {
        return needExamines;
    }

    public NeedExaminesJsonBeen getRec() {
        return rec;
    }

    public void setDetail(NeedExaminesJsonBeen detail) {
        this.detail = detail;
    }

    public void setDoingDetail(NeedExaminesJsonBeen doingDetail) {
        this.doingDetail = doingDetail;
    }

    public void setNeedExamines(NeedExaminesJsonBeen needExamines) {
        this.needExamines = needExamines;
    }

    public void setRec(NeedExaminesJsonBeen rec) {
        this.rec = rec;
    }
}
