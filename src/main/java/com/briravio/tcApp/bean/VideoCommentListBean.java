/*
 * Holds one top-level comment with an id, photo, creatorName, content and createTime, plus a list
 * of CommentEntityListBean entries. Each entry holds only a creatorName, parentName and content.
 * Entries have no id or time, and their only tie to the outer comment is being in its list.
 */
package com.briravio.tcApp.bean;

import java.util.List;

public class VideoCommentListBean {
    /**
     * The only identifying field; the nested entries have none.
     */
    private String id;
    private String photo;
    private String creatorName;
    private String content;
    /**
     * createTime is a String here, so sorting comments by time needs the caller to parse it first.
     */
    private String createTime;
    /**
     * Stored by reference, so changes made to the list after setCommentEntityList show through the
     * getter. Null until set.
     */
    private List<CommentEntityListBean> commentEntityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<CommentEntityListBean> getCommentEntityList() {
        return commentEntityList;
    }

    public void setCommentEntityList(List<CommentEntityListBean> commentEntityList) {
        this.commentEntityList = commentEntityList;
    }

    public static class CommentEntityListBean {
        private String creatorName;
        private String parentName;
        private String content;

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
