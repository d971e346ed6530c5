/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.List;

/**
 * Stand-in for EaseUI's EaseContactAdapter (UI kit of a chat SDK with a native library): contacts
 * with a letter header above the first of each letter; rows are built in code.
 */
public class EaseContactAdapter extends ArrayAdapter<EaseUser> {
    protected int primaryColor;
    protected int primarySize;
    protected Drawable initialLetterBg;
    protected int initialLetterColor;

    public EaseContactAdapter(Context context, int resource, List<EaseUser> objects) {
        super(context, resource, objects);
    }

    public EaseContactAdapter setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        return this;
    }

    public EaseContactAdapter setPrimarySize(int primarySize) {
        this.primarySize = primarySize;
        return this;
    }

    public EaseContactAdapter setInitialLetterBg(Drawable initialLetterBg) {
        this.initialLetterBg = initialLetterBg;
        return this;
    }

    public EaseContactAdapter setInitialLetterColor(int initialLetterColor) {
        this.initialLetterColor = initialLetterColor;
        return this;
    }

    /** True when the contact at this position starts a new letter. */
    protected boolean isFirstOfLetter(int position) {
        return position == 0 || !getItem(position).getInitialLetter().equals(getItem(position - 1).getInitialLetter());
    }

    /** A letter header styled from the list's settings. */
    protected TextView createHeader() {
        Context context = getContext();
        TextView header = new TextView(context);
        int pad = EaseCommonUtils.dip2px(context, 12);
        header.setPadding(pad, pad / 3, pad, pad / 3);
        header.setTextColor(initialLetterColor != 0 ? initialLetterColor : Color.GRAY);
        if (initialLetterBg != null) {
            header.setBackground(initialLetterBg);
        } else {
            header.setBackgroundColor(0xFFF2F2F2);
        }
        return header;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = getContext();
        // Rows are built in code, and the resource passed to the constructor is never inflated,
        // unlike EaseUI, whose adapter inflates a contact-row layout for each row.
        if (convertView == null) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(createHeader());
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = EaseCommonUtils.dip2px(context, 10);
            row.setPadding(pad, pad, pad, pad);
            int size = EaseCommonUtils.dip2px(context, 40);
            row.addView(new EaseImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setPadding(pad, 0, 0, 0);
            row.addView(name);
            root.addView(row);
            convertView = root;
        }
        EaseUser user = getItem(position);
        TextView header = (TextView) ((ViewGroup) convertView).getChildAt(0);
        ViewGroup row = (ViewGroup) ((ViewGroup) convertView).getChildAt(1);
        header.setVisibility(isFirstOfLetter(position) ? View.VISIBLE : View.GONE);
        header.setText(user.getInitialLetter());
        TextView name = (TextView) row.getChildAt(1);
        name.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        if (primaryColor != 0) {
            name.setTextColor(primaryColor);
        }
        if (primarySize != 0) {
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, primarySize);
        }
        Glide.with(context).load(user.getAvatar()).into((EaseImageView) row.getChildAt(0));
        return convertView;
    }
}
