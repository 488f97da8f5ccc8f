/*
 * Represents one product search hit as five strings set together through the constructor, plus
 * three shared string keys. Because a constructor is declared, Java adds no no-argument
 * constructor, so code that creates instances without arguments cannot build this class.
 */
package com.yd.zytrade.domain;

import java.io.Serializable;

public class SearchProductVo implements Serializable {

    /**
     * Static final String fields with literal values are compile-time constants, so code that uses
     * them gets the value inlined.
     */
    public static final String PUER = "puer";
    public static final String REDWINE = "redwine";
    public static final String SPOT = "spot";

    /**
     * 产品代码
     */
    private String prodCode;
    /**
     * 产品名称
     */
    private String prodName;

    private String hqTypeCode;

    private String prodTypeCode;

    private String pxChange;

    /**
     * Parameter order differs from field order: the third argument is prodTypeCode and the last is
     * hqTypeCode. All five are Strings, so swapping arguments still compiles.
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
