package com.yd.zytrade.network;

import com.yd.zytrade.data.AccountVo;
import com.yd.zytrade.data.AgreementVo;
import com.yd.zytrade.data.AnnouncementVo;
import com.yd.zytrade.data.CounterPartyVo;
import com.yd.zytrade.data.DebitApplyListVo;
import com.yd.zytrade.data.DebitApplyVo;
import com.yd.zytrade.data.DebitDelayVo;
import com.yd.zytrade.data.DebitDemandVo;
import com.yd.zytrade.data.DebitFundsVo;
import com.yd.zytrade.data.DebitGoodsVo;
import com.yd.zytrade.data.DebitLendApplyListVo;
import com.yd.zytrade.data.DebitLendListVo;
import com.yd.zytrade.data.DebitListVo;
import com.yd.zytrade.data.DebitManageFeeVo;
import com.yd.zytrade.data.DebitProfitVo;
import com.yd.zytrade.data.DebitProtocolVo;
import com.yd.zytrade.data.DebitReturnListVo;
import com.yd.zytrade.data.DebitReturnVo;
import com.yd.zytrade.data.DebitWithdrawalVo;
import com.yd.zytrade.data.DeliveryContractVo;
import com.yd.zytrade.data.DeliverySiteVo;
import com.yd.zytrade.data.DeliveryVo;
import com.yd.zytrade.data.DetailCommodityVo;
import com.yd.zytrade.data.DetailDealVo;
import com.yd.zytrade.data.ExchangeBankVo;
import com.yd.zytrade.data.HoldingSummaryVo;
import com.yd.zytrade.data.LuckQueryVo;
import com.yd.zytrade.data.MatchQueryVo;
import com.yd.zytrade.data.MessageVo;
import com.yd.zytrade.data.MoneyFlowVo;
import com.yd.zytrade.data.NoticeVo;
import com.yd.zytrade.data.OrderPageVo;
import com.yd.zytrade.data.OrderVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.data.PositionPageVo;
import com.yd.zytrade.data.PurchaseQueryVo;
import com.yd.zytrade.data.PurchaseVo;
import com.yd.zytrade.data.RecoverMoneyVo;
import com.yd.zytrade.data.RefundOrderVo;
import com.yd.zytrade.data.RightsCheckVo;
import com.yd.zytrade.data.RightsRecordVo;
import com.yd.zytrade.data.SettlementVo;
import com.yd.zytrade.data.SignGoodsVo;
import com.yd.zytrade.data.SpecVo;
import com.yd.zytrade.data.SysTimeVo;
import com.yd.zytrade.data.TodayDealVo;
import com.yd.zytrade.data.WarehouseVo;
import com.yd.zytrade.network.custom.DTResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 用户services
 */
public interface TradeApi {


    /**
     * 用户登录
     *
     * @param userId 用户ID
     * @param data   认证数据
     * @param pwd    密码
     * @param eflag  加密标识
     */
    @POST("/android/base/v1/{userId}/login/")
    Call<DTResponse<String>> login(@Path("userId") String userId, @Body String data, @Header("pwd") String pwd, @Header("eflag") int eflag);


    /**
     * 用户登出接口
     *
     * @param userId 用户ID
     */
    @POST("/android/base/v1/{userId}/signout/")
    Call<DTResponse<String>> logout(@Path("userId") String userId);


    /**
     * 同步系统时间
     *
     * @param userId
     * @param map
     */
    @POST("/android/base/v1/{userId}/syntime/")
    Call<DTResponse<SysTimeVo>> SynTime(@Path("userId") String userId, @Body Map<String, Object> map);


    /**
     * 查询合约 获取交易品种列表
     *
     * @param userId
     * @param map
     */
    @POST("/android/trade/v1/{userId}/commodities/")
    Call<DTResponse<List<DetailCommodityVo>>> getDetailCommodities(@Path("userId") String userId, @Body Map<String, String> map);


    /**
     * 查询当前账户绑定的银行卡列表
     *
     * @param userId 用户ID
     */
    @POST("/android/trade/v1/{userId}/account/")
    Call<DTResponse<List<AccountVo>>> getAccount(@Path("userId") String userId);

    /**
     * 获取公告
     *
     * @param userId
     * @param map
     */
    @POST("/android/notice/v1/{userId}/anncmnt/")
    Call<DTResponse<AnnouncementVo>> getAnnouncement(@Path("userId") String userId, @Body Map<String, String> map);


    /**
     * 查询对手账户列表
     *
     * @param userId 用户ID
     */
    @POST("/android/trade/v1/{userId}/counterparty/")
    Call<DTResponse<List<CounterPartyVo>>> getCounterParty(@Path("userId") String userId);

    /**
     * 提交市价开仓申请
     *
     * @param userId
     * @param map
     */
    @POST("/android/trade/v1/{userId}/indexpriceopenorder/")
    Call<DTResponse<String>> indexPriceOpenOrder(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 提交市价平仓申请
     *
     * @param userId
     * @param map
     */
    @POST("/android/trade/v1/{userId}/indexpricecloseorder/")
    Call<DTResponse<String>> indexPriceCloseOrder(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 撤单
     *
     * @param userId
     * @param map
     */
    @POST("/android/trade/v1/{userId}/revocateorder/")
    Call<DTResponse<String>> RelocateOrder(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 临时报单查询
     *
     * @param userId
     * @param map
     */
    @POST("/android/trade/v1/{userid}/orderpage/")
    Call<DTResponse<OrderPageVo<OrderVo>>> OrderPage(@Path("userid") String userId, @Body Map<String, String> map);

    /**
     * 当前持仓汇总查询
     *
     * @param userId
     */
    @POST("/android/trade/v1/{userId}/holdingsummarypage/")
    Call<DTResponse<PositionPageVo<HoldingSummaryVo>>> HoldingSummaryPage(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 当前持仓明细查询
     */
    @POST("/android/trade/v1/{userid}/holdingdetailspage/{commodityId}-{pageIndex}-{pageSize}")
    Call<DTResponse> HoldingDetailsPage(@Path("userid") String userId, @Path("commodityId") String commodityId, @Path("pageIndex") String curPageIndex, @Path("pageSize") String pageSize);

    /**
     * 商品兑换申请
     */
    @POST("/android/trade/v1/{userId}/comdexchapply/")
    Call<DTResponse<String>> CommodityExchangeApply(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 商品兑换查询
     */
    @POST("/android/trade/v1/{userId}/comdexchquery/")
    Call<DTResponse> CommodityExchangeQuery(@Path("userId") String userId, @Body HashMap<String, String> map);


    /**
     * 交割查询
     *
     * @param userId
     * @param map
     */
    @POST("/android/delivery/v1/{userId}/deliveryStorageOutByCustomerNo/")
    Call<DTResponse<List<DeliveryVo>>> DeliveryQuery(@Path("userId") String userId, @Body Map<String, String> map);

    /**
     * 撤销交割申请
     */
    @POST("/android/delivery/v1/{userId}/deliverycancel/")
    Call<DTResponse<String>> DeliveryCancel(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 获取交割仓库对列表
     *
     * @param userId
     */
    @POST("/android/delivery/v1/{userId}/deliveryWarehousePairList/")
    Call<DTResponse<List<WarehouseVo>>> DeliveryWarehouseQuery(@Path("userId") String userId);

    /**
     * 根据产品Id获取可用交割规格
     *
     * @param userId
     * @param map
     */
    @POST("/android/delivery/v1/{userId}/deliveryPackSpecByCommodityid/")
    Call<DTResponse<List<SpecVo>>> DeliverySpecificationQuery(@Path("userId") String userId, @Body Map<String, String> map);

    /**
     * 查询可用银行卡
     *
     * @param userId
     */
    @POST("/android/base/v1/{userId}/exchangebanks/")
    Call<DTResponse<List<ExchangeBankVo>>> ExchangeBanksQuery(@Path("userId") String userId);

    /**
     * 货权凭证申请
     *
     * @param userId
     */
    @POST("/android/cipo/v1/{userId}/apply/")
    Call<DTResponse<String>> Apply(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 获取可申购的期次
     *
     * @param userId
     */
    @POST("/android/cipo/v1/{userId}/applySectionList/")
    Call<DTResponse> ApplyPurchaseSection(@Path("userId") String userId);

    /**
     * 获取可申购的期次和数量
     *
     * @param userId
     */
    @POST("/android/cipo/v1/{userId}/applyIssueList/")
    Call<DTResponse<List<PurchaseVo>>> ApplyIssueList(@Path("userId") String userId, @Body Map<String, String> map);

    /**
     * 申请查询
     *
     * @param userId
     */
    @POST("/android/cipo/v1/{userId}/applyQuery/")
    Call<DTResponse<List<PurchaseQueryVo>>> ApplyQuery(@Path("userId") String userId);

    /**
     * 撤销申请
     *
     * @param userId
     * @param map
     */
    @POST("/android/cipo/v1/{userId}/applyCancel/")
    Call<DTResponse<String>> ApplyCancel(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 查询申请摇号结果
     *
     * @param userId
     * @param map
     */
    @POST("/android/cipo/v1/{userId}/numberingQuery/")
    Call<DTResponse<List<MatchQueryVo>>> NumberingQuery(@Path("userId") String userId, @Body Map<String, String> map);

    /**
     * 查询已中签的摇号结果
     *
     * @param userId
     */
    @POST("/android/cipo/v1/{userId}/prizeQuery/")
    Call<DTResponse<List<LuckQueryVo>>> PrizeQuery(@Path("userId") String userId, @Body Map<String, String> map);

    /**
     * 申请记录查询
     */
    @POST("/android/cipo/v1/{userid}/applyListQuery/{startTime}-{endTime}")
    Call<DTResponse> ApplyListQuery(@Path("userid") String userId, @Path("startTime") String startTime, @Path("endTime") String endTime);



    /**
     * 发送短信验证码
     */
    @POST("/android/base/v1/sendsms/{mobile}/")
    Call<DTResponse<String>> SendSms(@Path("mobile") String mobile);

    /**
     * 开户
     *
     * @param map 开户信息+短信验证码
     * @return 开户信息
     */
    @POST("/android/base/v1/openaccount/")
    Call<DTResponse> OpenAccount(@Body HashMap<String, String> map);


    /**
     * 协议查询接口
     *
     * @return 协议列表
     */
    @POST("/android/base/v1/agreements/")
    Call<DTResponse<List<AgreementVo>>> AgreementsQuery();

    /**
     * 下载合同
     */
    @POST("/android/funds/v1/{userId}/dwncontract/")
    Call<DTResponse<String>> downloadContract(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 交割模板下载
     *
     * @param userId
     * @param map
     */
    @POST("/android/delivery/v1/{userId}/dwnDelivCtcTpl/")
    Call<DTResponse<String>> templateDownloadUrl(@Path("userId") String userId, @Body Map<String, String> map);

    /**
     * 提交交割申请
     *
     * @param userId
     * @param data
     * @param eflag
     */
    @POST("/android/delivery/v1/{userId}/deliveryapply/")
    Call<DTResponse<String>> deliveryApply(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);

    /**
     * 签约商品查询
     *
     * @param userId
     */
    @GET("/android/funds/v1/{userId}/signcomquery/")
    Call<DTResponse<List<SignGoodsVo>>> querySignGoods(@Path("userId") String userId);

    /**
     * 出入金申请
     *
     * @param userId
     */
    @POST("/android/funds/v1/{userId}/moneyioapply/")
    Call<DTResponse<String>> MoneyIOApply(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);

    /**
     * 结算机构查询
     *
     * @param userId
     */
    @POST("/android/funds/v1/{userId}/stlorgqry/")
    Call<DTResponse<List<SettlementVo>>> querySettlement(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 申请返款信息查询
     *
     * @param userId
     */
    @GET("/android/funds/v1/{userId}/refundorderquery/")
    Call<DTResponse<List<RefundOrderVo>>> queryRefundOrder(@Path("userId") String userId);

    /**
     * 出入金阶段追加款申请
     *
     * @param userId
     */
    @POST("/android/funds/v1/{userId}/moneyioapplyupd/")
    Call<DTResponse<String>> moneyIOSupplement(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 出入金查询
     */
    @POST("/android/funds/v1/{userId}/moneyioquery/")
    Call<DTResponse<String>> MoneyIOQuery(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);

    /**
     * 出入金详情查询
     */
    @POST("/android/funds/v1/{userId}/moneyiodetailquery/")
    Call<DTResponse<String>> queryMoneyIODetail(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);

    /**
     * 资金流水查询
     */
    @POST("/android/report/v1/{userId}/moneyflow/")
    Call<DTResponse<List<MoneyFlowVo>>> MoneyFlowQuery(@Path("userId") String userId, @Body Map<String, String> map);

    /**
     * 已完成订单成交明细
     */
    @POST("/android/report/v1/{userId}/finishedorderdetaillist/")
    Call<DTResponse<List<DetailDealVo>>> DealDetailList(@Path("userId") String userId, @Body Map<String, String> map);

    /**
     * 资料变更接口-录入信息
     */
    @POST("/android/base/v1/{userId}/chgInfor/")
    Call<DTResponse<String>> informationChange(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);

    /**
     * 资料变更接口-查询变更信息
     */
    @POST("/android/base/v1/{userId}/qryChgInfor/")
    Call<DTResponse> queryChangeInformation(@Path("userId") String userId, @Header("eflag") int eflag);

    /**
     * 登录密码修改
     */
    @POST("/android/base/v1/{userId}/changeloginpassword/")
    Call<DTResponse<String>> changeLoginPassword(@Path("userId") String userId, @Header("opwd") String encryptOld, @Header("npwd") String encryptNew);

    /**
     * 手机号认证
     */
    @POST("/android/base/v1/{userId}/checkphone/")
    Call<DTResponse<String>> checkPhone(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 手机号确认(账号关联)
     */
    @POST("/android/base/v1/{userId}/checkphonecode/")
    Call<DTResponse<String>> checkPhoneCode(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 业务短信发送
     */
    @POST("/android/base/v1/{userId}/sendbizsms/")
    Call<DTResponse<String>> sendBusinessSMS(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 短信订阅接口
     */
    @POST("/android/notice/v1/{userId}/subscribe/")
    Call<DTResponse<String>> setSMSSubscribe(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 手机号登录接口
     */
    @POST("/android/base/v1/{userId}/reglogin/")
    Call<DTResponse<String>> phoneLogin(@Path("userId") String userId, @Body String data, @Header("pwd") String pwd, @Header("sflag") int sflag, @Header("eflag") int eflag);

    /**
     * 货权转让提交接口
     */
    @POST("/android/delivery/v1/{userId}/posExeApySubmit/")
    Call<DTResponse<String>> rightsApplySubmit(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);

    /**
     * 消息反馈
     */
    @POST("/android/notice/v1/{userId}/msgProcess/")
    Call<DTResponse<String>> setMessageRead(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 其他接口
     */
    /**
     * 货权校验
     */
    @POST("/android/delivery/v1/{userId}/posValidate/")
    Call<DTResponse<RightsCheckVo>> rightsCheck(@Path("userId") String userId, @Body Map<String, String> map);

    /**
     * 货权转让发起接口
     */
    @POST("/android/delivery/v1/{userId}/posExeApply/")
    Call<DTResponse<String>> rightsInfoConfirm(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);

    /**
     * 个人信息货权确认接口
     */
    @POST("/android/delivery/v1/{userId}/posPsnInforConfirm/")
    Call<DTResponse<String>> rightsPersonalInfoConfirm(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);

    /**
     * 货权记录查询
     */
    @POST("/android/delivery/v1/{userId}/posQuery/")
    Call<DTResponse<RightsRecordVo>> rightsQuery(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 变更提货方式
     */
    @POST("/android/delivery/v1/{userId}/chgPosExeTake/")
    Call<DTResponse<String>> changeTakeType(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);


    /**
     * 规格查询
     */
    @POST("/android/jg/v1/{userid}/deliveryPackSpecByPackSpecId/{packSpecId}")
    Call<DTResponse> DeliverySpecificationDetail(@Path("userid") String userId, @Path("packSpecId") String specificationId);

    /**
     * 实时行情
     */
    @POST("/android/trade/v1/{userid}/commodityrealprice/{commodityId}/")
    Call<DTResponse> CommodityRealPrice(@Path("userid") String userId, @Path("commodityId") String commodityId);

    /* 分页成交历史订单 */
    @POST("/android/trade/v1/{userid}/dealhispage/{commodityId}-{ocflag}-{bsflag}-{startTime}-{endTime}-{pageIndex}-{pageSize}")
    Call<DTResponse> DealHistoryPage(@Path("userid") String userId, @Path("commodityId") String commodityId, @Path("ocflag") String openClose, @Path("bsflag") String bs, @Path("startTime") String start, @Path("endTime") String end, @Path("pageIndex") String pageIndex, @Path("pageSize") String pageSize);

    /* 分页委托历史订单 */
    @POST("/android/trade/v1/{userid}/orderhispage/{commodityId}-{ocflag}-{bsflag}-{startTime}-{endTime}-{pageIndex}-{pageSize}")
    Call<DTResponse> OrderHisPage(@Path("userid") String userId, @Path("commodityId") String commodityId, @Path("ocflag") String openClose, @Path("bsflag") String bs, @Path("startTime") String start, @Path("endTime") String end, @Path("pageIndex") String pageIndex, @Path("pageSize") String pageSize);

    /**
     * 分页当日成交历史
     *
     * @param userId
     */
    @POST("/android/trade/v1/{userId}/dealpage/")
    Call<DTResponse<TodayDealVo>> DealPage(@Path("userId") String userId, @Body Map<String, String> map);


    /* 无效公告查询 */
    @POST("/android/notice/v1/{userId}/invalidnoticespage/-----{pageIndex}-{pageSize}")
    Call<DTResponse> InvalidNoticesPage(@Path("userId") String userId, @Path("pageIndex") String pageIndex, @Path("pageSize") String pageSize);

    /* 有效公告分页查询 */
    @POST("/android/notice/v1/{userId}/validnoticespage/")
    Call<DTResponse<PageVo<NoticeVo>>> ValidNoticesPage(@Path("userId") String userId, @Body Map<String, Object> map);

    /* 公告列表分页查询 */
    @POST("/android//notice/v1/{userId}/noticespage/")
    Call<DTResponse> NoticeListPage(@Path("userId") String userId, @Body HashMap<String, Object> map);

    /* 公告详情 */
    @POST("/android/notice/v1/{userId}/noticedetail/")
    Call<DTResponse<NoticeVo>> NoticeDetail(@Path("userId") String userId, @Body Map<String, Object> map);

    /* 中签公码公布 */
    @POST("/android/cipo/v1/{userid}/prizeNotice/{issueCode}")
    Call<DTResponse> PrizeNotice(@Path("userid") String userId, @Path("issueCode") String issueCode);


    /**
     * 获取最新公告
     */
    @POST("/android/notice/v1/{userId}/newnoticedetail/")
    Call<DTResponse<NoticeVo>> getNewNoticeDetail(@Path("userId") String userId);

    /**
     * 贷实品种查询
     *
     * @param userId
     */
    @POST("/android/debit/v1/{userId}/commodityDebitList/")
    Call<DTResponse<List<DebitGoodsVo>>> getDebitGoodsConfig(@Path("userId") String userId, @Body Map<String, Object> map);


    /**
     * 下载出借协议
     *
     * @param userId
     */
    @POST("/android/debit/v1/{userId}/dwnLendUrl/")
    Call<DTResponse<DebitProtocolVo>> downloadDebitLendProtocol(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 需追加资金
     *
     * @param userId
     */
    @POST("/android/debit/v1/{userId}/needAddFunds/")
    Call<DTResponse<RecoverMoneyVo>> getRecoverMoneyDetail(@Path("userId") String userId);

    /*
     * 获取代扣出借申请列表
     * */
    @POST("/android/debit/v1/{userId}/debitApplyList/")
    Call<DTResponse<PageVo<DebitApplyListVo>>> getDebitGoodsApplyList(@Path("userId") String userId, @Body Map<String, Object> map);

    /*
     * 获取代扣贷实列表
     * */
    @POST("/android/debit/v1/{userId}/debitList/")
    Call<DTResponse<PageVo<DebitListVo>>> getDebitGoodsList(@Path("userId") String userId, @Body Map<String, Object> map);

    /*
     * 代扣撤销申请
     * */
    @POST("/android/debit/v1/{userId}/debitApplyCancel/")
    Call<DTResponse<String>> debitApplyCancel(@Path("userId") String userId, @Body Map<String, Object> map);

    /*
     * 代扣追加合同等信息
     * */
    @POST("/android/debit/v1/{userId}/debitApplyUpdate/")
    Call<DTResponse<String>> debitSign(@Path("userId") String userId, @Body Map<String, Object> map);

    /*
     * 代扣资金
     * */
    @POST("/android/debit/v1/{userId}/funds/")
    Call<DTResponse<DebitFundsVo>> getDebitFunds(@Path("userId") String userId);

    /*
     * 代扣申请
     * */
    @POST("/android/debit/v1/{userId}/debitApply/")
    Call<DTResponse<DebitApplyVo>> debitApply(@Path("userId") String userId, @Body Map<String, Object> map);

    /*
     *代扣服务费
     * */
    @POST("/android/debit/v1/{userId}/manageFee/")
    Call<DTResponse<PageVo<DebitManageFeeVo>>> getDebitManageFee(@Path("userId") String userId, @Body Map<String, Object> map);

    /*
     *代扣获取收益
     * */
    @POST("/android/debit/v1/{userId}/lendProfitList/")
    Call<DTResponse<PageVo<DebitProfitVo>>> getDebitProfit(@Path("userId") String userId, @Body Map<String, Object> map);


    /*
     *获取消息列表
     * */
    @POST("/android/notice/v1/{userId}/msgList/")
    Call<DTResponse<PageVo<MessageVo>>> getMessages(@Path("userId") String userId, @Body Map<String, Object> map);

    /*
     *代扣获取提盘列表
     * */
    @POST("/android/debit/v1/{userId}/withdrawalList/")
    Call<DTResponse<PageVo<DebitWithdrawalVo>>> getDebitWithdrawal(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 请求代扣通知扣出提交
     */
    @POST("/android/debit/v1/{userId}/withdrawal/")
    Call<DTResponse<String>> debitWithdrawal(@Path("userId") String userId, @Body Map<String, Object> map);

    /*
     *代扣获取延期申请列表
     * */
    @POST("/android/debit/v1/{userId}/delayList/")
    Call<DTResponse<PageVo<DebitDelayVo>>> getDebitDelayList(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 代扣出借订单
     */
    @POST("/android/debit/v1/{userId}/debitOrder/")
    Call<DTResponse<PageVo<DebitDemandVo>>> getDebitDemandList(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 代扣出借流水
     */
    @POST("/android/debit/v1/{userId}/lendApplyList/")
    Call<DTResponse<PageVo<DebitLendApplyListVo>>> getDebitLendApplyList(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 代扣出借申请
     */
    @POST("/android/debit/v1/{userId}/lendApply/")
    Call<DTResponse<DebitApplyVo>> debitLendApply(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 代扣出借申请签名
     */
    @POST("/android/debit/v1/{userId}/lendApplyUpdate/")
    Call<DTResponse<String>> debitLendSign(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 代扣出借申请撤销
     */
    @POST("/android/debit/v1/{userId}/lendApplyCancel/")
    Call<DTResponse<String>> debitLendCancel(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 下载借贷协议
     */
    @POST("/android/debit/v1/{userId}/dwnDebitUrl/")
    Call<DTResponse<DebitProtocolVo>> downloadDebitProtocol(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 代扣出借列表
     */
    @POST("/android/debit/v1/{userId}/lendList/")
    Call<DTResponse<PageVo<DebitLendListVo>>> getDebitLendList(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 下载出借延期协议
     */
    @POST("/android/debit/v1/{userId}/dwnDelayUrl/")
    Call<DTResponse<DebitProtocolVo>> downloadDebitDelayProtocol(@Path("userId") String userId, @Body Map<String, Object> map);


    /**
     * 代扣延期申请
     */
    @POST("/android/debit/v1/{userId}/delayApply/")
    Call<DTResponse<DebitApplyVo>> debitDelayApply(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 代扣延期申请签名
     */
    @POST("/android/debit/v1/{userId}/delayApplyUpdate/")
    Call<DTResponse<String>> debitDelaySign(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 查询交割地点
     */
    @POST("/android/delivery/v1/{userId}/qryDelivSite/")
    Call<DTResponse<List<DeliverySiteVo>>> queryDeliverySite(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 查询交割合同
     */
    @POST("/android/delivery/v1/{userId}/qryContract/")
    Call<DTResponse<PageVo<DeliveryContractVo>>> queryContract(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 代扣强平申请
     */
    @POST("/android/debit/v1/{userId}/forceApply/")
    Call<DTResponse<String>> debitForceApply(@Path("userId") String userId, @Body Map<String, Object> map);

    /**
     * 货权转让申请阶段进度查询
     */
    @POST("/android/delivery/v1/{userId}/qryPosExeApply/")
    Call<DTResponse<String>> queryRightsApplyProgress(@Path("userId") String userId, @Body String data, @Header("eflag") int eflag);

    /*
     *代扣获取返款列表
     * */
    @POST("/android/debit/v1/{userId}/returnList/")
    Call<DTResponse<PageVo<DebitReturnListVo>>> getDebitReturnList(@Path("userId") String userId, @Body Map<String, Object> map);

    /*
     *代扣返款申请
     * */
    @POST("/android/debit/v1/{userId}/return/")
    Call<DTResponse<DebitReturnVo>> debitReturn(@Path("userId") String userId, @Body Map<String, Object> map);

}
