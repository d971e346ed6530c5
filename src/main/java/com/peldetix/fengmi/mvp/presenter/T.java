/*
 * Empty class with no members or behaviour.
 */
package com.peldetix.fengmi.mvp.presenter;

public class T {
}
