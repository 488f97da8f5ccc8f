package com.pelderel.common.charts.common;

/**
 * Constants of the charts.
 */
public class Config {

    /**
     * One minute in milliseconds: the step of the time-share chart's x axis.
     */
    public static final long TimeInterval_OneMinute = 60 * 1000L;
}
