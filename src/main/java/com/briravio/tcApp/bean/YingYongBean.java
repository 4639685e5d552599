/*
 * Holds the strings for one entry: title, thumbnail, a note, link fields, a marker and a
 * wechat_id. It has only getters and setters and no behavior, and every field is null until set.
 */
package com.briravio.tcApp.bean;

public class YingYongBean {
    /**
     * The accessors keep the underscore spelling of this name as getWechat_id and setWechat_id.
     * Renaming the field without renaming the accessors would break any code that matches on those
     * names.
     */
    private String wechat_id;
    private String title;
    private String thumb;
    private String preonote;
    /**
     * This class has datalinks but no datalinker field, unlike XMBean. Code that reads both types
     * must not assume the two classes have the same fields.
     */
    private String datalinks;
    private String outlinker;
    private String projectmarker;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPreonote() {
        return preonote;
    }

    public void setPreonote(String preonote) {
        this.preonote = preonote;
    }

    public String getDatalinks() {
        return datalinks;
    }

    public void setDatalinks(String datalinks) {
        this.datalinks = datalinks;
    }

    public String getProjectmarker() {
        return projectmarker;
    }

    public void setProjectmarker(String projectmarker) {
        this.projectmarker = projectmarker;
    }

    public String getOutlinker() {
        return outlinker;
    }

    public void setOutlinker(String outlinker) {
        this.outlinker = outlinker;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }
}
