/*
 * Describes one customer's allotment-draw application and its outcome. It holds issue and result
 * identifiers, the commodity, the quantities applied for and won, the fee and guide price as
 * BigDecimal, a timestamp as a long, a strategy code and a list of detail rows. Every accessor
 * reads or writes its field directly, with no checks or conversion. Each nested DetailListBean row
 * carries a number, a detail id and a result id, all as String.
 */
package com.yd.zytrade.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class LuckQueryVo implements Serializable {
    private String customerno;//客户号
    private String issueCode;//摇号期号
    /**
     * The same resultId also appears in each DetailListBean, and the code does not check that they
     * match.
     */
    private String resultId;//过户信息 结果Id
    private String commodityid;//商品代码
    private int applyQuantity;//申请数量
    /**
     * fee and issuePrice stay null until set, so arithmetic on them needs a null check first.
     */
    private BigDecimal fee;//过户费
    private BigDecimal issuePrice;//指导价
    /**
     * Held as a long with no conversion in this class, so formatting it is left to callers.
     */
    private long successNoticeDate;//申请时间
    /**
     * The field has no initializer, so an instance whose strategy was never set reads 0, not 1.
     */
    private int strategyCode;//申请策略 0增量优先 1全量（默认） 2 混合
    private String holdno;//中签号码
    private int prizeCount;//中签数量
    private String commodityName;//品种名称

    /**
     * Null until setDetailList is called. getDetailList returns this same list, not a copy.
     */
    private List<DetailListBean> detailList;


    public String getCustomerno() {
        return customerno;
    }

    public void setCustomerno(String customerno) {
        this.customerno = customerno;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public int getPrizeCount() {
        return prizeCount;
    }

    public void setPrizeCount(int prizeCount) {
        this.prizeCount = prizeCount;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public int getStrategyCode() {
        return strategyCode;
    }

    public void setStrategyCode(int strategyCode) {
        this.strategyCode = strategyCode;
    }

    public String getHoldno() {
        return holdno;
    }

    public void setHoldno(String holdno) {
        this.holdno = holdno;
    }

    public String getCommodityid() {
        return commodityid;
    }

    public void setCommodityid(String commodityid) {
        this.commodityid = commodityid;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getApplyQuantity() {
        return applyQuantity;
    }

    public void setApplyQuantity(int applyQuantity) {
        this.applyQuantity = applyQuantity;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public BigDecimal getIssuePrice() {
        return issuePrice;
    }

    public void setIssuePrice(BigDecimal issuePrice) {
        this.issuePrice = issuePrice;
    }

    public long getSuccessNoticeDate() {
        return successNoticeDate;
    }

    public void setSuccessNoticeDate(long successNoticeDate) {
        this.successNoticeDate = successNoticeDate;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * The class is static nested, so a row holds no reference to an enclosing LuckQueryVo and can
     * be built, stored or serialized on its own.
     */
    public static class DetailListBean implements Serializable {
        /**
         * All three row values are text, so num is neither parsed nor checked here.
         */
        private String num;
        private String resultDetailId;
        private String resultId;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getResultDetailId() {
            return resultDetailId;
        }

        public void setResultDetailId(String resultDetailId) {
            this.resultDetailId = resultDetailId;
        }

        public String getResultId() {
            return resultId;
        }

        public void setResultId(String resultId) {
            this.resultId = resultId;
        }
    }


}
