/*
 * Holds one supplier record as nine independent String properties, each read and written only
 * through its own getter and setter, with no validation, defaults or rules linking one field to
 * another. Because the class is Serializable and declares no serialVersionUID, the runtime derives
 * one from the class shape, so adding, removing or renaming a field changes it.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 供应商（拍卖公司）
 */
public class AuctionCompanyVo implements Serializable {
    private String id;//供应商代码
    private String name;//名称
    private String agent;//代理商代码
    private String bizScope;//经营范围
    /**
     * descp is kept exactly as set and returned unchanged; nothing in this class escapes, trims or
     * checks the markup its comment mentions.
     */
    private String descp;//简介（html）
    private String image;//图片
    private String logo;//标志
    private String tel;//电话
    private String website;//网址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getBizScope() {
        return bizScope;
    }

    public void setBizScope(String bizScope) {
        this.bizScope = bizScope;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
