/*
 * Holds the detail of one commodity: its identity, supplier link, descriptive text, volumes,
 * listing date, payment time, warehouse contact and a list of nested hint entries. Each property
 * is stored exactly as set and returned as stored, and nothing is computed from other fields.
 * HintMsg is a static nested class, so its instances need no enclosing CommodityVo and can be
 * built on their own before they are added to the list. For a CommodityVo to serialize, the list
 * object held in hintMsgList must itself be serializable.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 */
public class CommodityVo implements Serializable {
    private String id;//商品代码
    private String name;//商品名称
    private String batchNo;//批次号
    private String specs;//规格
    /**
     * supplier and supplierId are set separately; changing one leaves the other as it was, so the
     * two can disagree.
     */
    private String supplier;//供应商
    private String supplierId;//供应商代码
    private String image;//商品图片
    private String descp;//商品介绍（html）
    /**
     * The volume and scale values are Strings, so no arithmetic applies and comparisons go
     * character by character; for example, "9".compareTo("10") is positive because '9' sorts after
     * '1'.
     */
    private String issueTotalVolume;//发行总量
    private String outputVolume;//产量
    private String projectScale;//项目规模
    /**
     * marketDate is a long that defaults to 0 when never set, and this class does not fix its
     * unit.
     */
    private long marketDate;//上市日期
    /**
     * Unlike marketDate, payTime is a String, so the two values cannot be compared without
     * parsing.
     */
    private String payTime;//缴款时间
    private String warehouseName;//仓库名称
    private String warehouseContact;//仓库联系人
    private String warehouseTel;//仓库电话
    private List<HintMsg> hintMsgList;//滚动提示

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

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getIssueTotalVolume() {
        return issueTotalVolume;
    }

    public void setIssueTotalVolume(String issueTotalVolume) {
        this.issueTotalVolume = issueTotalVolume;
    }

    public String getOutputVolume() {
        return outputVolume;
    }

    public void setOutputVolume(String outputVolume) {
        this.outputVolume = outputVolume;
    }

    public String getProjectScale() {
        return projectScale;
    }

    public void setProjectScale(String projectScale) {
        this.projectScale = projectScale;
    }

    public long getMarketDate() {
        return marketDate;
    }

    public void setMarketDate(long marketDate) {
        this.marketDate = marketDate;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseContact() {
        return warehouseContact;
    }

    public void setWarehouseContact(String warehouseContact) {
        this.warehouseContact = warehouseContact;
    }

    public String getWarehouseTel() {
        return warehouseTel;
    }

    public void setWarehouseTel(String warehouseTel) {
        this.warehouseTel = warehouseTel;
    }

    public List<HintMsg> getHintMsgList() {
        return hintMsgList;
    }

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getHintMsgList. A null argument makes the getter return null.
     */
    public void setHintMsgList(List<HintMsg> hintMsgList) {
        this.hintMsgList = hintMsgList;
    }

    /**
     * 滚动提示
     */
    public static class HintMsg implements Serializable {
        private String content;//提示内容
        private String type;//提示类别

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
