/*
 * Receives the request, its result Head, and the decoded body, which may be null or a string.
 */
package com.yd.common.network;

public interface OnResultListener {
    public void OnResult(DTRequest request, Head result, Object obj);
}
