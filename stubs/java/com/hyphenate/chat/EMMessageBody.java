package com.hyphenate.chat;

/** Stand-in for Easemob's EMMessageBody (maker's chat server; native library): base of all bodies. */
public abstract class EMMessageBody {
}
