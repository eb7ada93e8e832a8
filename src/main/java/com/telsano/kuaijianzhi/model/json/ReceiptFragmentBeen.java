/*
 * Holds one page of a paged list. The outer object wraps a page, the page carries five int
 * counters and a list of entries, and each entry is a record with ids, timestamps, price text, a
 * status and flags. All three classes are plain getter and setter holders with no checks or
 * derived values. Both inner classes are non-static, so a page belongs to an outer
 * ReceiptFragmentBeen and an entry to a page, and creating either from other code needs an
 * enclosing instance.
 */
package com.telsano.kuaijianzhi.model.json;

import java.util.List;

public class ReceiptFragmentBeen {


    /**
     * Null until set or filled from JSON, so getPage().getList() needs a page present first.
     */
    private ReceiptFragmentPageBeen page;

    public ReceiptFragmentPageBeen getPage() {
        return page;
    }

    public void setPage(ReceiptFragmentPageBeen page) {
        this.page = page;
    }

    /**
     * Non-static inner class: an instance needs an enclosing object, for example bean.new
     * ReceiptFragmentPageBeen().
     */
    public class ReceiptFragmentPageBeen {

        /**
         * total, pageSize, pageNum, pages and size are set independently; nothing here checks that
         * they agree with each other or with the length of list.
         */
        private int total;
        private int pageSize;
        private int pageNum;
        private int pages;
        private int size;
        /**
         * Null when never set; getList returns this same list object, not a copy, so changes made
         * through it show up here.
         */
        private List<ReceiptFragmentPageListBeen> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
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

        public List<ReceiptFragmentPageListBeen> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference as is, so later changes to that list are seen through
         * getList.
         */
        public void setList(List<ReceiptFragmentPageListBeen> list) {
            this.list = list;
        }

        /**
         * Also non-static, so each entry needs an enclosing page object, for example page.new
         * ReceiptFragmentPageListBeen().
         */
        public class ReceiptFragmentPageListBeen {
            /**
             * id, userId, taskUserId and taskId are strings while masterTaskId is a long, so the
             * ids here do not share one type.
             */
            private String id;
            private String userId;
            private long masterTaskId;
            private String taskUserId;
            /**
             * recDate, subDate, expireDate and examineDate are raw longs; nothing in this class
             * converts or compares them.
             */
            private long recDate;
            private long subDate;
            private String taskId;
            private String title;
            /**
             * Kept as text, so any arithmetic on it needs parsing by the caller.
             */
            private String singlePrice;
            private long expireDate;
            private long examineDate;
            /**
             * A raw int with no mapping to names in this class.
             */
            private int status;
            private String latestExamineStr;
            private boolean hasNotice;
            private String headImgUrl;
            private String taskNum;
            private String projectName;
            private String typeName;
            /**
             * The accessors are isEvaluate and setEvaluate, so bean tools that go by accessor
             * names call this property evaluate; hasNotice's pair isHasNotice and setHasNotice
             * keeps the name hasNotice.
             */
            private boolean isEvaluate;
            private boolean canUpdate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public long getMasterTaskId() {
                return masterTaskId;
            }

            public void setMasterTaskId(long masterTaskId) {
                this.masterTaskId = masterTaskId;
            }

            public String getTaskUserId() {
                return taskUserId;
            }

            public void setTaskUserId(String taskUserId) {
                this.taskUserId = taskUserId;
            }

            public long getRecDate() {
                return recDate;
            }

            public void setRecDate(long recDate) {
                this.recDate = recDate;
            }

            public long getSubDate() {
                return subDate;
            }

            public void setSubDate(long subDate) {
                this.subDate = subDate;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSinglePrice() {
                return singlePrice;
            }

            public void setSinglePrice(String singlePrice) {
                this.singlePrice = singlePrice;
            }

            public long getExpireDate() {
                return expireDate;
            }

            public void setExpireDate(long expireDate) {
                this.expireDate = expireDate;
            }

            public long getExamineDate() {
                return examineDate;
            }

            public void setExamineDate(long examineDate) {
                this.examineDate = examineDate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getLatestExamineStr() {
                return latestExamineStr;
            }

            public void setLatestExamineStr(String latestExamineStr) {
                this.latestExamineStr = latestExamineStr;
            }

            public boolean isHasNotice() {
                return hasNotice;
            }

            public void setHasNotice(boolean hasNotice) {
                this.hasNotice = hasNotice;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public String getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(String taskNum) {
                this.taskNum = taskNum;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public boolean isEvaluate() {
                return isEvaluate;
            }

            public void setEvaluate(boolean evaluate) {
                isEvaluate = evaluate;
            }

            public boolean isCanUpdate() {
                return canUpdate;
            }

            public void setCanUpdate(boolean canUpdate) {
                this.canUpdate = canUpdate;
            }
        }


    }

}
