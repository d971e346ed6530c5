// Stand-in for AnimShopButton (com.mcxtzhang.lib), written for this project.
package com.mcxtzhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count between 0 and mMaxCount with a "-" and a "+" button ("-" and the count are hidden at
 * 0). A tap runs onDelClick()/onAddClick(), which change mCount and tell the listener.
 */
public class AnimShopButton extends LinearLayout {
    protected int mCount;
    protected int mMaxCount = Integer.MAX_VALUE;
    protected IOnAddDelListener mOnAddDelListener;
    private final TextView delView, countView;

    /**
     * Unlike the library's button, which draws its circles and count on a canvas and animates each
     * change, this stub lays out three TextViews and updates them at once through refresh().
     */
    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        delView = button("-");
        countView = button("");
        button("+").setOnClickListener(v -> {
            onAddClick();
            refresh();
        });
        delView.setOnClickListener(v -> {
            onDelClick();
            refresh();
        });
        refresh();
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        view.setText(text);
        addView(view);
        return view;
    }

    private void refresh() {
        countView.setText(String.valueOf(mCount));
        int visibility = mCount > 0 ? VISIBLE : GONE;
        delView.setVisibility(visibility);
        countView.setVisibility(visibility);
    }

    protected void onAddClick() {
        if (mCount < mMaxCount) {
            mCount++;
            if (mOnAddDelListener != null) mOnAddDelListener.onAddSuccess(mCount);
        } else if (mOnAddDelListener != null) {
            mOnAddDelListener.onAddFailed(mCount, IOnAddDelListener.FailType.COUNT_MAX);
        }
    }

    protected void onDelClick() {
        if (mCount > 0) {
            mCount--;
            if (mOnAddDelListener != null) mOnAddDelListener.onDelSuccess(mCount);
        } else if (mOnAddDelListener != null) {
            mOnAddDelListener.onDelFaild(mCount, IOnAddDelListener.FailType.COUNT_MIN);
        }
    }

    public AnimShopButton setCount(int count) {
        mCount = count;
        refresh();
        return this;
    }

    public AnimShopButton setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        return this;
    }

    public AnimShopButton setOnAddDelListener(IOnAddDelListener listener) {
        mOnAddDelListener = listener;
        return this;
    }

    /** Shows the current count once the caller has confirmed a change. */
    public void onCountAddSuccess() {
        refresh();
    }

    public void onCountDelSuccess() {
        refresh();
    }
}
