/*
 * Holds one short-video entry: thumb, videoUrl, avatar, textContent and alias as Strings, plus
 * parseCount and a parse flag. These two are independent fields, so changing parse does not change
 * parseCount, and a caller updating one must update the other itself.
 */
package com.briravio.tcApp.bean;

public class SmallVideoBean {
    private String thumb;
    private String videoUrl;
    private String avatar;
    private String textContent;
    private String alias;
    /**
     * An int that starts at 0 with no lower bound kept, so a caller that decrements it must stop
     * it going below 0.
     */
    private int parseCount;
    private boolean parse;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getParseCount() {
        return parseCount;
    }

    public void setParseCount(int parseCount) {
        this.parseCount = parseCount;
    }

    public boolean isParse() {
        return parse;
    }

    public void setParse(boolean parse) {
        this.parse = parse;
    }
}
