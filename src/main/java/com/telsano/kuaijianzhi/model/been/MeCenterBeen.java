/*
 * Wraps one data object of account, credit and display-flag values on top of BaseModel. The data
 * class is a non-static inner class, so each instance is tied to an enclosing MeCenterBeen and
 * must be created through one, e.g. outer.new MeCenterDataBeen(). Every member of the data class
 * is a plain field with a getter and setter. No value is derived from another, so amounts, scores
 * and flags come back exactly as they were set.
 */
package com.telsano.kuaijianzhi.model.been;

import com.pelverex.libcommon.been.BaseModel;
import com.telsano.kuaijianzhi.model.json.LevelMapBeen;

public class MeCenterBeen extends BaseModel {

    /**
     * Null until setData runs; getData hands back that same inner-class instance.
     */
    private MeCenterDataBeen data;

    public MeCenterDataBeen getData() {
        return data;
    }

    public void setData(MeCenterDataBeen data) {
        this.data = data;
    }

    /**
     * Inner rather than static nested: each instance holds a reference to its enclosing
     * MeCenterBeen, unlike the static nested classes of the task list model.
     */
    public class MeCenterDataBeen {

        /**
         * creditScore is a String while the current and max score fields are ints, so comparing
         * them needs a parse first.
         */
        private String creditScore;
        private String deposit;
        /**
         * The four booleans read false when never set, and the int fields read 0.
         */
        private boolean hasRecNotice;
        private boolean indexCompetitionShow;
        private int indexTopTaskCount;
        private int recOrPubRole;
        private boolean hallTaskCompetitionShow;
        private boolean popCompetitionShow;
        /**
         * Two score pairs, current and max for the real score and for the plain score, are stored
         * apart; nothing here checks that a current value stays at or below its max.
         */
        private int currentRealCreditScore;
        private int currentCreditScore;
        private int creditLevel;
        private String cashTotalTip;
        /**
         * account through cashAccount are Strings, so arithmetic on them needs parsing, and each
         * is null until set.
         */
        private String account;
        private String todayAccount;
        private String monthAccount;
        private String taskAccount;
        private String predictAccount;
        private String totalAccount;
        private String cashAccount;
        /**
         * levelMap is a separate object reference, stored and returned without copying.
         */
        private LevelMapBeen levelMap;
        private int maxRealCreditScore;
        private int maxCreditScore;

        public String getAccount() {
            return account;
        }

        public String getCashAccount() {
            return cashAccount;
        }

        public String getCashTotalTip() {
            return cashTotalTip;
        }

        public int getCreditLevel() {
            return creditLevel;
        }

        public String getCreditScore() {
            return creditScore;
        }

        public int getCurrentCreditScore() {
            return currentCreditScore;
        }

        public int getCurrentRealCreditScore() {
            return currentRealCreditScore;
        }

        public String getDeposit() {
            return deposit;
        }

        public int getIndexTopTaskCount() {
            return indexTopTaskCount;
        }

        /**
         * Returns the stored reference, so changes to the level map are seen by this object.
         */
        public LevelMapBeen getLevelMap() {
            return levelMap;
        }

        public int getMaxCreditScore() {
            return maxCreditScore;
        }

        public int getMaxRealCreditScore() {
            return maxRealCreditScore;
        }

        public String getMonthAccount() {
            return monthAccount;
        }

        public String getPredictAccount() {
            return predictAccount;
        }

        public int getRecOrPubRole() {
            return recOrPubRole;
        }

        public String getTaskAccount() {
            return taskAccount;
        }

        public String getTodayAccount() {
            return todayAccount;
        }

        public String getTotalAccount() {
            return totalAccount;
        }

        public boolean isHallTaskCompetitionShow() {
            return hallTaskCompetitionShow;
        }

        /**
         * The accessor is named isHasRecNotice for the hasRecNotice field, so the bean property
         * name is hasRecNotice.
         */
        public boolean isHasRecNotice() {
            return hasRecNotice;
        }

        public boolean isIndexCompetitionShow() {
            return indexCompetitionShow;
        }

        public boolean isPopCompetitionShow() {
            return popCompetitionShow;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setCashAccount(String cashAccount) {
            this.cashAccount = cashAccount;
        }

        public void setCashTotalTip(String cashTotalTip) {
            this.cashTotalTip = cashTotalTip;
        }

        public void setCreditLevel(int creditLevel) {
            this.creditLevel = creditLevel;
        }

        public void setCreditScore(String creditScore) {
            this.creditScore = creditScore;
        }

        public void setCurrentCreditScore(int currentCreditScore) {
            this.currentCreditScore = currentCreditScore;
        }

        public void setCurrentRealCreditScore(int currentRealCreditScore) {
            this.currentRealCreditScore = currentRealCreditScore;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setHallTaskCompetitionShow(boolean hallTaskCompetitionShow) {
            this.hallTaskCompetitionShow = hallTaskCompetitionShow;
        }

        public void setHasRecNotice(boolean hasRecNotice) {
            this.hasRecNotice = hasRecNotice;
        }

        public void setIndexCompetitionShow(boolean indexCompetitionShow) {
            this.indexCompetitionShow = indexCompetitionShow;
        }

        public void setIndexTopTaskCount(int indexTopTaskCount) {
            this.indexTopTaskCount = indexTopTaskCount;
        }

        public void setLevelMap(LevelMapBeen levelMap) {
            this.levelMap = levelMap;
        }

        public void setMaxCreditScore(int maxCreditScore) {
            this.maxCreditScore = maxCreditScore;
        }

        public void setMaxRealCreditScore(int maxRealCreditScore) {
            this.maxRealCreditScore = maxRealCreditScore;
        }

        public void setMonthAccount(String monthAccount) {
            this.monthAccount = monthAccount;
        }

        public void setPopCompetitionShow(boolean popCompetitionShow) {
            this.popCompetitionShow = popCompetitionShow;
        }

        public void setPredictAccount(String predictAccount) {
            this.predictAccount = predictAccount;
        }

        /**
         * The parameter spelling recOrPubrole differs from the field recOrPubRole; the assignment
         * still targets the field through this.
         */
        public void setRecOrPubRole(int recOrPubrole) {
            this.recOrPubRole = recOrPubrole;
        }

        public void setTaskAccount(String taskAccount) {
            this.taskAccount = taskAccount;
        }

        public void setTodayAccount(String todayAccount) {
            this.todayAccount = todayAccount;
        }

        public void setTotalAccount(String totalAccount) {
            this.totalAccount = totalAccount;
        }
    }

}
