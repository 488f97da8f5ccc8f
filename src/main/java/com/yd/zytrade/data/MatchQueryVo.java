/*
 * Holds one issue record with its commodity, an applied quantity, a date kept as a long, and a
 * list of NumListBean entries that each carry a customer number and numbering figures. Values go
 * in through setters and come out through getters, with no calculation or check between them. Both
 * the outer class and the nested bean implement Serializable, so the bean type can travel with the
 * record through Java serialization.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

public class MatchQueryVo implements Serializable {

    private String issueCode;

    private String commodityid;

    private String commodityName;

    /**
     * This is a primitive int, so a quantity that was never set reads as 0 rather than null.
     */
    private int applyQuantity;

    private long numberingDate;

    /**
     * getNumList returns this same list reference, so changes a caller makes to the returned list
     * show up in this object. The field is null until it is set.
     */
    private List<NumListBean> numList;

    public int getApplyQuantity() {
        return applyQuantity;
    }

    public void setApplyQuantity(int applyQuantity) {
        this.applyQuantity = applyQuantity;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityid() {
        return commodityid;
    }

    public void setCommodityid(String commodityid) {
        this.commodityid = commodityid;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public long getNumberingDate() {
        return numberingDate;
    }

    public void setNumberingDate(long numberingDate) {
        this.numberingDate = numberingDate;
    }

    public List<NumListBean> getNumList() {
        return numList;
    }

    public void setNumList(List<NumListBean> numList) {
        this.numList = numList;
    }

    /**
     * This is a static nested class, so beans can be built without an outer instance. Each bean
     * carries its own issueCode, and nothing here checks it against the outer issueCode.
     */
    public static class NumListBean implements Serializable {

        private String customerNo;
        private String issueCode;
        /**
         * The three counts are ints and default to 0 when a bean is only partly filled.
         */
        private int numberQuantity;
        private int numberingStartNo;
        private int strategyCode;

        public String getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public String getIssueCode() {
            return issueCode;
        }

        public void setIssueCode(String issueCode) {
            this.issueCode = issueCode;
        }

        public int getNumberQuantity() {
            return numberQuantity;
        }

        public void setNumberQuantity(int numberQuantity) {
            this.numberQuantity = numberQuantity;
        }

        public int getNumberingStartNo() {
            return numberingStartNo;
        }

        public void setNumberingStartNo(int numberingStartNo) {
            this.numberingStartNo = numberingStartNo;
        }

        public int getStrategyCode() {
            return strategyCode;
        }

        public void setStrategyCode(int strategyCode) {
            this.strategyCode = strategyCode;
        }
    }
}
