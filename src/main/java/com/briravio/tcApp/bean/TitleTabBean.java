/*
 * Describes one tab with a title, identifier, datalinker, subscriber, accesstoken and thumb, all
 * Strings with direct accessors. It is Serializable and has only String fields, so an instance can
 * pass whole through an Intent or Bundle.
 */
package com.briravio.tcApp.bean;

import java.io.Serializable;

public class TitleTabBean implements Serializable {
    private String title;
    private String identifier;
    private String datalinker;
    private String subscriber;
    /**
     * Kept as plain text both in the object and in its serialized form.
     */
    private String accesstoken;
    private String thumb;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getDatalinker() {
        return datalinker;
    }

    public void setDatalinker(String datalinker) {
        this.datalinker = datalinker;
    }

    public String getSubscriber() {
        return subscriber;
    }

    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
