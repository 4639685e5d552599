/*
 * Holds one item with a name, h5Url, capture, state and two times. The two times use different
 * types: startTime is a long that defaults to 0, while endTime is a String that defaults to null,
 * so code comparing them must convert one side.
 */
package com.briravio.tcApp.bean;

public class QKZbBean {
    private String name;
    private String h5Url;
    private String capture;
    /**
     * state is free text. No set of allowed values is enforced here.
     */
    private String state;
    private long startTime;
    private String endTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getCapture() {
        return capture;
    }

    public void setCapture(String capture) {
        this.capture = capture;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
