/*
 * Builds styled text with a SpannableStringBuilder. add... calls append text and style it at once.
 * set... calls only queue a text and span in pending. showIn looks up each queued text in the
 * finished whole and styles only its first occurrence, then shows the builder. For example, after
 * adding "Price: " and "12.50", setStrikethrough("12") marks characters 7 to 9.
 */
package com.peldetix.fengmi.utils.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text: add...Section appends a styled section; set... styles the first place where
 * the given text occurs, looked up in the whole text when showIn runs.
 */
public class SpanUtil {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Each entry is {text, span} and waits here until showIn.
     */
    private final List<Object[]> pending = new ArrayList<>();

    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addForeColorSection(String text, int color) {
        return add(text, new ForegroundColorSpan(color));
    }

    /** style is a Typeface style such as Typeface.BOLD. */
    public SpanUtil addStyleSection(String text, int style) {
        return add(text, new StyleSpan(style));
    }

    public SpanUtil setForeColor(String text, int color) {
        return set(text, new ForegroundColorSpan(color));
    }

    /** size is in pixels. */
    public SpanUtil setAbsSize(String text, int size) {
        return set(text, new AbsoluteSizeSpan(size));
    }

    public SpanUtil setStrikethrough(String text) {
        return set(text, new StrikethroughSpan());
    }

    public void showIn(TextView textView) {
        String whole = builder.toString();
        for (Object[] item : pending) {
            // A queued text that does not occur is skipped and left unstyled.
            int start = whole.indexOf((String) item[0]);
            if (start >= 0) {
                builder.setSpan(item[1], start, start + ((String) item[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The queue is emptied, so a later showIn applies only spans set after this call.
        pending.clear();
        textView.setText(builder);
    }

    private SpanUtil add(String text, Object span) {
        int start = builder.length();
        builder.append(text);
        // The span covers exactly the newly appended range, from the old length to the new one.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    private SpanUtil set(String text, Object span) {
        pending.add(new Object[]{text, span});
        return this;
    }
}
