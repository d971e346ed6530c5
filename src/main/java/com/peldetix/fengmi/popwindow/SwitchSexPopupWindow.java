/*
 * A bottom-sheet chooser for a sex filter. Each option reports a fixed int code to the optional
 * listener and then dismisses. Cancel dismisses without calling the listener. The sheet slides in
 * and out vertically over 300 ms.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.peldetix.fengmi.R;

import razerdp.basepopup.BasePopupWindow;

public class SwitchSexPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView tv_sex_man, tv_sex_women, tv_all, tv_cancel;
    /**
     * Public, so it can be set directly or through setListenner; while it is null, picking an
     * option only dismisses the sheet.
     */
    public SelectSexListenner mListenner;

    public void setListenner(SelectSexListenner listenner) {
        mListenner = listenner;
    }

    public SwitchSexPopupWindow(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_switch_sex_popup);
        tv_sex_man = (TextView) view.findViewById(R.id.tv_sex_man);
        tv_sex_women = (TextView) view.findViewById(R.id.tv_sex_women);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_sex_man.setOnClickListener(this);
        tv_sex_women.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The absolute pixel deltas start the sheet 599 px below its resting place and bring it up
        // to 0, with X moving from 0 to -1 px; setFillAfter keeps it at the end position.
        TranslateAnimation animation = new TranslateAnimation(0f, -1f, 599f, 0f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse path, from the resting place to 599 px down, over the same 300 ms.
        TranslateAnimation animation = new TranslateAnimation(0f, -1f, 0f, 599f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }


    @Override
    public void onClick(View v) {
        // Codes sent per option: tv_sex_man sends 1, tv_sex_women sends 2 and tv_all sends 0.
        switch (v.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_sex_man:
                if (mListenner != null) {
                    mListenner.selectSex(1);
                }
                dismiss();
                break;
            case R.id.tv_sex_women:
                if (mListenner != null) {
                    mListenner.selectSex(2);
                }
                dismiss();
                break;
            case R.id.tv_all:
                if (mListenner != null) {
                    mListenner.selectSex(0);
                }
                dismiss();
                break;
        }

    }

    /**
     * Receives 0, 1 or 2 according to the option tapped; the cancel label never calls it.
     */
    public interface SelectSexListenner {
        void selectSex(int sex);
    }
}
