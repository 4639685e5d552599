/*
 * Groups a titled section with its entries. The outer bean carries a title and a list of ListBean
 * items, each with a thumb, a title and a linkerapp.
 */
package com.briravio.tcApp.bean;

import java.util.List;

public class FwBean {
    private String title;
    /**
     * setList stores the list by reference, and the field is null until set, so an absent list
     * must be told apart from an empty one.
     */
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String thumb;
        private String title;
        private String linkerapp;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLinkerapp() {
            return linkerapp;
        }

        public void setLinkerapp(String linkerapp) {
            this.linkerapp = linkerapp;
        }
    }
}
