/*
 * Holds one news item as plain fields with direct getters and setters. It is Serializable, so it
 * can travel as an Intent or Bundle extra, as long as the pictures list it holds is serializable
 * too.
 */
package com.briravio.tcApp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * CMS news item; dateline is Unix seconds as a string; top is set locally for pinned items.
 */
public class NewsBean implements Serializable {
    /**
     * id is a String. ADViewHolder appends it to the fallback details address when linkerapp is
     * empty.
     */
    private String id;
    private String medid_id;
    private String title;
    private String source;
    private String thumb;
    /**
     * When non-empty, ADViewHolder opens this instead of the id-based address.
     */
    private String linkerapp;
    private String video;
    private String dateline;
    /**
     * Stored by reference and null until set.
     */
    private List<String> pictures;
    /**
     * A primitive boolean, so it reads false until setTop(true) is called.
     */
    private boolean top;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedid_id() {
        return medid_id;
    }

    public void setMedid_id(String medid_id) {
        this.medid_id = medid_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLinkerapp() {
        return linkerapp;
    }

    public void setLinkerapp(String linkerapp) {
        this.linkerapp = linkerapp;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
