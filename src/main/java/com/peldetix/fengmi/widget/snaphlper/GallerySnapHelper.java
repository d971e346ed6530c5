package com.peldetix.fengmi.widget.snaphlper;

import android.support.v7.widget.LinearSnapHelper;

/**
 * Gallery scrolling for a horizontal list: after a scroll the item nearest the centre is centred.
 */
public class GallerySnapHelper extends LinearSnapHelper {
}
