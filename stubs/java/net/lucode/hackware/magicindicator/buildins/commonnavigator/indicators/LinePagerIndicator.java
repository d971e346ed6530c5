/* Stand-in for MagicIndicator: only what this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A line at the bottom under the selected title, moving with the pager. Its width is the title's
 * width, or lineWidth in MODE_EXACTLY. Its color is colors[position % colors.length].
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private Integer[] mColors = {0xFF000000};
    private ViewGroup mTitles;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPageScrolled(ViewGroup titles, int position, float positionOffset) {
        mTitles = titles;
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles == null || mPosition < 0 || mPosition >= mTitles.getChildCount()) {
            return;
        }
        View current = mTitles.getChildAt(mPosition);
        View next = mTitles.getChildAt(Math.min(mPosition + 1, mTitles.getChildCount() - 1));
        float currentLeft = left(current);
        float nextLeft = left(next);
        float left = currentLeft + (nextLeft - currentLeft) * mStartInterpolator.getInterpolation(mOffset);
        float currentRight = currentLeft + width(current);
        float nextRight = nextLeft + width(next);
        float right = currentRight + (nextRight - currentRight) * mEndInterpolator.getInterpolation(mOffset);
        // Picks one color per position with no blending, so the color jumps at the page change;
        // the library fades from this position's color to the next one's as the offset grows.
        mPaint.setColor(mColors[mPosition % mColors.length]);
        mRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float width(View title) {
        // Any mode other than MODE_EXACTLY uses the whole title width, as the library's
        // MODE_MATCH_EDGE does; the library's MODE_WRAP_CONTENT would follow the content width
        // instead.
        return mMode == MODE_EXACTLY ? mLineWidth : title.getWidth();
    }

    private float left(View title) {
        return mTitles.getLeft() + title.getLeft() + (title.getWidth() - width(title)) / 2;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    public void setColors(Integer... colors) {
        mColors = colors;
    }
}
