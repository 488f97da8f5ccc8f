// Stand-in for the OPPO (HeyTap) push SDK's registration callback, which no registry serves.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
