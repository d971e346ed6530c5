/*
 * Lists six animation choices; any code switching on them depends on exactly this set.
 */
package com.peldetix.fengmi.enums;

public enum AnimationType {
    FLIP,
    ROTATE,
    SCALE,
    JUMP,
    SCALE2,
    NONE,
}
