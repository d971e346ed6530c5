/*
 * Declares an empty public class with no fields or methods.
 */
package com.peldetix.fengmi.http;

public class T {

}
