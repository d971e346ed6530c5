package com.peldetix.fengmi.enity;

/** Group-buy page state; the page declares a field of it but reads nothing. */
public class CustomGroupBuyBean {
}
