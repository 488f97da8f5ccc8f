/*
 * Models the extra content attached to a message: a title, table rows, a button label, and a
 * routing target with a business id. Every field is a plain value behind a getter and setter, with
 * no validation.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 * 消息的扩展信息：弹窗标题、表格行、按钮与跳转
 */
public class NotificationVo implements Serializable {
    private String title;//标题
    /**
     * Null until set. An absent row list and an empty one are different states for callers.
     */
    private List<RowList> rowList;//表格行
    private String buttonText;//按钮文字
    /**
     * router and businessId are stored as received; nothing here checks that the target exists.
     */
    private String router;//跳转目标
    private String businessId;//业务编号

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RowList> getRowList() {
        return rowList;
    }

    public void setRowList(List<RowList> rowList) {
        this.rowList = rowList;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
