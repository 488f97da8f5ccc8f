/*
 * Groups an applied quantity, commodity, issueCode and numberingDate with a list of NumListBean
 * entries, each carrying a customerNo, issueCode, numberQuantity, numberingStartNo and
 * strategyCode. All members simply store and return values. No method checks the entries against
 * the outer fields.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;
import java.util.List;

public class RedwineMatchinVo implements Serializable {

    /**
     * Nothing compares applyQuantity with the numberQuantity values in numList, so entries of 4
     * and 6 totalling 10 may sit beside any applyQuantity.
     */
    private int applyQuantity;
    private String commodityName;
    private String commodityid;
    private String issueCode;
    private long numberingDate;
    /**
     * Stored by reference, so later edits to the caller's list show through getNumList; it is null
     * when never set.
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
     * Static, so it can be created without an outer instance, which reflection-based object
     * creation needs. It is Serializable because Java serialization of the outer object writes
     * each list element and would otherwise throw NotSerializableException.
     */
    public static class NumListBean implements Serializable {

        private String customerNo;
        /**
         * Repeats the outer issueCode field; the two are set independently and may differ.
         */
        private String issueCode;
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
