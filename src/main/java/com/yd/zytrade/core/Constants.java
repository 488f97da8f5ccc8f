/*
 * Holds app-wide values as static fields: asset page paths, quote and trade server bases with test
 * and release variants, a request code, time spans in milliseconds, refresh intervals and
 * object-storage settings. Most fields are not final, so code elsewhere can reassign them at
 * runtime.
 */
package com.yd.zytrade.core;

public abstract class Constants {

    public static String CHECKLIST_PATH = "file:///android_asset/personal_information_collection_checklist.html";
    public static String THIRD_PATH = "file:///android_asset/third_sdk.html";
    public static String USER_AGREEMENT_PATH = "file:///android_asset/user_agreement.html";
    public static String PRIVACY_POLICY_PATH = "file:///android_asset/privacy_policy.html";
    public static String DEBIT_AGREEMENT_PATH = "https://www.broker.example/debitPolicy";

    public static String ICP_QUERY = "beian.miit.gov.cn";

    public static int REQUEST_LOGIN_CODE = 10000;

    public static String TEST_HQ = "http://quote-test.example:8899";
    public static String RELEASE_HQ = "http://quote.example:8899";

    public static String TEST_TRADE = "https://trade-test.example:9988";
    public static String RELEASE_TRADE = "https://trade.example:9988";

    /**
     * The active bases default to the release hosts; assigning the TEST_ values instead switches
     * them to the test servers.
     */
    public static String BASE_URL_HQ = RELEASE_HQ;
    public static String BASE_URL_TRADE = RELEASE_TRADE;

    public static String BannersUrl = "app/banners/banners1.data";

    public static final String CN_ALL = "all";

    public static final String CN_TOP = "top";

    /**
     * Time spans are in milliseconds built from Second, e.g. Minute is 60 000 and Hour 3 600 000.
     */
    public static long Second = 1000;
    public static long Second2 = Second * 2;
    public static long Second5 = Second * 5;
    public static long Second10 = Second * 10;
    public static long Second15 = Second * 15;
    public static long Minute = Second * 60;
    public static final long Hour = Minute * 60;
    public static final long Day = Hour * 24;
    public static final long Week = Day * 7;
    /**
     * Month is a fixed 30 days, 2 592 000 000 ms, not a calendar month.
     */
    public static final long Month = Day * 30;

    /**
     * Copied from the spans at class load, so network and normal are 5000 ms and WiFi 2000 ms, and
     * later changes to Second5 do not reach them.
     */
    public static long TimeInterval_NetWork = Second5;
    public static long TimeInterval_WiFi = Second2;
    public static long TimeInterval_Normal = Second5;


    public static String OssEndpoint = "oss-cn-hangzhou.aliyuncs.com";
    public static String OssSts = "http://oss.broker.example:9999/oss/getsts";
    public static String OssBucketName = "trdpub";
}
