package com.peldetix.fengmi.utils.sp;

import com.hyphenate.easeui.utils.sp.SharePerformUtils;

/**
 * The app's preferences: the same store and calls as SharePerformUtils.
 */
public class SPUtils extends SharePerformUtils {
}
