/*
 * Looks up one agreement record by its type code in a list that CorePreference keeps as a
 * serialized string, and returns Optional.empty when the list is missing, empty, cannot be read,
 * or holds no matching entry. Each public getter fixes one type code and hands off to the single
 * private lookup.
 */
package com.yd.zytrade.util;

import android.content.Context;
import android.util.Log;

import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AgreementVo;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

public class AgreementUtils {

    /**
     * Read or class-loading failures while deserializing are logged and fall through to the empty
     * result, so callers never see an exception.
     */
    private static Optional<AgreementVo> getAgreement(Context context, String code){
        try {
            String data = new CorePreference(context).getUserAgreementList();
            List<AgreementVo> list = (List<AgreementVo>) CorePreference.deSerialization(data);
            if(list != null && list.size() > 0) {
                // On a parallel stream, findFirst still keeps list order, so if a code appears
                // twice the earlier stored entry wins. Calling code.equals(e.getType()) means an
                // entry with a null type is skipped, not an error.
                return list.parallelStream().filter(e->code.equals(e.getType())).findFirst();
            }
        } catch (IOException e) {
           Log.e("AgreementUtils",e.getMessage());
        } catch (ClassNotFoundException e) {
            Log.e("AgreementUtils",e.getMessage());
        }
        return Optional.empty();
    }

    public static Optional<AgreementVo> getUserAgreement(Context context){
        return getAgreement(context,"1");
    }
    public static Optional<AgreementVo> getPrivicyAgreement(Context context){
        return getAgreement(context,"2");
    }
    public static Optional<AgreementVo> getFutureAgreement(Context context){
        return getAgreement(context,"3");
    }
    public static Optional<AgreementVo> getSpotAgreement(Context context){
        return getAgreement(context,"4");
    }
    public static Optional<AgreementVo> getPurchaseAgreement(Context context){
        return getAgreement(context,"5");
    }
    public static Optional<AgreementVo> getAgentNotice(Context context){
        return getAgreement(context,"6");
    }
    public static Optional<AgreementVo> getSupplierNotice(Context context){
        return getAgreement(context,"7");
    }

    public static Optional<AgreementVo> getMarketAgreement(Context context){
        return getAgreement(context,"888");
    }
}
