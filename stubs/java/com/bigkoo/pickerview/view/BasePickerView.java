// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A dialog (at the bottom, or centred when isDialog) with a header and the picker's own widgets.
 * The header is the caller's layout when setLayoutRes was used, otherwise cancel/title/confirm;
 * confirm hands the choice to the listener.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout content;
    private final Dialog dialog;

    BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        if (options.layoutRes != 0) {
            View header = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(header);
            if (options.customListener != null) options.customListener.customLayout(header);
        } else {
            LinearLayout bar = new LinearLayout(context);
            button(bar, "取消", options.cancelColor, 0).setOnClickListener(v -> dismiss());
            button(bar, options.title, options.titleColor, 1).setGravity(Gravity.CENTER);
            button(bar, "确定", options.submitColor, 0).setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            root.addView(bar);
        }
        content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        root.addView(content);
        // A Dialog is used even when isDialog is false, placed at the bottom below; the library
        // instead adds a non-dialog picker to the activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView button(LinearLayout bar, String text, int color, float weight) {
        TextView tv = new TextView(bar.getContext());
        int pad = (int) (12 * tv.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextColor(color);
        bar.addView(tv, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return tv;
    }

    /** Hands the current choice to the listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
