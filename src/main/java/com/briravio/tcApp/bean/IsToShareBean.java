/*
 * Holds three Strings, identifier, whethershare and judgelinker, with no parsing. Code comparing
 * whethershare must handle null, since that is its value until set.
 */
package com.briravio.tcApp.bean;

public class IsToShareBean {
    private String identifier;
    private String whethershare;
    private String judgelinker;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getWhethershare() {
        return whethershare;
    }

    public void setWhethershare(String whethershare) {
        this.whethershare = whethershare;
    }

    public String getJudgelinker() {
        return judgelinker;
    }

    public void setJudgelinker(String judgelinker) {
        this.judgelinker = judgelinker;
    }
}
