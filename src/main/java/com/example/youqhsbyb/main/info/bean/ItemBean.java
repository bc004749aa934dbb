/*
 * Carries one item's thumbnail string and link string in the nested DataBean; the outer ItemBean
 * itself has no fields.
 */
package com.example.youqhsbyb.main.info.bean;

public class ItemBean {

    /**
     * Static, so a DataBean needs no enclosing ItemBean.
     */
    public static class DataBean {
        private String thumb;
        private String url;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
