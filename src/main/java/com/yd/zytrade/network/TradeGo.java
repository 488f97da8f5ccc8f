/*
 * Builds the Retrofit calls for the trading backend. Each static method turns its arguments into
 * the values or parameter map that one endpoint of the shared TradeApi expects, then returns the
 * Call without running it, so the caller must execute or enqueue it and handle the response. Most
 * methods read the current account from App at call time and pass it first, so they use whatever
 * account App holds at that moment. One group serializes its map to JSON with Gson, passes it
 * through Hex.encryptToHex and sends the result as one string followed by a constant 1; the rest
 * hand the map over as it is. The two login methods first empty the cookie buffer that
 * TradeService's interceptor shares across all requests.
 */
package com.yd.zytrade.network;

import cn.com.midemex.www.library.utils.TextUtil;

import com.google.gson.Gson;
import com.yd.zytrade.core.App;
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
import com.yd.zytrade.util.Hex;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TradeGo {
    /**
     * Resolved once, when the class is first used. TradeService caches its Retrofit instance, so
     * every call here uses the base URL in effect at that moment. TradeService.setBaseUrl must
     * therefore run before TradeGo is first touched for a new URL to apply.
     */
    private static TradeApi api = TradeService.getServiceApi();

    /**
     * Gson turns a Map into a JSON object of its entries. The returned string is whatever
     * Hex.encryptToHex makes of that JSON, and callers send it as a single argument in place of
     * the map.
     */
    private static String encrypt(Object params){
        String str = new Gson().toJson(params);
        str = Hex.encryptToHex(str);
        return str;
    }

    public static  Call<DTResponse<List<AgreementVo>>> getAgreements() {
        // Does not read App's account, so nothing here depends on an account having been set.
        return api.AgreementsQuery();
    }

    /**
     * bpCode and password go as separate arguments beside the encrypted params map, followed by a
     * constant 1.
     */
    public static Call<DTResponse<String>> loginByPassword(Map<String, Object> params, String bpCode, String password) {
        // Empties the shared buffer in place rather than replacing it, because TradeService's
        // interceptor reads and appends to this same StringBuilder. Cookies set by the login
        // response then start from an empty buffer instead of merging with earlier ones.
        TradeService.cookie.delete(0, TradeService.cookie.length());
        return api.login(bpCode,encrypt(params) , password, 1);
    }

    public static Call<DTResponse<List<AccountVo>>> getAccount(String bpId) {
        return api.getAccount(bpId);
    }

    public static Call<DTResponse<SysTimeVo>> getSynTime() {
        Map<String, Object> params = new HashMap<>();
        // Sends a fixed tradeCount of -1; no argument of this method affects it.
        params.put("tradeCount", -1);
        return api.SynTime(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<DetailCommodityVo>>> getDetailCommodities(Map<String, String> params) {
        // Moves userId out of the caller's map: it is read, then removed, so only the remaining
        // entries travel as the parameter map. This mutates the caller's map, which must therefore
        // be modifiable, and a missing key yields a null userId.
        String userId = params.get("userId");
        params.remove("userId");
        return api.getDetailCommodities(userId, params);
    }

    public static Call<DTResponse<List<CounterPartyVo>>> getCounterParty(String userId) {
        // Takes the userId directly and does not pass App's account.
        return api.getCounterParty(userId);
    }

    public static Call<DTResponse<NoticeVo>> getNewNoticeDetail(String noticeId) {
        return api.getNewNoticeDetail(noticeId);
    }

    public static Call<DTResponse<String>> sendSms(String account) {
        // Takes the account as an argument instead of reading it from App.
        return api.SendSms(account);
    }

    public static Call<DTResponse<String>> phoneLogin(Map<String, Object> params, String phone, String authCode) {
        // Same cookie reset as loginByPassword. Here phone and authCode travel beside the
        // encrypted params, followed by two constant 1 arguments.
        TradeService.cookie.delete(0, TradeService.cookie.length());
        return api.phoneLogin(phone, encrypt(params), authCode, 1, 1);
    }

    public static Call<DTResponse<AnnouncementVo>> getAnnouncement(Map<String, String> params) {
        // Same userId extraction as getDetailCommodities, with the same change to the caller's
        // map.
        String userId = params.get("userId");
        params.remove("userId");
        return api.getAnnouncement(userId, params);
    }

    public static Call<DTResponse<PositionPageVo<HoldingSummaryVo>>> getHoldingSummariesPage(Map<String, Object> params) {
        return api.HoldingSummaryPage(App.getInstance().getAccount(), params);
    }

    /**
     * Hits the same getAccount endpoint as getAccount; only the argument's name differs.
     */
    public static Call<DTResponse<List<AccountVo>>> getAccountFunds(String accNo) {
        return api.getAccount(accNo);
    }

    public static Call<DTResponse<OrderPageVo<OrderVo>>> getOrderList(Map<String, String> params) {
        return api.OrderPage(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> indexPriceOpenOrder(Map<String, Object> params) {
        return api.indexPriceOpenOrder(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> indexPriceCloseOrder(Map<String, Object> params) {
        return api.indexPriceCloseOrder(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> cancelOrder(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        // Long.valueOf makes the order number travel as a number. A null or non-numeric string
        // throws NumberFormatException here, before any Call is built. The request goes to the
        // RelocateOrder endpoint.
        params.put("orderNo", Long.valueOf(orderNo));
        return api.RelocateOrder(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> logout() {
        // Passes only the account. The cookie and partition held by TradeService are left as they
        // are.
        return api.logout(App.getInstance().getAccount());
    }

    public static Call<DTResponse<List<PurchaseVo>>> getPurchaseList(Map<String, String> params) {
        return api.ApplyIssueList(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> purchaseApply(Map<String, Object> params) {
        return api.Apply(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<TodayDealVo>> getTodayDeal(Map<String, String> params) {
        return api.DealPage(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<DetailDealVo>>> getHistoryDeal(Map<String, String> params) {
        return api.DealDetailList(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<MoneyFlowVo>>> getMoneyFlow(Map<String, String> params) {
        return api.MoneyFlowQuery(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<PurchaseQueryVo>>> purchaseQuery() {
        // Takes no filters; the account is the only argument.
        return api.ApplyQuery(App.getInstance().getAccount());
    }

    public static Call<DTResponse<String>> purchaseCancel(Map<String, Object> params) {
        return api.ApplyCancel(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<LuckQueryVo>>> luckQuery(Map<String, String> params) {
        return api.PrizeQuery(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<MatchQueryVo>>> matchQuery(Map<String, String> params) {
        return api.NumberingQuery(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<SpecVo>>> getDeliveryPackSpec(Map<String, String> params) {
        return api.DeliverySpecificationQuery(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<WarehouseVo>>> getDeliveryWarehouse() {
        return api.DeliveryWarehouseQuery(App.getInstance().getAccount());
    }

    public static Call<DTResponse<String>> deliveryApply(Map<String, Object> params) {
        // Sends the map through encrypt as one string with a constant 1 after it, unlike
        // deliveryQuery and deliveryCancel below, which send plain maps.
        return api.deliveryApply(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<List<DeliveryVo>>> deliveryQuery(Map<String, String> params) {
        return api.DeliveryQuery(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> deliveryCancel(long storageoutNo) {
        Map<String, Object> params = new HashMap<>();
        // The primitive storageoutNo is autoboxed to a Long, so it serializes as a number.
        params.put("storageoutNo", storageoutNo);
        return api.DeliveryCancel(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<PageVo<DeliveryContractVo>>> queryContract(Map<String, Object> params) {
        return api.queryContract(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<RightsRecordVo>> rightsQuery(Map<String, Object> params) {
        return api.rightsQuery(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> rightsInfoConfirm(Map<String, Object> params) {
        // Encrypted like deliveryApply. rightsPersonalInfoConfirm, rightsApplySubmit and
        // queryRightsApplyProgress below follow the same pattern.
        return api.rightsInfoConfirm(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<String>> rightsPersonalInfoConfirm(Map<String, Object> params) {
        return api.rightsPersonalInfoConfirm(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<List<DeliverySiteVo>>> queryDeliverySite(Map<String, Object> params) {
        return api.queryDeliverySite(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> rightsApplySubmit(Map<String, Object> params) {
        return api.rightsApplySubmit(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<String>> getTemplateDownloadUrl(String applyId) {
        Map<String, String> params = new HashMap<>();
        // Builds a one-entry String map for applyId, the same shape rightsCheck below uses for
        // posNo.
        params.put("applyId", applyId);
        return api.templateDownloadUrl(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<RightsCheckVo>> rightsCheck(String posNo) {
        Map<String, String> params = new HashMap<>();
        params.put("posNo", posNo);
        return api.rightsCheck(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> queryRightsApplyProgress(Map<String, Object> params) {
        return api.queryRightsApplyProgress(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<String>> changeTakeType(Map<String, Object> params) {
        // Encrypted with the trailing constant 1, like the rights calls above.
        return api.changeTakeType(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<String>> changeLoginPassword(String oldPassword, String newPassword) {
        // Both passwords go as plain arguments; neither passes through encrypt.
        return api.changeLoginPassword(App.getInstance().getAccount(), oldPassword, newPassword);
    }

    public static Call<DTResponse> queryChangeInformation() {
        // Declared with an untyped DTResponse, so the caller gets no typed payload and must
        // interpret the data itself.
        return api.queryChangeInformation(App.getInstance().getAccount(), 1);
    }

    public static Call<DTResponse<String>> checkPhone(String phoneNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phoneNumber);
        return api.checkPhone(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> checkPhoneCode(String phoneNumber, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phoneNumber);
        // Sends the same phone key as checkPhone, plus the code under the key code.
        params.put("code", code);
        return api.checkPhoneCode(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> informationChange(Map<String, Object> params) {
        return api.informationChange(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<PageVo<NoticeVo>>> queryPersonalNotice(Map<String,Object> params) {
        return api.ValidNoticesPage(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<NoticeVo>> getNoticeDetail(String noticeId) {
        Map<String, Object> params = new HashMap<>();
        // Sends noticeId as the given String inside a map. getNewNoticeDetail instead passes it
        // directly and without the account.
        params.put("noticeId", noticeId);
        return api.NoticeDetail(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<String>> queryMoneyIO(Map<String, Object> params) {
        // Encrypts its map even though the name suggests a query. moneyIOApply and
        // queryMoneyIODetail below do the same.
        return api.MoneyIOQuery(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<List<SettlementVo>>> querySettlement(String type) {
        Map<String, Object> params = new HashMap<>();
        // The type argument is sent under the key ioFlag.
        params.put("ioFlag", type);
        return api.querySettlement(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<String>> moneyIOApply(Map<String, Object> params) {
        return api.MoneyIOApply(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<List<RefundOrderVo>>> queryRefundOrder() {
        return api.queryRefundOrder(App.getInstance().getAccount());
    }

    public static Call<DTResponse<List<SignGoodsVo>>> querySignGoods() {
        return api.querySignGoods(App.getInstance().getAccount());
    }

    public static Call<DTResponse<String>> sendBusinessSMS(int type) {
        Map<String, Object> params = new HashMap<>();
        // bizType is sent as an Integer, not a String.
        params.put("bizType", type);
        return api.sendBusinessSMS(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> queryMoneyIODetail(String applyId) {
        // Uses a raw Map. Besides applyId it always sends payType "22", and the whole map is
        // encrypted before sending.
        Map params = new HashMap();
        params.put("applyId", applyId);
        params.put("payType", "22");
        return api.queryMoneyIODetail(App.getInstance().getAccount(), encrypt(params), 1);
    }

    public static Call<DTResponse<String>> downloadContract(String applyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyId", applyId);
        return api.downloadContract(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<ExchangeBankVo>>> queryExchangeBanks() {
        return api.ExchangeBanksQuery(App.getInstance().getAccount());
    }

    public static Call<DTResponse<String>> moneyIOSupplement(Map<String, Object> params) {
        // Sent as a plain map, unlike the encrypted moneyIOApply.
        return api.moneyIOSupplement(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<String>> commodityExchangeApply(Map<String, Object> params) {
        return api.CommodityExchangeApply(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<List<DebitGoodsVo>>> getDebitGoodsConfig(String commodityId){
        Map<String,Object> params = new HashMap<>();
        // When TextUtil.isEmpty reports the id empty, the key is left out entirely, so the request
        // carries no commodityId rather than an empty one.
        if(!TextUtil.isEmpty(commodityId)) {
            params.put("commodityId", commodityId);
        }
        return api.getDebitGoodsConfig(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitListVo>>> getDebitGoodsList(Map<String,Object> params){
        return api.getDebitGoodsList(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitDemandVo>>> getDebitDemandList(Map<String,Object> params){
        return api.getDebitDemandList(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitApplyListVo>>> getDebitGoodsApplyList(Map<String,Object> params){
        return api.getDebitGoodsApplyList(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<DebitApplyVo>> debitApply(Map<String,Object> params){
        return api.debitApply(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<String>> debitApplyCancel(String applyId){
        Map<String,Object> params = new HashMap<>();
        params.put("applyId",applyId);
        return api.debitApplyCancel(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<DebitProtocolVo>> downloadDebitProtocol(boolean isLend,String applyId){
        Map<String,Object> params = new HashMap<>();
        params.put("applyId",applyId);
        // isLend picks between the lend and the regular protocol endpoints; both receive the same
        // one-entry applyId map.
        if(isLend) {
            return api.downloadDebitLendProtocol(App.getInstance().getAccount(), params);
        } else {
            return api.downloadDebitProtocol(App.getInstance().getAccount(), params);
        }
    }

    public static Call<DTResponse<String>> debitSign(boolean isLend,String applyId,String protocolUrl){
        Map<String,Object> params = new HashMap<>();
        params.put("applyId",applyId);
        params.put("protocolUrl",protocolUrl);
        // Same isLend switch as downloadDebitProtocol. applyId and protocolUrl go together to the
        // chosen signing endpoint.
        if(isLend) {
            return api.debitLendSign(App.getInstance().getAccount(), params);
        } else {
            return api.debitSign(App.getInstance().getAccount(), params);
        }
    }

    public static Call<DTResponse<DebitProtocolVo>> downloadDebitDelayProtocol(String applyId){
        Map<String,Object> params = new HashMap<>();
        params.put("applyId",applyId);
        return api.downloadDebitDelayProtocol(App.getInstance().getAccount(), params);
    }

    /**
     * Has no isLend switch and always goes to debitDelaySign with applyId and protocolUrl.
     */
    public static Call<DTResponse<String>> debitDelaySign(String applyId,String protocolUrl){
        Map<String,Object> params = new HashMap<>();
        params.put("applyId",applyId);
        params.put("protocolUrl",protocolUrl);
        return api.debitDelaySign(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<RecoverMoneyVo>> getRecoverMoneyDetail(){
        return api.getRecoverMoneyDetail(App.getInstance().getAccount());
    }

    public static Call<DTResponse<DebitApplyVo>> debitDelayApply(Map<String,Object> params){
        return api.debitDelayApply(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitDelayVo>>> getDebitDelayList(Map<String,Object> params){
        return api.getDebitDelayList(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<DebitReturnVo>> debitReturn(String debitId,int returnQty){
        Map<String,Object> params = new HashMap<>();
        params.put("debitId",debitId);
        // returnQty is boxed to an Integer, while debitId stays a String.
        params.put("returnQty",returnQty);
        return api.debitReturn(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitReturnListVo>>> getDebitReturnList(Map<String,Object> params){
        return api.getDebitReturnList(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<DebitApplyVo>> debitLendApply(Map<String,Object> params){
        return api.debitLendApply(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitLendListVo>>> getDebitLendList(Map<String,Object> params){
        return api.getDebitLendList(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitLendApplyListVo>>> getDebitLendApplyList(Map<String,Object> params){
        return api.getDebitLendApplyList(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<String>> debitLendCancel(String applyId){
        Map<String,Object> params = new HashMap<>();
        params.put("applyId",applyId);
        return api.debitLendCancel(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitManageFeeVo>>> getDebitManageFee(Map<String,Object> params){
        return api.getDebitManageFee(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitProfitVo>>> getDebitProfit(Map<String,Object> params){
        return api.getDebitProfit(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<PageVo<DebitWithdrawalVo>>> getDebitWithdrawal(Map<String,Object> params){
        return api.getDebitWithdrawal(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<DebitFundsVo>> getDebitFunds(){
        return api.getDebitFunds(App.getInstance().getAccount());
    }

    public static Call<DTResponse<String>> debitWithdrawal(String amount){
        Map<String,Object> params = new HashMap<>();
        // amount is passed as the caller's String, with no parsing or formatting here.
        params.put("amount",amount);
        return api.debitWithdrawal(App.getInstance().getAccount(),params);
    }


    public static Call<DTResponse<String>> debitForceApply(String debitId) {
        Map<String, Object> params = new HashMap<>();
        params.put("debitId", debitId);
        return api.debitForceApply(App.getInstance().getAccount(), params);
    }

    public static Call<DTResponse<PageVo<MessageVo>>> getMessages(Map<String,Object> params){
        return api.getMessages(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<String>> setMessageRead(Map<String,Object> params){
        return api.setMessageRead(App.getInstance().getAccount(),params);
    }

    public static Call<DTResponse<String>> setSMSSubscribe(int type,boolean isSub){
        Map<String,Object> params = new HashMap<>();
        // Both values are sent as Strings. The int type is concatenated onto an empty string, so 3
        // becomes "3", and isSub becomes "1" for true and "0" for false.
        params.put("type","" + type);
        params.put("isSub",isSub? "1" : "0");
        return api.setSMSSubscribe(App.getInstance().getAccount(),params);
    }
}
