/*
 * Holds one user post with its media, author, counts and two nested lists: MemberListBean entries
 * with an avatar and alias, and CommentListBean entries with a creatorName and content. The outer
 * class and both nested classes are Serializable, so a post with its lists can be passed whole
 * between screens, provided the lists set into it are serializable too. Counters and flags are
 * primitives that default to 0 and false, while every String and list is null until set.
 */
package com.briravio.tcApp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * User post. picUrl holds a JSON array of image URLs; isParse tells whether the viewer liked it; memberList are the likers.
 */
public class UGCListBean implements Serializable {
    /**
     * ugcId is an int, unlike the String ids in NewsBean and LivePlayListBean, so it reads 0 when
     * never set.
     */
    private int ugcId;
    /**
     * The accessors are named isIsParse and setIsParse, so bean introspection sees the property as
     * isParse, not parse.
     */
    private boolean isParse;
    /**
     * A single String rather than a list. Callers must parse it before use and must handle null,
     * its value until set.
     */
    private String picUrl;
    private String videoUrl;
    private String thumb;
    private String textContent;
    private String sharedUrl;
    private String avatar;
    private String alias;
    /**
     * createTime is a long, while the times in most other beans here are Strings. This class does
     * not fix its unit.
     */
    private long createTime;
    /**
     * commentNumber is held apart from commentList, so the count need not equal the list size, and
     * neither updates the other.
     */
    private int commentNumber;
    /**
     * parseCount and memberList are likewise independent, so changing one leaves the other as it
     * was.
     */
    private int parseCount;
    private String position;
    private String ugcTypeName;
    private List<MemberListBean> memberList;
    private List<CommentListBean> commentList;

    public int getUgcId() {
        return ugcId;
    }

    public void setUgcId(int ugcId) {
        this.ugcId = ugcId;
    }

    public boolean isIsParse() {
        return isParse;
    }

    public void setIsParse(boolean isParse) {
        this.isParse = isParse;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getSharedUrl() {
        return sharedUrl;
    }

    public void setSharedUrl(String sharedUrl) {
        this.sharedUrl = sharedUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getParseCount() {
        return parseCount;
    }

    public void setParseCount(int parseCount) {
        this.parseCount = parseCount;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUgcTypeName() {
        return ugcTypeName;
    }

    public void setUgcTypeName(String ugcTypeName) {
        this.ugcTypeName = ugcTypeName;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListBean> memberList) {
        this.memberList = memberList;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    public static class MemberListBean implements Serializable {
        private String avatar;
        private String alias;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }
    }

    public static class CommentListBean implements Serializable {
        private String creatorName;
        private String content;

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
