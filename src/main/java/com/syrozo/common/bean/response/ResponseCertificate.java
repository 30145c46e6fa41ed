package com.syrozo.common.bean.response;

/**
 * Certificate entry; type is a String.
 */
public class ResponseCertificate {


    /**
     * createTime 创建时间
     * campName 名称
     * certificateNumber 编号
     * certificateUrl 链接
     */
    public String createTime;
    public String campName;

    public String certificateUrl;
    public String certificateNumber;

    public String type;
}
