/*
 * Holds one comment as two strings, the author name and the text, with no other state.
 */
package com.peldetix.fengmi.enity;

/** A short comment shown under a post. */
public class FmCommentsBean {

    private String userName;
    private String content;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
