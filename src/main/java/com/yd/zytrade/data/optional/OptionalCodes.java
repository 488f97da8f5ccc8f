/*
 * Keeps the user's watchlist as one string of entries shaped "type,code,name#", read from
 * CorePreference when the object is built and written back after each add or remove. Counts and
 * per-type code lists are worked out by parsing that string into Item objects through
 * convertToList on every call. Every caller shares a single instance from getInstance, so the
 * context passed on the first call is the one used for all later preference reads and writes.
 */
package com.yd.zytrade.data.optional;

import android.content.Context;

import com.yd.zytrade.core.CorePreference;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选商品code缓存类.
 */
public class OptionalCodes {
    /**
     * Set by the first getInstance call; later calls return it and ignore their context argument.
     */
    public static OptionalCodes mInstance;
    /**
     * Type values stored as the first field of each entry; an Item built with the two-argument
     * constructor has type 0 and matches none of them.
     */
    public static final int PUER = 1;
    public static final int SPOT = 2;
    public static final int REDWINE = 3;
    /**
     * Separates the three fields inside an entry, and also follows each code in the output of
     * toString(int).
     */
    private static final String SEPARATOR_1 = ",";
    /**
     * Ends each entry, so the stored string always ends with '#' unless it is empty.
     */
    private static final String SEPARATOR_2 = "#";
    private Context mContext;
    /**
     * For example "1,A01,Tea#3,W02,Wine#"; an empty string means no items, which convertToList
     * reports as null.
     */
    private String mCodesStr;

    private OptionalCodes(Context context) {
        mContext = context;
        // Loads at construction so queries work on the stored items straight away.
        load();
    }

    /**
     * 自选商品管理对象
     *
     * @param context 上下文
     * @return 自选商品管理对象
     */
    public static OptionalCodes getInstance(Context context) {
        if (mInstance == null)
            mInstance = new OptionalCodes(context);
        return mInstance;
    }

    public void load() {
        // Replaces the in-memory string; only clearCodeStr leaves a change that has not been saved
        // and would be lost here.
        mCodesStr = new CorePreference(mContext).getOptionalAllCodes();
    }

    public void save() {
        new CorePreference(mContext).setOptionalAllCodes(mCodesStr).commit();
    }

    /**
     * 获取指定类型的自选商品个数
     *
     * @param type 自选商品类型：1 普洱, 2 现货, 3 红酒
     * @return 自选个数
     */
    public int getSize(int type) {
        // Parses the whole string on each call; with no items convertToList gives null and the
        // count is 0.
        List<Item> items = convertToList();
        int count = 0;
        if (items == null)
            return count;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == type)
                count++;
        }
        return count;
    }

    /**
     * 自选商品总数
     *
     * @return 自选商品总数
     */
    public int getSize() {
        List<Item> items = convertToList();
        if (items == null)
            return 0;
        return items.size();
    }

    /**
     * 获取指定类型的商品自选collection
     *
     * @param type 自选商品类型：1 普洱, 2 现货, 3 红酒
     * @return 自选商品collection字符串(eg: "XXX012014,XXX022014,XXX032014,")
     */
    public String toString(int type) {
        // Each matching code is followed by a comma, trailing one included: "1,A,x#2,B,y#1,C,z#"
        // with type 1 gives "A,C,".
        List<Item> items = convertToList();
        if (items == null)
            return "";
        StringBuffer codeBuffer = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == type) {
                codeBuffer.append(items.get(i).code);
                codeBuffer.append(SEPARATOR_1);
            }
        }
        return codeBuffer.toString();
    }

    /**
     * 添加自选商品
     *
     * @param item 自选商品Object对象
     */
    public void addItem(Item item) {
        addItem(item.type, item.code, item.name);
    }

    /**
     * 添加自选商品
     *
     * @param type 自选商品类型：1 普洱, 2 现货, 3 红酒
     * @param code 自选商品code
     * @param name 自选商品name
     */
    public void addItem(int type, String code, String name) {
        // Appends without a duplicate check, so adding the same item twice stores two entries and
        // getSize counts both.
        StringBuffer itemBuffer = new StringBuffer();
        itemBuffer.append(type);
        itemBuffer.append(SEPARATOR_1);
        itemBuffer.append(code);
        itemBuffer.append(SEPARATOR_1);
        itemBuffer.append(name);
        itemBuffer.append(SEPARATOR_2);
        mCodesStr += itemBuffer;
        save();
    }

    /**
     * 删除自选商品
     *
     * @param item 自选商品Object对象
     */
    public void removeItem(Item item) {
        removeItem(item.type, item.code, item.name);
    }

    /**
     * 删除自选商品
     *
     * @param type 自选商品类型：1 普洱, 2 现货, 3 红酒
     * @param code 自选商品code
     * @param name 自选商品name
     */
    public void removeItem(int type, String code, String name) {
        StringBuffer itemBuffer = new StringBuffer();
        itemBuffer.append(type);
        itemBuffer.append(SEPARATOR_1);
        itemBuffer.append(code);
        itemBuffer.append(SEPARATOR_1);
        itemBuffer.append(name);
        itemBuffer.append(SEPARATOR_2);
        // Removes every occurrence of the exact serialized entry, so type, code and name must all
        // match what was added.
        mCodesStr = mCodesStr.replace(itemBuffer, "");
        save();
    }

    /**
     * 判断商品是否已是自选
     *
     * @param item 自选商品Object对象
     */
    public boolean containsItem(Item item) {
        return containsItem(item.type, item.code, item.name);
    }

    /**
     * 判断商品是否已是自选
     *
     * @param type 自选商品类型：1 普洱, 2 现货, 3 红酒
     * @param code 自选商品的code
     * @param name 自选商品的name
     * @return 是否存在
     */
    public boolean containsItem(int type, String code, String name) {
        StringBuffer itemBuffer = new StringBuffer();
        itemBuffer.append(type);
        itemBuffer.append(SEPARATOR_1);
        itemBuffer.append(code);
        itemBuffer.append(SEPARATOR_1);
        itemBuffer.append(name);
        itemBuffer.append(SEPARATOR_2);
        return mCodesStr.contains(itemBuffer);
    }

    /**
     * 将数据由String转换为Object对象
     *
     * @return 自选商品Object List对象
     */
    public List<Item> convertToList() {
        // Null rather than an empty list; every caller in this class checks for null before using
        // the result.
        if (mCodesStr.equals("")) {
            return null;
        }
        List<Item> items = new ArrayList<>();
        // Drops the final '#', then splits: "1,A,x#2,B,y#" becomes "1,A,x#2,B,y", giving entries
        // "1,A,x" and "2,B,y", each split on ',' into type, code and name. Codes and names must
        // not contain ',' or '#', or the fields shift.
        String codesStr = mCodesStr.substring(0, mCodesStr.length() - 1);
        for (int i = 0; i < codesStr.split(SEPARATOR_2).length; i++) {
            Item item = new Item(
                    Integer.valueOf(codesStr.split(SEPARATOR_2)[i].split(SEPARATOR_1)[0]),
                    codesStr.split(SEPARATOR_2)[i].split(SEPARATOR_1)[1],
                    codesStr.split(SEPARATOR_2)[i].split(SEPARATOR_1)[2]);
            items.add(item);
        }
        return items;
    }

    /**
     * 清空code字符串.
     */
    public void clearCodeStr() {
        // Clears memory only; storage keeps the old list until the next save.
        mCodesStr = "";
    }

    /**
     * An inner class, so it can only be built through an OptionalCodes instance.
     */
    public class Item {
        public int type; //自选商品类型
        public String code; //自选商品code
        public String name; //自选商品name

        public Item(int type, String code, String name) {
            this.type = type;
            this.code = code;
            this.name = name;
        }

        public Item(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }
}
