/*
 * Holds the fields of an access-token response as public fields, with no accessors or logic.
 */
package com.peldetix.fengmi.enity;

public class WXAccessTokenInfo {
    public String openid;
    public String access_token;
    public String refresh_token;

    public int expires_in;
    public String scope;
    public String unionid;

    public String headimgurl;
    public String code;

}
