/*
 * Holds a page of task records in three layers: a wrapper with one data object, whose page object
 * carries paging counters and a list of records. Every member is a plain field with a getter and
 * setter, except getItemType in the record class, which turns the pair of examine status and task
 * status into a view type for the adapter library's MultiItemEntity interface. Any level that was
 * never set is null, so callers walk data, page and list with null checks. The nested classes are
 * static, so each can be built on its own without an outer instance.
 */
package com.telsano.kuaijianzhi.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.pelverex.libcommon.been.BaseModel;

import java.util.List;

/**
 * Adds one data field on top of BaseModel; nothing here reads or overrides inherited members.
 */
public class TaskPublishListModel extends BaseModel {

    /**
     * Null until setData runs; getData returns that same reference, not a copy.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so new DataBean() works without a wrapper instance; it adds one level, page,
     * between the wrapper and the paging data.
     */
    public static class DataBean {

        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * The counters are stored independently and nothing here keeps them consistent: with total
         * 45 and pageSize 10 this class does not work out pages as 5, and size is not checked
         * against the list length.
         */
        public static class PageBean {

            /**
             * Declared as List, so any List implementation can be set; a null list and an empty
             * list are distinct cases for callers.
             */
            private List<ListBean> list;
            /**
             * All five ints read 0 when never set.
             */
            private int pageNum;
            private int pageSize;
            private int pages;
            private int size;
            private int total;

            /**
             * Returns the stored list itself, so edits made through it change this page.
             */
            public List<ListBean> getList() {
                return list;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getPages() {
                return pages;
            }

            public int getSize() {
                return size;
            }

            public int getTotal() {
                return total;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * One task record. Implementing the multi-item interface lets a multi-type list
             * adapter ask each record for its view type through getItemType; every other member is
             * a plain accessor.
             */
            public static class ListBean implements MultiItemEntity {

                private int appealCount;
                private boolean autoRefresh;
                private int complainCount;
                /**
                 * createDate, recommandExpireDate, topExpireDate, upDate and upTimingDate are
                 * longs and read 0 when unset, while downDate is an Object.
                 */
                private long createDate;
                private int doingTaskCount;
                /**
                 * Typed as Object, so callers must check its runtime type and cast before use;
                 * null when unset.
                 */
                private Object downDate;
                private int employCount;
                /**
                 * Read together with status by getItemType; a later setExamineStatus call changes
                 * the type reported on the next call.
                 */
                private int examineStatus;
                private int examineTime;
                private String failDesc;
                private int fastExamine;
                private int finishCount;
                private String iconImgUrl;
                private String id;
                /**
                 * The field keeps the is prefix while its accessors are isShowRecommand and
                 * setShowRecommand, so field-based mapping sees the name isShowRecommand and
                 * accessor-based mapping sees showRecommand.
                 */
                private boolean isShowRecommand;
                private int needExamineCount;
                private int notDealAppealCount;
                private int notDealComplainCount;
                private int osType;
                private String projectIcon;
                private String projectName;
                private int recCount;
                private long recommandExpireDate;
                private int recommandStatus;
                private int remainCount;
                /**
                 * Also typed as Object; the same casting rule as downDate applies.
                 */
                private Object remarks;
                /**
                 * Prices are doubles, so binary floating-point rounding applies, e.g. 0.1 plus 0.2
                 * is not exactly 0.3.
                 */
                private double singlePrice;
                /**
                 * The second input to getItemType; under several examine statuses it is returned
                 * as the view type itself.
                 */
                private int status;
                private int statusPage;
                private int suggestionCount;
                private int taskNum;
                private int taskingLimit;
                private int taskingTime;
                private String title;
                private long topExpireDate;
                private int topStatus;
                private int totalCount;
                /**
                 * Stored on its own: nothing here multiplies singlePrice by a count, so
                 * singlePrice 0.5 with totalCount 10 gives 5.0 from getTotalPrice only if it was
                 * set that way.
                 */
                private double totalPrice;
                private int typeId;
                private long upDate;
                private long upTimingDate;
                private int userId;
                private int viewCount;

                public int getAppealCount() {
                    return appealCount;
                }

                public int getComplainCount() {
                    return complainCount;
                }

                public long getCreateDate() {
                    return createDate;
                }

                public int getDoingTaskCount() {
                    return doingTaskCount;
                }

                /**
                 * Returns the stored Object unchanged; no conversion happens here.
                 */
                public Object getDownDate() {
                    return downDate;
                }

                public int getEmployCount() {
                    return employCount;
                }

                public int getExamineStatus() {
                    return examineStatus;
                }

                public int getExamineTime() {
                    return examineTime;
                }

                /**
                 * String getters such as this return null until their field is set.
                 */
                public String getFailDesc() {
                    return failDesc;
                }

                public int getFastExamine() {
                    return fastExamine;
                }

                public int getFinishCount() {
                    return finishCount;
                }

                public String getIconImgUrl() {
                    return iconImgUrl;
                }

                /**
                 * The id is a String here, while userId is an int.
                 */
                public String getId() {
                    return id;
                }

                // Derives the list item view type from the examine status and the task status
                @Override
                public int getItemType() {
                    // Checked first so that examine status 2 with status 1 yields 7; without this
                    // branch that pair would fall through to the last return and give 1.
                    if (getExamineStatus() == 2 && getStatus() == 1) {
                        // 7 is a view type chosen here, not either status value.
                        return 7;
                    } else if (getStatus() == 3 && getExamineStatus() == 2) {
                        // Examine status 2 with status 3 returns the raw status, 3.
                        return getStatus();
                    } else if (getExamineStatus() == 0) {
                        // Examine status 0 gives 8 whatever status holds, e.g. status 3 still maps
                        // to 8.
                        return 8;
                    } else if (getExamineStatus() == -1) {
                        // Under examine status -1, statuses 3 and 5 pass through as their own
                        // values.
                        if (getStatus() == 3 || getStatus() == 5) {
                            return getStatus();
                        }

                        // Any other status under examine status -1, e.g. 1, returns -1, so the
                        // result can be negative.
                        return getExamineStatus();
                    }

                    // Every remaining pair returns status unchanged, e.g. examine status 1 with
                    // status 2 gives 2. Raw statuses share one range with the constants 7 and 8,
                    // so a status value of 7 reaching here gives the same type as the first
                    // branch.
                    return getStatus();
                }

                public int getNeedExamineCount() {
                    return needExamineCount;
                }

                public int getNotDealAppealCount() {
                    return notDealAppealCount;
                }

                public int getNotDealComplainCount() {
                    return notDealComplainCount;
                }

                public int getOsType() {
                    return osType;
                }

                public String getProjectIcon() {
                    return projectIcon;
                }

                public String getProjectName() {
                    return projectName;
                }

                public int getRecCount() {
                    return recCount;
                }

                public long getRecommandExpireDate() {
                    return recommandExpireDate;
                }

                public int getRecommandStatus() {
                    return recommandStatus;
                }

                public int getRemainCount() {
                    return remainCount;
                }

                public Object getRemarks() {
                    return remarks;
                }

                public double getSinglePrice() {
                    return singlePrice;
                }

                /**
                 * getItemType calls this getter rather than reading the field, so a subclass
                 * overriding it would also change the item type.
                 */
                public int getStatus() {
                    return status;
                }

                public int getStatusPage() {
                    return statusPage;
                }

                public int getSuggestionCount() {
                    return suggestionCount;
                }

                public int getTaskNum() {
                    return taskNum;
                }

                public int getTaskingLimit() {
                    return taskingLimit;
                }

                public int getTaskingTime() {
                    return taskingTime;
                }

                public String getTitle() {
                    return title;
                }

                public long getTopExpireDate() {
                    return topExpireDate;
                }

                public int getTopStatus() {
                    return topStatus;
                }

                public int getTotalCount() {
                    return totalCount;
                }

                public double getTotalPrice() {
                    return totalPrice;
                }

                public int getTypeId() {
                    return typeId;
                }

                public long getUpDate() {
                    return upDate;
                }

                public long getUpTimingDate() {
                    return upTimingDate;
                }

                public int getUserId() {
                    return userId;
                }

                public int getViewCount() {
                    return viewCount;
                }

                public boolean isAutoRefresh() {
                    return autoRefresh;
                }

                public boolean isShowRecommand() {
                    return isShowRecommand;
                }

                public void setAppealCount(int appealCount) {
                    this.appealCount = appealCount;
                }

                public void setAutoRefresh(boolean autoRefresh) {
                    this.autoRefresh = autoRefresh;
                }

                public void setComplainCount(int complainCount) {
                    this.complainCount = complainCount;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public void setDoingTaskCount(int doingTaskCount) {
                    this.doingTaskCount = doingTaskCount;
                }

                public void setDownDate(Object downDate) {
                    this.downDate = downDate;
                }

                public void setEmployCount(int employCount) {
                    this.employCount = employCount;
                }

                /**
                 * Changes the examine status that getItemType reads; the type is recomputed on
                 * each call and nothing is cached.
                 */
                public void setExamineStatus(int examineStatus) {
                    this.examineStatus = examineStatus;
                }

                public void setExamineTime(int examineTime) {
                    this.examineTime = examineTime;
                }

                public void setFailDesc(String failDesc) {
                    this.failDesc = failDesc;
                }

                public void setFastExamine(int fastExamine) {
                    this.fastExamine = fastExamine;
                }

                public void setFinishCount(int finishCount) {
                    this.finishCount = finishCount;
                }

                public void setIconImgUrl(String iconImgUrl) {
                    this.iconImgUrl = iconImgUrl;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setNeedExamineCount(int needExamineCount) {
                    this.needExamineCount = needExamineCount;
                }

                public void setNotDealAppealCount(int notDealAppealCount) {
                    this.notDealAppealCount = notDealAppealCount;
                }

                public void setNotDealComplainCount(int notDealComplainCount) {
                    this.notDealComplainCount = notDealComplainCount;
                }

                public void setOsType(int osType) {
                    this.osType = osType;
                }

                public void setProjectIcon(String projectIcon) {
                    this.projectIcon = projectIcon;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public void setRecCount(int recCount) {
                    this.recCount = recCount;
                }

                public void setRecommandExpireDate(long recommandExpireDate) {
                    this.recommandExpireDate = recommandExpireDate;
                }

                public void setRecommandStatus(int recommandStatus) {
                    this.recommandStatus = recommandStatus;
                }

                public void setRemainCount(int remainCount) {
                    this.remainCount = remainCount;
                }

                public void setRemarks(Object remarks) {
                    this.remarks = remarks;
                }

                /**
                 * The parameter drops the is prefix; the assignment writes the isShowRecommand
                 * field without using this.
                 */
                public void setShowRecommand(boolean showRecommand) {
                    isShowRecommand = showRecommand;
                }

                public void setSinglePrice(double singlePrice) {
                    this.singlePrice = singlePrice;
                }

                /**
                 * Has the same effect on getItemType as setExamineStatus, e.g. moving examine
                 * status 2 from status 1 to 3 changes the type from 7 to 3.
                 */
                public void setStatus(int status) {
                    this.status = status;
                }

                public void setStatusPage(int statusPage) {
                    this.statusPage = statusPage;
                }

                public void setSuggestionCount(int suggestionCount) {
                    this.suggestionCount = suggestionCount;
                }

                public void setTaskNum(int taskNum) {
                    this.taskNum = taskNum;
                }

                public void setTaskingLimit(int taskingLimit) {
                    this.taskingLimit = taskingLimit;
                }

                public void setTaskingTime(int taskingTime) {
                    this.taskingTime = taskingTime;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTopExpireDate(long topExpireDate) {
                    this.topExpireDate = topExpireDate;
                }

                public void setTopStatus(int topStatus) {
                    this.topStatus = topStatus;
                }

                public void setTotalCount(int totalCount) {
                    this.totalCount = totalCount;
                }

                public void setTotalPrice(double totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }

                public void setUpDate(long upDate) {
                    this.upDate = upDate;
                }

                public void setUpTimingDate(long upTimingDate) {
                    this.upTimingDate = upTimingDate;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public void setViewCount(int viewCount) {
                    this.viewCount = viewCount;
                }
            }
        }
    }
}
