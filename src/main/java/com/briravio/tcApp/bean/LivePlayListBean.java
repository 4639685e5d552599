/*
 * Describes one entry with an id, title, thumb and cate_name, all Strings. The id is text rather
 * than a number, so lookups must compare it with equals, and cate_name keeps its underscore in
 * both accessor names.
 */
package com.briravio.tcApp.bean;

public class LivePlayListBean {
    private String id;
    private String title;
    private String thumb;
    private String cate_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
}
