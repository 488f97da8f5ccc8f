package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 * 持仓分页结果
 */
public class PositionPageVo<T> implements Serializable {
    private int currentIndex;//当前页
    private int pageSize;//每页条数
    private int totalNumber;//总条数
    private int totalPage;//总页数
    private List<T> items;//本页记录

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
