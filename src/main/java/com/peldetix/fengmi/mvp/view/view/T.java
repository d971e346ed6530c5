package com.peldetix.fengmi.mvp.view.view;

/**
 * Declares an empty class with no fields, methods or constructors.
 */
public class T {
}
