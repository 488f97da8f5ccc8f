/*
 * Holds one application record for an issue: customer and commodity identifiers, applied quantity,
 * issue price and contract factor, the amounts frozen for margin and fee, status codes, and times
 * stored as longs. Every field has a plain getter and setter with no derived values or checks, so
 * no amount is computed or compared here.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

public class PurchaseQueryVo implements Serializable {

	private String customerNo; // 客户号

	private String issueCode;

	private String commodityid;

	private String commodityName;
	
	private int applyQuantity;

	/**
	 * BigDecimal fields stay null until set, while the int and long fields default to 0.
	 */
	private java.math.BigDecimal issuePrice; // 发行价格

	/**
	 * This is stored as an int beside issuePrice, and nothing here multiplies the two, so any
	 * amount built from price, factor and quantity is left to callers.
	 */
	private int contractfactor;

	// 金额冻结完成后该标志置为“1”
	private int procStatus;

	/**
	 * Times are primitive longs, so 0 marks a time that was never set. The time unit is whatever
	 * the producer used.
	 */
	private long applyTime;

	/**
	 * Status codes are ints, so status checks compare numbers, and an unset status reads 0.
	 */
	private int applyStatus;

	private java.math.BigDecimal frozenMargin; // 申购冻结金额

	private long applyNo;

	/**
	 * No method here adds frozenMargin and forzenFee, so any total frozen amount is worked out by
	 * callers.
	 */
	private java.math.BigDecimal forzenFee; // 费用冻结金额
	
	private long withdrawtime;

	public long getWithdrawtime() {
		return withdrawtime;
	}

	public void setWithdrawtime(long withdrawtime) {
		this.withdrawtime = withdrawtime;
	}

	public java.math.BigDecimal getForzenFee() {
		return forzenFee;
	}

	public void setForzenFee(java.math.BigDecimal forzenFee) {
		this.forzenFee = forzenFee;
	}

	public long getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(long applyNo) {
		this.applyNo = applyNo;
	}

	public java.math.BigDecimal getFrozenMargin() {
		return frozenMargin;
	}

	public void setFrozenMargin(java.math.BigDecimal frozenMargin) {
		this.frozenMargin = frozenMargin;
	}

	public int getApplyStatus() {
		return applyStatus;
	}

	public void setApplyStatus(int applyStatus) {
		this.applyStatus = applyStatus;
	}

	public long getApplyTime() {
		return applyTime;
	}

	public void setApplyTime(long applyTime) {
		this.applyTime = applyTime;
	}

	public int getProcStatus() {
		return procStatus;
	}

	public void setProcStatus(int procStatus) {
		this.procStatus = procStatus;
	}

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

	public int getContractfactor() {
		return contractfactor;
	}

	public void setContractfactor(int contractfactor) {
		this.contractfactor = contractfactor;
	}

	public java.math.BigDecimal getIssuePrice() {
		return issuePrice;
	}

	public void setIssuePrice(java.math.BigDecimal issuePrice) {
		this.issuePrice = issuePrice;
	}

	public String getIssueCode() {
		return issueCode;
	}

	public void setIssueCode(String issueCode) {
		this.issueCode = issueCode;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

}
