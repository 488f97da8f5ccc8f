/*
 * Describes one tab (key, label, target page class, state flags and an arbitrary data payload) and
 * lazily creates the page object that shows it. The target page is named by className, which is
 * either a fully qualified name starting with "com." or a short code looked up in CN_CLASS_MAP.
 * getViewPagerInstance resolves that name, instantiates the class through its no-argument
 * constructor, hands it this entity via setTabEntity and caches it. Constructors taking a Class
 * keep only its name, so the class is still resolved from that name on first use.
 */
package com.yd.zytrade.ui.widget.tabhost;

import android.text.TextUtils;
import android.util.Log;

import com.yd.zytrade.ui.fragment.MedicinalMaterialsFragment;
import com.yd.zytrade.ui.fragment.OptionalListFragment;
import com.yd.zytrade.ui.fragment.RedwineListFragment;
import com.yd.zytrade.ui.fragment.UnOpenFragment;

import java.util.HashMap;
import java.util.Map;

public class TabEntity {

    public final static String CN_ALL = "all";
    public final static String CN_COLLECT = "collect";
    public final static String CN_NEW = "new";
    public final static String CN_TOP = "top";
    public final static String CN_HOT = "hot";
    public final static String CN_FAV = "fav";
    public final static String CN_NET = "net";
    public final static String CN_BUSINESS = "business";

    /**
     * Short codes accepted as className. A code not listed here gives a null class, which makes
     * instantiation fail and fall back to RedwineListFragment.
     */
    private static final Map<String, Class<?>> CN_CLASS_MAP = new HashMap<String, Class<?>>() {
        {

            put("1", RedwineListFragment.class);
            put("2", OptionalListFragment.class);
            put("3", MedicinalMaterialsFragment.class);
            put("9", UnOpenFragment.class);
        }
    };
    private String key;
    private String label;
    private String className;
    /**
     * Resolved page class; filled in on the first getViewPagerInstance call unless setClassType
     * set it earlier.
     */
    private Class<?> classType;

    private Boolean selected = false;
    private Boolean refreshed = true;
    private Boolean isActive = false;

    private Object data;
    private boolean loadCache = true;
    /**
     * Page created by getViewPagerInstance; stays null while creation keeps failing.
     */
    private IViewPager viewPager;

    public TabEntity() {
    }

    public TabEntity(String key, String label, String className) {
        this.key = key;
        this.label = label;
        this.className = className;
    }

    public TabEntity(String key, String label, String className, boolean selected) {
        this(key, label, className);
        this.selected = selected;
    }

    /**
     * Stores only the class name and leaves classType null. For example, UnOpenFragment.class
     * gives a name starting with "com.", which is later loaded through Class.forName.
     */
    public TabEntity(String key, String label, Class<?> classType, boolean selected) {
        this(key, label, classType.getName());
        this.selected = selected;
    }

    public TabEntity(String key, String label, Class<?> classType, boolean selected, Object data) {
        this(key, label, classType.getName());
        this.selected = selected;
        this.data = data;
    }

    public TabEntity(String key, String label, Class<?> classType, boolean selected, boolean loadCache, Object data) {
        this(key, label, classType.getName());
        this.selected = selected;
        this.loadCache = loadCache;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Class<?> getClassType() {
        return classType;
    }

    public void setClassType(Class<?> classType) {
        this.classType = classType;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean getRefreshed() {
        return refreshed;
    }

    public void setRefreshed(Boolean refreshed) {
        this.refreshed = refreshed;
    }

    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isLoadCache() {
        return loadCache;
    }

    public void setLoadCache(boolean loadCache) {
        this.loadCache = loadCache;
    }

    /**
     * Returns the cached page if there is one; otherwise it resolves classType. An empty className
     * gives RedwineListFragment, a name starting with "com." goes to Class.forName, and anything
     * else is a CN_CLASS_MAP code, e.g. "3" gives MedicinalMaterialsFragment.
     */
    public IViewPager getViewPagerInstance() {
        if (viewPager != null) {
            return viewPager;
        }
        try {
            if (classType == null) {
                if (TextUtils.isEmpty(getClassName())) {
                    classType = RedwineListFragment.class;
                } else {
                    if (getClassName().startsWith("com.")) {
                        classType = Class.forName(getClassName());
                    } else {
                        classType = CN_CLASS_MAP.get(getClassName());
                    }
                }
            }

            // Needs a public no-argument constructor; the page receives this entity before it is
            // cached and returned.
            viewPager = (IViewPager) classType.newInstance();
            viewPager.setTabEntity(this);
            return viewPager;
        } catch (Exception e) {
            Log.e("TabEntity.newViewPager", e.getMessage());
            RedwineListFragment productListFragment = new RedwineListFragment();
            productListFragment.setTabEntity(this);
            return productListFragment;
        }

    }
}
