/*
 * Formats numbers to a fixed count of decimal places with DecimalFormat patterns. FORMAT_MODE_0 to
 * FORMAT_MODE_6 give 0 to 6 zero-padded fraction digits and can be passed to the scaleFormat
 * overloads. These round half-even by default, and their separators follow the default locale.
 * formatNum instead truncates through BigDecimal.
 */
package com.peldetix.fengmi.utils.string;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * @功能描述 精度格式化小数
 */
public class ScaleFormatUtil {
    /**
     * Each "0" forces a digit: "0.00" always shows one integer digit and exactly two fraction
     * digits.
     */
    public final static String FORMAT_MODE_0="0";
    public final static String FORMAT_MODE_1="0.0";
    public final static String FORMAT_MODE_2="0.00";
    public final static String FORMAT_MODE_3="0.000";
    public final static String FORMAT_MODE_4="0.0000";
    public final static String FORMAT_MODE_5="0.00000";
    public final static String FORMAT_MODE_6="0.000000";
    
    /**
     * 保留两位小数
     *    120====120.00
     * @param t 待处理的数字 
     * @return
     */
    public static final String scaleDouble(int t){
    	DecimalFormat nf =  new DecimalFormat(FORMAT_MODE_2);
    	return nf.format(t);
    }
    /**
     * 保留两位小数
     *    0.012====0.01
     *    120.1====120.10
     *    12.22====12.22
     *    0.0002====0.00
     * @param t 待处理的数字 
     * @return
     */
    public static final String scaleDouble(double t){
    	// Rounding is half-even: 0.125, which is exact in binary, becomes "0.12".
    	DecimalFormat nf =  new DecimalFormat(FORMAT_MODE_2);
    	return nf.format(t);
    }
    
    public static final String scaleDouble(float t){
    	DecimalFormat nf =  new DecimalFormat(FORMAT_MODE_2);
    	return nf.format(t);
    }
    
    public static final String scaleFormat(int t,String formatMode){
    	DecimalFormat nf =  new DecimalFormat(formatMode);
    	return nf.format(t);
    }
    
    public static final String scaleFormat(double t,String formatMode){
    	DecimalFormat nf =  new DecimalFormat(formatMode);
    	return nf.format(t);
    }
    
    public static final String scaleFormat(float t,String formatMode){
    	DecimalFormat nf =  new DecimalFormat(formatMode);
    	return nf.format(t);
    }
    
    public static final String scaleFormat(String t,String formatMode){
    	DecimalFormat nf =  new DecimalFormat(formatMode);
    	// The string is parsed as BigDecimal, so its digits are formatted exactly. A non-numeric
    	// string throws NumberFormatException.
    	return nf.format(new BigDecimal(t));
    }

    public static String formatNum(double d,int number){
        // The double's shortest decimal form is cut, so 0.29 with number 2 gives 0.29.
        BigDecimal bDouble=BigDecimal.valueOf(d);
        // DOWN truncates toward zero: 1.999 with number 2 gives "1.99", and -1.999 gives "-1.99".
        return bDouble.setScale(number, RoundingMode.DOWN).toString();
    }
}
