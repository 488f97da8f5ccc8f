/*
 * Holds one issue offered for application. It carries its code, commodity, price and total
 * quantity; a series of dates kept as longs; the application limits and fee settings; lists of
 * strategy parameters and related commodities; and descriptive text such as specs, batch,
 * warehouse, supplier and region. Every field has a plain getter and setter, so the object only
 * carries data: nothing here derives one field from another, checks ranges, or keeps the dates in
 * order.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

public class PurchaseVo implements Serializable {

	private String issueCode;

	/**
	 * Each date field is a primitive long that reads 0 until set. The time unit is whatever the
	 * producer used, and no method converts it.
	 */
	private long issueNoticeDate;

	private String commodityid;

	private String commodityName;
	
	/**
	 * issuePrice is an exact BigDecimal and stays null until set, while the quantities beside it
	 * are ints.
	 */
	private java.math.BigDecimal issuePrice; // 发行价格

	private int issueQuantity; // 发行总量

	private long numberingCalcStartDate; // 配号计算开始时间

	private long numberingCalcEndDate; // 配号计算结束时间

	private long successNoticeDate; // 发行成功公告日期

	/**
	 * Nothing here keeps applyStartDate before applyEndDate, so any check that a moment falls
	 * inside the window belongs to the caller.
	 */
	private long applyStartDate; // 申购期限开始时间

	private long applyEndDate; // 申购期限截止时间

	/**
	 * The minimum, step and maximum limits are stored independently, and no setter compares them.
	 * Keeping the minimum at or below the maximum is up to whoever fills the object.
	 */
	private int applyMinQuantity; // 起始申购额度

	private int applyStepQuantity; // 步长申购额度

	private int applyMaxQuantity; // 最高申购额度

	private long publicDate; // 挂牌挂盘公告日期

	private int numberingStart; // 起始配号

	private long numberingDate; // 中签信息公告日期

	private int nontradableLockDays; // 非流通锁定天数

	private int tradableQuantity; // 可售数量

	/**
	 * minRatio and feeRate are doubles, so they carry binary floating-point rounding. Combining
	 * feeRate with the BigDecimal issuePrice needs a conversion such as
	 * BigDecimal.valueOf(feeRate) first.
	 */
	private double minRatio; // 起购比例

	/**
	 * The getter returns txMode exactly as stored. Unlike PriceVo.getTxMode, which turns every
	 * value except "9" into "2", it does no mapping.
	 */
	private String txMode; // 交收方式

	private String prodClass;

	private double feeRate; // 费率

	private int onlineIssueQuantity; // 网上发行量

	private int maxPrizeQuantity; // 单人中签上限

	/**
	 * feeAlgr is stored only as a code; no method here applies feeAlgr or feeRate to a price or
	 * quantity.
	 */
	private int feeAlgr; // 费用算法

	// 金额冻结完成后该标志置为“1”
	private int procStatus;

	/**
	 * sfFlag is an int that defaults to 0 and is only stored and returned.
	 */
	private int sfFlag;

	/**
	 * The getters for both lists return the stored references, so a caller that adds or removes
	 * items changes this object. Both lists are null until set.
	 */
	private List<StrategyParamVo> strategyParamList;

	private List<RelationComVo> relationComList;

	// 公共字段
	private String specs;

	/**
	 * The descriptive fields from specs onward are free text. outputVolume and issueTotalVolume
	 * are Strings, so comparing them with the int issueQuantity needs parsing first.
	 */
	private String batchNo;

	/**
	 * warehouse, warehouseId and warehouseName are three independent strings, and no setter keeps
	 * them consistent with one another.
	 */
	private String warehouse;

	private String warehouseId;

	private String warehouseName;

	private String warehouseTel;

	private String warehouseContact;

	private String descp;

	/**
	 * payTime is a String, unlike the long date fields above, so it cannot be compared with them
	 * without first being parsed.
	 */
	private String payTime;

	private String image;

	private String supplier; // 生产厂商

	private String outputVolume; // 数量，例如：年产量100吨

	private String projectScale; // 项目规模

	private String issueTotalVolume; // 发行总数量

	private String province;

	private String area;

	/**
	 * productYear is an int that reads 0 when never set.
	 */
	private int productYear;

	public long getApplyEndDate() {
		return applyEndDate;
	}

	public void setApplyEndDate(long applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	public int getApplyMaxQuantity() {
		return applyMaxQuantity;
	}

	public void setApplyMaxQuantity(int applyMaxQuantity) {
		this.applyMaxQuantity = applyMaxQuantity;
	}

	public int getApplyMinQuantity() {
		return applyMinQuantity;
	}

	public void setApplyMinQuantity(int applyMinQuantity) {
		this.applyMinQuantity = applyMinQuantity;
	}

	public long getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(long applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	public int getApplyStepQuantity() {
		return applyStepQuantity;
	}

	public void setApplyStepQuantity(int applyStepQuantity) {
		this.applyStepQuantity = applyStepQuantity;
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

	public int getFeeAlgr() {
		return feeAlgr;
	}

	public void setFeeAlgr(int feeAlgr) {
		this.feeAlgr = feeAlgr;
	}

	public double getFeeRate() {
		return feeRate;
	}

	public void setFeeRate(double feeRate) {
		this.feeRate = feeRate;
	}

	public String getIssueCode() {
		return issueCode;
	}

	public void setIssueCode(String issueCode) {
		this.issueCode = issueCode;
	}

	public long getIssueNoticeDate() {
		return issueNoticeDate;
	}

	public void setIssueNoticeDate(long issueNoticeDate) {
		this.issueNoticeDate = issueNoticeDate;
	}

	public java.math.BigDecimal getIssuePrice() {
		return issuePrice;
	}

	public void setIssuePrice(java.math.BigDecimal issuePrice) {
		this.issuePrice = issuePrice;
	}

	public int getIssueQuantity() {
		return issueQuantity;
	}

	public void setIssueQuantity(int issueQuantity) {
		this.issueQuantity = issueQuantity;
	}

	public int getMaxPrizeQuantity() {
		return maxPrizeQuantity;
	}

	public void setMaxPrizeQuantity(int maxPrizeQuantity) {
		this.maxPrizeQuantity = maxPrizeQuantity;
	}

	public double getMinRatio() {
		return minRatio;
	}

	public void setMinRatio(double minRatio) {
		this.minRatio = minRatio;
	}

	public int getNontradableLockDays() {
		return nontradableLockDays;
	}

	public void setNontradableLockDays(int nontradableLockDays) {
		this.nontradableLockDays = nontradableLockDays;
	}

	public long getNumberingCalcEndDate() {
		return numberingCalcEndDate;
	}

	public void setNumberingCalcEndDate(long numberingCalcEndDate) {
		this.numberingCalcEndDate = numberingCalcEndDate;
	}

	public long getNumberingCalcStartDate() {
		return numberingCalcStartDate;
	}

	public void setNumberingCalcStartDate(long numberingCalcStartDate) {
		this.numberingCalcStartDate = numberingCalcStartDate;
	}

	public long getNumberingDate() {
		return numberingDate;
	}

	public void setNumberingDate(long numberingDate) {
		this.numberingDate = numberingDate;
	}

	public int getNumberingStart() {
		return numberingStart;
	}

	public void setNumberingStart(int numberingStart) {
		this.numberingStart = numberingStart;
	}

	public int getOnlineIssueQuantity() {
		return onlineIssueQuantity;
	}

	public void setOnlineIssueQuantity(int onlineIssueQuantity) {
		this.onlineIssueQuantity = onlineIssueQuantity;
	}

	public int getProcStatus() {
		return procStatus;
	}

	public void setProcStatus(int procStatus) {
		this.procStatus = procStatus;
	}

	public int getProductYear() {
		return productYear;
	}

	public void setProductYear(int productYear) {
		this.productYear = productYear;
	}

	public long getPublicDate() {
		return publicDate;
	}

	public void setPublicDate(long publicDate) {
		this.publicDate = publicDate;
	}

	public int getSfFlag() {
		return sfFlag;
	}

	public void setSfFlag(int sfFlag) {
		this.sfFlag = sfFlag;
	}

	public long getSuccessNoticeDate() {
		return successNoticeDate;
	}

	public void setSuccessNoticeDate(long successNoticeDate) {
		this.successNoticeDate = successNoticeDate;
	}

	public int getTradableQuantity() {
		return tradableQuantity;
	}

	public void setTradableQuantity(int tradableQuantity) {
		this.tradableQuantity = tradableQuantity;
	}

	public List<StrategyParamVo> getStrategyParamList() {
		return strategyParamList;
	}

	public void setStrategyParamList(List<StrategyParamVo> strategyParamList) {
		this.strategyParamList = strategyParamList;
	}

	public List<RelationComVo> getRelationComList() {
		return relationComList;
	}

	public void setRelationComList(List<RelationComVo> relationComList) {
		this.relationComList = relationComList;
	}

	public String getTxMode() {
		return txMode;
	}

	public void setTxMode(String txMode) {
		this.txMode = txMode;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getSpecs() {
		return specs;
	}

	public void setSpecs(String specs) {
		this.specs = specs;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}

	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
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

	public String getDescp() {
		return descp;
	}

	public void setDescp(String descp) {
		this.descp = descp;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getSupplier() {
		return supplier;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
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

	public String getIssueTotalVolume() {
		return issueTotalVolume;
	}

	public void setIssueTotalVolume(String issueTotalVolume) {
		this.issueTotalVolume = issueTotalVolume;
	}

	public String getProdClass() {
		return prodClass;
	}

	public void setProdClass(String prodClass) {
		this.prodClass = prodClass;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}
}
