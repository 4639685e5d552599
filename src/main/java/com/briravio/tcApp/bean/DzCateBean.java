/*
 * Pairs a name with totalMoney. The amount is kept as a String, so any arithmetic needs a parse by
 * the caller.
 */
package com.briravio.tcApp.bean;

public class DzCateBean {
    private String name;
    private String totalMoney;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
