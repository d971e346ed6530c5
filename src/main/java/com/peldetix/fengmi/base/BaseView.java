/*
 * Empty class with no fields or methods; BasePresenter binds to IBaseView, not to this class.
 */
package com.peldetix.fengmi.base;

public class BaseView {
}
