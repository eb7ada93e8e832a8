/*
 * Mutable pair of text values, explain and val, whose getters and setters store and return them
 * unchanged; both are null until set.
 */
package com.telsano.kuaijianzhi.model.json.examine;

/**
 * <p/>
 * 审核验证提交内容范本类
 */
public class VerificationContentBeen {

    private String explain;
    private String val;

    public String getExplain() {
        return explain;
    }

    public String getVal() {
        return val;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setVal(String val) {
        this.val = val;
    }

}
