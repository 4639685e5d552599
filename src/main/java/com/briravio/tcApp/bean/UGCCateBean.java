/*
 * Describes one category with a numeric id, a ugcTypeName, a thumb and a remark. The id is a
 * primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
 */
package com.briravio.tcApp.bean;

public class UGCCateBean {
    private int id;
    private String ugcTypeName;
    private String thumb;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUgcTypeName() {
        return ugcTypeName;
    }

    public void setUgcTypeName(String ugcTypeName) {
        this.ugcTypeName = ugcTypeName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
