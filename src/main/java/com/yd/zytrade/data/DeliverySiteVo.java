/*
 * Holds one delivery or pickup site: id, name, province, city, county and street address, contact
 * person and phone, and coordinates. Each is a String with plain accessors.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

/**
 * 交割（提货）地点
 */
public class DeliverySiteVo implements Serializable {
    private String siteId;//地点代码
    private String name;//名称
    /**
     * province, city, county and address are independent fields; the class does not join them into
     * one address or check that they match.
     */
    private String province;//省
    private String city;//市
    private String county;//区县
    private String address;//地址
    /**
     * contacts and phone are free-form Strings with no format check.
     */
    private String contacts;//联系人
    private String phone;//电话
    /**
     * longitude and latitude are Strings, so any map or distance calculation must parse them
     * first. A malformed value is kept as it is, and each is null until set.
     */
    private String longitude;//经度
    private String latitude;//纬度

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
