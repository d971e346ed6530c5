package com.peldetix.fengmi.base;

/**
 * A fragment whose page a screen shows at once, so that BaseLazyFragment's rules build its view
 * and load its data as soon as its view is created.
 */
public abstract class BaseFragment<P extends BasePresenter> extends BaseLazyFragment<P> {
}
