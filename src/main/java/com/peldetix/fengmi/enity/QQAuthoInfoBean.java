/*
 * Holds just a nickname string, read and set through one getter and setter.
 */
package com.peldetix.fengmi.enity;

public class QQAuthoInfoBean {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
