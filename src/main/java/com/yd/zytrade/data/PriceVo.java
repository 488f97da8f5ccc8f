/*
 * Holds one quote snapshot for a product: names, prices, volumes, ratios and status as strings,
 * plus bid and offer levels as lists of string arrays. Most accessors store and return values
 * unchanged. Three methods read the stored text instead: isDebit and isHot turn flag strings into
 * booleans, and getTxMode collapses any stored mode to one of two codes. Because every figure is a
 * String, callers parse and format values themselves, and an empty or null string passes through
 * untouched.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.util.List;

/**
 *报价类
 */
public class PriceVo implements Serializable{
	
	private String prodCode;
	
	private String prodName;
	
	private String image;
	
	/**
	 * Prices are kept as text exactly as received, so "10.50" and "10.5" stay distinct and no
	 * rounding happens in this class.
	 */
	private String lastPx;//最新价

	private String pxChange;// 价格涨跌
	private String entrustDiff;//委差

	private String turnoverRatio;//换手率
	
	private String pxChangeRate;//涨幅  pxChangeRate
	
	private String dataTime;

	private String sharesPerHand;//合约乘数
	
	private String amplitude;//振幅
	
	private String businessAmount;//总成交量

	private String businessAmountIn; //内盘
	
	private String businessAmountOut; //外盘
	
	private String entrustRate;//委比
	
	private String openPx;//今开
	
	private String avgPrice;//均价
	
	private String highPx;//最高
	
	private String lowPx;//最低

	private String marketValue;//市值
	
	private String businessBalance;//总成交额
	
	private String preclosePx;// 昨收
	
	private String settlementPrice; //结算价

	private String preSettlementPrice; //昨结算价

	private String circulationValue;//流通值
	
	private String tradeStatus;//交易状态
	
	/**
	 * The layout of each String[] level is set by whoever fills the list. The getter returns the
	 * same list reference, so a caller's edits change this quote.
	 */
	private List<String[]> bidGrp; //买方档位
	
	private List<String[]> offerGrp; //卖方档位
	
	private String upPx;//涨停
	
	private String downPx;//跌停
	
	private String currentAmount;//现手
	
	private String province;//地区编码
	
	private String area;//地区名称
	
	/**
	 * This value is reachable only through setIsDebit and the boolean isDebit(). No getter returns
	 * the raw string.
	 */
	private String isDebit;//是否可借贷
	
	private String txMode;//交收方式
	
	private String prodClass;
	
	/**
	 * Read either raw through getIsHot or as a boolean through isHot().
	 */
	private String isHot;

	public String getProdCode() {
		return prodCode;
	}

	public void setProdCode(String prodCode) {
		this.prodCode = prodCode;
	}

	public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getDataTime() {
		return dataTime;
	}

	public void setDataTime(String dataTime) {
		this.dataTime = dataTime;
	}

	public String getSharesPerHand() {
		return sharesPerHand;
	}

	public void setSharesPerHand(String sharesPerHand) {
		this.sharesPerHand = sharesPerHand;
	}

	public String getLastPx() {
		return lastPx;
	}

	public void setLastPx(String lastPx) {
		this.lastPx = lastPx;
	}

	public String getPxChange() {
		return pxChange;
	}

	public void setPxChange(String pxChange) {
		this.pxChange = pxChange;
	}

	public String getPxChangeRate() {
		return pxChangeRate;
	}

	public void setPxChangeRate(String pxChangeRate) {
		this.pxChangeRate = pxChangeRate;
	}

	public String getOpenPx() {
		return openPx;
	}

	public void setOpenPx(String openPx) {
		this.openPx = openPx;
	}

	public String getAvgPrice() {
		return avgPrice;
	}

	public void setAvgPrice(String avgPrice) {
		this.avgPrice = avgPrice;
	}

	public String getPreclosePx() {
		return preclosePx;
	}

	public void setPreclosePx(String preclosePx) {
		this.preclosePx = preclosePx;
	}

	public String getSettlementPrice() {
		return settlementPrice;
	}

	public void setSettlementPrice(String settlementPrice) {
		this.settlementPrice = settlementPrice;
	}

	public String getPreSettlementPrice() {
		return preSettlementPrice;
	}

	public void setPreSettlementPrice(String preSettlementPrice) {
		this.preSettlementPrice = preSettlementPrice;
	}

	public String getBusinessBalance() {
		return businessBalance;
	}

	public void setBusinessBalance(String businessBalance) {
		this.businessBalance = businessBalance;
	}

	public String getBusinessAmount() {
		return businessAmount;
	}

	public void setBusinessAmount(String businessAmount) {
		this.businessAmount = businessAmount;
	}

	public String getHighPx() {
		return highPx;
	}

	public void setHighPx(String highPx) {
		this.highPx = highPx;
	}

	public String getLowPx() {
		return lowPx;
	}

	public void setLowPx(String lowPx) {
		this.lowPx = lowPx;
	}

	public String getAmplitude() {
		return amplitude;
	}

	public void setAmplitude(String amplitude) {
		this.amplitude = amplitude;
	}

	public List<String[]> getBidGrp() {
		return bidGrp;
	}

	public void setBidGrp(List<String[]> bidGrp) {
		this.bidGrp = bidGrp;
	}

	public List<String[]> getOfferGrp() {
		return offerGrp;
	}

	public void setOfferGrp(List<String[]> offerGrp) {
		this.offerGrp = offerGrp;
	}

	public String getCirculationValue() {
		return circulationValue;
	}

	public void setCirculationValue(String circulationValue) {
		this.circulationValue = circulationValue;
	}

	public String getEntrustRate() {
		return entrustRate;
	}

	public void setEntrustRate(String entrustRate) {
		this.entrustRate = entrustRate;
	}

	public String getTurnoverRatio() {
		return turnoverRatio;
	}

	public void setTurnoverRatio(String turnoverRatio) {
		this.turnoverRatio = turnoverRatio;
	}

	public String getCurrentAmount() {
		return currentAmount;
	}

	public void setCurrentAmount(String currentAmount) {
		this.currentAmount = currentAmount;
	}

	public String getUpPx() {
		return upPx;
	}

	public void setUpPx(String upPx) {
		this.upPx = upPx;
	}

	public String getDownPx() {
		return downPx;
	}

	public void setDownPx(String downPx) {
		this.downPx = downPx;
	}

	public String getEntrustDiff() {
		return entrustDiff;
	}

	public void setEntrustDiff(String entrustDiff) {
		this.entrustDiff = entrustDiff;
	}

	public String getMarketValue() {
		return marketValue;
	}

	public void setMarketValue(String marketValue) {
		this.marketValue = marketValue;
	}

	public String getTradeStatus() {
		return tradeStatus;
	}

	public void setTradeStatus(String tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	public String getBusinessAmountIn() {
		return businessAmountIn;
	}

	public void setBusinessAmountIn(String businessAmountIn) {
		this.businessAmountIn = businessAmountIn;
	}

	public String getBusinessAmountOut() {
		return businessAmountOut;
	}

	public void setBusinessAmountOut(String businessAmountOut) {
		this.businessAmountOut = businessAmountOut;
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
	public void setIsDebit(String isDebit){
		this.isDebit = isDebit;
	}
	/**
	 * Returns true only when the stored text is exactly "1". Null, "0", " 1" or any other text
	 * gives false, and a null value does not throw because "1".equals(null) is simply false.
	 */
	public boolean isDebit(){
		return "1".equals(this.isDebit);
	}

	/**
	 * The raw stored value cannot be read back here: "9" returns "9", and every other value,
	 * including null and the empty string, returns "2". For example, setTxMode("1") followed by
	 * getTxMode() gives "2".
	 */
	public String getTxMode() {
		if ("9".equals(txMode)) {// 自由交易
			return "9";
		}else{//中远期交易
			return "2";
		}
	}

	/**
	 * Stores the text as given; the two-way mapping happens only on read, in getTxMode.
	 */
	public void setTxMode(String txMode) {
		this.txMode = txMode;
	}

	public String getProdClass() {
		return prodClass;
	}

	public void setProdClass(String prodClass) {
		this.prodClass = prodClass;
	}

	public String getIsHot() {
		return isHot;
	}

	public void setIsHot(String isHot) {
		this.isHot = isHot;
	}

	/**
	 * The match on "Y" is case-sensitive, so "y", "N" or null all give false.
	 */
	public boolean isHot() {
		return "Y".equals(this.isHot);
	}
}
