/*
 * Holds a user profile as public fields; privilege is a String array that stays null until
 * assigned.
 */
package com.peldetix.fengmi.enity;

public class WXUserInfo {
    public String openid;
    public String nickname;
    public String sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String[] privilege;
    public String unionid;
    public String code;

}
