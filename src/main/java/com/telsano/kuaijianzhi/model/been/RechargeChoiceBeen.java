/*
 * Describes one payment option in a recharge chooser: display name, explanation, icon, selected
 * and supported flags, a message for the unsupported case, and two numeric codes. Nothing here
 * keeps only one option selected across a list; the code that owns the list has to do that.
 */
package com.telsano.kuaijianzhi.model.been;

/**
 * Describe:充值支付实体
 */

public class RechargeChoiceBeen {
    private String payType; //支付类型名称
    private String payTypeExplain; //支付解释
    private int icon; //图标
    private boolean isChoice; //是否选中
    /**
     * An option counts as supported unless setSupport(false) is called. supportMsg starts as an
     * empty string, not null, so it can be shown without a null check.
     */
    private boolean isSupport = true; //是否支持
    private String supportMsg = ""; //不支持提示信息
    /**
     * Both codes default to 1, not 0, so an option built without setting them still carries 1 for
     * each.
     */
    private int payHPayType = 1; //支付类型
    private int orderTarget = 1; //充值类型


    public int getOrderTarget() {
        return orderTarget;
    }

    public void setOrderTarget(int orderTarget) {
        this.orderTarget = orderTarget;
    }

    public int getPayHPayType() {
        return payHPayType;
    }

    public void setPayHPayType(int payHPayType) {
        this.payHPayType = payHPayType;
    }

    public String getSupportMsg() {
        return supportMsg;
    }

    public void setSupportMsg(String supportMsg) {
        this.supportMsg = supportMsg;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeExplain() {
        return payTypeExplain;
    }

    public void setPayTypeExplain(String payTypeExplain) {
        this.payTypeExplain = payTypeExplain;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }
}
