/*
 * Describes one product found by search: code, name, type codes and a price-change string. It is
 * built through a five-argument constructor, since no no-argument constructor is declared. The
 * public constants give the known product type codes to compare against prodTypeCode.
 */
package com.yd.zytrade.data;

import java.io.Serializable;

public class SearchProductVo implements Serializable {
    /**
     * Compare these against prodTypeCode with equals, for example
     * REDWINE.equals(vo.getProdTypeCode()).
     */
    public static final String REDWINE = "redwine";
    public static final String SPOT = "spot";
    public static final String PUER = "puer";

    private String prodCode;
    private String prodName;
    private String hqTypeCode;
    private String prodTypeCode;//redwine:红酒
    private String pxChange;

    /**
     * Argument order differs from field order: hqTypeCode comes last, after pxChange. A call such
     * as new SearchProductVo(code, name, "spot", "+1.2", hq) therefore puts "spot" in
     * prodTypeCode.
     */
    public SearchProductVo(String prodCode, String prodName, String prodTypeCode, String pxChange, String hqTypeCode) {
        this.prodCode = prodCode;
        this.prodName = prodName;
        this.prodTypeCode = prodTypeCode;
        this.pxChange = pxChange;
        this.hqTypeCode = hqTypeCode;
    }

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

    public String getHqTypeCode() {
        return hqTypeCode;
    }

    public void setHqTypeCode(String hqTypeCode) {
        this.hqTypeCode = hqTypeCode;
    }

    public String getProdTypeCode() {
        return prodTypeCode;
    }

    public void setProdTypeCode(String prodTypeCode) {
        this.prodTypeCode = prodTypeCode;
    }

    public String getPxChange() {
        return pxChange;
    }

    public void setPxChange(String pxChange) {
        this.pxChange = pxChange;
    }
}
