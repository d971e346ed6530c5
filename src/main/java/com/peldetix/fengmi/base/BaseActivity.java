package com.peldetix.fengmi.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.interfaces.IBaseView;
import com.peldetix.fengmi.utils.AppKeyBoardMgr;
import com.peldetix.fengmi.utils.ToastUtils;

/**
 * Base of the app's screens: inflates getLayoutId(), binds the views, attaches the presenter to
 * this view, then runs initImmersionBar, initView, initData and initListener in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    protected P presenter;
    protected Context mContext;
    protected AppCompatActivity mActivity;
    /** The cart icon (R.id.image_cart) of a screen that has one: where added goods fly to. */
    public ImageView mImageCart;
    protected Bundle mSavedInstanceState;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        mContext = this;
        mActivity = this;
        setContentView(getLayoutId());
        mImageCart = findViewById(R.id.image_cart);
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initImmersionBar();
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    /** Whether the content keeps clear of the status bar. */
    protected boolean isAddViewStatus() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(isAddViewStatus());
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /** Whether the screen may be closed by sliding; none of the app's screens uses it. */
    public boolean enableSlideClose() {
        return false;
    }

    /**
     * The store title bar (R.id.linear_title_bar): the screen's own where its layout has one,
     * else one put above the screen's content: back, store address, search, page title, cart
     * and more.
     */
    private View titleBar() {
        View bar = findViewById(R.id.linear_title_bar);
        if (bar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            View page = content.getChildAt(0);
            content.removeView(page);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            page.setFitsSystemWindows(false);
            column.setFitsSystemWindows(isAddViewStatus());
            bar = getLayoutInflater().inflate(R.layout.layout_base_title_bar, column, false);
            column.addView(bar);
            column.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            content.addView(column);
            bar.findViewById(R.id.image_back).setOnClickListener(v -> finish());
            if (mImageCart == null) {
                mImageCart = bar.findViewById(R.id.image_cart);
            }
        }
        return bar;
    }

    private void setShown(int id, boolean shown) {
        titleBar().findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    protected void setPageTitle(String title) {
        ((TextView) titleBar().findViewById(R.id.tv_page_title)).setText(title);
    }

    /** The store's name beside the back button; an empty one hides it. */
    protected void setStoreAddress(String address) {
        ((TextView) titleBar().findViewById(R.id.address_txt)).setText(address);
        setShown(R.id.address_txt, !TextUtils.isEmpty(address));
    }

    protected void isHidImageBack(boolean isHide) {
        setShown(R.id.image_back, !isHide);
    }

    protected void isHidSearchLayout(boolean isHide) {
        setShown(R.id.edit_search, !isHide);
    }

    protected void isHidShoppingCartIcon(boolean isHide) {
        setShown(R.id.image_cart, !isHide);
    }

    protected void isHidMoreIcon(boolean isHide) {
        setShown(R.id.image_more, !isHide);
    }

    protected void hideInput(EditText editText) {
        AppKeyBoardMgr.closeKeyBord(editText, this);
    }

    protected void showtoast(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.disAttachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
