/*
 * Adds a configuration payload, read through getData, to whatever BaseModel supplies. The payload
 * holds a count, a remaining refresh count, a refresh tip text and three fee amounts. getData
 * returns null until setData runs, and returns the same object that was stored, not a copy.
 */
package com.telsano.kuaijianzhi.model.http;

import com.pelverex.libcommon.been.BaseModel;

import java.io.Serializable;

public class DoTaskGetConfigHttpBeen extends BaseModel {

    /**
     * Starts null, so callers must check getData before reading any fee or count.
     */
    private DoTaskGetConfigDataBeen data;
    /**
     * Is a non-static inner class, so each instance keeps a reference to an enclosing
     * DoTaskGetConfigHttpBeen. Creating one in code therefore needs an outer instance, as in
     * outer.new DoTaskGetConfigDataBeen().
     */
    public class DoTaskGetConfigDataBeen implements Serializable{
        /**
         * count and remainRefreshCount are separate ints that default to 0, and nothing here links
         * one to the other or stops either from going negative.
         */
        private int count;
        private double recommandTaskServiceFee;//推荐费
        private String refreshTip;//文案
        private int remainRefreshCount;//剩余刷新次数
        /**
         * The three fees are doubles, so decimal amounts are stored as the nearest binary value.
         * For example, 0.1 is not held exactly, so format these values before showing or comparing
         * them.
         */
        private double taskServiceFee;//服务费
        private double topTaskServiceFee;//置顶费

        public int getCount() {
            return count;
        }

        public double getRecommandTaskServiceFee() {
            return recommandTaskServiceFee;
        }

        public String getRefreshTip() {
            return refreshTip;
        }

        public int getRemainRefreshCount() {
            return remainRefreshCount;
        }

        public double getTaskServiceFee() {
            return taskServiceFee;
        }

        public double getTopTaskServiceFee() {
            return topTaskServiceFee;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setRecommandTaskServiceFee(double recommandTaskServiceFee) {
            this.recommandTaskServiceFee = recommandTaskServiceFee;
        }

        public void setRefreshTip(String refreshTip) {
            this.refreshTip = refreshTip;
        }

        public void setRemainRefreshCount(int remainRefreshCount) {
            this.remainRefreshCount = remainRefreshCount;
        }

        public void setTaskServiceFee(double taskServiceFee) {
            this.taskServiceFee = taskServiceFee;
        }

        public void setTopTaskServiceFee(double topTaskServiceFee) {
            this.topTaskServiceFee = topTaskServiceFee;
        }
    }

    public DoTaskGetConfigDataBeen getData() {
        return data;
    }

    public void setData(DoTaskGetConfigDataBeen data) {
        this.data = data;
    }
}
