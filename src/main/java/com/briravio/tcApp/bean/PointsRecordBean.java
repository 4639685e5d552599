/*
 * Holds one entry with a remark and an updateTime, both Strings, plus an int credit. The credit
 * defaults to 0 and keeps whatever sign the setter is given.
 */
package com.briravio.tcApp.bean;

public class PointsRecordBean {
    private String remark;
    private String updateTime;
    private int credit;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }
}
