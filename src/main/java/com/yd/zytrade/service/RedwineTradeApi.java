/*
 * Declares the trading back-end's Retrofit endpoints. Every method returns an unexecuted Call of
 * DTResponse, so parsing and error handling fall to the caller. Most routes are POST and carry the
 * user id as a path segment. Request data travels in one of four ways: a HashMap body, a prebuilt
 * String body, headers such as passwords and eflag, or dash-joined path segments. Whichever
 * Retrofit instance creates this interface sets the host these root-relative paths resolve
 * against.
 */
package com.yd.zytrade.service;

import com.yd.zytrade.network.custom.DTResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RedwineTradeApi {

    /**
     * The password and the eflag value travel as HTTP headers named pwd and eflag, not in the URL
     * or body. Only the user id appears in the path.
     */
    @POST("/android/base/v1/{userId}/login/")
    Call<DTResponse> RedwineLogin(@Path("userId") String userId, @Header("pwd") String password, @Header("eflag") int eflag);

    /**
     * Same route shape as RedwineLogin, but without the eflag header.
     */
    @POST("/android/base/v1/{userId}/reglogin/")
    Call<DTResponse> PhoneLogin(@Path("userId") String userId, @Header("pwd") String password);

    /**
     * The Java parameter is named trader but fills {userId}, because Retrofit binds by the
     * annotation value, not the parameter name.
     */
    @POST("/android/base/v1/{userId}/exchangebanks/")
    Call<DTResponse> ExchangeBanksQuery(@Path("userId") String trader);

    @POST("/android/base/v1/sendsms/{mobile}/")
    Call<DTResponse> SendSms(@Path("mobile") String mobile);

    /**
     * Nothing goes in the path. The converter of the creating Retrofit instance serializes the map
     * into the body.
     */
    @POST("/android/base/v1/openaccount/")
    Call<DTResponse> OpenAccount(@Body HashMap<String, String> params);

    @POST("/android/trade/v1/{userid}/commodityrealprice/{commodityId}/")
    Call<DTResponse> CommodityRealPrice(@Path("userid") String userId, @Path("commodityId") String commodityId);

    /**
     * The map is typed String to Object, so values of mixed types share one body.
     */
    @POST("/android/trade/v1/{userId}/indexpriceopenorder/")
    Call<DTResponse> IndexPriceOpenOrder(@Path("userId") String userId, @Body HashMap<String, Object> params);

    /**
     * The path says {userId} while the Java parameter is userid. Binding follows the annotation
     * value, so this still resolves.
     */
    @POST("/android/trade/v1/{userId}/indexpricecloseorder/")
    Call<DTResponse> IndexPriceCloseOrder(@Path("userId") String userid, @Body HashMap<String, Object> params);

    @POST("/android/base/v1/{userId}/syntime/")
    Call<DTResponse> SynTime(@Path("userId") String userid, @Body HashMap<String, String> params);

    @POST("/android/trade/v1/{userId}/commodities/")
    Call<DTResponse> CommodityDetail(@Path("userId") String userId, @Body HashMap<String, String> params);

    @POST("/android/trade/v1/{userid}/orderpage/")
    Call<DTResponse> OrderPage(@Path("userid") String userId, @Body HashMap<String, String> params);

    /**
     * All filters go into one segment joined by dashes. For example, commodity A1, ocflag 1,
     * bsflag 2, times 100 and 200, and page 1 of size 20 give A1-1-2-100-200-1-20. Each value is a
     * String, so callers format numbers first. A dash inside any value would blur where one field
     * ends and the next begins.
     */
    @POST("/android/trade/v1/{userid}/orderhispage/{commodityId}-{ocflag}-{bsflag}-{startTime}-{endTime}-{pageIndex}-{pageSize}")
    Call<DTResponse> OrderHisPage(@Path("userid") String userId, @Path("commodityId") String commodityId, @Path("ocflag") String ocflag, @Path("bsflag") String bsflag, @Path("startTime") String startTime, @Path("endTime") String endTime, @Path("pageIndex") String pageIndex, @Path("pageSize") String pageSize);

    @POST("/android/trade/v1/{userId}/dealpage/")
    Call<DTResponse> DealPage(@Path("userId") String userId, @Body HashMap<String, String> params);

    /**
     * Uses the same seven-field dash layout and order as OrderHisPage, so the same formatting
     * rules apply to each value.
     */
    @POST("/android/trade/v1/{userid}/dealhispage/{commodityId}-{ocflag}-{bsflag}-{startTime}-{endTime}-{pageIndex}-{pageSize}")
    Call<DTResponse> DealHistoryPage(@Path("userid") String userid, @Path("commodityId") String commodityId, @Path("ocflag") String ocflag, @Path("bsflag") String bsflag, @Path("startTime") String startTime, @Path("endTime") String endTime, @Path("pageIndex") String pageIndex, @Path("pageSize") String pageSize);

    @POST("/android/trade/v1/{userId}/holdingsummarypage/")
    Call<DTResponse> HoldingSummaryPage(@Path("userId") String userId, @Body HashMap<String, Object> params);

    /**
     * Three dash-joined fields follow the user id: the commodity id, the page index and the page
     * size.
     */
    @POST("/android/trade/v1/{userid}/holdingdetailspage/{commodityId}-{pageIndex}-{pageSize}")
    Call<DTResponse> HoldingDetailsPage(@Path("userid") String userid, @Path("commodityId") String commodityId, @Path("pageIndex") String pageIndex, @Path("pageSize") String pageSize);

    /**
     * Only the user id in the path identifies the request. No body or header parameter is
     * declared.
     */
    @POST("/android/trade/v1/{userId}/account/")
    Call<DTResponse> Account(@Path("userId") String userId);

    @POST("/android/trade/v1/{userId}/revocateorder/")
    Call<DTResponse> RelocateOrder(@Path("userId") String userId, @Body HashMap<String, Object> params);

    @POST("/android/notice/v1/{userId}/anncmnt/")
    Call<DTResponse> GetAnncmnt(@Path("userId") String userId, @Body HashMap<String, String> params);

    /**
     * Paging here travels in the map body, while InvalidNoticesPage below encodes its paging in
     * the path.
     */
    @POST("/android/notice/v1/{userId}/validnoticespage/")
    Call<DTResponse> ValidNoticesPage(@Path("userId") String userId, @Body HashMap<String, Object> params);

    /**
     * Five literal dashes come before pageIndex, so the fields ahead of it are always empty. Only
     * the page index and size vary; for example, page 1 of size 20 gives -----1-20.
     */
    @POST("/android/notice/v1/{userId}/invalidnoticespage/-----{pageIndex}-{pageSize}")
    Call<DTResponse> InvalidNoticesPage(@Path("userId") String userId, @Path("pageIndex") String pageIndex, @Path("pageSize") String pageSize);

    @POST("/android//notice/v1/{userId}/noticespage/")
    Call<DTResponse> NoticeListPage(@Path("userId") String userId, @Body HashMap<String, Object> params);

    /**
     * Declares no body, so only the user id in the path is sent.
     */
    @POST("/android/notice/v1/{userId}/newnoticedetail/")
    Call<DTResponse> NewNoticeDetail(@Path("userId") String userId);

    @POST("/android/notice/v1/{userId}/noticedetail/")
    Call<DTResponse> NoticeDetail(@Path("userId") String userId, @Body HashMap<String, Object> params);

    @POST("/android/report/v1/{userId}/finishedorderdetaillist/")
    Call<DTResponse> DealDetailList(@Path("userId") String userId, @Body HashMap<String, String> params);

    @POST("/android/trade/v1/{userId}/comdexchapply/")
    Call<DTResponse> CommodityExchangeApply(@Path("userId") String userId, @Body HashMap<String, String> params);

    @POST("/android/trade/v1/{userId}/comdexchquery/")
    Call<DTResponse> CommodityExchangeQuery(@Path("userId") String userId, @Body HashMap<String, String> params);

    @POST("/android/trade/v1/{userId}/counterparty/")
    Call<DTResponse> CounterParty(@Path("userId") String userId);

    @POST("/android/base/v1/{userId}/signout/")
    Call<DTResponse> RedwineLogout(@Path("userId") String userId);

    /**
     * The old and new passwords go in headers named opwd and npwd. The method declares no body.
     */
    @POST("/android/base/v1/{userId}/changeloginpassword/")
    Call<DTResponse> ChangeLoginPassword(@Path("userId") String userId, @Header("opwd") String oldPassword, @Header("npwd") String newPassword);

    /**
     * Declares no parameters, so the request has neither a user segment nor a body.
     */
    @POST("/android/base/v1/agreements/")
    Call<DTResponse> AgreementsQuery();

    @POST("/android/report/v1/{userId}/moneyflow/")
    Call<DTResponse> MoneyFlowQuery(@Path("userId") String userId, @Body HashMap<String, String> params);

    //提货包装规格查询
    @POST("/android/delivery/v1/{userId}/deliveryPackSpecByCommodityid/")
    Call<DTResponse> DeliverySpecificationQuery(@Path("userId") String userId, @Body HashMap<String, String> params);

    //包装规格详情查询
    @POST("/android/jg/v1/{userid}/deliveryPackSpecByPackSpecId/{packSpecId}")
    Call<DTResponse> DeliverySpecificationDetail(@Path("userid") String userId, @Path("packSpecId") String packSpecId);

    //仓库查询
    @POST("/android/delivery/v1/{userId}/deliveryWarehousePairList/")
    Call<DTResponse> DeliveryWarehousrQuery(@Path("userId") String userId);

    /**
     * Unlike the map-bodied calls, the body is a ready-made String and eflag goes in a header. The
     * String still passes through the creating Retrofit instance's converter, so the exact bytes
     * sent depend on that setup.
     */
    @POST("/android/delivery/v1/{userId}/deliveryapply/")
    Call<DTResponse> DeliveryApply(@Path("userId") String userId, @Body String applyParams, @Header("eflag") int eflag);

    /**
     * The route name says lookup by customer number, yet the path carries only the user id, so any
     * other lookup keys must go in the map.
     */
    @POST("/android/delivery/v1/{userId}/deliveryStorageOutByCustomerNo/")
    Call<DTResponse> DeliveryQuery(@Path("userId") String userId, @Body HashMap<String, String> params);

    //提货取消
    @POST("/android/delivery/v1/{userId}/deliverycancel/")
    Call<DTResponse> DeliveryCancel(@Path("userId") String userId, @Body HashMap<String, Object> params);

    /**
     * Apply, ApplyQuery, ApplyCancel and ApplyIssueList share the cipo route family. Among these
     * four, only ApplyQuery sends no body.
     */
    @POST("/android/cipo/v1/{userId}/apply/")
    Call<DTResponse> Apply(@Path("userId") String userId, @Body HashMap<String, Object> params);

    @POST("/android/cipo/v1/{userId}/applyQuery/")
    Call<DTResponse> ApplyQuery(@Path("userId") String userId);

    @POST("/android/cipo/v1/{userId}/applyCancel/")
    Call<DTResponse> ApplyCancel(@Path("userId") String userId, @Body HashMap<String, Object> params);

    /**
     * The body map is typed String to Object, like Apply and ApplyCancel.
     */
    @POST("/android/cipo/v1/{userId}/applyIssueList/")
    Call<DTResponse> ApplyIssueList(@Path("userId") String userId, @Body HashMap<String, Object> params);

    //报单列表查询
    @POST("/android/cipo/v1/{userid}/applyListQuery/{startTime}-{endTime}")
    Call<DTResponse> ApplyListQuery(@Path("userid") String userId, @Path("startTime") String startTime, @Path("endTime") String endTime);

    //资金入出
    @POST("/android/funds/v1/{userId}/moneyioapply/")
    Call<DTResponse> MoneyIOApply(@Path("userId") String userId, @Body String params, @Header("eflag") int eflag);

    //资金入出合并查询接口
    @POST("/android/funds/v1/{userId}/moneyioquery/")
    Call<DTResponse> MoneyIOQuery(@Path("userId") String userId, @Body String params, @Header("eflag") int eflag);

    //市场部普通凭证报号
    @POST("/android/cipo/v1/{userId}/numberingQuery/")
    Call<DTResponse> NumberingQuery(@Path("userId") String userId, @Body HashMap<String, String> params);

    //市场部普通凭证中奖查询
    @POST("/android/cipo/v1/{userId}/prizeQuery/")
    Call<DTResponse> PrizeQuery(@Path("userId") String userId, @Body HashMap<String, String> params);

    //市场部普通凭证颁奖公告
    @POST("/android/cipo/v1/{userid}/prizeNotice/{issueCode}")
    Call<DTResponse> PrizeNotice(@Path("userid") String userId, @Path("issueCode") String issueCode);

    /**
     * Uses GET instead of the POST used by most routes here, so only the user id in the path is
     * sent.
     */
    @GET("/android/funds/v1/{userId}/refundorderquery/")
    Call<DTResponse> queryRefundOrder(@Path("userId") String userId);


    //手机号是否注册
    @POST("/android/base/v1/{userId}/checkphone/")
    Call<DTResponse> checkPhone(@Path("userId") String userId, @Body HashMap<String, String> params);

    //校验验证码是否正确
    @POST("/android/base/v1/{userId}/checkphonecode/")
    Call<DTResponse> checkPhoneCode(@Path("userId") String userId, @Body HashMap<String, String> params);

    //报单-意向申请
    @POST("/android/cipo/v1/{userId}/applySectionList/")
    Call<DTResponse> ApplyPurchaseSection(@Path("userId") String userId);

    //机构信息修改
    @POST("/android/base/v1/{userId}/chgInfor/")
    Call<DTResponse> informationChange(@Path("userId") String userId, @Body String params, @Header("eflag") int eflag);

    //查询模板下载链接
    @POST("/android/delivery/v1/{userId}/dwnDelivCtcTpl/")
    Call<DTResponse> templateDownloadUrl(@Path("userId") String userId, @Body HashMap<String, String> params);

    //查询我的变更资料
    @POST("/android/base/v1/{userId}/qryChgInfor/")
    Call<DTResponse> queryChangeInformation(@Path("userId") String userId, @Header("eflag") int eflag);

    //电子合同查询
    @POST("/android/delivery/v1/{userId}/qryContract/")
    Call<DTResponse> queryContract(@Path("userId") String userId, @Body HashMap<String, String> params);

    //查询可提货品种
    @POST("/android/delivery/v1/{userId}/qryDelivSite/")
    Call<DTResponse> queryDeliverySite(@Path("userId") String userId, @Body HashMap<String, String> params);

    //账户出入金明细查询
    @POST("/android/funds/v1/{userId}/moneyiodetailquery/")
    Call<DTResponse> moneyIODetailQuery(@Path("userId") String userId, @Body String params, @Header("eflag") int eflag);

    //查询未签收的提货单号
    @GET("/android/funds/v1/{userId}/signcomquery/")
    Call<DTResponse> querySignGoods(@Path("userId") String userId);

    //查询资金补录状态
    @POST("/android/funds/v1/{userId}/moneyioapplyupd/")
    Call<DTResponse> moneyIOSupplement(@Path("userId") String userId, @Body HashMap<String, String> params);

    //查询行权单进展
    @POST("/android/delivery/v1/{userId}/qryPosExeApply/")
    Call<DTResponse> queryRightsApplyProgress(@Path("userId") String userId, @Body String params, @Header("eflag") int eflag);

    //查询签收通知单对应的结算组织
    @POST("/android/funds/v1/{userId}/stlorgqry/")
    Call<DTResponse> querySettlement(@Path("userId") String userId, @Body HashMap<String, String> params);

    //下载电子合同
    @POST("/android/funds/v1/{userId}/dwncontract/")
    Call<DTResponse> downloadContract(@Path("userId") String userId, @Body HashMap<String, String> params);

    //发送企业通用短信
    @POST("/android/base/v1/{userId}/sendbizsms/")
    Call<DTResponse> sendBusinessSMS(@Path("userId") String userId, @Body HashMap<String, String> params);

    //检查行权申请
    @POST("/android/delivery/v1/{userId}/posValidate/")
    Call<DTResponse> rightsCheck(@Path("userId") String userId, @Body HashMap<String, String> params);

    //行权查询
    @POST("/android/delivery/v1/{userId}/posQuery/")
    Call<DTResponse> rightsQuery(@Path("userId") String userId, @Body HashMap<String, String> params);

    //修改提货方式
    @POST("/android/delivery/v1/{userId}/chgPosExeTake/")
    Call<DTResponse> changeTakeType(@Path("userId") String userId, @Body String params, @Header("eflag") int eflag);

    //收货人信息确认
    @POST("/android/delivery/v1/{userId}/posPsnInforConfirm/")
    Call<DTResponse> rightsPersonInfoConfirm(@Path("userId") String userId, @Body String params, @Header("eflag") int eflag);

    //行权信息确认
    @POST("/android/delivery/v1/{userId}/posExeApply/")
    Call<DTResponse> rightsInfoConfirm(@Path("userId") String userId, @Body String params, @Header("eflag") int eflag);

    //行权信息提交
    @POST("/android/delivery/v1/{userId}/posExeApySubmit/")
    Call<DTResponse> rightsApplySubmit(@Path("userId") String userId, @Body String params, @Header("eflag") int eflag);

}
