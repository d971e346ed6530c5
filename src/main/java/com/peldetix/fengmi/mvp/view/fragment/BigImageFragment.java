/*
 * A lazy-loading fragment with no presenter that inflates fg_big_image and, when its data is
 * initialised, reads a string argument stored under the IMG_URL key.
 */
package com.peldetix.fengmi.mvp.view.fragment;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.base.BasePresenter;

public class BigImageFragment extends BaseLazyFragment {


    public static final String IMG_URL = "imgUrl";


    @Override
    public void initData() {
        super.initData();
        // getArguments() returns null if no Bundle was set on the fragment, and this call would
        // then throw a NullPointerException.
        String imgUrl = getArguments().getString(IMG_URL);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_big_image;
    }
}
