/*
 * Measures the drawer layout with exact specs built from the sizes the parent offers, so
 * DrawerLayout never receives an AT_MOST or UNSPECIFIED spec.
 */
package com.peldetix.fengmi.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

public class MyDrawerLayout extends DrawerLayout {

	public MyDrawerLayout(Context context) {
		super(context);
	}
	public MyDrawerLayout(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An UNSPECIFIED spec of size 0 becomes exactly 0.
		super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
	}

}
