/*
 * Holds the display and link strings for one XM entry: a thumbnail, a title and several link and
 * marker fields. It has only accessors and no logic. HomeNewEntity carries a list of these
 * objects.
 */
package com.briravio.tcApp.bean;

public class XMBean {
    /**
     * There is no constructor, so every field starts as null. Anything that reads a field before
     * its setter has run gets null back.
     */
    private String thumb;
    /**
     * datalinker and datalinks are separate fields with separate accessors, so setting one does
     * not change the other.
     */
    private String datalinker;
    private String projectmarker;
    private String outlinker;
    private String datalinks;

    private String title;

    public String getDatalinks() {
        return datalinks;
    }

    public void setDatalinks(String datalinks) {
        this.datalinks = datalinks;
    }

    public String getOutlinker() {
        return outlinker;
    }

    public void setOutlinker(String outlinker) {
        this.outlinker = outlinker;
    }

    public String getProjectmarker() {
        return projectmarker;
    }

    public void setProjectmarker(String projectmarker) {
        this.projectmarker = projectmarker;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDatalinker() {
        return datalinker;
    }

    public void setDatalinker(String datalinker) {
        this.datalinker = datalinker;
    }
}
