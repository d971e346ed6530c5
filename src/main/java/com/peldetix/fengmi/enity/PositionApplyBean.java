/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.peldetix.fengmi.enity;

public class PositionApplyBean {
}
