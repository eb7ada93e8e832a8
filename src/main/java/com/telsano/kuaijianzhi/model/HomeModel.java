/*
 * Models a home-screen response as nested plain data holders. HomeModel adds one DataBean to what
 * BaseModel holds, and DataBean groups a page of task rows with separate lists of banners, types,
 * rolls and menus. Every class here only stores and returns values through its getters and
 * setters. Nothing validates, copies or derives a field, so a list comes back as the very
 * reference that was set and may be null. PageBean.ListBean is the only one that implements
 * MultiItemEntity, which lets a multi-type list adapter pick a layout for each row from its
 * itemType.
 */
package com.telsano.kuaijianzhi.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.pelverex.libcommon.been.BaseModel;
import com.telsano.kuaijianzhi.model.json.HomeIndexTopTaskListBeen;

import java.io.Serializable;
import java.util.List;

public class HomeModel extends BaseModel {

    /**
     * Null unless assigned, and getData returns it as is. A caller chaining
     * getData().getPage().getList() therefore needs a null check at every step of the chain.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the sections of the home payload. Each list getter hands back the stored list itself,
     * so a caller that adds or removes items changes what every other holder of this DataBean
     * sees. Copy the list first if a private view is needed.
     */
    public static class DataBean {

        /**
         * The field keeps its is prefix, while the accessors are isSpecialCity and setSpecialCity.
         * As a boolean it starts false, so a DataBean whose flag was never assigned reads as not
         * special rather than unknown.
         */
        private boolean isSpecialCity;
        private PageBean page;
        private List<BannersBean> banners;
        private List<TypesBean> types;
        private List<RollsBean> rolls;
        private List<MenusBean> menus;

        public boolean isSpecialCity() {
            return isSpecialCity;
        }

        public void setSpecialCity(boolean specialCity) {
            isSpecialCity = specialCity;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<TypesBean> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBean> types) {
            this.types = types;
        }

        public List<RollsBean> getRolls() {
            return rolls;
        }

        public void setRolls(List<RollsBean> rolls) {
            this.rolls = rolls;
        }

        public List<MenusBean> getMenus() {
            return menus;
        }

        public void setMenus(List<MenusBean> menus) {
            this.menus = menus;
        }

        /**
         * One page of ListBean rows plus its paging counters. The five int counters are stored
         * exactly as given and start at 0. None is derived from another: pages is not recomputed
         * from total and pageSize, and size is not checked against the length of list. For
         * example, after setTotal(45) and setPageSize(20), getPages() still returns 0 until
         * setPages is called.
         */
        public static class PageBean {

            private int pageNum;
            private int pageSize;
            private int size;
            private int total;
            private int pages;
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

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            /**
             * Returns the stored list itself, which is null when none was assigned rather than an
             * empty list, so iterate only after a null check.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row of the home task list. Besides the task fields it can carry its own banner,
             * roll, menu and top-task lists, so the same class serves rows holding a task and rows
             * holding a whole section's lists. getItemType reports only itemType, so filling those
             * lists does not by itself change how an adapter types the row; setItemType must be
             * called to match.
             */
            public static class ListBean  implements Serializable, MultiItemEntity {

                /**
                 * creDate, upDate and sortDate are longs stored as received. Nothing in this class
                 * converts them, compares them or orders rows by them.
                 */
                private long creDate;
                private int examineTime;
                private String headImgUrl;
                private boolean isHasDeposit;
                /**
                 * Typed Object, the only such field in the row, so a caller must check the runtime
                 * type before treating it as text. Calling toString on it while it is null throws
                 * NullPointerException.
                 */
                private Object nickName;
                private String projectName;
                private String recAverageTime;
                private int recCount;
                private int remainCount;
                private int role;
                /**
                 * Held as a double, so arithmetic on it is binary floating point. Adding 0.1 and
                 * 0.2 yields 0.30000000000000004, so totals built from it may need rounding before
                 * display.
                 */
                private double siglePrice;
                private String taskExamineAverageTime;
                /**
                 * An int here while HeadTaskBeen.taskId is a String. Moving an id between the two
                 * classes needs an explicit conversion such as String.valueOf or Integer.parseInt.
                 */
                private int taskId;
                private String taskNum;
                private String title;
                private int totalCount;
                private int typeId;
                private long upDate;
                private String userId;

                /**
                 * These row-level lists are separate fields from DataBean's banners, rolls and
                 * menus. Nothing in this file copies one into the other, so each must be filled on
                 * its own.
                 */
                private List<BannersBean> bannersBeanList;
                private List<RollsBean> rolls;
                private List<MenusBean> menus;

                private List<HomeIndexTopTaskListBeen> indexTopTasks;

                private String taskTypeTitle;
                /**
                 * Starts at 0, so a row whose setItemType is never called reports type 0 to the
                 * adapter. Any other layout depends on setting this before the row is displayed.
                 */
                private int itemType = 0;

                /**
                 * Explicitly starts at 0; this class stores the value and never interprets it.
                 */
                private int fastExamine = 0;

                /**
                 * Has no initializer, so as an int it starts at 0, the same as fastExamine.
                 */
                private int recommandTopStatus;

                private long sortDate;


                public long getCreDate() {
                    return creDate;
                }

                public int getExamineTime() {
                    return examineTime;
                }

                public String getHeadImgUrl() {
                    return headImgUrl;
                }

                public boolean isHasDeposit() {
                    return isHasDeposit;
                }

                public Object getNickName() {
                    return nickName;
                }

                public String getProjectName() {
                    return projectName;
                }

                public String getRecAverageTime() {
                    return recAverageTime;
                }

                public int getRecCount() {
                    return recCount;
                }

                public int getRemainCount() {
                    return remainCount;
                }

                public int getRole() {
                    return role;
                }

                public double getSiglePrice() {
                    return siglePrice;
                }

                public String getTaskExamineAverageTime() {
                    return taskExamineAverageTime;
                }

                public int getTaskId() {
                    return taskId;
                }

                public String getTaskNum() {
                    return taskNum;
                }

                public String getTitle() {
                    return title;
                }

                public int getTotalCount() {
                    return totalCount;
                }

                public int getTypeId() {
                    return typeId;
                }

                public long getUpDate() {
                    return upDate;
                }

                public String getUserId() {
                    return userId;
                }

                public void setCreDate(long creDate) {
                    this.creDate = creDate;
                }

                public void setExamineTime(int examineTime) {
                    this.examineTime = examineTime;
                }

                public void setHeadImgUrl(String headImgUrl) {
                    this.headImgUrl = headImgUrl;
                }

                public void setHasDeposit(boolean hasDeposit) {
                    isHasDeposit = hasDeposit;
                }

                public void setNickName(Object nickName) {
                    this.nickName = nickName;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public void setRecAverageTime(String recAverageTime) {
                    this.recAverageTime = recAverageTime;
                }

                public void setRecCount(int recCount) {
                    this.recCount = recCount;
                }

                public void setRemainCount(int remainCount) {
                    this.remainCount = remainCount;
                }

                public void setRole(int role) {
                    this.role = role;
                }

                public void setSiglePrice(double siglePrice) {
                    this.siglePrice = siglePrice;
                }

                public void setTaskExamineAverageTime(String taskExamineAverageTime) {
                    this.taskExamineAverageTime = taskExamineAverageTime;
                }

                public void setTaskId(int taskId) {
                    this.taskId = taskId;
                }

                public void setTaskNum(String taskNum) {
                    this.taskNum = taskNum;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTotalCount(int totalCount) {
                    this.totalCount = totalCount;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }

                public void setUpDate(long upDate) {
                    this.upDate = upDate;
                }

                public List<BannersBean> getBannersBeanList() {
                    return bannersBeanList;
                }

                public void setBannersBeanList(List<BannersBean> bannersBeanList) {
                    this.bannersBeanList = bannersBeanList;
                }

                public List<RollsBean> getRolls() {
                    return rolls;
                }

                public void setRolls(List<RollsBean> rolls) {
                    this.rolls = rolls;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public List<MenusBean> getMenus() {
                    return menus;
                }

                public void setMenus(List<MenusBean> menus) {
                    this.menus = menus;
                }

                public String getTaskTypeTitle() {
                    return taskTypeTitle;
                }

                public void setTaskTypeTitle(String taskTypeTitle) {
                    this.taskTypeTitle = taskTypeTitle;
                }


                /**
                 * Implements MultiItemEntity by returning the stored itemType unchanged.
                 */
                @Override
                public int getItemType() {
                    return itemType;
                }

                /**
                 * Changes only the value getItemType returns and touches no other field, so a
                 * row's contents and its type are set independently.
                 */
                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public int getFastExamine() {
                    return fastExamine;
                }


                public void setFastExamine(int fastExamine) {
                    this.fastExamine = fastExamine;
                }

                public List<HomeIndexTopTaskListBeen> getIndexTopTasks() {
                    return indexTopTasks;
                }

                public void setIndexTopTasks(List<HomeIndexTopTaskListBeen> indexTopTasks) {
                    this.indexTopTasks = indexTopTasks;
                }

                public int getRecommandTopStatus() {
                    return recommandTopStatus;
                }

                public void setRecommandTopStatus(int recommandTopStatus) {
                    this.recommandTopStatus = recommandTopStatus;
                }

                public long getSortDate() {
                    return sortDate;
                }

                public void setSortDate(long sortDate) {
                    this.sortDate = sortDate;
                }

            }
        }

        /**
         * One banner entry. Its toString lists seven of the eight fields and leaves out type, so
         * two banners that differ only in type print the same.
         */
        public static class BannersBean {
            @Override
            public String toString() {
                // Built by string concatenation, so a null String field appears as the word null
                // inside quotes. With url null and sort 2, the text contains url='null' and
                // sort=2.
                return "BannersBean{" +
                        "id=" + id +
                        ", bannerImgKey='" + bannerImgKey + '\'' +
                        ", jumpType=" + jumpType +
                        ", url='" + url + '\'' +
                        ", status=" + status +
                        ", sort=" + sort +
                        ", createDate=" + createDate +
                        '}';
            }

            /**
             * id, jumpType, status and sort are ints starting at 0. In RollsBean, by contrast, id
             * and status are Strings that start as null.
             */
            private int id;
            private String bannerImgKey;
            private int jumpType;
            private String url;
            private int status;
            private int sort;
            private long createDate;
            private String type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBannerImgKey() {
                return bannerImgKey;
            }

            public void setBannerImgKey(String bannerImgKey) {
                this.bannerImgKey = bannerImgKey;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One task type entry. It implements Serializable and its fields are only primitives and
         * Strings, so default Java serialization covers the whole object without further work.
         */
        public static class TypesBean implements Serializable {

            private int id;
            private int type;
            private String title;
            private int sort;
            private String iconKey;
            /**
             * lessAccount is a double and lessPublishCount an int. Both start at 0, and their
             * setters store any value, negatives included, with no range check.
             */
            private double lessAccount;
            private int lessPublishCount;
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getIconKey() {
                return iconKey;
            }

            public void setIconKey(String iconKey) {
                this.iconKey = iconKey;
            }

            public double getLessAccount() {
                return lessAccount;
            }

            public void setLessAccount(double lessAccount) {
                this.lessAccount = lessAccount;
            }

            public int getLessPublishCount() {
                return lessPublishCount;
            }

            public void setLessPublishCount(int lessPublishCount) {
                this.lessPublishCount = lessPublishCount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * One roll entry. Its id, type and status are Strings, so they start as null rather than 0
         * and must be compared with equals, not ==. jumpType is the one int field and starts at 0.
         */
        public static class RollsBean {

            private String id;
            private String title;
            private String content;
            private String type;
            private String status;
            private String url;
            private int jumpType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }
        }

        /**
         * One menu entry. Its toString covers nine of the eleven fields and leaves out showNew and
         * type, so those two never appear in logged output.
         */
        public static class MenusBean {
            @Override
            public String toString() {
                // Concatenation prints a null name as name='null' and an unset indexJoinCount as
                // indexJoinCount=0.
                return "MenusBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", icon='" + icon + '\'' +
                        ", sort=" + sort +
                        ", url='" + url + '\'' +
                        ", status=" + status +
                        ", jumpType=" + jumpType +
                        ", indexJoinCount=" + indexJoinCount +
                        ", desc='" + desc + '\'' +
                        '}';
            }

            private int id;
            private String name;
            private String icon;
            private int sort;
            private String url;
            private int status;
            private int jumpType;
            /**
             * showNew is an int starting at 0; this class stores it without interpreting it.
             */
            private int showNew;
            private int indexJoinCount;
            private String desc;
            private String type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public int getShowNew() {
                return showNew;
            }

            public void setShowNew(int showNew) {
                this.showNew = showNew;
            }

            public int getIndexJoinCount() {
                return indexJoinCount;
            }

            public void setIndexJoinCount(int indexJoinCount) {
                this.indexJoinCount = indexJoinCount;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
