/*
 * Declares an empty public class with no members.
 */
package com.peldetix.fengmi.widget;

public class T {
}
