/*
 * Empty marker type that every presenter view type must extend.
 */
package com.peldetix.fengmi.interfaces;

public interface IBaseView {
}
