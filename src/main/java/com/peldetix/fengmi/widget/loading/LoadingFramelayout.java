/*
 * Overlay that switches among three full-size panels: a loading panel, a no-network panel and a
 * load-failed panel. The constructor inflates one layout, fills in the two error panels and wires
 * both of their action buttons to a single reload callback. The two error panels share the same
 * child ids, so each lookup is scoped to its own panel. Callers choose a state with noNetWorkUI,
 * loadFaildUI or loadingUI; each shows one panel and hides the other two. completeLoading hides
 * all three.
 */
package com.peldetix.fengmi.widget.loading;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldetix.fengmi.R;

public class LoadingFramelayout extends FrameLayout {

    private final LinearLayout linear_not_net_work;
    private final LinearLayout linear_load_fail;
    private RelativeLayout relative_loading;

    private TextView btnReload;
    private TextView btnLoad;
    private OnReloadListener mOnReloadListener;

    public LoadingFramelayout(@NonNull Context context) {

        super(context);

        // With this as the root, the layout's children are attached to this frame and inflate
        // returns this frame itself.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_frame_loading, this);

        linear_not_net_work = (LinearLayout) view.findViewById(R.id.linear_not_net_work);

        // Consume clicks so they do not reach the views underneath
        linear_not_net_work.setOnClickListener(v -> { });

        // The lookup starts from linear_not_net_work, not view, because both error panels hold a
        // child with tv_empty_page_operate, and a search from view could return the other panel's
        // button.
        btnReload = (TextView) (linear_not_net_work.findViewById(R.id.tv_empty_page_operate));

        btnReload.setText(context.getResources().getString(R.string.reload));

        ((ImageView) linear_not_net_work.findViewById(R.id.image_empty_icon)).setImageResource(R.mipmap.no_net_work);

        ((TextView) linear_not_net_work.findViewById(R.id.tv_empty_page_prompt_one)).setText(context.getResources().getString(R.string.not_net_work_1));

        ((TextView) linear_not_net_work.findViewById(R.id.tv_empty_page_prompt_two)).setText(context.getResources().getString(R.string.not_net_work_2));


        linear_load_fail = (LinearLayout) view.findViewById(R.id.linear_load_fail);

        btnLoad = (TextView) linear_load_fail.findViewById(R.id.tv_empty_page_operate);

        btnLoad.setText(context.getResources().getString(R.string.refresh));

        ((ImageView) linear_load_fail.findViewById(R.id.image_empty_icon)).setImageResource(R.mipmap.flag_401);

        ((TextView) linear_load_fail.findViewById(R.id.tv_empty_page_prompt_one)).setText(context.getResources().getString(R.string.load_fail_1));

        ((TextView) linear_load_fail.findViewById(R.id.tv_empty_page_prompt_two)).setText(context.getResources().getString(R.string.load_fail_2));

        relative_loading = (RelativeLayout) view.findViewById(R.id.relative_loading);

        // Consume clicks so they do not reach the views underneath
        relative_loading.setOnClickListener(v -> { });

        // Both buttons lead to the same callback. It is read at click time, so a listener set
        // after construction still applies, and clicks do nothing while it is null.
        btnReload.setOnClickListener(v -> { if (mOnReloadListener != null) mOnReloadListener.onReload(); });

        btnLoad.setOnClickListener(v -> { if (mOnReloadListener != null) mOnReloadListener.onReload(); });
    }


    public void noNetWorkUI() {

        relative_loading.setVisibility(View.GONE);

        linear_load_fail.setVisibility(View.GONE);

        linear_not_net_work.setVisibility(View.VISIBLE);

    }


    public void loadFaildUI() {

        relative_loading.setVisibility(View.GONE);

        linear_not_net_work.setVisibility(View.GONE);

        linear_load_fail.setVisibility(View.VISIBLE);

    }

    /**
     * Hides every panel, leaving this frame with no visible child.
     */
    public void completeLoading() {

        relative_loading.setVisibility(View.GONE);

        linear_not_net_work.setVisibility(View.GONE);

        linear_load_fail.setVisibility(View.GONE);

    }


    public void loadingUI() {

        linear_not_net_work.setVisibility(View.GONE);

        linear_load_fail.setVisibility(View.GONE);

        relative_loading.setVisibility(View.VISIBLE);

    }

    /**
     * Passing null clears the callback, and the buttons then do nothing.
     */
    public void setOnReloadListener(OnReloadListener onReloadListener) {
        mOnReloadListener = onReloadListener;
    }

    public interface OnReloadListener {
        void onReload();
    }

}
