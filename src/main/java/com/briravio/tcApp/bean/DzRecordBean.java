/*
 * Holds one record of five String fields: createTime, payType, moneyNum, fromName and toName.
 * Nothing is converted, so times and amounts stay in whatever text form they were set with.
 */
package com.briravio.tcApp.bean;

public class DzRecordBean {
    private String createTime;
    private String payType;
    /**
     * Kept as text, so comparing or summing needs an explicit number parse, and that parse must
     * handle null or empty values.
     */
    private String moneyNum;
    private String fromName;
    private String toName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }
}
