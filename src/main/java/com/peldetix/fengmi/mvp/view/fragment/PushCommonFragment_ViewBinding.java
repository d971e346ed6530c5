/*
 * Connects PushCommonFragment's annotated fields to views found under a root view. It forwards the
 * content box's after-text-changed events to editTextDetailChange and the push button's clicks to
 * onClick. The constructor must run before the fragment uses those fields. unbind clears every
 * field, detaches both listeners, and may be called only once.
 */
package com.peldetix.fengmi.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;

public class PushCommonFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which marks the bindings as cleared.
     */
    private PushCommonFragment target;

    /**
     * The listened-to views and the watcher are kept so unbind can detach exactly what was
     * attached.
     */
    private View inputContentView;
    private TextWatcher inputContentTextWatcher;
    private View itemPushView;

    @UiThread
    public PushCommonFragment_ViewBinding(final PushCommonFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted text names the field in that error.
        target.displayRecy = Utils.findRequiredViewAsType(source, R.id.display_recy, "field 'displayRecy'", RecyclerView.class);
        target.itemShopName = Utils.findRequiredViewAsType(source, R.id.item_shop_name, "field 'itemShopName'", AppCompatTextView.class);
        target.ratingbarBar = Utils.findRequiredViewAsType(source, R.id.ratingbar_bar, "field 'ratingbarBar'", ScaleRatingBar.class);
        View view;
        // The view is looked up once and then cast, so one instance serves both the field and the
        // text listener.
        view = Utils.findRequiredView(source, R.id.input_content_txt, "field 'inputContentTxt' and method 'editTextDetailChange'");
        target.inputContentTxt = Utils.castView(view, R.id.input_content_txt, "field 'inputContentTxt'", EditText.class);
        inputContentView = view;
        // Only afterTextChanged forwards to the fragment; the other two callbacks are empty.
        inputContentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.editTextDetailChange(editable);
            }
        };
        ((TextView) view).addTextChangedListener(inputContentTextWatcher);
        target.itemNumTxt = Utils.findRequiredViewAsType(source, R.id.item_num_txt, "field 'itemNumTxt'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.item_push_txt, "field 'itemPushTxt' and method 'onClick'");
        target.itemPushTxt = Utils.castView(view, R.id.item_push_txt, "field 'itemPushTxt'", AppCompatTextView.class);
        itemPushView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // reset, so a quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ratingbarBarThree = Utils.findRequiredViewAsType(source, R.id.ratingbar_bar_three, "field 'ratingbarBarThree'", ScaleRatingBar.class);
        target.ratingbarBarTwo = Utils.findRequiredViewAsType(source, R.id.ratingbar_bar_two, "field 'ratingbarBarTwo'", ScaleRatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushCommonFragment target = this.target;
        // A second unbind fails here instead of silently clearing things again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.displayRecy = null;
        target.itemShopName = null;
        target.ratingbarBar = null;
        target.inputContentTxt = null;
        target.itemNumTxt = null;
        target.itemPushTxt = null;
        target.ratingbarBarThree = null;
        target.ratingbarBarTwo = null;

        ((TextView) inputContentView).removeTextChangedListener(inputContentTextWatcher);
        inputContentTextWatcher = null;
        inputContentView = null;
        // Removing the click listener stops the button from keeping a reference to the fragment
        // after unbinding.
        itemPushView.setOnClickListener(null);
        itemPushView = null;
    }
}
