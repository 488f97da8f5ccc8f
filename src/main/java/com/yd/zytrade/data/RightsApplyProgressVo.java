/*
 * Holds the progress of goods-rights transfer applications as a list of Item entries, each a flat
 * record of one application. An Item combines identity and state (applyId, status, type), pickup
 * or return details (takeType, site, address, contact, courier) and one long timestamp per stage,
 * from application to pickup. The beans only store values: they enforce no stage order, status
 * transition or address rule, and every field is independent. Both classes are Serializable, so
 * the list and its items serialize with the outer object.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 * 货权转让申请进度（应答 Hex 解出后的内容）
 */
public class RightsApplyProgressVo implements Serializable {
    /**
     * Null until set. Callers iterating it must handle both null and empty lists.
     */
    private List<Item> items;//申请

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * 申请
     */
    public static class Item implements Serializable {
        private String applyId;//申请编号
        private String commodityName;//商品名称
        /**
         * status and type are ints with no constants defined here, so their meanings come from the
         * data source. An unset value reads 0, which cannot be told apart from a real 0.
         */
        private int status;//状态
        /**
         * note is null unless the source supplies it.
         */
        private String note;//驳回原因
        private String delivWarehouseId;//交割仓库代码
        private int type;//申请类别
        /**
         * Only the value 1 is described; any other takeType passes through unchecked.
         */
        private int takeType;//提货方式：1 自提
        private String siteId;//交割地点代码
        /**
         * The four address parts are stored separately and never joined here. A full address has
         * to be built by concatenating them from province down to street, handling each part that
         * may be null.
         */
        private String takeProvince;//提货（寄回）地址省
        private String takeCity;//提货（寄回）地址市
        private String takeCounty;//提货（寄回）地址区县
        private String takeAddress;//提货（寄回）地址
        private String takeContacts;//联系人
        /**
         * The phone number is kept as text so leading zeros and separators stay as received.
         */
        private String takePhone;//联系电话
        private String express;//快递公司
        /**
         * express and expressNo are independent, so a courier name without a number, or a number
         * without a name, is not rejected.
         */
        private String expressNo;//快递单号
        /**
         * Each stage time is a primitive long and reads 0 when the source omits it. Nothing orders
         * the stages, so checkTime can be earlier than applyTime if the data says so.
         */
        private long applyTime;//申请时间
        private long checkTime;//审核时间
        private long confirmTime;//确认时间
        private long acceptTime;//受理时间
        private long provideTime;//交付时间
        /**
         * takeTime is stored like the other stage times; no stage time is derived from another.
         */
        private long takeTime;//提货时间

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getDelivWarehouseId() {
            return delivWarehouseId;
        }

        public void setDelivWarehouseId(String delivWarehouseId) {
            this.delivWarehouseId = delivWarehouseId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTakeType() {
            return takeType;
        }

        public void setTakeType(int takeType) {
            this.takeType = takeType;
        }

        public String getSiteId() {
            return siteId;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getTakeProvince() {
            return takeProvince;
        }

        public void setTakeProvince(String takeProvince) {
            this.takeProvince = takeProvince;
        }

        public String getTakeCity() {
            return takeCity;
        }

        public void setTakeCity(String takeCity) {
            this.takeCity = takeCity;
        }

        public String getTakeCounty() {
            return takeCounty;
        }

        public void setTakeCounty(String takeCounty) {
            this.takeCounty = takeCounty;
        }

        public String getTakeAddress() {
            return takeAddress;
        }

        public void setTakeAddress(String takeAddress) {
            this.takeAddress = takeAddress;
        }

        public String getTakeContacts() {
            return takeContacts;
        }

        public void setTakeContacts(String takeContacts) {
            this.takeContacts = takeContacts;
        }

        public String getTakePhone() {
            return takePhone;
        }

        public void setTakePhone(String takePhone) {
            this.takePhone = takePhone;
        }

        public String getExpress() {
            return express;
        }

        public void setExpress(String express) {
            this.express = express;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(long applyTime) {
            this.applyTime = applyTime;
        }

        public long getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(long checkTime) {
            this.checkTime = checkTime;
        }

        public long getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(long confirmTime) {
            this.confirmTime = confirmTime;
        }

        public long getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(long acceptTime) {
            this.acceptTime = acceptTime;
        }

        public long getProvideTime() {
            return provideTime;
        }

        public void setProvideTime(long provideTime) {
            this.provideTime = provideTime;
        }

        public long getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(long takeTime) {
            this.takeTime = takeTime;
        }
    }
}
