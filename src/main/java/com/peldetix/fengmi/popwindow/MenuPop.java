package com.peldetix.fengmi.popwindow;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.anim.AnimUtil;

/**
 * PopupWindow混合加入动画，可自定义PopupWindow样式
 */
public class MenuPop extends PopupWindow {
    /**
     * PRroperty represents the PopupWindow overall brightness,[0 to 1.0f]
     * which means [dark to bright]
     */
    private float bgAlpha = 1f;
    private boolean bright = false;  // PopupWindow current state
    private static final long DURATION = 200; // animation duration
    private static final float START_ALPHA = 0.7f;  // start alpha
    private static final float END_ALPHA = 1f;  // end alpha
    private final Context context;
    private final int layouID;
    private final AnimUtil animUtil; //animator Utils
    private int[] viewIDs; //Click event view
    /**
     * Call addOnClickID first, because viewIDs is null until then. Every id must exist in the
     * inflated layout. The popup dismisses before the listener runs.
     */
    public void setOnMenuPopClickListener(final MenuPop.OnMenuPopClickListener listener) {
        for(int id : viewIDs){
            getContentView().findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onItemClick(v);
                }
            });
        }
    }

    /**
     * Click event  interface
     */
    public interface OnMenuPopClickListener {
        void onItemClick(View v);
    }

    /**
     * 注册点击事件
     * @param ids This event will be triggered by a binding
     */
    public void addOnClickID(int... ids){
        // Replaces any earlier ids. Listeners are attached only when setOnMenuPopClickListener is
        // called.
        this.viewIDs = ids;
    }

    public MenuPop(Context context, int layouID) {
        this.context = context;
        this.layouID = layouID;
        animUtil = new AnimUtil();
        init();
    }

    /**
     * Add animation style
     */
    public void setPopAnimationStyle(int AniStyle){
        setAnimationStyle(AniStyle);
    }
    /**
     * 初始化
     */
    private void init() {
        setContentView(LayoutInflater.from(context).inflate(layouID, null));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable lets outside touches and back presses close the popup
        // along with setOutsideTouchable and setFocusable.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pop_add);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Dismissing runs the brightness toggle again, so each dismiss reverses the dimming done
        // at show.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
    }

    /**
     * Set the PopupWindow in the dark or light
     */
    public void toggleBright() {
        // obtain the Property value of the
        // toggle PopupWindow
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA,DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // get the transparency value
                bgAlpha = bright ? progress  : (START_ALPHA + END_ALPHA - progress);
                backgroundAlpha(bgAlpha);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    /**
     * Control the PopupWindow display behind
     * parent component brightness
     * @ real brightness [0-1.0f]
     */
    private void backgroundAlpha(float bgAlpha) {
        // The context has to be an AppCompatActivity, otherwise these casts throw.
        android.view.WindowManager.LayoutParams lp = ((AppCompatActivity) context)
                .getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((AppCompatActivity) context).getWindow().setAttributes(lp);
        ((AppCompatActivity) context).getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
