/*
 * Replaces the quantity button's add and remove handling with plain bounds checks: each click
 * either moves the count by one, staying within zero to mMaxCount, and reports success, or keeps
 * it and reports which limit stopped it.
 */
package com.peldetix.fengmi.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;

/**
 * 自定义AnimShopButton
 */
public class CustomAnimShopButton extends AnimShopButton {
	public CustomAnimShopButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDelClick() {
		// At zero the count is kept and COUNT_MIN is reported.
		if (mCount > 0) {
			mCount--;
			if (mOnAddDelListener != null) {
				mOnAddDelListener.onDelSuccess(mCount);
			}
		} else {
			if (mOnAddDelListener != null) {
				mOnAddDelListener.onDelFaild(mCount, IOnAddDelListener.FailType.COUNT_MIN);
			}
		}
	}

	@Override
	protected void onAddClick() {
		if (mCount < mMaxCount) {
			mCount++;
			if (mOnAddDelListener != null) {
				mOnAddDelListener.onAddSuccess(mCount);
			}
		} else {
			if (mOnAddDelListener != null) {
				mOnAddDelListener.onAddFailed(mCount, IOnAddDelListener.FailType.COUNT_MAX);
			}
		}
	}
}
