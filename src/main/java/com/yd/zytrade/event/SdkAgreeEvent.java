/*
 * Has no fields or methods; an instance carries meaning only through its type.
 */
package com.yd.zytrade.event;

public class SdkAgreeEvent {
}
