/*
 * Wraps a UGCListBean with a type code so a multi-type adapter can choose among text,
 * text-plus-image and video layouts. It is Serializable, so it can be put into a Bundle or Intent.
 */
package com.briravio.tcApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class UGCEntity implements MultiItemEntity, Serializable {
    private UGCListBean ugcListBean;


    /**
     * The codes start at 1, so 0 is not a UGC type here.
     */
    public static final int ITEM_UGC_TEXT = 0x1;
    public static final int ITEM_UGC_TXTIMG = 0x2;
    public static final int ITEM_UGC_VIDEO = 0x3;
    private Integer type;


    /**
     * Serializing this object succeeds only if the UGCListBean it holds is serializable or null.
     * Otherwise Java serialization throws NotSerializableException.
     */
    public UGCEntity(Integer type, UGCListBean ugcListBean) {
        this.type = type;
        this.ugcListBean = ugcListBean;
    }

    public UGCListBean getUgcListBean() {
        return ugcListBean;
    }

    public void setUgcListBean(UGCListBean ugcListBean) {
        this.ugcListBean = ugcListBean;
    }

    /**
     * This unboxes type, so a null type throws NullPointerException.
     */
    @Override
    public int getItemType() {
        return this.type;
    }
}
