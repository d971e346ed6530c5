/*
 * Holds a single integer event code, VOUCHERCENTER_INDEX.
 */
package com.peldetix.fengmi.constants;

public interface EventCode {
    int VOUCHERCENTER_INDEX = 10001;
}
