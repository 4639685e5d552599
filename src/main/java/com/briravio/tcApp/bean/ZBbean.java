/*
 * Holds one item with a title, thumb, hits, starttimes, zbaddress and video. hits is a String,
 * while starttimes is a long defaulting to 0, so an unset start reads as 0 rather than null.
 */
package com.briravio.tcApp.bean;

public class ZBbean {
    private String title;
    private String thumb;
    private String hits;
    private long starttimes;
    /**
     * zbaddress and video are separate fields, and neither falls back to the other when null.
     */
    private String zbaddress;
    private String video;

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

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public long getStarttimes() {
        return starttimes;
    }

    public void setStarttimes(long starttimes) {
        this.starttimes = starttimes;
    }

    public String getZbaddress() {
        return zbaddress;
    }

    public void setZbaddress(String zbaddress) {
        this.zbaddress = zbaddress;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
