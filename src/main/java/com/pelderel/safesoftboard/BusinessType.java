package com.pelderel.safesoftboard;

/**
 * The business keys of the secure keyboard: quick amounts (a fraction of the most that can be
 * traded) and one step up or down.
 */
public enum BusinessType {
    BUSINESS_TYPE_ONEFOURTH,
    BUSINESS_TYPE_ONETHIRD,
    BUSINESS_TYPE_HALF,
    BUSINESS_TYPE_TWOTHIRD,
    BUSINESS_TYPE_ALL,
    BUSINESS_TYPE_DECREASE,
    BUSINESS_TYPE_INCREASE
}
