/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * Stand-in for EaseUI's EaseTitleBar (UI kit of a chat SDK with a native library): left and right
 * image buttons around a centred title, built in code.
 */
public class EaseTitleBar extends RelativeLayout {
    private final ImageView leftImage;
    private final ImageView rightImage;
    private final TextView titleView;

    /**
     * Only a code constructor, so unlike the real EaseTitleBar this one cannot be inflated from a
     * layout file with its title and image attributes.
     */
    public EaseTitleBar(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        leftImage = addImage(ALIGN_PARENT_LEFT);
        rightImage = addImage(ALIGN_PARENT_RIGHT);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleView, params);
    }

    private ImageView addImage(int rule) {
        ImageView image = new ImageView(getContext());
        int size = EaseCommonUtils.dip2px(getContext(), 48);
        int pad = size / 4;
        image.setPadding(pad, pad, pad, pad);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(rule);
        addView(image, params);
        return image;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }
}
