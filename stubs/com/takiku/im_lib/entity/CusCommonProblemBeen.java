// Stand-in for the IM client library's com.takiku.im_lib.entity.CusCommonProblemBeen: a customer-service question (JSON).
package com.takiku.im_lib.entity;

public class CusCommonProblemBeen {
    private String id;
    private String title;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }
}
