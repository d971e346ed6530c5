// Stand-in for BasePopup 2.x (razerdp.basepopup), written for this project.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A full-screen android.widget.PopupWindow with a dimmed background that holds the view from
 * onCreateContentView() (called from the constructor). showPopupWindow() puts that view where
 * its layout_gravity says (centre by default); showPopupWindow(anchor) puts it just below the
 * anchor. A tap on the background dismisses unless setOutSideDismiss(false).
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout root;
    private final View contentView;
    private final PopupWindow popupWindow;
    private final Runnable dismissNow;
    private boolean outSideDismiss = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x99000000);
        contentView = onCreateContentView();
        if (!(contentView.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            contentView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        contentView.setClickable(true);
        root.addView(contentView);
        root.setOnClickListener(v -> {
            if (outSideDismiss) dismiss();
        });
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dismissNow = popupWindow::dismiss;
    }

    public abstract View onCreateContentView();

    /** Inflates a layout keeping its root layout params (size and layout_gravity). */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animation getDefaultScaleAnimation(boolean in) {
        ScaleAnimation animation = new ScaleAnimation(in ? 0f : 1f, in ? 1f : 0f, in ? 0f : 1f, in ? 1f : 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    /** A drawable resource for the full-screen background; 0 means none. */
    public BasePopupWindow setBackground(int drawableRes) {
        if (drawableRes == 0) root.setBackground(null);
        else root.setBackgroundResource(drawableRes);
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        // Maps to the window's focus, so false also stops the popup from taking keyboard input,
        // where the library's setting only controls whether the back key dismisses.
        popupWindow.setFocusable(enable);
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    public void showPopupWindow() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = Gravity.CENTER;
        show(lp);
    }

    public void showPopupWindow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = location[0];
        lp.topMargin = location[1] + anchor.getHeight();
        show(lp);
    }

    private void show(FrameLayout.LayoutParams lp) {
        contentView.setLayoutParams(lp);
        root.removeCallbacks(dismissNow);
        contentView.clearAnimation();
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(activityDecor(), Gravity.NO_GRAVITY, 0, 0);
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null) contentView.startAnimation(animation);
    }

    private View activityDecor() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return ((Activity) c).getWindow().getDecorView();
    }

    /** Plays onCreateDismissAnimation(), if any, then closes the window. */
    public void dismiss() {
        Animation animation = onCreateDismissAnimation();
        if (animation == null || !popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        contentView.startAnimation(animation);
        root.postDelayed(dismissNow, animation.getDuration());
    }
}
