package com.peldetix.fengmi.enity;

/** A goods category of ChildSortBean; no field of it is read yet. */
public class CommonSortBean {
}
