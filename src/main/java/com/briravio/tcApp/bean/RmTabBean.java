/*
 * Pairs a tab title with a subscriber string. Both are set in the constructor and can be replaced
 * later through the setters.
 */
package com.briravio.tcApp.bean;

public class RmTabBean{
    private String tabTitle;
    private String subscriber;

    public RmTabBean(String tabTitle, String subscriber) {
        this.tabTitle = tabTitle;
        this.subscriber = subscriber;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }
}
