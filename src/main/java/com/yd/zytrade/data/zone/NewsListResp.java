/*
 * Models a news list response in three levels, the response, then Data, then a list of Content
 * items, read through chained getters such as getData().getContent(). Each level starts null and
 * is filled only by its setter, so a caller must check data and content before iterating. Every
 * item field keeps the raw string it was given, with no parsing or splitting here.
 */
package com.yd.zytrade.data.zone;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯列表应答：data.content 为本页资讯
 */
public class NewsListResp implements Serializable {
    /**
     * Null until setData is called; it holds the page wrapper, not the items themselves.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * 分页数据
     */
    public static class Data implements Serializable {
        /**
         * Null until setContent is called; the setter stores the list reference it receives, so
         * later changes to that list show up here.
         */
        private List<Content> content;

        public List<Content> getContent() {
            return content;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        /**
         * 一条资讯
         */
        public static class Content implements Serializable {
            private String newsTitle;//标题
            private String newsContent;//正文（html）
            private String newsCover;//封面图
            /**
             * A value such as "a,b" must be split on the comma by the caller to get its two names.
             */
            private String categoryNames;//分类名，以,分隔
            private String publishTime;//发布时间

            public String getNewsTitle() {
                return newsTitle;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }

            public String getNewsContent() {
                return newsContent;
            }

            public void setNewsContent(String newsContent) {
                this.newsContent = newsContent;
            }

            public String getNewsCover() {
                return newsCover;
            }

            public void setNewsCover(String newsCover) {
                this.newsCover = newsCover;
            }

            public String getCategoryNames() {
                return categoryNames;
            }

            public void setCategoryNames(String categoryNames) {
                this.categoryNames = categoryNames;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }
        }
    }
}
