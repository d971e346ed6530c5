package com.peldetix.fengmi.mvp;

/**
 * Declares no members.
 */
public class T {
}
