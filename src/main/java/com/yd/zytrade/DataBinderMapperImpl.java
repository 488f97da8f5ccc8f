/*
 * Maps this module's layout resource ids and view tags to their data binding classes, and names
 * two further mappers for the data binding runtime to consult. getDataBinder turns a resource id
 * into a dense internal number from 1 to 139 through a sparse table, requires a tag on the root
 * view, then picks one of three switch methods by that number; the chosen case checks the tag
 * string before it constructs the binding. getLayoutId runs the reverse path, from a tag string to
 * a resource id, and convertBrIdToString names bindable property ids. All tables are filled in
 * static initializers, and nothing in this class changes them afterwards.
 */
package com.yd.zytrade;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.yd.zytrade.databinding.ActivityAboutBindingImpl;
import com.yd.zytrade.databinding.ActivityAgreementBindingImpl;
import com.yd.zytrade.databinding.ActivityApplyFormViewerBindingImpl;
import com.yd.zytrade.databinding.ActivityCancelDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityChangeLoginPasswordBindingImpl;
import com.yd.zytrade.databinding.ActivityCompAgnetDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityCompAgnetListBindingImpl;
import com.yd.zytrade.databinding.ActivityCompSupplierDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityCompSupplierListBindingImpl;
import com.yd.zytrade.databinding.ActivityCompanySupplierDetailXBindingImpl;
import com.yd.zytrade.databinding.ActivityCompanySupplierXBindingImpl;
import com.yd.zytrade.databinding.ActivityContractViewerBindingImpl;
import com.yd.zytrade.databinding.ActivityCustomCaptureBindingImpl;
import com.yd.zytrade.databinding.ActivityDealDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityDeliveryContractBindingImpl;
import com.yd.zytrade.databinding.ActivityDeliveryQueryBindingImpl;
import com.yd.zytrade.databinding.ActivityEntrustDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityHistoryDealBindingImpl;
import com.yd.zytrade.databinding.ActivityIdCardViewerBindingImpl;
import com.yd.zytrade.databinding.ActivityInformationChangeOrganizationalBindingImpl;
import com.yd.zytrade.databinding.ActivityInformationChangePersonalBindingImpl;
import com.yd.zytrade.databinding.ActivityLuckInfoBindingImpl;
import com.yd.zytrade.databinding.ActivityLuckInfoDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityMainBindingImpl;
import com.yd.zytrade.databinding.ActivityMatchInfoBindingImpl;
import com.yd.zytrade.databinding.ActivityMatchInfoDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityMoneyFlowBindingImpl;
import com.yd.zytrade.databinding.ActivityMoneyFlowQueryBindingImpl;
import com.yd.zytrade.databinding.ActivityMoneyIoApplyBindingImpl;
import com.yd.zytrade.databinding.ActivityMoneyIoApplyX2BindingImpl;
import com.yd.zytrade.databinding.ActivityMoneyIoApplyXBindingImpl;
import com.yd.zytrade.databinding.ActivityMoneyIoBindingImpl;
import com.yd.zytrade.databinding.ActivityMoneyIoXBindingImpl;
import com.yd.zytrade.databinding.ActivityMoneySigningBindingImpl;
import com.yd.zytrade.databinding.ActivityNormalFilePickBindingImpl;
import com.yd.zytrade.databinding.ActivityNoticeDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityNoticePublicDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityNoticePublicListBindingImpl;
import com.yd.zytrade.databinding.ActivityNoticeQueryBindingImpl;
import com.yd.zytrade.databinding.ActivityNoticeQueryXBindingImpl;
import com.yd.zytrade.databinding.ActivityOptionalEditBindingImpl;
import com.yd.zytrade.databinding.ActivityOptionalSearchBindingImpl;
import com.yd.zytrade.databinding.ActivityOptionalSearchXBindingImpl;
import com.yd.zytrade.databinding.ActivityPdfViewerBindingImpl;
import com.yd.zytrade.databinding.ActivityPermissionBindingImpl;
import com.yd.zytrade.databinding.ActivityPhoneLoginBindingImpl;
import com.yd.zytrade.databinding.ActivityPictureDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityPurchaseDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityPurchaseQueryBindingImpl;
import com.yd.zytrade.databinding.ActivityPurchaseXBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineCancelBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineCurDealBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineCurEntrustBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineDealDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineDeliveryBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineDeliveryDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineDeliveryQueryBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineDeliveryXBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineEntrustDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineFileBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineHisDealBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineLoginBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineLuckInfoBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineLuckInfoDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineMachInfoDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineMatchInfoBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwinePurchaseBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwinePurchaseDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwinePurchaseListBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwinePurchaseQueryBindingImpl;
import com.yd.zytrade.databinding.ActivityRedwineTradeSearchBindingImpl;
import com.yd.zytrade.databinding.ActivityReportContentBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsAddressPickerBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsApplyProgressBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsApplyProgressDetailBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsCheckBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsInfoConfirmBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsPersonInfoConfirmBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsPostBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsPostInfoBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsQueryBindingImpl;
import com.yd.zytrade.databinding.ActivityRightsSpotBindingImpl;
import com.yd.zytrade.databinding.ActivitySettingsBindingImpl;
import com.yd.zytrade.databinding.ActivitySimpleRefreshBindingImpl;
import com.yd.zytrade.databinding.ActivityTradeHoldBindingImpl;
import com.yd.zytrade.databinding.ActivityTradeHoldExchangeApplyBindingImpl;
import com.yd.zytrade.databinding.ActivityTradeHoldExchangeBindingImpl;
import com.yd.zytrade.databinding.ActivityTradeHoldExchangeQueryBindingImpl;
import com.yd.zytrade.databinding.ActivityTradeSearchBindingImpl;
import com.yd.zytrade.databinding.ActivityUserInfoBindingImpl;
import com.yd.zytrade.databinding.ActivityUserRegisterBindingImpl;
import com.yd.zytrade.databinding.ActivityWebviewBindingImpl;
import com.yd.zytrade.databinding.DialogAccountInfoTipBindingImpl;
import com.yd.zytrade.databinding.DialogAcountInfoConfirmBindingImpl;
import com.yd.zytrade.databinding.DialogAppUpdateBindingImpl;
import com.yd.zytrade.databinding.DialogClassicalConfirmBindingImpl;
import com.yd.zytrade.databinding.FragmentCompSupplierListBindingImpl;
import com.yd.zytrade.databinding.FragmentDeliveryContractBindingImpl;
import com.yd.zytrade.databinding.FragmentDetailSubBindingImpl;
import com.yd.zytrade.databinding.FragmentHomeHomepageBindingImpl;
import com.yd.zytrade.databinding.FragmentHomeHomepageXBindingImpl;
import com.yd.zytrade.databinding.FragmentHomeMarketBindingImpl;
import com.yd.zytrade.databinding.FragmentHomeMarketXBindingImpl;
import com.yd.zytrade.databinding.FragmentHomePersonalBindingImpl;
import com.yd.zytrade.databinding.FragmentHomePersonalXBindingImpl;
import com.yd.zytrade.databinding.FragmentMedicinalMaterialsBindingImpl;
import com.yd.zytrade.databinding.FragmentMoneyInApplyBindingImpl;
import com.yd.zytrade.databinding.FragmentMoneyOutApplyBindingImpl;
import com.yd.zytrade.databinding.FragmentOptionalListBindingImpl;
import com.yd.zytrade.databinding.FragmentPurchaseDetailSubBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwineBuyBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwineDetailBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwineDetailXBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwineEnCancelBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwineListBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwinePurchaseListBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwineRecordBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwineSellBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwineTradeBindingImpl;
import com.yd.zytrade.databinding.FragmentRedwineTradeXBindingImpl;
import com.yd.zytrade.databinding.FragmentSupplierBusinessBindingImpl;
import com.yd.zytrade.databinding.FragmentTradeBuyXBindingImpl;
import com.yd.zytrade.databinding.FragmentTradeCancelXBindingImpl;
import com.yd.zytrade.databinding.FragmentTradeHoldBindingImpl;
import com.yd.zytrade.databinding.FragmentTradeHoldXBindingImpl;
import com.yd.zytrade.databinding.FragmentTradeRecordXBindingImpl;
import com.yd.zytrade.databinding.FragmentTradeSellXBindingImpl;
import com.yd.zytrade.databinding.FragmentMideMexNewsBindingImpl;
import com.yd.zytrade.databinding.ItemHtmlShowBindingImpl;
import com.yd.zytrade.databinding.LayoutRedwineCommodityMaterialBindingImpl;
import com.yd.zytrade.databinding.LayoutRedwineDetailHorizontalBindingImpl;
import com.yd.zytrade.databinding.LayoutRedwineDetailHorizontalXBindingImpl;
import com.yd.zytrade.databinding.LayoutRedwineDetailVerticalBindingImpl;
import com.yd.zytrade.databinding.LayoutRedwineHandicapBindingImpl;
import com.yd.zytrade.databinding.LayoutRedwineTickdataBindingImpl;
import com.yd.zytrade.databinding.LayoutRightsApplyBindingImpl;
import com.yd.zytrade.databinding.LayoutWebViewBindingImpl;
import com.yd.zytrade.databinding.RecyclerMoneyOutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance behaves the same and reads the same static
 * tables. The binding runtime reaches it through the overridden methods at the bottom. Of those,
 * only getDataBinder with a single root view ever constructs a binding; the other methods return
 * ids, names, nulls or the dependency list.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
   * does not hold. getDataBinder reads 0 as "not one of this module's layouts", so a layout given
   * the number 0 could never reach its switch case. It would be silently reported as unknown
   * rather than fail loudly.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  
  /**
   * The numbers rise by one with no gaps up to 139. The three switch methods and the (n - 1) / 50
   * routing in getDataBinder both depend on that. Inserting a layout in the middle means
   * renumbering every constant after it and moving any case whose number crosses a multiple of 50
   * into the neighbouring switch method.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;
  
  private static final int LAYOUT_ACTIVITYAPPLYFORMVIEWER = 3;
  
  private static final int LAYOUT_ACTIVITYCANCELDETAIL = 4;
  
  private static final int LAYOUT_ACTIVITYCHANGELOGINPASSWORD = 5;
  
  /**
   * Paired with the resource activity_comp_agnet_detail. The constant, the resource name, the tag
   * string and the binding class all use the spelling agnet. The tag comparison is exact and
   * case-sensitive, so renaming the layout in only one of those places makes case 6 throw for
   * every view of that layout.
   */
  private static final int LAYOUT_ACTIVITYCOMPAGNETDETAIL = 6;
  
  private static final int LAYOUT_ACTIVITYCOMPAGNETLIST = 7;
  
  private static final int LAYOUT_ACTIVITYCOMPSUPPLIERDETAIL = 8;
  
  private static final int LAYOUT_ACTIVITYCOMPSUPPLIERLIST = 9;
  
  /**
   * Kept apart from LAYOUT_ACTIVITYCOMPSUPPLIERDETAIL (8): the two layouts have separate
   * resources, tags and binding classes. The _x suffix is part of the tag text that case 10
   * checks, so a view from one layout is never accepted by the other layout's case.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYSUPPLIERDETAILX = 10;
  
  private static final int LAYOUT_ACTIVITYCOMPANYSUPPLIERX = 11;
  
  private static final int LAYOUT_ACTIVITYCONTRACTVIEWER = 12;
  
  private static final int LAYOUT_ACTIVITYCUSTOMCAPTURE = 13;
  
  private static final int LAYOUT_ACTIVITYDEALDETAIL = 14;
  
  private static final int LAYOUT_ACTIVITYDELIVERYCONTRACT = 15;
  
  private static final int LAYOUT_ACTIVITYDELIVERYQUERY = 16;
  
  private static final int LAYOUT_ACTIVITYENTRUSTDETAIL = 17;
  
  private static final int LAYOUT_ACTIVITYHISTORYDEAL = 18;
  
  private static final int LAYOUT_ACTIVITYIDCARDVIEWER = 19;
  
  private static final int LAYOUT_ACTIVITYINFORMATIONCHANGEORGANIZATIONAL = 20;
  
  private static final int LAYOUT_ACTIVITYINFORMATIONCHANGEPERSONAL = 21;
  
  private static final int LAYOUT_ACTIVITYLUCKINFO = 22;
  
  private static final int LAYOUT_ACTIVITYLUCKINFODETAIL = 23;
  
  /**
   * Example of the full chain: R.layout.activity_main is stored in the lookup table with value 24.
   * Then (24 - 1) / 50 = 0 routes it to internalGetViewDataBinding0, whose case 24 builds
   * ActivityMainBindingImpl only for the tag layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;
  
  private static final int LAYOUT_ACTIVITYMATCHINFO = 25;
  
  private static final int LAYOUT_ACTIVITYMATCHINFODETAIL = 26;
  
  private static final int LAYOUT_ACTIVITYMONEYFLOW = 27;
  
  private static final int LAYOUT_ACTIVITYMONEYFLOWQUERY = 28;
  
  private static final int LAYOUT_ACTIVITYMONEYIO = 29;
  
  private static final int LAYOUT_ACTIVITYMONEYIOAPPLY = 30;
  
  private static final int LAYOUT_ACTIVITYMONEYIOAPPLYX = 31;
  
  /**
   * The _x and _x2 variants are separate entries, 31 and 32, with tags
   * layout/activity_money_io_apply_x_0 and layout/activity_money_io_apply_x2_0. Because equals
   * compares whole strings, neither tag can be accepted by the other's case, even though one is a
   * prefix-like neighbour of the other.
   */
  private static final int LAYOUT_ACTIVITYMONEYIOAPPLYX2 = 32;
  
  private static final int LAYOUT_ACTIVITYMONEYIOX = 33;
  
  private static final int LAYOUT_ACTIVITYMONEYSIGNING = 34;
  
  private static final int LAYOUT_ACTIVITYNORMALFILEPICK = 35;
  
  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 36;
  
  private static final int LAYOUT_ACTIVITYNOTICEPUBLICDETAIL = 37;
  
  private static final int LAYOUT_ACTIVITYNOTICEPUBLICLIST = 38;
  
  private static final int LAYOUT_ACTIVITYNOTICEQUERY = 39;
  
  private static final int LAYOUT_ACTIVITYNOTICEQUERYX = 40;
  
  private static final int LAYOUT_ACTIVITYOPTIONALEDIT = 41;
  
  private static final int LAYOUT_ACTIVITYOPTIONALSEARCH = 42;
  
  private static final int LAYOUT_ACTIVITYOPTIONALSEARCHX = 43;
  
  private static final int LAYOUT_ACTIVITYPDFVIEWER = 44;
  
  private static final int LAYOUT_ACTIVITYPERMISSION = 45;
  
  private static final int LAYOUT_ACTIVITYPHONELOGIN = 46;
  
  private static final int LAYOUT_ACTIVITYPICTUREDETAIL = 47;
  
  private static final int LAYOUT_ACTIVITYPURCHASEDETAIL = 48;
  
  private static final int LAYOUT_ACTIVITYPURCHASEQUERY = 49;
  
  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Any
   * layout placed before this point pushes LAYOUT_ACTIVITYPURCHASEX to 51, which would then route
   * to internalGetViewDataBinding1. Its case would have to move to that method too.
   */
  private static final int LAYOUT_ACTIVITYPURCHASEX = 50;
  
  /**
   * First number of the second group: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1, not in the method that holds case 50. Every number from here
   * through 100 is routed the same way.
   */
  private static final int LAYOUT_ACTIVITYREDWINECANCEL = 51;
  
  private static final int LAYOUT_ACTIVITYREDWINECURDEAL = 52;
  
  private static final int LAYOUT_ACTIVITYREDWINECURENTRUST = 53;
  
  private static final int LAYOUT_ACTIVITYREDWINEDEALDETAIL = 54;
  
  private static final int LAYOUT_ACTIVITYREDWINEDELIVERY = 55;
  
  private static final int LAYOUT_ACTIVITYREDWINEDELIVERYDETAIL = 56;
  
  private static final int LAYOUT_ACTIVITYREDWINEDELIVERYQUERY = 57;
  
  private static final int LAYOUT_ACTIVITYREDWINEDELIVERYX = 58;
  
  private static final int LAYOUT_ACTIVITYREDWINEDETAIL = 59;
  
  private static final int LAYOUT_ACTIVITYREDWINEENTRUSTDETAIL = 60;
  
  private static final int LAYOUT_ACTIVITYREDWINEFILE = 61;
  
  private static final int LAYOUT_ACTIVITYREDWINEHISDEAL = 62;
  
  private static final int LAYOUT_ACTIVITYREDWINELOGIN = 63;
  
  private static final int LAYOUT_ACTIVITYREDWINELUCKINFO = 64;
  
  private static final int LAYOUT_ACTIVITYREDWINELUCKINFODETAIL = 65;
  
  /**
   * Number 66 belongs to activity_redwine_mach_info_detail, spelled mach. Number 67 belongs to
   * activity_redwine_match_info. They are separate layouts with separate tags and binding classes,
   * so searching for "match" will not find this entry.
   */
  private static final int LAYOUT_ACTIVITYREDWINEMACHINFODETAIL = 66;
  
  private static final int LAYOUT_ACTIVITYREDWINEMATCHINFO = 67;
  
  private static final int LAYOUT_ACTIVITYREDWINEPURCHASE = 68;
  
  private static final int LAYOUT_ACTIVITYREDWINEPURCHASEDETAIL = 69;
  
  private static final int LAYOUT_ACTIVITYREDWINEPURCHASELIST = 70;
  
  private static final int LAYOUT_ACTIVITYREDWINEPURCHASEQUERY = 71;
  
  private static final int LAYOUT_ACTIVITYREDWINETRADESEARCH = 72;
  
  private static final int LAYOUT_ACTIVITYREPORTCONTENT = 73;
  
  private static final int LAYOUT_ACTIVITYRIGHTSADDRESSPICKER = 74;
  
  private static final int LAYOUT_ACTIVITYRIGHTSAPPLYPROGRESS = 75;
  
  private static final int LAYOUT_ACTIVITYRIGHTSAPPLYPROGRESSDETAIL = 76;
  
  private static final int LAYOUT_ACTIVITYRIGHTSCHECK = 77;
  
  private static final int LAYOUT_ACTIVITYRIGHTSINFOCONFIRM = 78;
  
  private static final int LAYOUT_ACTIVITYRIGHTSPERSONINFOCONFIRM = 79;
  
  private static final int LAYOUT_ACTIVITYRIGHTSPOST = 80;
  
  private static final int LAYOUT_ACTIVITYRIGHTSPOSTINFO = 81;
  
  private static final int LAYOUT_ACTIVITYRIGHTSQUERY = 82;
  
  private static final int LAYOUT_ACTIVITYRIGHTSSPOT = 83;
  
  private static final int LAYOUT_ACTIVITYSETTINGS = 84;
  
  private static final int LAYOUT_ACTIVITYSIMPLEREFRESH = 85;
  
  private static final int LAYOUT_ACTIVITYTRADEHOLD = 86;
  
  private static final int LAYOUT_ACTIVITYTRADEHOLDEXCHANGE = 87;
  
  private static final int LAYOUT_ACTIVITYTRADEHOLDEXCHANGEAPPLY = 88;
  
  private static final int LAYOUT_ACTIVITYTRADEHOLDEXCHANGEQUERY = 89;
  
  private static final int LAYOUT_ACTIVITYTRADESEARCH = 90;
  
  private static final int LAYOUT_ACTIVITYUSERINFO = 91;
  
  private static final int LAYOUT_ACTIVITYUSERREGISTER = 92;
  
  /**
   * activity_webview (93) and layout_web_view (138) are different resources in different groups.
   * 93 is served by internalGetViewDataBinding1 because (93 - 1) / 50 = 1. 138 is served by
   * internalGetViewDataBinding2 because (138 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 93;
  
  private static final int LAYOUT_DIALOGACCOUNTINFOTIP = 94;
  
  /**
   * The constant, the resource, the tag and the binding class all spell this one acount, unlike
   * dialog_account_info_tip at 94. Each tag string is compared exactly, so changing the spelling
   * in one place alone makes case 95 reject the views it is meant for.
   */
  private static final int LAYOUT_DIALOGACOUNTINFOCONFIRM = 95;
  
  private static final int LAYOUT_DIALOGAPPUPDATE = 96;
  
  private static final int LAYOUT_DIALOGCLASSICALCONFIRM = 97;
  
  private static final int LAYOUT_FRAGMENTCOMPSUPPLIERLIST = 98;
  
  private static final int LAYOUT_FRAGMENTDELIVERYCONTRACT = 99;
  
  /**
   * 100 is the last number of the second group: (100 - 1) / 50 = 1, whereas 101 gives 2. The
   * dialog and early fragment layouts from 94 to 100 therefore share internalGetViewDataBinding1
   * with the activity layouts numbered 51 and above.
   */
  private static final int LAYOUT_FRAGMENTDETAILSUB = 100;
  
  /**
   * First number handled by internalGetViewDataBinding2: (101 - 1) / 50 = 2. From here to 139
   * every case, including the item, layout_ and recycler layouts, is in that third method.
   */
  private static final int LAYOUT_FRAGMENTHOMEHOMEPAGE = 101;
  
  private static final int LAYOUT_FRAGMENTHOMEHOMEPAGEX = 102;
  
  private static final int LAYOUT_FRAGMENTHOMEMARKET = 103;
  
  private static final int LAYOUT_FRAGMENTHOMEMARKETX = 104;
  
  private static final int LAYOUT_FRAGMENTHOMEPERSONAL = 105;
  
  private static final int LAYOUT_FRAGMENTHOMEPERSONALX = 106;
  
  private static final int LAYOUT_FRAGMENTMEDICINALMATERIALS = 107;
  
  private static final int LAYOUT_FRAGMENTMONEYINAPPLY = 108;
  
  private static final int LAYOUT_FRAGMENTMONEYOUTAPPLY = 109;
  
  private static final int LAYOUT_FRAGMENTOPTIONALLIST = 110;
  
  private static final int LAYOUT_FRAGMENTPURCHASEDETAILSUB = 111;
  
  private static final int LAYOUT_FRAGMENTREDWINEBUY = 112;
  
  private static final int LAYOUT_FRAGMENTREDWINEDETAIL = 113;
  
  private static final int LAYOUT_FRAGMENTREDWINEDETAILX = 114;
  
  private static final int LAYOUT_FRAGMENTREDWINEENCANCEL = 115;
  
  private static final int LAYOUT_FRAGMENTREDWINELIST = 116;
  
  private static final int LAYOUT_FRAGMENTREDWINEPURCHASELIST = 117;
  
  private static final int LAYOUT_FRAGMENTREDWINERECORD = 118;
  
  private static final int LAYOUT_FRAGMENTREDWINESELL = 119;
  
  private static final int LAYOUT_FRAGMENTREDWINETRADE = 120;
  
  private static final int LAYOUT_FRAGMENTREDWINETRADEX = 121;
  
  private static final int LAYOUT_FRAGMENTSUPPLIERBUSINESS = 122;
  
  private static final int LAYOUT_FRAGMENTTRADEBUYX = 123;
  
  private static final int LAYOUT_FRAGMENTTRADECANCELX = 124;
  
  private static final int LAYOUT_FRAGMENTTRADEHOLD = 125;
  
  private static final int LAYOUT_FRAGMENTTRADEHOLDX = 126;
  
  private static final int LAYOUT_FRAGMENTTRADERECORDX = 127;
  
  private static final int LAYOUT_FRAGMENTTRADESELLX = 128;
  
  /**
   * The switch case for this number accepts the tag of the resource fragment_zone_yu_news but
   * constructs FragmentMideMexNewsBindingImpl. Unlike the other entries, the binding class name
   * does not follow the layout name. To trace this layout, search by this constant or by the tag
   * string rather than by the class name.
   */
  private static final int LAYOUT_FRAGMENTZONEYUNEWS = 129;
  
  private static final int LAYOUT_ITEMHTMLSHOW = 130;
  
  private static final int LAYOUT_LAYOUTREDWINECOMMODITYMATERIAL = 131;
  
  private static final int LAYOUT_LAYOUTREDWINEDETAILHORIZONTAL = 132;
  
  private static final int LAYOUT_LAYOUTREDWINEDETAILHORIZONTALX = 133;
  
  private static final int LAYOUT_LAYOUTREDWINEDETAILVERTICAL = 134;
  
  private static final int LAYOUT_LAYOUTREDWINEHANDICAP = 135;
  
  private static final int LAYOUT_LAYOUTREDWINETICKDATA = 136;
  
  private static final int LAYOUT_LAYOUTRIGHTSAPPLY = 137;
  
  private static final int LAYOUT_LAYOUTWEBVIEW = 138;
  
  /**
   * The highest number. 139 is also the count of layouts in both lookup tables and the capacity
   * passed to each of them. A new layout appended after it would get 140, which still routes to
   * internalGetViewDataBinding2 because (140 - 1) / 50 = 2.
   */
  private static final int LAYOUT_RECYCLERMONEYOUT = 139;
  
  /**
   * Keys are R.layout resource ids and values are the internal numbers above. An id that is not
   * stored reads back as 0. The capacity of 139 matches the number of puts in the static block, so
   * the arrays are sized once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);
  
  static {
    // Each put pairs a resource id with its internal number. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these puts does not affect lookups. If two
    // resource ids were given the same number, both would reach one case, and the tag check there
    // would throw for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_apply_form_viewer, LAYOUT_ACTIVITYAPPLYFORMVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_cancel_detail, LAYOUT_ACTIVITYCANCELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_change_login_password, LAYOUT_ACTIVITYCHANGELOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_comp_agnet_detail, LAYOUT_ACTIVITYCOMPAGNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_comp_agnet_list, LAYOUT_ACTIVITYCOMPAGNETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_comp_supplier_detail, LAYOUT_ACTIVITYCOMPSUPPLIERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_comp_supplier_list, LAYOUT_ACTIVITYCOMPSUPPLIERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_company_supplier_detail_x, LAYOUT_ACTIVITYCOMPANYSUPPLIERDETAILX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_company_supplier_x, LAYOUT_ACTIVITYCOMPANYSUPPLIERX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_contract_viewer, LAYOUT_ACTIVITYCONTRACTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_custom_capture, LAYOUT_ACTIVITYCUSTOMCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_deal_detail, LAYOUT_ACTIVITYDEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_delivery_contract, LAYOUT_ACTIVITYDELIVERYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_delivery_query, LAYOUT_ACTIVITYDELIVERYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_entrust_detail, LAYOUT_ACTIVITYENTRUSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_history_deal, LAYOUT_ACTIVITYHISTORYDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_id_card_viewer, LAYOUT_ACTIVITYIDCARDVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_information_change_organizational, LAYOUT_ACTIVITYINFORMATIONCHANGEORGANIZATIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_information_change_personal, LAYOUT_ACTIVITYINFORMATIONCHANGEPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_luck_info, LAYOUT_ACTIVITYLUCKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_luck_info_detail, LAYOUT_ACTIVITYLUCKINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_match_info, LAYOUT_ACTIVITYMATCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_match_info_detail, LAYOUT_ACTIVITYMATCHINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_money_flow, LAYOUT_ACTIVITYMONEYFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_money_flow_query, LAYOUT_ACTIVITYMONEYFLOWQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_money_io, LAYOUT_ACTIVITYMONEYIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_money_io_apply, LAYOUT_ACTIVITYMONEYIOAPPLY);
    // activity_money_io_apply_x and activity_money_io_apply_x2 on the next line get consecutive
    // numbers 31 and 32. Both fall in the first group, so their cases sit next to each other in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_money_io_apply_x, LAYOUT_ACTIVITYMONEYIOAPPLYX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_money_io_apply_x2, LAYOUT_ACTIVITYMONEYIOAPPLYX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_money_io_x, LAYOUT_ACTIVITYMONEYIOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_money_signing, LAYOUT_ACTIVITYMONEYSIGNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_normal_file_pick, LAYOUT_ACTIVITYNORMALFILEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_notice_public_detail, LAYOUT_ACTIVITYNOTICEPUBLICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_notice_public_list, LAYOUT_ACTIVITYNOTICEPUBLICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_notice_query, LAYOUT_ACTIVITYNOTICEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_notice_query_x, LAYOUT_ACTIVITYNOTICEQUERYX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_optional_edit, LAYOUT_ACTIVITYOPTIONALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_optional_search, LAYOUT_ACTIVITYOPTIONALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_optional_search_x, LAYOUT_ACTIVITYOPTIONALSEARCHX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_picture_detail, LAYOUT_ACTIVITYPICTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_purchase_detail, LAYOUT_ACTIVITYPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_purchase_query, LAYOUT_ACTIVITYPURCHASEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_purchase_x, LAYOUT_ACTIVITYPURCHASEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_cancel, LAYOUT_ACTIVITYREDWINECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_cur_deal, LAYOUT_ACTIVITYREDWINECURDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_cur_entrust, LAYOUT_ACTIVITYREDWINECURENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_deal_detail, LAYOUT_ACTIVITYREDWINEDEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_delivery, LAYOUT_ACTIVITYREDWINEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_delivery_detail, LAYOUT_ACTIVITYREDWINEDELIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_delivery_query, LAYOUT_ACTIVITYREDWINEDELIVERYQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_delivery_x, LAYOUT_ACTIVITYREDWINEDELIVERYX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_detail, LAYOUT_ACTIVITYREDWINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_entrust_detail, LAYOUT_ACTIVITYREDWINEENTRUSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_file, LAYOUT_ACTIVITYREDWINEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_his_deal, LAYOUT_ACTIVITYREDWINEHISDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_login, LAYOUT_ACTIVITYREDWINELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_luck_info, LAYOUT_ACTIVITYREDWINELUCKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_luck_info_detail, LAYOUT_ACTIVITYREDWINELUCKINFODETAIL);
    // The resource name here is activity_redwine_mach_info_detail. The entry for
    // activity_redwine_match_info follows as 67, so the two are easy to confuse when editing by
    // hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_mach_info_detail, LAYOUT_ACTIVITYREDWINEMACHINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_match_info, LAYOUT_ACTIVITYREDWINEMATCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_purchase, LAYOUT_ACTIVITYREDWINEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_purchase_detail, LAYOUT_ACTIVITYREDWINEPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_purchase_list, LAYOUT_ACTIVITYREDWINEPURCHASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_purchase_query, LAYOUT_ACTIVITYREDWINEPURCHASEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_redwine_trade_search, LAYOUT_ACTIVITYREDWINETRADESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_report_content, LAYOUT_ACTIVITYREPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_address_picker, LAYOUT_ACTIVITYRIGHTSADDRESSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_apply_progress, LAYOUT_ACTIVITYRIGHTSAPPLYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_apply_progress_detail, LAYOUT_ACTIVITYRIGHTSAPPLYPROGRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_check, LAYOUT_ACTIVITYRIGHTSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_info_confirm, LAYOUT_ACTIVITYRIGHTSINFOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_person_info_confirm, LAYOUT_ACTIVITYRIGHTSPERSONINFOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_post, LAYOUT_ACTIVITYRIGHTSPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_post_info, LAYOUT_ACTIVITYRIGHTSPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_query, LAYOUT_ACTIVITYRIGHTSQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_rights_spot, LAYOUT_ACTIVITYRIGHTSSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_simple_refresh, LAYOUT_ACTIVITYSIMPLEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_trade_hold, LAYOUT_ACTIVITYTRADEHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_trade_hold_exchange, LAYOUT_ACTIVITYTRADEHOLDEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_trade_hold_exchange_apply, LAYOUT_ACTIVITYTRADEHOLDEXCHANGEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_trade_hold_exchange_query, LAYOUT_ACTIVITYTRADEHOLDEXCHANGEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_trade_search, LAYOUT_ACTIVITYTRADESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_user_register, LAYOUT_ACTIVITYUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.dialog_account_info_tip, LAYOUT_DIALOGACCOUNTINFOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.dialog_acount_info_confirm, LAYOUT_DIALOGACOUNTINFOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.dialog_classical_confirm, LAYOUT_DIALOGCLASSICALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_comp_supplier_list, LAYOUT_FRAGMENTCOMPSUPPLIERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_delivery_contract, LAYOUT_FRAGMENTDELIVERYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_detail_sub, LAYOUT_FRAGMENTDETAILSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_home_homepage, LAYOUT_FRAGMENTHOMEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_home_homepage_x, LAYOUT_FRAGMENTHOMEHOMEPAGEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_home_market, LAYOUT_FRAGMENTHOMEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_home_market_x, LAYOUT_FRAGMENTHOMEMARKETX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_home_personal, LAYOUT_FRAGMENTHOMEPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_home_personal_x, LAYOUT_FRAGMENTHOMEPERSONALX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_medicinal_materials, LAYOUT_FRAGMENTMEDICINALMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_money_in_apply, LAYOUT_FRAGMENTMONEYINAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_money_out_apply, LAYOUT_FRAGMENTMONEYOUTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_optional_list, LAYOUT_FRAGMENTOPTIONALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_purchase_detail_sub, LAYOUT_FRAGMENTPURCHASEDETAILSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_buy, LAYOUT_FRAGMENTREDWINEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_detail, LAYOUT_FRAGMENTREDWINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_detail_x, LAYOUT_FRAGMENTREDWINEDETAILX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_en_cancel, LAYOUT_FRAGMENTREDWINEENCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_list, LAYOUT_FRAGMENTREDWINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_purchase_list, LAYOUT_FRAGMENTREDWINEPURCHASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_record, LAYOUT_FRAGMENTREDWINERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_sell, LAYOUT_FRAGMENTREDWINESELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_trade, LAYOUT_FRAGMENTREDWINETRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_redwine_trade_x, LAYOUT_FRAGMENTREDWINETRADEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_supplier_business, LAYOUT_FRAGMENTSUPPLIERBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_trade_buy_x, LAYOUT_FRAGMENTTRADEBUYX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_trade_cancel_x, LAYOUT_FRAGMENTTRADECANCELX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_trade_hold, LAYOUT_FRAGMENTTRADEHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_trade_hold_x, LAYOUT_FRAGMENTTRADEHOLDX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_trade_record_x, LAYOUT_FRAGMENTTRADERECORDX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_trade_sell_x, LAYOUT_FRAGMENTTRADESELLX);
    // The resource fragment_zone_yu_news is stored with 129. (129 - 1) / 50 = 2 sends it to
    // internalGetViewDataBinding2, where its case builds FragmentMideMexNewsBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.fragment_zone_yu_news, LAYOUT_FRAGMENTZONEYUNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.item_html_show, LAYOUT_ITEMHTMLSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.layout_redwine_commodity_material, LAYOUT_LAYOUTREDWINECOMMODITYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.layout_redwine_detail_horizontal, LAYOUT_LAYOUTREDWINEDETAILHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.layout_redwine_detail_horizontal_x, LAYOUT_LAYOUTREDWINEDETAILHORIZONTALX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.layout_redwine_detail_vertical, LAYOUT_LAYOUTREDWINEDETAILVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.layout_redwine_handicap, LAYOUT_LAYOUTREDWINEHANDICAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.layout_redwine_tickdata, LAYOUT_LAYOUTREDWINETICKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.layout_rights_apply, LAYOUT_LAYOUTRIGHTSAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.layout_web_view, LAYOUT_LAYOUTWEBVIEW);
    // Last of the 139 puts. recycler_money_out gets 139, the top of the third group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yd.zytrade.R.layout.recycler_money_out, LAYOUT_RECYCLERMONEYOUT);
  }
  
  /**
   * Serves internal numbers 1 to 50. Each case compares the view tag with the expected
   * layout/<name>_0 string and, on a match, builds the binding from the given component and root
   * view. Any other tag makes the case throw IllegalArgumentException quoting the received tag. A
   * number outside 1 to 50 matches no case and reaches the null return at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The case labels are the compile-time constants above, so this switch can dispatch on the int
    // directly. Every case either returns or throws; none falls through into the next case.
    switch(internalId) {
          // Calling equals on the literal rather than on tag means a tag of any type, including a
          // non-String object, simply fails the comparison and reaches the throw, instead of
          // causing a ClassCastException. Example: a view with internal number 1 builds
          // ActivityAboutBindingImpl only when its tag is exactly layout/activity_about_0.
          case  LAYOUT_ACTIVITYABOUT: {
              if ("layout/activity_about_0".equals(tag)) {
                return new ActivityAboutBindingImpl(bindingComponent, view);
              }
              // IllegalArgumentException is unchecked, so it propagates straight out of
              // getDataBinder to its caller. The concatenation prints the received tag with its
              // toString, which shows what the view actually carried when a layout and a resource
              // id disagree.
              throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAGREEMENT: {
              if ("layout/activity_agreement_0".equals(tag)) {
                return new ActivityAgreementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYAPPLYFORMVIEWER: {
              if ("layout/activity_apply_form_viewer_0".equals(tag)) {
                return new ActivityApplyFormViewerBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_apply_form_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCANCELDETAIL: {
              if ("layout/activity_cancel_detail_0".equals(tag)) {
                return new ActivityCancelDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_cancel_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHANGELOGINPASSWORD: {
              if ("layout/activity_change_login_password_0".equals(tag)) {
                return new ActivityChangeLoginPasswordBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_change_login_password is invalid. Received: " + tag);
          }
          // The expected tag keeps the resource's own spelling, agnet. A view whose tag reads
          // differently, even only in letter case, is rejected here rather than bound.
          case  LAYOUT_ACTIVITYCOMPAGNETDETAIL: {
              if ("layout/activity_comp_agnet_detail_0".equals(tag)) {
                return new ActivityCompAgnetDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_comp_agnet_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPAGNETLIST: {
              if ("layout/activity_comp_agnet_list_0".equals(tag)) {
                return new ActivityCompAgnetListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_comp_agnet_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPSUPPLIERDETAIL: {
              if ("layout/activity_comp_supplier_detail_0".equals(tag)) {
                return new ActivityCompSupplierDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_comp_supplier_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPSUPPLIERLIST: {
              if ("layout/activity_comp_supplier_list_0".equals(tag)) {
                return new ActivityCompSupplierListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_comp_supplier_list is invalid. Received: " + tag);
          }
          // Case 10 and case 8 expect different tags: this one needs the company_ prefix and the
          // _x suffix. A view inflated from one layout but looked up with the other's resource id
          // therefore throws instead of getting the wrong binding class.
          case  LAYOUT_ACTIVITYCOMPANYSUPPLIERDETAILX: {
              if ("layout/activity_company_supplier_detail_x_0".equals(tag)) {
                return new ActivityCompanySupplierDetailXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_supplier_detail_x is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMPANYSUPPLIERX: {
              if ("layout/activity_company_supplier_x_0".equals(tag)) {
                return new ActivityCompanySupplierXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_company_supplier_x is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTRACTVIEWER: {
              if ("layout/activity_contract_viewer_0".equals(tag)) {
                return new ActivityContractViewerBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_contract_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCUSTOMCAPTURE: {
              if ("layout/activity_custom_capture_0".equals(tag)) {
                return new ActivityCustomCaptureBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_custom_capture is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEALDETAIL: {
              if ("layout/activity_deal_detail_0".equals(tag)) {
                return new ActivityDealDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_deal_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDELIVERYCONTRACT: {
              if ("layout/activity_delivery_contract_0".equals(tag)) {
                return new ActivityDeliveryContractBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_delivery_contract is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDELIVERYQUERY: {
              if ("layout/activity_delivery_query_0".equals(tag)) {
                return new ActivityDeliveryQueryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_delivery_query is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYENTRUSTDETAIL: {
              if ("layout/activity_entrust_detail_0".equals(tag)) {
                return new ActivityEntrustDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_entrust_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHISTORYDEAL: {
              if ("layout/activity_history_deal_0".equals(tag)) {
                return new ActivityHistoryDealBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_history_deal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIDCARDVIEWER: {
              if ("layout/activity_id_card_viewer_0".equals(tag)) {
                return new ActivityIdCardViewerBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_id_card_viewer is invalid. Received: " + tag);
          }
          // The expected tag is the full resource name, however long, framed by layout/ and _0.
          // Internal number 20 routes here because (20 - 1) / 50 = 0.
          case  LAYOUT_ACTIVITYINFORMATIONCHANGEORGANIZATIONAL: {
              if ("layout/activity_information_change_organizational_0".equals(tag)) {
                return new ActivityInformationChangeOrganizationalBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_information_change_organizational is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINFORMATIONCHANGEPERSONAL: {
              if ("layout/activity_information_change_personal_0".equals(tag)) {
                return new ActivityInformationChangePersonalBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_information_change_personal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLUCKINFO: {
              if ("layout/activity_luck_info_0".equals(tag)) {
                return new ActivityLuckInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_luck_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLUCKINFODETAIL: {
              if ("layout/activity_luck_info_detail_0".equals(tag)) {
                return new ActivityLuckInfoDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_luck_info_detail is invalid. Received: " + tag);
          }
          // Case 24 is the end of the chain shown for LAYOUT_ACTIVITYMAIN. A root view of
          // activity_main carrying layout/activity_main_0 comes back as an ActivityMainBindingImpl
          // bound to the passed component.
          case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMATCHINFO: {
              if ("layout/activity_match_info_0".equals(tag)) {
                return new ActivityMatchInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_match_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMATCHINFODETAIL: {
              if ("layout/activity_match_info_detail_0".equals(tag)) {
                return new ActivityMatchInfoDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_match_info_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONEYFLOW: {
              if ("layout/activity_money_flow_0".equals(tag)) {
                return new ActivityMoneyFlowBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_money_flow is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONEYFLOWQUERY: {
              if ("layout/activity_money_flow_query_0".equals(tag)) {
                return new ActivityMoneyFlowQueryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_money_flow_query is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONEYIO: {
              if ("layout/activity_money_io_0".equals(tag)) {
                return new ActivityMoneyIoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_money_io is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONEYIOAPPLY: {
              if ("layout/activity_money_io_apply_0".equals(tag)) {
                return new ActivityMoneyIoApplyBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_money_io_apply is invalid. Received: " + tag);
          }
          // Checks the _x tag only. The _x2 layout has its own case, 32, just below, with its own
          // tag and binding class.
          case  LAYOUT_ACTIVITYMONEYIOAPPLYX: {
              if ("layout/activity_money_io_apply_x_0".equals(tag)) {
                return new ActivityMoneyIoApplyXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_money_io_apply_x is invalid. Received: " + tag);
          }
          // The tag text includes x2, so layout/activity_money_io_apply_x_0 fails here even though
          // it shares most of its characters.
          case  LAYOUT_ACTIVITYMONEYIOAPPLYX2: {
              if ("layout/activity_money_io_apply_x2_0".equals(tag)) {
                return new ActivityMoneyIoApplyX2BindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_money_io_apply_x2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONEYIOX: {
              if ("layout/activity_money_io_x_0".equals(tag)) {
                return new ActivityMoneyIoXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_money_io_x is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMONEYSIGNING: {
              if ("layout/activity_money_signing_0".equals(tag)) {
                return new ActivityMoneySigningBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_money_signing is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNORMALFILEPICK: {
              if ("layout/activity_normal_file_pick_0".equals(tag)) {
                return new ActivityNormalFilePickBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_normal_file_pick is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTICEDETAIL: {
              if ("layout/activity_notice_detail_0".equals(tag)) {
                return new ActivityNoticeDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTICEPUBLICDETAIL: {
              if ("layout/activity_notice_public_detail_0".equals(tag)) {
                return new ActivityNoticePublicDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_notice_public_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTICEPUBLICLIST: {
              if ("layout/activity_notice_public_list_0".equals(tag)) {
                return new ActivityNoticePublicListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_notice_public_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTICEQUERY: {
              if ("layout/activity_notice_query_0".equals(tag)) {
                return new ActivityNoticeQueryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_notice_query is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTICEQUERYX: {
              if ("layout/activity_notice_query_x_0".equals(tag)) {
                return new ActivityNoticeQueryXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_notice_query_x is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOPTIONALEDIT: {
              if ("layout/activity_optional_edit_0".equals(tag)) {
                return new ActivityOptionalEditBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_optional_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOPTIONALSEARCH: {
              if ("layout/activity_optional_search_0".equals(tag)) {
                return new ActivityOptionalSearchBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_optional_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYOPTIONALSEARCHX: {
              if ("layout/activity_optional_search_x_0".equals(tag)) {
                return new ActivityOptionalSearchXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_optional_search_x is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPDFVIEWER: {
              if ("layout/activity_pdf_viewer_0".equals(tag)) {
                return new ActivityPdfViewerBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPERMISSION: {
              if ("layout/activity_permission_0".equals(tag)) {
                return new ActivityPermissionBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPHONELOGIN: {
              if ("layout/activity_phone_login_0".equals(tag)) {
                return new ActivityPhoneLoginBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPICTUREDETAIL: {
              if ("layout/activity_picture_detail_0".equals(tag)) {
                return new ActivityPictureDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_picture_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPURCHASEDETAIL: {
              if ("layout/activity_purchase_detail_0".equals(tag)) {
                return new ActivityPurchaseDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_purchase_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPURCHASEQUERY: {
              if ("layout/activity_purchase_query_0".equals(tag)) {
                return new ActivityPurchaseQueryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_purchase_query is invalid. Received: " + tag);
          }
          // Last case of this method. Number 51 and above are handled by
          // internalGetViewDataBinding1, so a case for a higher number placed here would never be
          // reached through getDataBinder.
          case  LAYOUT_ACTIVITYPURCHASEX: {
              if ("layout/activity_purchase_x_0".equals(tag)) {
                return new ActivityPurchaseXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_purchase_x is invalid. Received: " + tag);
          }
    }
    // Reached only when no case label matched, that is, for a number outside 1 to 50.
    // getDataBinder sends this method only numbers whose (n - 1) / 50 is 0, so through that path
    // every call returns a binding or throws.
    return null;
  }

  /**
   * Serves internal numbers 51 to 100, with the same tag check and exception as
   * internalGetViewDataBinding0. That covers the remaining activity layouts, the four dialog
   * layouts and the first three fragment layouts. Numbers outside that range fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // First case of this group: getDataBinder arrives here for number 51 because (51 - 1) /
          // 50 = 1. The tag must be exactly layout/activity_redwine_cancel_0.
          case  LAYOUT_ACTIVITYREDWINECANCEL: {
              if ("layout/activity_redwine_cancel_0".equals(tag)) {
                return new ActivityRedwineCancelBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_cancel is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINECURDEAL: {
              if ("layout/activity_redwine_cur_deal_0".equals(tag)) {
                return new ActivityRedwineCurDealBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_cur_deal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINECURENTRUST: {
              if ("layout/activity_redwine_cur_entrust_0".equals(tag)) {
                return new ActivityRedwineCurEntrustBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_cur_entrust is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEDEALDETAIL: {
              if ("layout/activity_redwine_deal_detail_0".equals(tag)) {
                return new ActivityRedwineDealDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_deal_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEDELIVERY: {
              if ("layout/activity_redwine_delivery_0".equals(tag)) {
                return new ActivityRedwineDeliveryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_delivery is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEDELIVERYDETAIL: {
              if ("layout/activity_redwine_delivery_detail_0".equals(tag)) {
                return new ActivityRedwineDeliveryDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_delivery_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEDELIVERYQUERY: {
              if ("layout/activity_redwine_delivery_query_0".equals(tag)) {
                return new ActivityRedwineDeliveryQueryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_delivery_query is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEDELIVERYX: {
              if ("layout/activity_redwine_delivery_x_0".equals(tag)) {
                return new ActivityRedwineDeliveryXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_delivery_x is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEDETAIL: {
              if ("layout/activity_redwine_detail_0".equals(tag)) {
                return new ActivityRedwineDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEENTRUSTDETAIL: {
              if ("layout/activity_redwine_entrust_detail_0".equals(tag)) {
                return new ActivityRedwineEntrustDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_entrust_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEFILE: {
              if ("layout/activity_redwine_file_0".equals(tag)) {
                return new ActivityRedwineFileBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_file is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEHISDEAL: {
              if ("layout/activity_redwine_his_deal_0".equals(tag)) {
                return new ActivityRedwineHisDealBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_his_deal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINELOGIN: {
              if ("layout/activity_redwine_login_0".equals(tag)) {
                return new ActivityRedwineLoginBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINELUCKINFO: {
              if ("layout/activity_redwine_luck_info_0".equals(tag)) {
                return new ActivityRedwineLuckInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_luck_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINELUCKINFODETAIL: {
              if ("layout/activity_redwine_luck_info_detail_0".equals(tag)) {
                return new ActivityRedwineLuckInfoDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_luck_info_detail is invalid. Received: " + tag);
          }
          // Case 66 expects the tag with mach, matching the resource
          // activity_redwine_mach_info_detail. The match_info layout is case 67 further down.
          case  LAYOUT_ACTIVITYREDWINEMACHINFODETAIL: {
              if ("layout/activity_redwine_mach_info_detail_0".equals(tag)) {
                return new ActivityRedwineMachInfoDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_mach_info_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEMATCHINFO: {
              if ("layout/activity_redwine_match_info_0".equals(tag)) {
                return new ActivityRedwineMatchInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_match_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEPURCHASE: {
              if ("layout/activity_redwine_purchase_0".equals(tag)) {
                return new ActivityRedwinePurchaseBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_purchase is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEPURCHASEDETAIL: {
              if ("layout/activity_redwine_purchase_detail_0".equals(tag)) {
                return new ActivityRedwinePurchaseDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_purchase_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEPURCHASELIST: {
              if ("layout/activity_redwine_purchase_list_0".equals(tag)) {
                return new ActivityRedwinePurchaseListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_purchase_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINEPURCHASEQUERY: {
              if ("layout/activity_redwine_purchase_query_0".equals(tag)) {
                return new ActivityRedwinePurchaseQueryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_purchase_query is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDWINETRADESEARCH: {
              if ("layout/activity_redwine_trade_search_0".equals(tag)) {
                return new ActivityRedwineTradeSearchBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_redwine_trade_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREPORTCONTENT: {
              if ("layout/activity_report_content_0".equals(tag)) {
                return new ActivityReportContentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_report_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSADDRESSPICKER: {
              if ("layout/activity_rights_address_picker_0".equals(tag)) {
                return new ActivityRightsAddressPickerBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_address_picker is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSAPPLYPROGRESS: {
              if ("layout/activity_rights_apply_progress_0".equals(tag)) {
                return new ActivityRightsApplyProgressBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_apply_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSAPPLYPROGRESSDETAIL: {
              if ("layout/activity_rights_apply_progress_detail_0".equals(tag)) {
                return new ActivityRightsApplyProgressDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_apply_progress_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSCHECK: {
              if ("layout/activity_rights_check_0".equals(tag)) {
                return new ActivityRightsCheckBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_check is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSINFOCONFIRM: {
              if ("layout/activity_rights_info_confirm_0".equals(tag)) {
                return new ActivityRightsInfoConfirmBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_info_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSPERSONINFOCONFIRM: {
              if ("layout/activity_rights_person_info_confirm_0".equals(tag)) {
                return new ActivityRightsPersonInfoConfirmBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_person_info_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSPOST: {
              if ("layout/activity_rights_post_0".equals(tag)) {
                return new ActivityRightsPostBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_post is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSPOSTINFO: {
              if ("layout/activity_rights_post_info_0".equals(tag)) {
                return new ActivityRightsPostInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_post_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSQUERY: {
              if ("layout/activity_rights_query_0".equals(tag)) {
                return new ActivityRightsQueryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_query is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRIGHTSSPOT: {
              if ("layout/activity_rights_spot_0".equals(tag)) {
                return new ActivityRightsSpotBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_rights_spot is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTINGS: {
              if ("layout/activity_settings_0".equals(tag)) {
                return new ActivitySettingsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIMPLEREFRESH: {
              if ("layout/activity_simple_refresh_0".equals(tag)) {
                return new ActivitySimpleRefreshBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_simple_refresh is invalid. Received: " + tag);
          }
          // activity_trade_hold (86) and fragment_trade_hold (125) are different layouts. This
          // case accepts only layout/activity_trade_hold_0; the fragment's tag reaches its own
          // case in internalGetViewDataBinding2.
          case  LAYOUT_ACTIVITYTRADEHOLD: {
              if ("layout/activity_trade_hold_0".equals(tag)) {
                return new ActivityTradeHoldBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_trade_hold is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRADEHOLDEXCHANGE: {
              if ("layout/activity_trade_hold_exchange_0".equals(tag)) {
                return new ActivityTradeHoldExchangeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_trade_hold_exchange is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRADEHOLDEXCHANGEAPPLY: {
              if ("layout/activity_trade_hold_exchange_apply_0".equals(tag)) {
                return new ActivityTradeHoldExchangeApplyBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_trade_hold_exchange_apply is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRADEHOLDEXCHANGEQUERY: {
              if ("layout/activity_trade_hold_exchange_query_0".equals(tag)) {
                return new ActivityTradeHoldExchangeQueryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_trade_hold_exchange_query is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRADESEARCH: {
              if ("layout/activity_trade_search_0".equals(tag)) {
                return new ActivityTradeSearchBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_trade_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERINFO: {
              if ("layout/activity_user_info_0".equals(tag)) {
                return new ActivityUserInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERREGISTER: {
              if ("layout/activity_user_register_0".equals(tag)) {
                return new ActivityUserRegisterBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
          }
          // activity_webview is number 93 and is handled in this method. The similarly named
          // layout_web_view is 138 and is handled by internalGetViewDataBinding2 with the tag
          // layout/layout_web_view_0.
          case  LAYOUT_ACTIVITYWEBVIEW: {
              if ("layout/activity_webview_0".equals(tag)) {
                return new ActivityWebviewBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
          }
          // Dialog layouts go through the same path as activities: resource id to number 94, (94 -
          // 1) / 50 = 1, then this tag check before DialogAccountInfoTipBindingImpl is built.
          case  LAYOUT_DIALOGACCOUNTINFOTIP: {
              if ("layout/dialog_account_info_tip_0".equals(tag)) {
                return new DialogAccountInfoTipBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_account_info_tip is invalid. Received: " + tag);
          }
          // The tag uses acount, as the resource name does, so a view tagged with the spelling of
          // case 94's layout is rejected here.
          case  LAYOUT_DIALOGACOUNTINFOCONFIRM: {
              if ("layout/dialog_acount_info_confirm_0".equals(tag)) {
                return new DialogAcountInfoConfirmBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_acount_info_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGAPPUPDATE: {
              if ("layout/dialog_app_update_0".equals(tag)) {
                return new DialogAppUpdateBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCLASSICALCONFIRM: {
              if ("layout/dialog_classical_confirm_0".equals(tag)) {
                return new DialogClassicalConfirmBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_classical_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOMPSUPPLIERLIST: {
              if ("layout/fragment_comp_supplier_list_0".equals(tag)) {
                return new FragmentCompSupplierListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_comp_supplier_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELIVERYCONTRACT: {
              if ("layout/fragment_delivery_contract_0".equals(tag)) {
                return new FragmentDeliveryContractBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_delivery_contract is invalid. Received: " + tag);
          }
          // Last case of this method, number 100. Moving any layout ahead of it in the numbering
          // would push fragment_detail_sub to 101, which getDataBinder routes to
          // internalGetViewDataBinding2 instead.
          case  LAYOUT_FRAGMENTDETAILSUB: {
              if ("layout/fragment_detail_sub_0".equals(tag)) {
                return new FragmentDetailSubBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_detail_sub is invalid. Received: " + tag);
          }
    }
    // Returns null only for numbers outside 51 to 100. getDataBinder calls this method only when
    // (n - 1) / 50 is 1, so through that path it never gets here.
    return null;
  }

  /**
   * Serves internal numbers 101 to 139: the home, trade and redwine fragments, the item and
   * layout_ includes, and the recycler row. The tag check and exception work as in the other two
   * methods, and numbers outside the range return null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // First case of the third group: (101 - 1) / 50 = 2. The tag must be exactly
          // layout/fragment_home_homepage_0.
          case  LAYOUT_FRAGMENTHOMEHOMEPAGE: {
              if ("layout/fragment_home_homepage_0".equals(tag)) {
                return new FragmentHomeHomepageBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_homepage is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEHOMEPAGEX: {
              if ("layout/fragment_home_homepage_x_0".equals(tag)) {
                return new FragmentHomeHomepageXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_homepage_x is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEMARKET: {
              if ("layout/fragment_home_market_0".equals(tag)) {
                return new FragmentHomeMarketBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_market is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEMARKETX: {
              if ("layout/fragment_home_market_x_0".equals(tag)) {
                return new FragmentHomeMarketXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_market_x is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEPERSONAL: {
              if ("layout/fragment_home_personal_0".equals(tag)) {
                return new FragmentHomePersonalBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_personal is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEPERSONALX: {
              if ("layout/fragment_home_personal_x_0".equals(tag)) {
                return new FragmentHomePersonalXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_personal_x is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMEDICINALMATERIALS: {
              if ("layout/fragment_medicinal_materials_0".equals(tag)) {
                return new FragmentMedicinalMaterialsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_medicinal_materials is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMONEYINAPPLY: {
              if ("layout/fragment_money_in_apply_0".equals(tag)) {
                return new FragmentMoneyInApplyBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_money_in_apply is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMONEYOUTAPPLY: {
              if ("layout/fragment_money_out_apply_0".equals(tag)) {
                return new FragmentMoneyOutApplyBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_money_out_apply is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPTIONALLIST: {
              if ("layout/fragment_optional_list_0".equals(tag)) {
                return new FragmentOptionalListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_optional_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPURCHASEDETAILSUB: {
              if ("layout/fragment_purchase_detail_sub_0".equals(tag)) {
                return new FragmentPurchaseDetailSubBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_purchase_detail_sub is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINEBUY: {
              if ("layout/fragment_redwine_buy_0".equals(tag)) {
                return new FragmentRedwineBuyBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_buy is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINEDETAIL: {
              if ("layout/fragment_redwine_detail_0".equals(tag)) {
                return new FragmentRedwineDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINEDETAILX: {
              if ("layout/fragment_redwine_detail_x_0".equals(tag)) {
                return new FragmentRedwineDetailXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_detail_x is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINEENCANCEL: {
              if ("layout/fragment_redwine_en_cancel_0".equals(tag)) {
                return new FragmentRedwineEnCancelBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_en_cancel is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINELIST: {
              if ("layout/fragment_redwine_list_0".equals(tag)) {
                return new FragmentRedwineListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINEPURCHASELIST: {
              if ("layout/fragment_redwine_purchase_list_0".equals(tag)) {
                return new FragmentRedwinePurchaseListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_purchase_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINERECORD: {
              if ("layout/fragment_redwine_record_0".equals(tag)) {
                return new FragmentRedwineRecordBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_record is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINESELL: {
              if ("layout/fragment_redwine_sell_0".equals(tag)) {
                return new FragmentRedwineSellBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_sell is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINETRADE: {
              if ("layout/fragment_redwine_trade_0".equals(tag)) {
                return new FragmentRedwineTradeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_trade is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREDWINETRADEX: {
              if ("layout/fragment_redwine_trade_x_0".equals(tag)) {
                return new FragmentRedwineTradeXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_redwine_trade_x is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUPPLIERBUSINESS: {
              if ("layout/fragment_supplier_business_0".equals(tag)) {
                return new FragmentSupplierBusinessBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_supplier_business is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRADEBUYX: {
              if ("layout/fragment_trade_buy_x_0".equals(tag)) {
                return new FragmentTradeBuyXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trade_buy_x is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRADECANCELX: {
              if ("layout/fragment_trade_cancel_x_0".equals(tag)) {
                return new FragmentTradeCancelXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trade_cancel_x is invalid. Received: " + tag);
          }
          // Example: R.layout.fragment_trade_hold maps to 125, and (125 - 1) / 50 = 2 selects this
          // method. Here the tag must be layout/fragment_trade_hold_0; the activity layout with a
          // similar name is case 86 elsewhere.
          case  LAYOUT_FRAGMENTTRADEHOLD: {
              if ("layout/fragment_trade_hold_0".equals(tag)) {
                return new FragmentTradeHoldBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trade_hold is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRADEHOLDX: {
              if ("layout/fragment_trade_hold_x_0".equals(tag)) {
                return new FragmentTradeHoldXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trade_hold_x is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRADERECORDX: {
              if ("layout/fragment_trade_record_x_0".equals(tag)) {
                return new FragmentTradeRecordXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trade_record_x is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRADESELLX: {
              if ("layout/fragment_trade_sell_x_0".equals(tag)) {
                return new FragmentTradeSellXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_trade_sell_x is invalid. Received: " + tag);
          }
          // Accepts the tag of fragment_zone_yu_news and returns a FragmentMideMexNewsBindingImpl.
          // This is the one case whose binding class name does not follow its layout name.
          case  LAYOUT_FRAGMENTZONEYUNEWS: {
              if ("layout/fragment_zone_yu_news_0".equals(tag)) {
                return new FragmentMideMexNewsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_zone_yu_news is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHTMLSHOW: {
              if ("layout/item_html_show_0".equals(tag)) {
                return new ItemHtmlShowBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_html_show is invalid. Received: " + tag);
          }
          // The tag repeats the word layout because the layout/ prefix is followed by a resource
          // name that itself begins with layout_. The comparison needs both.
          case  LAYOUT_LAYOUTREDWINECOMMODITYMATERIAL: {
              if ("layout/layout_redwine_commodity_material_0".equals(tag)) {
                return new LayoutRedwineCommodityMaterialBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_redwine_commodity_material is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTREDWINEDETAILHORIZONTAL: {
              if ("layout/layout_redwine_detail_horizontal_0".equals(tag)) {
                return new LayoutRedwineDetailHorizontalBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_redwine_detail_horizontal is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTREDWINEDETAILHORIZONTALX: {
              if ("layout/layout_redwine_detail_horizontal_x_0".equals(tag)) {
                return new LayoutRedwineDetailHorizontalXBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_redwine_detail_horizontal_x is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTREDWINEDETAILVERTICAL: {
              if ("layout/layout_redwine_detail_vertical_0".equals(tag)) {
                return new LayoutRedwineDetailVerticalBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_redwine_detail_vertical is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTREDWINEHANDICAP: {
              if ("layout/layout_redwine_handicap_0".equals(tag)) {
                return new LayoutRedwineHandicapBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_redwine_handicap is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTREDWINETICKDATA: {
              if ("layout/layout_redwine_tickdata_0".equals(tag)) {
                return new LayoutRedwineTickdataBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_redwine_tickdata is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRIGHTSAPPLY: {
              if ("layout/layout_rights_apply_0".equals(tag)) {
                return new LayoutRightsApplyBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_rights_apply is invalid. Received: " + tag);
          }
          // Number 138, reached through (138 - 1) / 50 = 2. It is unrelated to activity_webview
          // (93), which is handled in internalGetViewDataBinding1.
          case  LAYOUT_LAYOUTWEBVIEW: {
              if ("layout/layout_web_view_0".equals(tag)) {
                return new LayoutWebViewBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_web_view is invalid. Received: " + tag);
          }
          // Highest case, 139: (139 - 1) / 50 = 2, so it still belongs to this method. A layout
          // numbered 151 or more would give 3, which getDataBinder has no branch for.
          case  LAYOUT_RECYCLERMONEYOUT: {
              if ("layout/recycler_money_out_0".equals(tag)) {
                return new RecyclerMoneyOutBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for recycler_money_out is invalid. Received: " + tag);
          }
    }
    // Reached only for numbers outside 101 to 139. Together with the other two methods, null is
    // the only "not handled" result on this path; a known layout with a bad tag throws instead.
    return null;
  }

  /**
   * For a resource id it does not know, returns null without touching the view. For a known id on
   * a view with no tag, throws RuntimeException. Otherwise it routes by group to one switch
   * method, which returns the binding or throws IllegalArgumentException for a wrong tag. Example:
   * internal number 75 gives (75 - 1) / 50 = 1 and goes to internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id that is not in this module's table reads back as 0 rather than throwing. Resource ids
    // of other modules therefore end here with a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are ours, since the numbering starts at 1. The view's tag is read only
    // after the id is known, so views of unknown layouts are never asked for one.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag leaves nothing for the case to compare. It is reported as a RuntimeException
      // rather than a null return, so it cannot be mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50: (1 - 1) / 50 = 0 up to (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100, for example (94 - 1) / 50 = 1 for dialog_account_info_tip.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 139, for example (139 - 1) / 50 = 2. No switch branch exists for 3 or
        // more, because the table holds nothing above 139.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the id is not in the table, and also for any quotient without a branch. Callers
    // get null in both cases.
    return null;
  }

  /**
   * The variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for every layout id, known or not. The only other outcome is a
   * RuntimeException when the id is known and views[0] has no tag. No binding is ever built
   * through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Tested before views[0] is read, so an absent or empty array gives null instead of an
    // exception from indexing the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method: an unknown id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the dispatch path: turns a tag such as layout/activity_main_0 into
   * R.layout.activity_main. It returns 0 for a null tag and for any tag not in
   * InnerLayoutIdLookup. 0 is the same "not ours" value the forward table yields.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would just miss, so this guard only saves the lookup and
    // makes the null result explicit.
    if (tag == null) {
      return 0;
    }
    // The map yields an Integer. Testing it for null on the next line keeps auto-unboxing from
    // throwing NullPointerException for a tag this module does not define.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable property id in InnerBrLookup. SparseArray.get returns null for
   * an id not stored, so any id other than 0 to 4 gives null, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list holding two new mapper instances: the base adapters mapper from
   * the data binding library and the mapper in the com.yd.common package. They are listed so the
   * data binding runtime can consult them as well, for layouts and ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yd.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested class, so under Java class initialization it is filled the first
   * time convertBrIdToString reads sKeys, not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, "_all", is the data binding name for the id meaning every property at once. Ids 1 to
      // 4 name handler and listener properties. OnClickListener and onClickListener are separate
      // ids because their names differ in letter case.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "handlers");
      sKeys.put(3, "OnClickListener");
      sKeys.put(4, "onClickListener");
    }
  }

  /**
   * Tag-to-resource-id table read only by getLayoutId. Because it is a nested class, it is built
   * on the first getLayoutId call. Each of its 139 keys is a tag string that one switch case
   * tests. Adding a layout therefore means editing four places with the same name: the constant,
   * INTERNAL_LAYOUT_ID_LOOKUP, the case, and this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 139 up to a table of 256 slots. With the default
     * 0.75 load factor that gives a resize threshold of 192, so the 139 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

    static {
      // Each key is the resource name framed by layout/ and _0, exactly the string the matching
      // case compares with equals. Keys and the stored resource ids must stay in step with
      // INTERNAL_LAYOUT_ID_LOOKUP for getLayoutId and getDataBinder to agree.
      sKeys.put("layout/activity_about_0", com.yd.zytrade.R.layout.activity_about);
      sKeys.put("layout/activity_agreement_0", com.yd.zytrade.R.layout.activity_agreement);
      sKeys.put("layout/activity_apply_form_viewer_0", com.yd.zytrade.R.layout.activity_apply_form_viewer);
      sKeys.put("layout/activity_cancel_detail_0", com.yd.zytrade.R.layout.activity_cancel_detail);
      sKeys.put("layout/activity_change_login_password_0", com.yd.zytrade.R.layout.activity_change_login_password);
      sKeys.put("layout/activity_comp_agnet_detail_0", com.yd.zytrade.R.layout.activity_comp_agnet_detail);
      sKeys.put("layout/activity_comp_agnet_list_0", com.yd.zytrade.R.layout.activity_comp_agnet_list);
      sKeys.put("layout/activity_comp_supplier_detail_0", com.yd.zytrade.R.layout.activity_comp_supplier_detail);
      sKeys.put("layout/activity_comp_supplier_list_0", com.yd.zytrade.R.layout.activity_comp_supplier_list);
      sKeys.put("layout/activity_company_supplier_detail_x_0", com.yd.zytrade.R.layout.activity_company_supplier_detail_x);
      sKeys.put("layout/activity_company_supplier_x_0", com.yd.zytrade.R.layout.activity_company_supplier_x);
      sKeys.put("layout/activity_contract_viewer_0", com.yd.zytrade.R.layout.activity_contract_viewer);
      sKeys.put("layout/activity_custom_capture_0", com.yd.zytrade.R.layout.activity_custom_capture);
      sKeys.put("layout/activity_deal_detail_0", com.yd.zytrade.R.layout.activity_deal_detail);
      sKeys.put("layout/activity_delivery_contract_0", com.yd.zytrade.R.layout.activity_delivery_contract);
      sKeys.put("layout/activity_delivery_query_0", com.yd.zytrade.R.layout.activity_delivery_query);
      sKeys.put("layout/activity_entrust_detail_0", com.yd.zytrade.R.layout.activity_entrust_detail);
      sKeys.put("layout/activity_history_deal_0", com.yd.zytrade.R.layout.activity_history_deal);
      sKeys.put("layout/activity_id_card_viewer_0", com.yd.zytrade.R.layout.activity_id_card_viewer);
      sKeys.put("layout/activity_information_change_organizational_0", com.yd.zytrade.R.layout.activity_information_change_organizational);
      sKeys.put("layout/activity_information_change_personal_0", com.yd.zytrade.R.layout.activity_information_change_personal);
      sKeys.put("layout/activity_luck_info_0", com.yd.zytrade.R.layout.activity_luck_info);
      sKeys.put("layout/activity_luck_info_detail_0", com.yd.zytrade.R.layout.activity_luck_info_detail);
      sKeys.put("layout/activity_main_0", com.yd.zytrade.R.layout.activity_main);
      sKeys.put("layout/activity_match_info_0", com.yd.zytrade.R.layout.activity_match_info);
      sKeys.put("layout/activity_match_info_detail_0", com.yd.zytrade.R.layout.activity_match_info_detail);
      sKeys.put("layout/activity_money_flow_0", com.yd.zytrade.R.layout.activity_money_flow);
      sKeys.put("layout/activity_money_flow_query_0", com.yd.zytrade.R.layout.activity_money_flow_query);
      sKeys.put("layout/activity_money_io_0", com.yd.zytrade.R.layout.activity_money_io);
      sKeys.put("layout/activity_money_io_apply_0", com.yd.zytrade.R.layout.activity_money_io_apply);
      sKeys.put("layout/activity_money_io_apply_x_0", com.yd.zytrade.R.layout.activity_money_io_apply_x);
      sKeys.put("layout/activity_money_io_apply_x2_0", com.yd.zytrade.R.layout.activity_money_io_apply_x2);
      sKeys.put("layout/activity_money_io_x_0", com.yd.zytrade.R.layout.activity_money_io_x);
      sKeys.put("layout/activity_money_signing_0", com.yd.zytrade.R.layout.activity_money_signing);
      sKeys.put("layout/activity_normal_file_pick_0", com.yd.zytrade.R.layout.activity_normal_file_pick);
      sKeys.put("layout/activity_notice_detail_0", com.yd.zytrade.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_public_detail_0", com.yd.zytrade.R.layout.activity_notice_public_detail);
      sKeys.put("layout/activity_notice_public_list_0", com.yd.zytrade.R.layout.activity_notice_public_list);
      sKeys.put("layout/activity_notice_query_0", com.yd.zytrade.R.layout.activity_notice_query);
      sKeys.put("layout/activity_notice_query_x_0", com.yd.zytrade.R.layout.activity_notice_query_x);
      sKeys.put("layout/activity_optional_edit_0", com.yd.zytrade.R.layout.activity_optional_edit);
      sKeys.put("layout/activity_optional_search_0", com.yd.zytrade.R.layout.activity_optional_search);
      sKeys.put("layout/activity_optional_search_x_0", com.yd.zytrade.R.layout.activity_optional_search_x);
      sKeys.put("layout/activity_pdf_viewer_0", com.yd.zytrade.R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_permission_0", com.yd.zytrade.R.layout.activity_permission);
      sKeys.put("layout/activity_phone_login_0", com.yd.zytrade.R.layout.activity_phone_login);
      sKeys.put("layout/activity_picture_detail_0", com.yd.zytrade.R.layout.activity_picture_detail);
      sKeys.put("layout/activity_purchase_detail_0", com.yd.zytrade.R.layout.activity_purchase_detail);
      sKeys.put("layout/activity_purchase_query_0", com.yd.zytrade.R.layout.activity_purchase_query);
      sKeys.put("layout/activity_purchase_x_0", com.yd.zytrade.R.layout.activity_purchase_x);
      sKeys.put("layout/activity_redwine_cancel_0", com.yd.zytrade.R.layout.activity_redwine_cancel);
      sKeys.put("layout/activity_redwine_cur_deal_0", com.yd.zytrade.R.layout.activity_redwine_cur_deal);
      sKeys.put("layout/activity_redwine_cur_entrust_0", com.yd.zytrade.R.layout.activity_redwine_cur_entrust);
      sKeys.put("layout/activity_redwine_deal_detail_0", com.yd.zytrade.R.layout.activity_redwine_deal_detail);
      sKeys.put("layout/activity_redwine_delivery_0", com.yd.zytrade.R.layout.activity_redwine_delivery);
      sKeys.put("layout/activity_redwine_delivery_detail_0", com.yd.zytrade.R.layout.activity_redwine_delivery_detail);
      sKeys.put("layout/activity_redwine_delivery_query_0", com.yd.zytrade.R.layout.activity_redwine_delivery_query);
      sKeys.put("layout/activity_redwine_delivery_x_0", com.yd.zytrade.R.layout.activity_redwine_delivery_x);
      sKeys.put("layout/activity_redwine_detail_0", com.yd.zytrade.R.layout.activity_redwine_detail);
      sKeys.put("layout/activity_redwine_entrust_detail_0", com.yd.zytrade.R.layout.activity_redwine_entrust_detail);
      sKeys.put("layout/activity_redwine_file_0", com.yd.zytrade.R.layout.activity_redwine_file);
      sKeys.put("layout/activity_redwine_his_deal_0", com.yd.zytrade.R.layout.activity_redwine_his_deal);
      sKeys.put("layout/activity_redwine_login_0", com.yd.zytrade.R.layout.activity_redwine_login);
      sKeys.put("layout/activity_redwine_luck_info_0", com.yd.zytrade.R.layout.activity_redwine_luck_info);
      sKeys.put("layout/activity_redwine_luck_info_detail_0", com.yd.zytrade.R.layout.activity_redwine_luck_info_detail);
      sKeys.put("layout/activity_redwine_mach_info_detail_0", com.yd.zytrade.R.layout.activity_redwine_mach_info_detail);
      sKeys.put("layout/activity_redwine_match_info_0", com.yd.zytrade.R.layout.activity_redwine_match_info);
      sKeys.put("layout/activity_redwine_purchase_0", com.yd.zytrade.R.layout.activity_redwine_purchase);
      sKeys.put("layout/activity_redwine_purchase_detail_0", com.yd.zytrade.R.layout.activity_redwine_purchase_detail);
      sKeys.put("layout/activity_redwine_purchase_list_0", com.yd.zytrade.R.layout.activity_redwine_purchase_list);
      sKeys.put("layout/activity_redwine_purchase_query_0", com.yd.zytrade.R.layout.activity_redwine_purchase_query);
      sKeys.put("layout/activity_redwine_trade_search_0", com.yd.zytrade.R.layout.activity_redwine_trade_search);
      sKeys.put("layout/activity_report_content_0", com.yd.zytrade.R.layout.activity_report_content);
      sKeys.put("layout/activity_rights_address_picker_0", com.yd.zytrade.R.layout.activity_rights_address_picker);
      sKeys.put("layout/activity_rights_apply_progress_0", com.yd.zytrade.R.layout.activity_rights_apply_progress);
      sKeys.put("layout/activity_rights_apply_progress_detail_0", com.yd.zytrade.R.layout.activity_rights_apply_progress_detail);
      sKeys.put("layout/activity_rights_check_0", com.yd.zytrade.R.layout.activity_rights_check);
      sKeys.put("layout/activity_rights_info_confirm_0", com.yd.zytrade.R.layout.activity_rights_info_confirm);
      sKeys.put("layout/activity_rights_person_info_confirm_0", com.yd.zytrade.R.layout.activity_rights_person_info_confirm);
      sKeys.put("layout/activity_rights_post_0", com.yd.zytrade.R.layout.activity_rights_post);
      sKeys.put("layout/activity_rights_post_info_0", com.yd.zytrade.R.layout.activity_rights_post_info);
      sKeys.put("layout/activity_rights_query_0", com.yd.zytrade.R.layout.activity_rights_query);
      sKeys.put("layout/activity_rights_spot_0", com.yd.zytrade.R.layout.activity_rights_spot);
      sKeys.put("layout/activity_settings_0", com.yd.zytrade.R.layout.activity_settings);
      sKeys.put("layout/activity_simple_refresh_0", com.yd.zytrade.R.layout.activity_simple_refresh);
      sKeys.put("layout/activity_trade_hold_0", com.yd.zytrade.R.layout.activity_trade_hold);
      sKeys.put("layout/activity_trade_hold_exchange_0", com.yd.zytrade.R.layout.activity_trade_hold_exchange);
      sKeys.put("layout/activity_trade_hold_exchange_apply_0", com.yd.zytrade.R.layout.activity_trade_hold_exchange_apply);
      sKeys.put("layout/activity_trade_hold_exchange_query_0", com.yd.zytrade.R.layout.activity_trade_hold_exchange_query);
      sKeys.put("layout/activity_trade_search_0", com.yd.zytrade.R.layout.activity_trade_search);
      sKeys.put("layout/activity_user_info_0", com.yd.zytrade.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_register_0", com.yd.zytrade.R.layout.activity_user_register);
      sKeys.put("layout/activity_webview_0", com.yd.zytrade.R.layout.activity_webview);
      sKeys.put("layout/dialog_account_info_tip_0", com.yd.zytrade.R.layout.dialog_account_info_tip);
      sKeys.put("layout/dialog_acount_info_confirm_0", com.yd.zytrade.R.layout.dialog_acount_info_confirm);
      sKeys.put("layout/dialog_app_update_0", com.yd.zytrade.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_classical_confirm_0", com.yd.zytrade.R.layout.dialog_classical_confirm);
      sKeys.put("layout/fragment_comp_supplier_list_0", com.yd.zytrade.R.layout.fragment_comp_supplier_list);
      sKeys.put("layout/fragment_delivery_contract_0", com.yd.zytrade.R.layout.fragment_delivery_contract);
      sKeys.put("layout/fragment_detail_sub_0", com.yd.zytrade.R.layout.fragment_detail_sub);
      sKeys.put("layout/fragment_home_homepage_0", com.yd.zytrade.R.layout.fragment_home_homepage);
      sKeys.put("layout/fragment_home_homepage_x_0", com.yd.zytrade.R.layout.fragment_home_homepage_x);
      sKeys.put("layout/fragment_home_market_0", com.yd.zytrade.R.layout.fragment_home_market);
      sKeys.put("layout/fragment_home_market_x_0", com.yd.zytrade.R.layout.fragment_home_market_x);
      sKeys.put("layout/fragment_home_personal_0", com.yd.zytrade.R.layout.fragment_home_personal);
      sKeys.put("layout/fragment_home_personal_x_0", com.yd.zytrade.R.layout.fragment_home_personal_x);
      sKeys.put("layout/fragment_medicinal_materials_0", com.yd.zytrade.R.layout.fragment_medicinal_materials);
      sKeys.put("layout/fragment_money_in_apply_0", com.yd.zytrade.R.layout.fragment_money_in_apply);
      sKeys.put("layout/fragment_money_out_apply_0", com.yd.zytrade.R.layout.fragment_money_out_apply);
      sKeys.put("layout/fragment_optional_list_0", com.yd.zytrade.R.layout.fragment_optional_list);
      sKeys.put("layout/fragment_purchase_detail_sub_0", com.yd.zytrade.R.layout.fragment_purchase_detail_sub);
      sKeys.put("layout/fragment_redwine_buy_0", com.yd.zytrade.R.layout.fragment_redwine_buy);
      sKeys.put("layout/fragment_redwine_detail_0", com.yd.zytrade.R.layout.fragment_redwine_detail);
      sKeys.put("layout/fragment_redwine_detail_x_0", com.yd.zytrade.R.layout.fragment_redwine_detail_x);
      sKeys.put("layout/fragment_redwine_en_cancel_0", com.yd.zytrade.R.layout.fragment_redwine_en_cancel);
      sKeys.put("layout/fragment_redwine_list_0", com.yd.zytrade.R.layout.fragment_redwine_list);
      sKeys.put("layout/fragment_redwine_purchase_list_0", com.yd.zytrade.R.layout.fragment_redwine_purchase_list);
      sKeys.put("layout/fragment_redwine_record_0", com.yd.zytrade.R.layout.fragment_redwine_record);
      sKeys.put("layout/fragment_redwine_sell_0", com.yd.zytrade.R.layout.fragment_redwine_sell);
      sKeys.put("layout/fragment_redwine_trade_0", com.yd.zytrade.R.layout.fragment_redwine_trade);
      sKeys.put("layout/fragment_redwine_trade_x_0", com.yd.zytrade.R.layout.fragment_redwine_trade_x);
      sKeys.put("layout/fragment_supplier_business_0", com.yd.zytrade.R.layout.fragment_supplier_business);
      sKeys.put("layout/fragment_trade_buy_x_0", com.yd.zytrade.R.layout.fragment_trade_buy_x);
      sKeys.put("layout/fragment_trade_cancel_x_0", com.yd.zytrade.R.layout.fragment_trade_cancel_x);
      sKeys.put("layout/fragment_trade_hold_0", com.yd.zytrade.R.layout.fragment_trade_hold);
      sKeys.put("layout/fragment_trade_hold_x_0", com.yd.zytrade.R.layout.fragment_trade_hold_x);
      sKeys.put("layout/fragment_trade_record_x_0", com.yd.zytrade.R.layout.fragment_trade_record_x);
      sKeys.put("layout/fragment_trade_sell_x_0", com.yd.zytrade.R.layout.fragment_trade_sell_x);
      // The tag layout/fragment_zone_yu_news_0 maps back to R.layout.fragment_zone_yu_news.
      // Forward lookup of that id gives 129, whose case builds FragmentMideMexNewsBindingImpl.
      sKeys.put("layout/fragment_zone_yu_news_0", com.yd.zytrade.R.layout.fragment_zone_yu_news);
      sKeys.put("layout/item_html_show_0", com.yd.zytrade.R.layout.item_html_show);
      sKeys.put("layout/layout_redwine_commodity_material_0", com.yd.zytrade.R.layout.layout_redwine_commodity_material);
      sKeys.put("layout/layout_redwine_detail_horizontal_0", com.yd.zytrade.R.layout.layout_redwine_detail_horizontal);
      sKeys.put("layout/layout_redwine_detail_horizontal_x_0", com.yd.zytrade.R.layout.layout_redwine_detail_horizontal_x);
      sKeys.put("layout/layout_redwine_detail_vertical_0", com.yd.zytrade.R.layout.layout_redwine_detail_vertical);
      sKeys.put("layout/layout_redwine_handicap_0", com.yd.zytrade.R.layout.layout_redwine_handicap);
      sKeys.put("layout/layout_redwine_tickdata_0", com.yd.zytrade.R.layout.layout_redwine_tickdata);
      sKeys.put("layout/layout_rights_apply_0", com.yd.zytrade.R.layout.layout_rights_apply);
      sKeys.put("layout/layout_web_view_0", com.yd.zytrade.R.layout.layout_web_view);
      // Last of the 139 keys. A tag for a layout not listed here gives 0 from getLayoutId even if
      // a binding class for it exists elsewhere.
      sKeys.put("layout/recycler_money_out_0", com.yd.zytrade.R.layout.recycler_money_out);
    }
  }
}
