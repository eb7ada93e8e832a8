/*
 * Mirrors a paged task-list response: a code, then data.page with the total count and the current
 * page's items. Fields are public and unchecked, so data, page or list may be null.
 */
package com.telsano.kuaijianzhi.model;

import com.telsano.kuaijianzhi.model.json.task_list.TaskListBeen;

import java.util.List;

public class TaskListModel {
    public int code;
    public DataBean data;

    public static class DataBean {
        public PageBean page;

        public static class PageBean {
            public int total;
            public List<TaskListBeen> list;

            public int getTotal() { return total; }
            public List<TaskListBeen> getList() { return list; }
        }
    }
}
