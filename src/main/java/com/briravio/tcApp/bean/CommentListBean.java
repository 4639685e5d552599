/*
 * Mirrors a paged comment response in three nested levels. The outer bean holds one ContentBean,
 * which holds the page numbers and a list of RslistBean rows, each with an avatar, alias, content
 * and addtime.
 */
package com.briravio.tcApp.bean;

import java.util.List;

public class CommentListBean {
    /**
     * Null until setContent is called, so code reaching for the page data must check it first.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * pageid and totalpage are plain ints that default to 0. Nothing keeps pageid within
         * totalpage.
         */
        private int pageid;
        private int totalpage;
        /**
         * setRslist stores the list it is given, so later changes to that list show through
         * getRslist.
         */
        private List<RslistBean> rslist;

        public int getPageid() {
            return pageid;
        }

        public void setPageid(int pageid) {
            this.pageid = pageid;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public List<RslistBean> getRslist() {
            return rslist;
        }

        public void setRslist(List<RslistBean> rslist) {
            this.rslist = rslist;
        }

        public static class RslistBean {
            private String avatar;
            private String alias;
            private String content;
            private String addtime;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
