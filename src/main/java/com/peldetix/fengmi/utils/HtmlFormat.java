package com.peldetix.fengmi.utils;

/**
 * Wraps an article's HTML body so that images and videos fit the WebView's width.
 */
public class HtmlFormat {

    public static String getNewContent(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img,video{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }
}
