/*
 * Wraps one app-private SharedPreferences file, "SP_FILE", as typed getters and setters for login
 * state, consent flags, remembered account data and cached lists. Setters stage values on a single
 * lazily created Editor and return this, so calls can be chained. Nothing reaches the file until
 * commit() writes the batch and drops the editor. Getters read the file directly, so a value that
 * is staged but not yet committed is not visible to them. Two static helpers turn a Serializable
 * object into a URL-encoded string and back, so objects can be kept as ordinary string values.
 */
package com.yd.zytrade.core;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.midemex.www.library.utils.TextUtil;

import com.google.gson.Gson;
import com.yd.zytrade.data.UserVo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * SharePreference 键值对储存文件
 */
public class CorePreference {

    /**
     * These are fixed key names. Several are used as prefixes and joined directly to a user name,
     * market or caller key, with no separator.
     */
    private static final String USER_AGREEMENT = "USER_AGREEMENT";
    private static final String USER_AGREEMENT_LIST = "USER_AGREEMENT_LIST";
    private static final String USER_INFO = "USER_INFO";
    private static final String GUEST = "GUEST";
    private static final String SHOW_SENSITIVE = "SHOW_SENSITIVE";
    private static final String KEY_AUCTION_LIST = "KEY_AUCTION_LIST";
    private static final String DETAIL_COMMODITY_LIST = "DETAIL_COMMODITY_LIST";
    private static final String AGREEMENT_AGREE = "AGREEMENT_AGREE";
    private static final String PHONE_AGREEMENT_AGREE = "PHONE_AGREEMENT_AGREE";
    private static final String SDK_AGREE = "SDK_AGREE";
    private static final String RECOMMEND = "RECOMMEND";
    private static final String REMEMBER_ACCOUNT = "REMEMBER_ACCOUNT";
    private static final String REMEMBER_LOGIN_ACCOUNT = "REMEMBER_LOGIN_ACCOUNT";
    private static final String FIRST_INSTALL = "FIRST_INSTALL";
    private static final String COUNTER_PARTY_CODE = "COUNTER_PARTY_CODE";
    private static final String MARKET_AGREEMENT = "MARKET_AGREEMENT";
    private static final String USER_MUST_KNOW_SPOT = "USER_MUST_KNOW_SPOT";

    private static final String ASK_Notification = "ASK_Notification";
    private static final String OPTIONAL_ALL_CODES = "OPTIONAL_ALL_CODES";
    private static final String SEARCH_KEY_HISTORY = "SEARCH_KEY_HISTORY";

    /**
     * Every setter shares this editor between two commit() calls. Null means no batch is open.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    public CorePreference(Context context) {
        // MODE_PRIVATE keeps the file private to this app.
        sharedPreferences = context.getSharedPreferences("SP_FILE", Context.MODE_PRIVATE);
    }

    /**
     * Reuses the open editor, so all staged writes land in one batch until commit().
     */
    private SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        return editor;
    }

    /**
     * Writes the staged batch synchronously, then clears the editor so the next setter opens a new
     * one. At least one setter must run first, because editor is only created by getEditor().
     */
    public void commit() {
        editor.commit();
        editor = null;
    }


    /**
     * Returns null when nothing is stored or the stored string is empty. Otherwise Gson parses the
     * JSON into a UserVo, so the text given to setUserInfo must match that class's shape. Gson
     * throws JsonSyntaxException on malformed text.
     */
    public UserVo getUserInfo() {
        String userInfo = sharedPreferences.getString(USER_INFO, null);
        if (TextUtil.isEmpty(userInfo)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(userInfo, UserVo.class);
        }
    }

    /**
     * Stores the text as given, without checking it; getUserInfo is where it gets parsed.
     */
    public CorePreference setUserInfo(String info) {
        getEditor().putString(USER_INFO, info);
        return this;
    }

    /**
     * 签署合同状态
     */
    public CorePreference setUserAgreementList(String list) {
        getEditor().putString(USER_AGREEMENT_LIST, list);
        return this;
    }

    public String getUserAgreementList() {
        return sharedPreferences.getString(USER_AGREEMENT_LIST, null);
    }

    public CorePreference setUserAgreement(boolean userAgreement) {
        getEditor().putBoolean(USER_AGREEMENT, userAgreement);
        return this;
    }

    public boolean isUserAgreement() {
        return sharedPreferences.getBoolean(USER_AGREEMENT, false);
    }


    /**
     * The commodity id itself is the key, with no prefix, so it shares the file's key space with
     * the fixed keys above. getContractFactor returns "" for an id that was never stored.
     */
    public CorePreference setContractFactor(String commodityId, String contractFactor) {

        getEditor().putString(commodityId, contractFactor);

        return this;
    }

    public String getContractFactor(String commodityId) {
        return sharedPreferences.getString(commodityId, "");
    }


    public CorePreference setDetailCommodityList(String list) {
        getEditor().putString(DETAIL_COMMODITY_LIST, list);
        return this;
    }

    public String getDetailCommodityList() {
        return sharedPreferences.getString(DETAIL_COMMODITY_LIST, null);
    }

    public CorePreference setCounterPartyCode(String counterPartyCode) {
        getEditor().putString(COUNTER_PARTY_CODE, counterPartyCode);
        return this;
    }

    public String getCounterPartyCode() {
        return sharedPreferences.getString(COUNTER_PARTY_CODE, "");
    }

    public CorePreference setGuest(boolean guest) {
        getEditor().putBoolean(GUEST, guest);
        return this;
    }

    /**
     * Defaults to true, so a fresh install counts as a guest until setGuest(false) is committed.
     */
    public boolean isGuest() {
        return sharedPreferences.getBoolean(GUEST, true);
    }

    public CorePreference setFirstInstall(boolean firstInstall) {
        getEditor().putBoolean(FIRST_INSTALL, firstInstall);
        return this;
    }

    public boolean isFirstInstall() {
        // Also defaults to true when never written.
        return sharedPreferences.getBoolean(FIRST_INSTALL, true);
    }

    public CorePreference setSdkAgree(boolean sdkAgree) {
        getEditor().putBoolean(SDK_AGREE, sdkAgree);
        return this;
    }

    public boolean isSdkAgree() {
        // Consent flags such as this one read as false until set.
        return sharedPreferences.getBoolean(SDK_AGREE, false);
    }

    /**
     * 记住账号
     */
    public CorePreference setRememberAccount(boolean rememberAccount) {
        getEditor().putBoolean(REMEMBER_ACCOUNT, rememberAccount);
        return this;
    }

    public boolean isRememberAccount() {
        return sharedPreferences.getBoolean(REMEMBER_ACCOUNT, false);
    }

    public CorePreference setRememberLoginAccount(String loginAccount) {
        getEditor().putString(REMEMBER_LOGIN_ACCOUNT, loginAccount);
        return this;
    }

    public String getRememberLoginAccount() {
        return sharedPreferences.getString(REMEMBER_LOGIN_ACCOUNT, "");
    }

    public CorePreference setAgreementAgree(boolean agreementAgree) {
        getEditor().putBoolean(AGREEMENT_AGREE, agreementAgree);
        return this;
    }

    public boolean isAgreementAgree() {
        return sharedPreferences.getBoolean(AGREEMENT_AGREE, false);
    }

    /**手机登陆用的*/
    public CorePreference setPhoneAgreementAgree(boolean agreementAgree) {
        getEditor().putBoolean(PHONE_AGREEMENT_AGREE, agreementAgree);
        return this;
    }

    public boolean isPhoneAgreementAgree() {
        return sharedPreferences.getBoolean(PHONE_AGREEMENT_AGREE, false);
    }


    public CorePreference setUserMustKnowSpot(String userName, boolean userMustKnowSpot) {
        // The key is the prefix plus the user name, so each user has a separate flag. For user
        // "u1" the key is "USER_MUST_KNOW_SPOTu1", and a null name gives a key ending in "null".
        getEditor().putBoolean(USER_MUST_KNOW_SPOT + userName, userMustKnowSpot);
        return this;
    }

    public boolean isUserMustKnowSpot(String userName) {
        return sharedPreferences.getBoolean(USER_MUST_KNOW_SPOT + userName, false);
    }


    public CorePreference setKeyAuctionList(String list, String key) {
        // Note the argument order: the value comes first and the key suffix second. For key "k1"
        // the value is stored under "KEY_AUCTION_LISTk1". getKeyAuctionList returns null for a
        // suffix that was never stored.
        getEditor().putString(KEY_AUCTION_LIST + key, list);
        return this;
    }

    public String getKeyAuctionList(String key) {
        return sharedPreferences.getString(KEY_AUCTION_LIST + key, null);
    }


    public CorePreference setRecommend(boolean recommend) {
        getEditor().putBoolean(RECOMMEND, recommend);
        return this;
    }

    public boolean isRecommend() {
        // Defaults to true, unlike most flags here.
        return sharedPreferences.getBoolean(RECOMMEND, true);
    }

    public CorePreference setOptionalAllCodes(String codes) {
        getEditor().putString(OPTIONAL_ALL_CODES, codes);
        return this;
    }

    public String getOptionalAllCodes() {
        return sharedPreferences.getString(OPTIONAL_ALL_CODES, "");
    }

    public CorePreference setSearchKeyHistory(String searchKeyHistory) {
        getEditor().putString(SEARCH_KEY_HISTORY, searchKeyHistory);
        return this;
    }

    public String getSearchKeyHistory() {
        // Returns null rather than "" when nothing is stored, unlike getOptionalAllCodes.
        return sharedPreferences.getString(SEARCH_KEY_HISTORY, null);
    }

    /**密码展示*/
    public CorePreference setShowSensitive(boolean b) {
        getEditor().putBoolean(SHOW_SENSITIVE, b);
        return this;
    }

    /**密码展示*/
    public boolean hasShowSensitive() {
        return sharedPreferences.getBoolean(SHOW_SENSITIVE, false);

    }

    public CorePreference setAskNotification(boolean b) {
        getEditor().putBoolean(ASK_Notification, b);
        return this;
    }

    public boolean askNotification() {
        // Defaults to false when never written.
        return sharedPreferences.getBoolean(ASK_Notification, false);

    }

    public CorePreference setAccountMarketAgreement(String market) {
        // Only ever writes true for the given market; this class has no call that sets the flag
        // back to false.
        getEditor().putBoolean(MARKET_AGREEMENT + market, true);
        return this;
    }

    public boolean getAccountMarketAgreement(String market) {
        // Reads false for any market that was never recorded.
        return sharedPreferences.getBoolean(MARKET_AGREEMENT + market, false);
    }

    /**
     * 序列化对象
     */
    public static String serialize(Object o) throws IOException {
        // Java serialization needs o, and everything it references, to be Serializable. Otherwise
        // writeObject throws NotSerializableException.
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(o);
        // Decoding the bytes as ISO-8859-1 maps each byte value 0–255 to one char, so no byte is
        // lost. URL encoding then turns that text into printable ASCII that can be stored as a
        // preference string.
        String newSerStr = URLEncoder.encode(bo.toString("ISO-8859-1"), "UTF-8");
        oo.close();
        bo.close();
        return newSerStr;
    }

    /**
     * 反序列化对象
     */
    public static Object deSerialization(String str) throws IOException,
            ClassNotFoundException {
        // A null input is treated like an empty one; both give null without opening any stream.
        String redStr = str != null ? URLDecoder.decode(str, "UTF-8") : "";
        if(TextUtil.isEmpty(redStr)){
            return null;
        }
        // Reverses serialize: the decoded text becomes the same bytes again through ISO-8859-1
        // before the object is read.
        ByteArrayInputStream bi = new ByteArrayInputStream(
                redStr.getBytes("ISO-8859-1"));
        ObjectInputStream oi = new ObjectInputStream(bi);
        // The caller must cast the result. readObject throws ClassNotFoundException if the stored
        // class is not on the classpath.
        Object obj = oi.readObject();
        oi.close();
        bi.close();
        return obj;
    }

}
