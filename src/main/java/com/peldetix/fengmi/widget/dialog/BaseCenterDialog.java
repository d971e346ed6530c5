/*
 * An AlertDialog that shows a layout the caller picks, places and sizes its window by an integer
 * type code, and sends clicks on chosen view ids to one listener. The constructor only stores its
 * arguments. onCreate then sets gravity and animation, sets the content, works out the width from
 * the display size, and wires up the listened ids. Each click goes through onClick to the
 * OnCenterItemClickListener that was set, along with the dialog itself, so the callback can
 * dismiss it.
 */
package com.peldetix.fengmi.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.peldetix.fengmi.R;

public class BaseCenterDialog extends AlertDialog implements View.OnClickListener {
    private int layoutResID; // 布局文件id
    private int[] listenedItems; // 监听的控件id
    private OnCenterItemClickListener listener; // 控件监听回调
    /**
     * Layout code: 0 and 5 get 95% width and bottom gravity; 1, 3, 4 and 6 get 85%; 7 gets 10%; 8
     * gets 75%. Only 5 closes on an outside touch.
     */
    private int type;
    /**
     * Must be an Activity, because onCreate casts it to read the display size.
     */
    private Context context;

    public BaseCenterDialog(Context context, int layoutResID, int[] listenedItems, int type) {
        // 自定义dialog背景
        super(context, R.style.basedialog_style);
        this.context = context;
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        // A type with no branch of its own, such as 2 or 8, only gets centred gravity and no
        // window animation. Type 4 sets an animation but keeps the style's gravity.
        if (type == 1 || type == 3) {
            win.setGravity(Gravity.CENTER);
            win.setWindowAnimations(R.style.bottom_menu_animation);
        } else if (type == 0 || type == 5) {
            // 窗口底部
            win.setWindowAnimations(R.style.bottom_menu_animation);
            win.setGravity(Gravity.BOTTOM);
        } else if (type == 4) {
            win.setWindowAnimations(R.style.FullHeightDialog);
        } else if (type == 6) {
            win.setWindowAnimations(R.style.FullHeightDialog);
            win.setGravity(Gravity.CENTER);
        } else if (type == 7) {
            win.setWindowAnimations(R.style.bottom_menu_animation);
            win.setGravity(Gravity.BOTTOM);
        } else {
            win.setGravity(Gravity.CENTER);
        }
        // The layout must be set before the listened ids are looked up below, or findViewById
        // finds nothing.
        setContentView(layoutResID);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        if (type == 0 || type == 5) {
            p.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        } else if (type == 1 || type == 3 || type == 4 || type == 6) {
            // On a display 1080 px wide, 0.85 × 1080 gives 918 px and the 0.95 branch gives 1026
            // px. Types with no branch here, such as 2, keep the width from the style.
            p.width = (int) (display.getWidth() * 0.85); // 宽度设置为屏幕的0.85
        } else if (type == 7) {
            p.width = (int) (display.getWidth() * 0.1); // 宽度设置为屏幕的0.1
        } else if (type == 8) {
            p.width = (int) (display.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        }
        // x and y are offsets from the gravity position, so zero keeps the window flush at the
        // bottom or centred.
        p.y = 0; // 距离底部距离为0
        p.x = 0;
        getWindow().setAttributes(p);
        if (type == 5) {
            setCanceledOnTouchOutside(true);
        } else {
            setCanceledOnTouchOutside(false);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); // 允许弹出软键盘
        if (listenedItems != null) {
            for (int id : listenedItems) {
                // Every id must exist in the layout, since the result of findViewById is used
                // without a null check.
                findViewById(id).setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A listener must be set before any listened item is clicked, as it is called without a
        // null check.
        listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(BaseCenterDialog dialog, View view);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }
}
