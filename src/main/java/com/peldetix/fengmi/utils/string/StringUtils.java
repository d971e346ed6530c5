package com.peldetix.fengmi.utils.string;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * String helpers: emptiness checks, joining and splitting of id lists, and number text.
 */
public class StringUtils {

    /** True when any of the strings is null or empty. */
    public static boolean isEmpty(String... strings) {
        for (String s : strings) {
            if (TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    /** True for null, blank text and the text "null". */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }

    /** Two decimals, e.g. 1.5 gives "1.50". */
    public static String formatMoney(double value) {
        return ScaleFormatUtil.scaleDouble(value);
    }

    /** Two decimals of a number given as text. */
    public static String parse2Dec(String number) {
        return ScaleFormatUtil.scaleDouble(Double.parseDouble(number));
    }

    /** A price without trailing zeros, e.g. 12.50 gives "12.5". */
    public static String parseStr(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** Counts from 10000 up are shown in 万 with one decimal, e.g. 12345 gives "1.2万". */
    public static String num2Unit(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return new BigDecimal(number).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN).toPlainString() + "万";
    }

    /** The text struck through, as an old price. */
    public static SpannableString setSpannablePrice(String price) {
        SpannableString spannable = new SpannableString(price);
        spannable.setSpan(new StrikethroughSpan(), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /** Splits comma-separated text, e.g. "a,b" gives [a, b]; null or empty text gives an empty list. */
    public static ArrayList<String> stringToList(String text) {
        return TextUtils.isEmpty(text) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(",")));
    }

    /** Splits on regex when the text contains separator, and otherwise gives the text alone. */
    public static ArrayList<String> tring2List(String text, String regex, String separator) {
        ArrayList<String> list = new ArrayList<>();
        if (text.contains(separator)) {
            list.addAll(Arrays.asList(text.split(regex)));
        } else {
            list.add(text);
        }
        return list;
    }

    /** Joins with the separator; a null list gives "". */
    public static String list2String(List<String> list, String separator) {
        return list == null ? "" : TextUtils.join(separator, list);
    }

    /** Joins with "," for type 2 (uploaded urls) and with "-" otherwise (time ranges, hobbies). */
    public static String listToString(List<String> list, int type) {
        return list2String(list, type == 2 ? "," : "-");
    }

    /** Rejoins comma-separated ids with the separator; a single id stays as it is. */
    public static String join(String ids, String separator) {
        return TextUtils.join(separator, ids.split(","));
    }

    /** Puts a space after each regex group, e.g. "12345678" with "(.{4})" gives "1234 5678". */
    public static String getFileAddSpace(String text, String regex) {
        return text == null ? "" : text.replaceAll(regex, "$1 ").trim();
    }

    /** The text without any whitespace; null gives "". */
    public static String getFilterEmptySpaceString(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }
}
