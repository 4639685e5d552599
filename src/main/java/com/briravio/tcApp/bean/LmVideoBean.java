/*
 * Carries a title, a thumb and a zbaddress as Strings, the same fields as ChannelBean. Each
 * accessor reads or writes its field directly, and all three start null.
 */
package com.briravio.tcApp.bean;

public class LmVideoBean {
    private String title;
    private String thumb;
    private String zbaddress;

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

    public String getZbaddress() {
        return zbaddress;
    }

    public void setZbaddress(String zbaddress) {
        this.zbaddress = zbaddress;
    }
}
