/*
 * Lists the trade modes, each with a code, a short and a long label and a checkKey flag; parse
 * maps a code back to a constant.
 */
package com.yd.zytrade.domain;

public enum TxModeEnum{

    Spot("2", "现", "现拍"),
    Future("9", "预", "预拍"),

    BOTH("", "拍卖", "拍卖交易", false);

    private String code;
    private String shortName;
    private String name;

    /**
     * The initializer runs before each constructor body, so the three-argument constructor leaves
     * checkKey true. Only BOTH, built through the four-argument constructor, sets it to false.
     */
    private Boolean checkKey = true;

    TxModeEnum(String code, String shortName, String name) {
        this.code = code;
        this.shortName = shortName;
        this.name = name;
    }

    TxModeEnum(String code, String shortName, String name, boolean checkKey) {
        this.code = code;
        this.shortName = shortName;
        this.name = name;
        this.checkKey = checkKey;
    }

    public String getCode() {
        return code;
    }

    public String getShortName() {
        return shortName;
    }

    public String getName() {
        return name;
    }

    public boolean checkKey() { return checkKey;}

    /**
     * Only "9" gives Future. Any other input, including null and BOTH's empty code, gives Spot, so
     * parse never returns BOTH.
     */
    public static TxModeEnum parse(String code) {
        if ("9".equals(code))
            return Future;
        else
            return Spot;
    }
}
