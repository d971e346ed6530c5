/*
 * Declares an empty public class T with no members in the fragment package.
 */
package com.peldetix.fengmi.mvp.view.fragment;

public class T {
}
