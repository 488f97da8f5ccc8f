/*
 * Lets callers check for, and fetch, an account's warning-login value.
 */
package com.yd.zytrade.domain.provider;

import com.yd.zytrade.domain.user.WarningLoginVo;

public interface WarningProvider {
    boolean isWarningLogin();

    WarningLoginVo getWarningLoginVo();
}
