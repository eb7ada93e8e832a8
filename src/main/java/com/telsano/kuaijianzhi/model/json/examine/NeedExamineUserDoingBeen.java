/*
 * Plain mutable record for one element of the userDoings list in NeedExaminesJsonBeen; each of its
 * six fields has a getter and setter that store and return the value unchanged, with no
 * validation.
 */
package com.telsano.kuaijianzhi.model.json.examine;

/**
 * 模型类
 */
public class NeedExamineUserDoingBeen {

    private String explain;
    private String recId;
    /**
     * sort and stepType are raw ints that default to 0; no range or ordering is enforced here, so
     * any ordering by sort is up to the code that reads it.
     */
    private int sort;
    private int stepType;
    private String val;
    private String collectInfo;

    public String getCollectInfo() {
        return collectInfo;
    }

    public String getExplain() {
        return explain;
    }

    public String getRecId() {
        return recId;
    }

    public int getSort() {
        return sort;
    }

    public int getStepType() {
        return stepType;
    }

    public String getVal() {
        return val;
    }

    public void setCollectInfo(String collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
