/*
 * Holds one page of notices parsed from JSON by Gson: paging counters sit beside the list of
 * items, and every field maps to the JSON key named in its @SerializedName.
 */
package com.yd.zytrade.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The paging values are plain ints taken as given; nothing here checks them against items.size.
 */
data class NoticePublicVo(
    @SerializedName("currentIndex")
    val currentIndex: Int,
    @SerializedName("currentRow")
    val currentRow: Int,
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("nextIndex")
    val nextIndex: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("preIndex")
    val preIndex: Int,
    @SerializedName("totalNumber")
    val totalNumber: Int,
    @SerializedName("totalPage")
    val totalPage: Int
) {
    /**
     * Only Item is Serializable, and contentText is its one var, so it can be replaced after
     * parsing.
     */
    data class Item(
        @SerializedName("content")
        val content: String,
        @SerializedName("contentText")
        var contentText: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("isTop")
        val isTop: String,
        @SerializedName("publishDate")
        val publishDate: Long,
        @SerializedName("title")
        val title: String
    ) : Serializable
}
