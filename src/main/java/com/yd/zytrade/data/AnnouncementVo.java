/*
 * Maps one page of announcements from JSON through Gson. The outer object holds paging counters
 * and the list of items, and Item holds one announcement. Each @SerializedName names the JSON key,
 * so renaming a field leaves the mapping unchanged. The outer class has getters only, so its
 * values come only from deserialization, and unlike Item it is not Serializable.
 */
package com.yd.zytrade.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnnouncementVo {
    @SerializedName("currentIndex")
    private int currentIndex;
    @SerializedName("currentRow")
    private int currentRow;
    /**
     * Null when the JSON has no items key, because Gson leaves absent fields at their default.
     */
    @SerializedName("items")
    private List<Item> items;
    @SerializedName("nextIndex")
    private int nextIndex;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("preIndex")
    private int preIndex;
    @SerializedName("totalNumber")
    private int totalNumber;
    /**
     * An absent count stays 0, so a missing totalPage reads the same as zero pages.
     */
    @SerializedName("totalPage")
    private int totalPage;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getCurrentRow() {
        return currentRow;
    }

    public List<Item> getItems() {
        return items;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPreIndex() {
        return preIndex;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Serializable so a single item can be passed in a Bundle; contentText is its only mutable
     * field.
     */
    public static class Item implements Serializable {
        @SerializedName("content")
        private String content;
        @SerializedName("contentText")
        private String contentText;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        @SerializedName("isTop")
        private String isTop;
        /**
         * A long, so the JSON must carry a number here, not a formatted date string.
         */
        @SerializedName("publishDate")
        private long publishDate;
        @SerializedName("title")
        private String title;

        public String getContent() {
            return content;
        }

        public String getContentText() {
            return contentText;
        }

        public void setContentText(String contentText) {
            this.contentText = contentText;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returns the raw String, not a boolean, so it has to be compared as text.
         */
        public String isTop() {
            return isTop;
        }

        public long getPublishDate() {
            return publishDate;
        }

        public String getTitle() {
            return title;
        }
    }
}
