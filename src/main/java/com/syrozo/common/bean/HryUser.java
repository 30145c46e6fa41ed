/*
 * Subclass of User that adds no members and inherits everything unchanged.
 */
package com.syrozo.common.bean;

import com.hgx.foundation.bean.User;

public class HryUser extends User {

    /*登陆后返回类*/

}
