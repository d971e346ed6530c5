package com.hyphenate.chat;

/** Stand-in for Easemob's EMTextMessageBody (maker's chat server; native library). */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
