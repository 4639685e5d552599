/*
 * Wraps one entry of a mixed-type home list for a multi-type adapter. It has the same type codes
 * as FocusNewEntity plus ITEM_SP_LM (9). Three constructors fill different subsets of the payload:
 * a single news item, a list of news items, or a list of XMBean with a news item and an ad list.
 * Any field a constructor does not set stays null until a setter fills it.
 */
package com.briravio.tcApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeNewEntity implements MultiItemEntity {
        public static final int ITEM_BANNER = 0x0;
        public static final int ITEM_COLUMN = 0x1;
        public static final int ITEM_NEWS_VIDEO = 0x2;
        public static final int ITEM_NEWS_ONE_IMAGE = 0x3;
        public static final int ITEM_NEWS_IMAGES = 0x4;
        public static final int ITEM_NEWS_NORMAL = 0x5;
        public static final int ITEM_IMGS = 0x6;
        public static final int ITEM_ZB = 0x7;
        public static final int ITEM_AD = 0x8;
        /**
         * This code exists only here. Because the codes are plain ints, the adapter must register
         * a layout for 9 as well, or rows of this type have no layout.
         */
        public static final int ITEM_SP_LM = 0x9;


        private Integer type;
        private NewsBean news;
        private List<NewsBean> adList;
        private List<XMBean> xmList;

        /**
         * Leaves adList and xmList null, so callers must check for null before reading them for
         * this kind of row.
         */
        public HomeNewEntity(Integer type, NewsBean news) {
            this.type = type;
            this.news = news;
        }

    /**
     * Leaves news and xmList null.
     */
    public HomeNewEntity(Integer type, List<NewsBean> adList) {
        this.type = type;
        this.adList = adList;
    }

    public HomeNewEntity(Integer type, List<XMBean> xmList, NewsBean news, List<NewsBean> adList) {
        this.type = type;
        this.xmList = xmList;
        this.news = news;
        this.adList = adList;
    }

    /**
     * Returns the boxed value, which may be null. getItemType unboxes the same field and throws
     * NullPointerException when it is null.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public NewsBean getNews() {
            return news;
        }

        public void setNews(NewsBean news) {
            this.news = news;
        }

        public List<NewsBean> getAdList() {
            return adList;
        }

        public void setAdList(List<NewsBean> adList) {
            this.adList = adList;
        }

        @Override
        public int getItemType() {
            return this.type;
        }

        public List<XMBean> getXmList() {
            return xmList;
        }

        public void setXmList(List<XMBean> xmList) {
            this.xmList = xmList;
        }
}
