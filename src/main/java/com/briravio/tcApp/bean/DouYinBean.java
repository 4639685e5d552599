/*
 * Carries a title, a source and a video as three independent Strings. The getters return exactly
 * what the setters stored, and each field stays null until set.
 */
package com.briravio.tcApp.bean;

public class DouYinBean {
    private String title;
    private String source;
    private String video;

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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
