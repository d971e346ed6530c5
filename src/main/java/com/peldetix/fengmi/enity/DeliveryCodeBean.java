package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

/** Delivery code reply. */
public class DeliveryCodeBean extends BaseBean {
}
