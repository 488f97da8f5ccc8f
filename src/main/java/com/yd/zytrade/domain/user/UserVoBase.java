/*
 * Empty serializable base; UserInfo.login accepts only its subtypes as user values.
 */
package com.yd.zytrade.domain.user;

import java.io.Serializable;

public class UserVoBase implements Serializable {
}
