/*
 * Wraps one entry of a mixed-type list so a multi-type adapter can choose a row layout from
 * getItemType. The entry can carry a single news item, a list of news items or a list of matrix
 * entries, depending on the type. The constants name the type codes, which run from 0 to 8.
 */
package com.briravio.tcApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FocusNewEntity implements MultiItemEntity {
        /**
         * Each constant is one row type. getItemType returns one of these values, and the adapter
         * maps it to a layout.
         */
        public static final int ITEM_BANNER = 0x0;
        public static final int ITEM_COLUMN = 0x1;
        public static final int ITEM_NEWS_VIDEO = 0x2;
        public static final int ITEM_NEWS_ONE_IMAGE = 0x3;
        public static final int ITEM_NEWS_IMAGES = 0x4;
        public static final int ITEM_NEWS_NORMAL = 0x5;
        public static final int ITEM_IMGS = 0x6;
        public static final int ITEM_ZB = 0x7;
        public static final int ITEM_AD = 0x8;


        private Integer type;
        private NewsBean news;
        private List<NewsBean> adList;
        private List<MatrixBean> matrixBeans;

        /**
         * All four fields are set in a single call. The parts that a given type does not use can
         * be passed as null.
         */
        public FocusNewEntity(Integer type, NewsBean news,
                              List<NewsBean> adList, List<MatrixBean> matrixBeans) {
            this.type = type;
            this.news = news;
            this.adList = adList;
            this.matrixBeans = matrixBeans;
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

    public List<MatrixBean> getMatrixBeans() {
        return matrixBeans;
    }

    public void setMatrixBeans(List<MatrixBean> matrixBeans) {
        this.matrixBeans = matrixBeans;
    }

    /**
     * The stored Integer is unboxed here, so a null type throws NullPointerException the first
     * time the adapter asks for the row type.
     */
    @Override
    public int getItemType() {
            return this.type;
        }

}
