/*
 * Wraps one data object on top of BaseModel: identity fields, counters, a follow flag, a level
 * object and a nested page of task list entries. Both nested classes are non-static inner classes,
 * so a page object needs a data object, which in turn needs a PersonalPageBeen, e.g. outer.new
 * PersonalPageDataBeen() then data.new PersonalPageDataPageBeen(). Every member is a plain field
 * with a getter and setter, and no value is computed from another.
 */
package com.telsano.kuaijianzhi.model.been;

import com.pelverex.libcommon.been.BaseModel;
import com.telsano.kuaijianzhi.model.json.LevelMapBeen;
import com.telsano.kuaijianzhi.model.json.task_list.TaskListBeen;

import java.util.ArrayList;

public class PersonalPageBeen extends BaseModel {

    /**
     * Null until setData runs; getData returns that same instance.
     */
    private PersonalPageDataBeen data;

    public PersonalPageDataBeen getData() {
        return data;
    }

    public void setData(PersonalPageDataBeen data) {
        this.data = data;
    }

    /**
     * Each instance keeps a reference to its enclosing PersonalPageBeen; most counters here are
     * Strings, while role and status are ints.
     */
    public class PersonalPageDataBeen {

        /**
         * ID uses an upper-case name, so its accessors are getID and setID.
         */
        private String ID;
        private String beiShenSuCount;
        private String creditLevel;
        private String deposit;
        /**
         * goodEvPerc and goodEvPercen are two separate String fields; setting one leaves the other
         * unchanged.
         */
        private String goodEvPerc;
        private String goodEvPercen;
        private String fansCount;
        private String finishTaskCount;
        private String goodEvCount;
        /**
         * Both booleans read false when never set.
         */
        private boolean hasFollowHim;
        private String headImg;
        /**
         * The field keeps the is prefix while the accessors are isRealName and setRealName, so
         * accessor-based mapping sees the property realName.
         */
        private boolean isRealName;
        private String nickName;
        /**
         * The nested page; null when unset, in which case getPage().getList() throws a
         * NullPointerException.
         */
        private PersonalPageDataPageBeen page;
        private String publishCount;
        private String score;
        private String recCount;
        /**
         * role and status are ints and read 0 when never set, while every other scalar here apart
         * from the two booleans is a String and reads null.
         */
        private int role;
        private int status;
        private String shenSuCount;
        private LevelMapBeen levelMap;

        public String getBeiShenSuCount() {
            return beiShenSuCount;
        }

        public String getCreditLevel() {
            return creditLevel;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getFinishTaskCount() {
            return finishTaskCount;
        }

        public String getGoodEvCount() {
            return goodEvCount;
        }

        public String getGoodEvPerc() {
            return goodEvPerc;
        }

        public String getGoodEvPercen() {
            return goodEvPercen;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getID() {
            return ID;
        }

        public LevelMapBeen getLevelMap() {
            return levelMap;
        }

        public String getNickName() {
            return nickName;
        }

        public PersonalPageDataPageBeen getPage() {
            return page;
        }

        public String getPublishCount() {
            return publishCount;
        }

        public String getRecCount() {
            return recCount;
        }

        public int getRole() {
            return role;
        }

        public String getScore() {
            return score;
        }

        public String getShenSuCount() {
            return shenSuCount;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Accessor for hasFollowHim; the added is prefix keeps the bean property name
         * hasFollowHim.
         */
        public boolean isHasFollowHim() {
            return hasFollowHim;
        }

        public boolean isRealName() {
            return isRealName;
        }

        public void setBeiShenSuCount(String beiShenSuCount) {
            this.beiShenSuCount = beiShenSuCount;
        }

        public void setCreditLevel(String creditLevel) {
            this.creditLevel = creditLevel;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        public void setFinishTaskCount(String finishTaskCount) {
            this.finishTaskCount = finishTaskCount;
        }

        public void setGoodEvCount(String goodEvCount) {
            this.goodEvCount = goodEvCount;
        }

        public void setGoodEvPerc(String goodEvPerc) {
            this.goodEvPerc = goodEvPerc;
        }

        public void setGoodEvPercen(String goodEvPercen) {
            this.goodEvPercen = goodEvPercen;
        }

        public void setHasFollowHim(boolean hasFollowHim) {
            this.hasFollowHim = hasFollowHim;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setLevelMap(LevelMapBeen levelMap) {
            this.levelMap = levelMap;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPage(PersonalPageDataPageBeen page) {
            this.page = page;
        }

        public void setPublishCount(String publishCount) {
            this.publishCount = publishCount;
        }

        /**
         * Writes the isRealName field; the setter name drops the is prefix.
         */
        public void setRealName(boolean realName) {
            isRealName = realName;
        }

        public void setRecCount(String recCount) {
            this.recCount = recCount;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setShenSuCount(String shenSuCount) {
            this.shenSuCount = shenSuCount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Inner class of the data class, with the same paging counters as the task list page; the
         * counters are stored as given and nothing derives pages from total and pageSize.
         */
        public class PersonalPageDataPageBeen {

            /**
             * Typed as ArrayList rather than List, so setList only accepts an ArrayList or a
             * subclass; the getter returns that same list, so edits through it change this page.
             */
            private ArrayList<TaskListBeen> list;
            /**
             * The five ints read 0 when never set.
             */
            private int pageNum;
            private int pageSize;
            private int pages;
            private int size;
            private int total;

            public ArrayList<TaskListBeen> getList() {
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

            public void setList(ArrayList<TaskListBeen> list) {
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
        }
    }
}
