package com.peldetix.fengmi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.peldetix.fengmi.R;

/***************************************************
 * 描述：支持最大高度的RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Zero means no limit; the one-argument constructor never reads attributes, so both limits
     * stay zero.
     */
    private int mMaxHeight;
    private int mMaxWidth;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * 初始化自定义属性
     *
     * @param context 上下文
     * @param attrs   属性将会被解析和赋值给对象变量
     */
    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // index 0: max height, index 1: max width
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        mMaxWidth = a.getLayoutDimension(1, mMaxWidth);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int heightWithLimitHint = heightMeasureSpec;
        if (mMaxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > mMaxHeight)) {
            // The limit replaces the parent's spec only when the parent leaves the height
            // unspecified or offers more than the limit; a smaller parent size is kept.
            heightWithLimitHint = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        int widthWithLimitHint = widthMeasureSpec;
        if (mMaxWidth > 0) {
            widthWithLimitHint = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthWithLimitHint, heightWithLimitHint);
    }
}
