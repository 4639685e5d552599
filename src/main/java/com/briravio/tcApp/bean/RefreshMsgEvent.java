/*
 * An event object that tells listeners whether to refresh. It can optionally carry a project id, a
 * focus type and an int message code.
 */
package com.briravio.tcApp.bean;

public class RefreshMsgEvent {

    private boolean isRefresh;

    private String projectId;//发布项目id
    private String focusType;//关注类型
    private int msgCode;


    /**
     * Only the refresh flag is set here. The id and type stay null and msgCode stays 0 until the
     * setters are called.
     */
    public RefreshMsgEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * The getter is named isRefresh and the setter setRefresh, following the usual boolean
     * accessor pattern.
     */
    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getFocusType() {
        return focusType;
    }

    public void setFocusType(String focusType) {
        this.focusType = focusType;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }
}
