/*
 * Carries the payment accounts of a deposit or withdrawal application. The outer bean only wraps a
 * list, and each Payment is a flat group of text fields. Both classes are Serializable, so the
 * detail and its list entries can be serialized together.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 * 出入金申请详情（应答 Hex 解出后的内容）
 */
public class MoneyIODetailVo implements Serializable {
    /**
     * Null until setPayments is called, and the given list reference is stored as is. Code that
     * iterates it has to handle null as well as an empty list.
     */
    private List<Payment> payments;//付款账户

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    /**
     * 付款账户
     */
    public static class Payment implements Serializable {
        private String customerName;//户名
        private String bankName;//开户银行
        private String bankSubName;//开户支行
        /**
         * Kept as a String so leading zeros and long digit runs survive unchanged.
         */
        private String bankNo;//银行账号
        private String commodityName;//签约商品

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankSubName() {
            return bankSubName;
        }

        public void setBankSubName(String bankSubName) {
            this.bankSubName = bankSubName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }
    }
}
