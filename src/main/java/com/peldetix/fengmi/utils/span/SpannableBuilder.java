/*
 * Collects text segments, each with its own size, color, bold and strikethrough settings, and
 * joins them into one styled Spannable. create gives an empty builder, and each append adds a
 * segment in call order and returns the same builder so calls can be chained. build walks the
 * segments once, appending each one's text and covering exactly its character range with spans.
 * Size and color are resource ids that are only resolved inside build: size through UIUtils
 * resources and color through the stored Context.
 */
package com.peldetix.fengmi.utils.span;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import com.peldetix.fengmi.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SpannableBuilder {
    /**
     * Used only in build, to resolve each segment's color resource id.
     */
    private Context context;

    /**
     * Segments in append order; build lays their text out in this same order.
     */
    private List<SpanWrapper> list;

    private SpannableBuilder(Context context) {
        this.context = context;

        list = new ArrayList<>();
    }

    /**
     * @param text         文本
     * @param textSize     字体大小
     * @param textColor    字体颜色
     * @param isBold       是否加粗
     * @param isHasStrike  是否加删除线
     * @return SpannableBuilder
     */
    public SpannableBuilder append(String text, int textSize, int textColor,boolean isBold,boolean isHasStrike) {
        SpanWrapper style = new SpanWrapper(text, textSize, textColor);
        list.add(style);
        // The flags are set after the add, which still works because the list holds this same
        // object and build reads it later.
        style.isBold = isBold;
        style.isDelete = isHasStrike;
        return this;
    }

    /**
     * @param text         文本
     * @param textSize     字体大小
     * @param textColor    字体颜色
     * @return SpannableBuilder
     */
    public SpannableBuilder append(String text, int textSize, int textColor) {
        // isBold and isDelete stay false, so this segment is drawn at normal weight without a
        // strikethrough.
        SpanWrapper style = new SpanWrapper(text, textSize, textColor);
        list.add(style);
        return this;
    }

    /**
     * 构建一个spannable
     * @return 返回一个spannable
     */
    public Spannable build() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Offset where the current segment begins; each segment covers the range from start to
        // end. For example, "ab" then "cde" give ranges 0 to 2 and 2 to 5.
        int start = 0;
        for (int i = 0; i < list.size(); i++) {
            SpanWrapper wrapper = list.get(i);
            String text = wrapper.getText();
            // A segment with null text throws NullPointerException here.
            int end = start + text.length();
            builder.append(text);

            // 1 is the value of Typeface.BOLD, so segments start bold and drop to NORMAL when
            // isBold is false.
            int style = 1;
//            判断是否加粗
            if (!wrapper.isBold) {
                style = Typeface.NORMAL;
            }

            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(
                    UIUtils.getResources().getDimensionPixelSize(wrapper.getTextSize()));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    getContext().getResources().getColor(wrapper.getTextColor()));
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of a segment out of
            // its spans.
            builder.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A StyleSpan is added to every segment, even a normal-weight one.
            builder.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//判断是否加删除线
            if (wrapper.isDelete) {
                builder.setSpan(strikethroughSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The next segment begins exactly where this one ended, so the ranges never overlap.
            start = end;
        }
        return builder;
    }

    /**
     * The constructor is private, so this is the only way to get a builder.
     */
    public static SpannableBuilder create(Context context) {
        return new SpannableBuilder(context);
    }

    /**
     * Holds one segment's text, size resource id, color resource id and flags until build reads
     * them.
     */
    private class SpanWrapper {
        String text;
        int textSize;
        int textColor;
        /**
         *是否加粗
         */
        boolean isBold;
        /**
         * 是否加删除线
         */
        boolean isDelete;

        public SpanWrapper(String text, int textSize, int textColor) {
            this.text = text;
            this.textSize = textSize;
            this.textColor = textColor;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }

    public Context getContext() {
        return context;
    }
}
