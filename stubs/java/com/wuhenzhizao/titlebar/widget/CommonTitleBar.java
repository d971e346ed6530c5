/* Stand-in for wuhenzhizao titlebar: only what this app calls. */
package com.wuhenzhizao.titlebar.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.R;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;

/**
 * A title bar with a left, a center and a right part, each chosen by the leftType, centerType and
 * rightType attributes (text/image button, text view or a custom layout). Button clicks reach the
 * OnTitleBarListener; without a listener the left button finishes the Activity.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    private static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_CUSTOM = 3;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    private TextView mLeftText;
    private ImageButton mLeftButton;
    private TextView mCenterText;
    private TextView mRightText;
    private ImageButton mRightButton;
    private View mRightCustomView;
    private OnTitleBarListener mListener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.WHITE));
        setMinimumHeight(ScreenUtils.dp2PxInt(context, 48));
        int padding = ScreenUtils.dp2PxInt(context, 12);
        // Only the status bar color is applied here; the library's title bar can also fill the
        // status bar area with its own view (its fillStatusBar attribute), which this stub never
        // does.
        if (a.hasValue(R.styleable.CommonTitleBar_statusBarColor) && findActivity() != null) {
            findActivity().getWindow().setStatusBarColor(a.getColor(R.styleable.CommonTitleBar_statusBarColor, 0));
        }

        int leftType = a.getInt(R.styleable.CommonTitleBar_leftType, 0);
        View left = null;
        if (leftType == TYPE_TEXT) {
            left = mLeftText = newText(a.getString(R.styleable.CommonTitleBar_leftText), 0xFF333333, 16);
        } else if (leftType == TYPE_IMAGE) {
            left = mLeftButton = newImage(a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0));
        } else if (leftType == TYPE_CUSTOM) {
            left = inflate(a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0));
        }
        add(left, RelativeLayout.ALIGN_PARENT_LEFT, padding);

        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, 0);
        View right = null;
        if (rightType == TYPE_TEXT) {
            right = mRightText = newText(a.getString(R.styleable.CommonTitleBar_rightText),
                    a.getColor(R.styleable.CommonTitleBar_rightTextColor, 0xFF333333), 16);
        } else if (rightType == TYPE_IMAGE) {
            right = mRightButton = newImage(a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0));
        } else if (rightType == TYPE_CUSTOM) {
            right = mRightCustomView = inflate(a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0));
        }
        add(right, RelativeLayout.ALIGN_PARENT_RIGHT, padding);

        int centerType = a.getInt(R.styleable.CommonTitleBar_centerType, TYPE_TEXT);
        View center = null;
        if (centerType == TYPE_TEXT) {
            center = mCenterText = newText(a.getString(R.styleable.CommonTitleBar_centerText),
                    a.getColor(R.styleable.CommonTitleBar_centerTextColor, 0xFF333333), 18);
            mCenterText.setTypeface(Typeface.DEFAULT_BOLD);
            mCenterText.setSingleLine(true);
        } else if (centerType == TYPE_CUSTOM) {
            center = inflate(a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0));
        }
        add(center, RelativeLayout.CENTER_IN_PARENT, 0);

        if (a.getBoolean(R.styleable.CommonTitleBar_showBottomLine, true)) {
            View line = new View(context);
            line.setBackgroundColor(0xFFDDDDDD);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addView(line, lp);
        }
        a.recycle();
    }

    /** A fixed height unless the layout gives one (a wrap_content RelativeLayout with a child on
     * its bottom edge would otherwise fill the screen). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private TextView newText(CharSequence text, int color, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(this);
        return view;
    }

    private ImageButton newImage(int resId) {
        ImageButton view = new ImageButton(getContext());
        view.setImageResource(resId);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setOnClickListener(this);
        return view;
    }

    private View inflate(int layoutId) {
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    private void add(View view, int rule, int margin) {
        if (view == null) {
            return;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.leftMargin = lp.rightMargin = margin;
        addView(view, lp);
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public void onClick(View v) {
        int action = v == mLeftText ? ACTION_LEFT_TEXT : v == mLeftButton ? ACTION_LEFT_BUTTON
                : v == mRightText ? ACTION_RIGHT_TEXT : ACTION_RIGHT_BUTTON;
        if (mListener != null) {
            mListener.onClicked(v, action, null);
        } else if (action == ACTION_LEFT_BUTTON && findActivity() != null) {
            findActivity().finish();
        }
    }

    public void setListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public TextView getCenterTextView() {
        return mCenterText;
    }

    public TextView getRightTextView() {
        return mRightText;
    }

    public ImageButton getRightImageButton() {
        return mRightButton;
    }

    public View getRightCustomView() {
        return mRightCustomView;
    }
}
