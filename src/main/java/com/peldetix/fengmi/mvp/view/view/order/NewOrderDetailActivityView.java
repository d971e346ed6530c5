/*
 * Empty view contract that, unlike its sibling order views, does not extend IBaseView.
 */
package com.peldetix.fengmi.mvp.view.view.order;

public interface NewOrderDetailActivityView {
}
