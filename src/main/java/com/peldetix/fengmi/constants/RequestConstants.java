/*
 * Image request codes 4000 to 4005. In 4001 to 4005 the last digit matches the image count in the
 * comment, and 4000 is also labelled as one image.
 */
package com.peldetix.fengmi.constants;

public class RequestConstants {
    //一张
    public static final int REQUEST_COMMON_IMAGE = 4000;
    //一张
    public static final int REQUEST_COMMON_IMAGE_ONE = 4001;
    //二张
    public static final int REQUEST_COMMON_IMAGE_TWO = 4002;
    //三张
    public static final int REQUEST_COMMON_IMAGE_THREE = 4003;
    //四张
    public static final int REQUEST_COMMON_IMAGE_FOUR = 4004;
    //五张
    public static final int REQUEST_COMMON_IMAGE_FIVE = 4005;
}
