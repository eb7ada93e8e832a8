/*
 * Plain holder for a record read from JSON. It carries a platform type, three download links, a
 * text body, a creation time, a sort value, a force flag and three ints named v1, v2 and v3, with
 * no logic beyond getters and setters.
 */
package com.telsano.kuaijianzhi.model.json;

public class GetVersionJsonBeen {

    private int id;
    private int osType;
    private String downLoadUrl;
    private String androidDownUrl;
    private String iosDownUrl;
    private String content;
    /**
     * Only written through setCreateDate; no getter exists, so other code cannot read it back from
     * this object.
     */
    private long createDate;
    private int sort;
    /**
     * Its accessors are isForceUpdate and setForceUpdate, so bean tools that go by accessor names
     * see the property as forceUpdate, not isForceUpdate.
     */
    private boolean isForceUpdate;
    private int v1;
    private int v2;
    private int v3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getAndroidDownUrl() {
        return androidDownUrl;
    }

    public void setAndroidDownUrl(String androidDownUrl) {
        this.androidDownUrl = androidDownUrl;
    }

    public String getIosDownUrl() {
        return iosDownUrl;
    }

    public void setIosDownUrl(String iosDownUrl) {
        this.iosDownUrl = iosDownUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public int getV1() {
        return v1;
    }

    public void setV1(int v1) {
        this.v1 = v1;
    }

    public int getV2() {
        return v2;
    }

    public void setV2(int v2) {
        this.v2 = v2;
    }

    public int getV3() {
        return v3;
    }

    public void setV3(int v3) {
        this.v3 = v3;
    }
}
