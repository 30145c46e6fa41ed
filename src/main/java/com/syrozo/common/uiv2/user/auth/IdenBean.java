/*
 * Holds the verification record returned by realNameAuth; it is Serializable so it can travel as
 * the "bean" Intent extra.
 */
package com.syrozo.common.uiv2.user.auth;

import java.io.Serializable;

public class IdenBean implements Serializable {
    public int id;
    public String realname;
    public String idNumber;
    public int status;
    public String positiveUrl;
    public String holdUrl;
}
