/*
 * Binds the personal home-page layout to a HomePersonalFragment.ClickHandlers object so that taps
 * on its rows and images reach that handler. The constructor resolves 61 view slots from the
 * inflated tree, passes the named views to the superclass and keeps the unnamed containers in
 * private fields. It also builds twenty-one click listeners, each carrying a source id from 1 to
 * 21. invalidateAll marks the binding dirty, and the next executeBindings attaches those
 * listeners. A click lands in _internalCallbackOnClick, which reads the current handler and
 * dispatches on the source id, so setHandlers can swap the handler without reattaching anything.
 */
package com.yd.zytrade.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yd.zytrade.R;

public class FragmentHomePersonalBindingImpl extends FragmentHomePersonalBinding implements com.yd.zytrade.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots 36 to 60 in the bindings array,
        // while slots 0 to 35 come from tags that mapBindings finds in the layout; together they
        // need the 61 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_news, 36);
        sViewsWithIds.put(R.id.img_message_next, 37);
        sViewsWithIds.put(R.id.tv_message_count, 38);
        sViewsWithIds.put(R.id.img_message_circle, 39);
        sViewsWithIds.put(R.id.img_openaccount, 40);
        sViewsWithIds.put(R.id.img_openaccount_next, 41);
        sViewsWithIds.put(R.id.textView2, 42);
        sViewsWithIds.put(R.id.img_purchase_query, 43);
        sViewsWithIds.put(R.id.img_sign_records, 44);
        sViewsWithIds.put(R.id.img_distribution_record, 45);
        sViewsWithIds.put(R.id.textView3, 46);
        sViewsWithIds.put(R.id.img_delivery, 47);
        sViewsWithIds.put(R.id.img_delivery_query, 48);
        sViewsWithIds.put(R.id.img_prod_exchange, 49);
        sViewsWithIds.put(R.id.img_prod_exchange_qry, 50);
        sViewsWithIds.put(R.id.img_purchase, 51);
        sViewsWithIds.put(R.id.img_user_info, 52);
        sViewsWithIds.put(R.id.img_customerservice, 53);
        sViewsWithIds.put(R.id.img_share, 54);
        sViewsWithIds.put(R.id.img_share_next, 55);
        sViewsWithIds.put(R.id.img_feedback, 56);
        sViewsWithIds.put(R.id.img_feedback_next, 57);
        sViewsWithIds.put(R.id.img_setting, 58);
        sViewsWithIds.put(R.id.img_setting_next, 59);
        sViewsWithIds.put(R.id.img_setting_circle, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array. These containers are not exposed by the
     * superclass, so this class is the only place that can attach listeners to them, as
     * executeBindings does for the rows with even-numbered and mixed slots.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN wraps this binding with source id N minus 4 (mCallback15 carries 11). The
     * id, not the field, decides which handler method runs in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and fills a 61-element array, with slot N holding
     * the view tagged N or listed with N in sViewsWithIds. The private constructor then reads
     * views out of that array by index.
     */
    public FragmentHomePersonalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentHomePersonalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle. Each cast must match the view type found at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so
        // those markers do not remain on the views after lookup.
        this.imageHead.setTag(null);
        this.imageMore.setTag(null);
        this.layoutDelivery.setTag(null);
        this.layoutDeliveryQuery.setTag(null);
        this.layoutDistributionRecords.setTag(null);
        this.layoutProdExchange.setTag(null);
        this.layoutProdExchangeQry.setTag(null);
        this.layoutPurchaseQuery.setTag(null);
        this.layoutSignRecords.setTag(null);
        this.llLogoutAccount.setTag(null);
        this.logoutAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccountCode.setTag(null);
        this.tvName.setTag(null);
        // Records this binding on the root, so a later lookup of the binding for that root returns
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback15 = new com.yd.zytrade.generated.callback.OnClickListener(this, 11);
        // For example, mCallback23 carries id 19, is attached to mboundView31 in executeBindings,
        // and reaches onClickFeedBack.
        mCallback23 = new com.yd.zytrade.generated.callback.OnClickListener(this, 19);
        mCallback11 = new com.yd.zytrade.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.yd.zytrade.generated.callback.OnClickListener(this, 15);
        mCallback6 = new com.yd.zytrade.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.yd.zytrade.generated.callback.OnClickListener(this, 12);
        mCallback12 = new com.yd.zytrade.generated.callback.OnClickListener(this, 8);
        mCallback24 = new com.yd.zytrade.generated.callback.OnClickListener(this, 20);
        mCallback9 = new com.yd.zytrade.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.yd.zytrade.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.yd.zytrade.generated.callback.OnClickListener(this, 13);
        mCallback25 = new com.yd.zytrade.generated.callback.OnClickListener(this, 21);
        mCallback13 = new com.yd.zytrade.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.yd.zytrade.generated.callback.OnClickListener(this, 17);
        mCallback8 = new com.yd.zytrade.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.yd.zytrade.generated.callback.OnClickListener(this, 16);
        mCallback14 = new com.yd.zytrade.generated.callback.OnClickListener(this, 10);
        mCallback10 = new com.yd.zytrade.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.yd.zytrade.generated.callback.OnClickListener(this, 18);
        mCallback18 = new com.yd.zytrade.generated.callback.OnClickListener(this, 14);
        mCallback7 = new com.yd.zytrade.generated.callback.OnClickListener(this, 3);
        // Runs last, so the first rebind finds every listener field already set. It also replaces
        // the all-ones starting value of mDirtyFlags with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and the only bit executeBindings tests, so
                // setting it is what gets the listeners attached. Assigning rather than OR-ing
                // drops a pending 0x1 from setHandlers, which executeBindings does not test
                // anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them. Any set
        // bit, including 0x1 alone, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the handlers variable, is accepted. Any other id returns false so
        // the caller can tell the layout has no such variable, and a non-null object of the wrong
        // type for id 2 throws ClassCastException from the cast.
        if (2 == variableId) {
            setHandlers((com.yd.zytrade.ui.fragment.HomePersonalFragment.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.yd.zytrade.ui.fragment.HomePersonalFragment.ClickHandlers Handlers) {
        // Assigned before the lock and before any rebind. Because each click reads mHandlers at
        // the moment it happens, the new handler takes effect on the next tap even before
        // executeBindings runs.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the handlers variable changed. The requested
        // rebind then finds only bit 0x1 set, so it attaches nothing new.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to, and false
        // is returned for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A setHandlers or invalidateAll that
        // arrives during binding therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yd.zytrade.ui.fragment.HomePersonalFragment.ClickHandlers handlers = mHandlers;
        // Listeners are attached only on a full rebind (bit 0x2), which happens after construction
        // or after invalidateAll. They never need reattaching for a new handler because they hold
        // this binding and look up mHandlers at click time. Views not listed here, such as
        // llLogoutAccount, get no click listener from this method.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageHead.setOnClickListener(mCallback5);
            this.imageMore.setOnClickListener(mCallback7);
            this.layoutDelivery.setOnClickListener(mCallback15);
            this.layoutDeliveryQuery.setOnClickListener(mCallback16);
            this.layoutDistributionRecords.setOnClickListener(mCallback14);
            this.layoutProdExchange.setOnClickListener(mCallback17);
            this.layoutProdExchangeQry.setOnClickListener(mCallback18);
            this.layoutPurchaseQuery.setOnClickListener(mCallback12);
            this.layoutSignRecords.setOnClickListener(mCallback13);
            this.logoutAccount.setOnClickListener(mCallback25);
            this.mboundView10.setOnClickListener(mCallback11);
            this.mboundView23.setOnClickListener(mCallback19);
            this.mboundView25.setOnClickListener(mCallback20);
            this.mboundView27.setOnClickListener(mCallback21);
            this.mboundView29.setOnClickListener(mCallback22);
            this.mboundView31.setOnClickListener(mCallback23);
            this.mboundView33.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback10);
            this.tvAccountCode.setOnClickListener(mCallback8);
            this.tvName.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.yd.zytrade.ui.fragment.HomePersonalFragment.ClickHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            // Several ids share one method: ids 2, 3 and 4 (tvName, imageMore and tvAccountCode)
            // all call onClickName, and ids 7 and 17 (mboundView10 and mboundView27) both call
            // onClickCustomerService. For example, tapping imageHead fires mCallback5, which
            // carries id 1, and that runs onClickImageHead.
            switch(sourceId) {
                case 11: {
                    handlers.onClickDelivery();
                    break;
                }
                case 19: {
                    handlers.onClickFeedBack();
                    break;
                }
                case 7: {
                    handlers.onClickCustomerService();
                    break;
                }
                case 15: {
                    handlers.onClickPurchase();
                    break;
                }
                case 2: {
                    handlers.onClickName();
                    break;
                }
                case 12: {
                    handlers.onClickDeliveryQuery();
                    break;
                }
                case 8: {
                    handlers.onClickPurchaseQuery();
                    break;
                }
                case 20: {
                    handlers.onClickSetting();
                    break;
                }
                // Id 5 comes from mCallback9, which is attached to mboundView6.
                case 5: {
                    handlers.onClickNews();
                    break;
                }
                case 1: {
                    handlers.onClickImageHead();
                    break;
                }
                case 13: {
                    handlers.onClickProdExchange();
                    break;
                }
                // Id 21 comes from mCallback25, which is attached to logoutAccount.
                case 21: {
                    handlers.onClickLogout();
                    break;
                }
                case 9: {
                    handlers.onClickPurchaseSignRecords();
                    break;
                }
                case 17: {
                    handlers.onClickCustomerService();
                    break;
                }
                case 4: {
                    handlers.onClickName();
                    break;
                }
                case 16: {
                    handlers.onClickUserInfo();
                    break;
                }
                case 10: {
                    handlers.onClickPurchaseDistributionRecords();
                    break;
                }
                case 6: {
                    handlers.onClickOpenAccount();
                    break;
                }
                case 18: {
                    handlers.onClickShare();
                    break;
                }
                case 14: {
                    handlers.onClickProdExchangeQuery();
                    break;
                }
                case 3: {
                    handlers.onClickName();
                    break;
                }
            }
        }
    }
}
