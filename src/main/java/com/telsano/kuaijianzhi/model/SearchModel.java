/*
 * Models a search listing response as a tree of plain holder objects. SearchModel carries one
 * DataBean beside the code and msg fields it inherits from BaseModel; DataBean carries a status
 * int and one PageBean; PageBean carries paging counters and a list of ListBean rows. No method
 * computes or checks anything: each getter returns the value last set, and each setter stores its
 * argument as given, including null. Read a filled tree top-down (getData, then getPage, then
 * getList) with a null check at each level, because any level left unset stays null.
 */
package com.telsano.kuaijianzhi.model;

import com.pelverex.libcommon.been.BaseModel;

import java.util.List;

/**
 * Declares only the data property; SimpleResponse's conversion shows that code and msg are fields
 * of BaseModel, assigned there directly.
 */
public class SearchModel extends BaseModel {

    /**
     * Null until setData is called, so a chain such as getData().getPage() must check this first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance can be created with no SearchModel around it, as new
     * SearchModel.DataBean().
     */
    public static class DataBean {

        /**
         * Defaults to 0 when never set; this class gives no meaning to any particular value.
         */
        private int fastExamineStatus;
        /**
         * Null until set; holds the paging counters and the row list.
         */
        private PageBean page;

        public int getFastExamineStatus() {
            return fastExamineStatus;
        }

        public void setFastExamineStatus(int fastExamineStatus) {
            this.fastExamineStatus = fastExamineStatus;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Each counter is an independent field. Nothing here derives pages from total and
         * pageSize, or size from the list length, so total 45 with pageSize 10 leaves pages at
         * whatever was stored (0 if never set), not 5.
         */
        public static class PageBean {

            private int pageNum;
            private int pageSize;
            private int pages;
            private int size;
            private int total;
            /**
             * Null until set; getList hands back this same list object, so rows added or removed
             * through it change this page.
             */
            private List<ListBean> list;

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row of the page; every primitive field reads 0 or false and every reference
             * field reads null until its setter runs.
             */
            public static class ListBean {

                /**
                 * Held as a long, so values above the int limit of 2147483647 fit without
                 * overflow; sortDate and upDate are stored the same way.
                 */
                private long creDate;
                private int examineTime;
                private String headImgUrl;
                /**
                 * The field is named isHasDeposit, but its accessors are isHasDeposit and
                 * setHasDeposit, which by JavaBeans naming describe a property called hasDeposit.
                 * A mapper that matches field names and one that matches accessor names therefore
                 * see different keys.
                 */
                private boolean isHasDeposit;
                /**
                 * Typed Object, so any value may be stored and callers must check its type with
                 * instanceof before casting.
                 */
                private Object nickName;
                private String projectName;
                private String recAverageTime;
                private int recCount;
                private int recommandTopStatus;
                private int remainCount;
                private int role;
                /**
                 * A double, so an amount such as 0.1 is stored as a binary approximation; round or
                 * format it before showing or comparing.
                 */
                private double siglePrice;
                private long sortDate;
                /**
                 * A String while examineTime is an int, so a caller wanting a number must parse it
                 * and handle null or non-numeric text itself; recAverageTime is stored the same
                 * way.
                 */
                private String taskExamineAverageTime;
                private int taskId;
                private String taskNum;
                private String taskTypeTitle;
                private String title;
                /**
                 * totalCount, recCount and remainCount are independent ints: totalCount 10 with
                 * recCount 3 does not set remainCount to 7, and nothing keeps remainCount at or
                 * below totalCount.
                 */
                private int totalCount;
                private int typeId;
                private long upDate;
                private String userId;

                public long getCreDate() {
                    return creDate;
                }

                public void setCreDate(long creDate) {
                    this.creDate = creDate;
                }

                public int getExamineTime() {
                    return examineTime;
                }

                public void setExamineTime(int examineTime) {
                    this.examineTime = examineTime;
                }

                public String getHeadImgUrl() {
                    return headImgUrl;
                }

                public void setHeadImgUrl(String headImgUrl) {
                    this.headImgUrl = headImgUrl;
                }

                public boolean isHasDeposit() {
                    return isHasDeposit;
                }

                public void setHasDeposit(boolean hasDeposit) {
                    isHasDeposit = hasDeposit;
                }

                public Object getNickName() {
                    return nickName;
                }

                public void setNickName(Object nickName) {
                    this.nickName = nickName;
                }

                public String getProjectName() {
                    return projectName;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public String getRecAverageTime() {
                    return recAverageTime;
                }

                public void setRecAverageTime(String recAverageTime) {
                    this.recAverageTime = recAverageTime;
                }

                public int getRecCount() {
                    return recCount;
                }

                public void setRecCount(int recCount) {
                    this.recCount = recCount;
                }

                public int getRecommandTopStatus() {
                    return recommandTopStatus;
                }

                public void setRecommandTopStatus(int recommandTopStatus) {
                    this.recommandTopStatus = recommandTopStatus;
                }

                public int getRemainCount() {
                    return remainCount;
                }

                public void setRemainCount(int remainCount) {
                    this.remainCount = remainCount;
                }

                public int getRole() {
                    return role;
                }

                public void setRole(int role) {
                    this.role = role;
                }

                public double getSiglePrice() {
                    return siglePrice;
                }

                public void setSiglePrice(double siglePrice) {
                    this.siglePrice = siglePrice;
                }

                public long getSortDate() {
                    return sortDate;
                }

                public void setSortDate(long sortDate) {
                    this.sortDate = sortDate;
                }

                public String getTaskExamineAverageTime() {
                    return taskExamineAverageTime;
                }

                public void setTaskExamineAverageTime(String taskExamineAverageTime) {
                    this.taskExamineAverageTime = taskExamineAverageTime;
                }

                public int getTaskId() {
                    return taskId;
                }

                public void setTaskId(int taskId) {
                    this.taskId = taskId;
                }

                public String getTaskNum() {
                    return taskNum;
                }

                public void setTaskNum(String taskNum) {
                    this.taskNum = taskNum;
                }

                public String getTaskTypeTitle() {
                    return taskTypeTitle;
                }

                public void setTaskTypeTitle(String taskTypeTitle) {
                    this.taskTypeTitle = taskTypeTitle;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getTotalCount() {
                    return totalCount;
                }

                public void setTotalCount(int totalCount) {
                    this.totalCount = totalCount;
                }

                public int getTypeId() {
                    return typeId;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }

                public long getUpDate() {
                    return upDate;
                }

                public void setUpDate(long upDate) {
                    this.upDate = upDate;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }
            }
        }
    }
}
