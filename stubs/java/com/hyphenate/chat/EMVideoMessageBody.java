/*
 * Keeps the video path, thumbnail path and duration exactly as passed in.
 */
package com.hyphenate.chat;

/** Stand-in for Easemob's EMVideoMessageBody (maker's chat server; native library): local files only. */
public class EMVideoMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String localThumb;
    private final int duration;

    public EMVideoMessageBody(String localUrl, String localThumb, int duration) {
        this.localUrl = localUrl;
        this.localThumb = localThumb;
        this.duration = duration;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getLocalThumb() {
        return localThumb;
    }

    public int getDuration() {
        return duration;
    }
}
