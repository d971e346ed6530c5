package com.peldetix.fengmi.utils.regex;

public class RegexUtils {

    /** A password of 6 to 20 characters, letters and digits only, holding at least one of each. */
    public static boolean ispsd(String password) {
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$");
    }
}
