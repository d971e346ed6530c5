package com.peldetix.fengmi.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peldetix.fengmi.interfaces.IBaseView;

/**
 * A fragment that builds its view at once (initView) and loads its data the first time it is
 * shown (lazyInitData, which runs initData). A subclass that clears isInitData after
 * super.lazyInitData() loads again each time it is shown. The view, bound and set up once, is
 * kept when a pager destroys and creates it again.
 */
public abstract class BaseLazyFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    protected P presenter;
    protected Context context;
    protected BaseActivity mActivity;
    /** Covers getStateViewRoot() with an empty or a retry message. */
    protected StateView mStateView;
    /** Set once lazyInitData has run. */
    protected boolean isInitData;
    private boolean isPrepared;
    private View pageView;
    private FrameLayout host;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (host != null) {
            return host;
        }
        pageView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, pageView);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        host = new FrameLayout(inflater.getContext());
        host.addView(pageView);
        return host;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mStateView == null) {
            mStateView = new StateView(getStateViewRoot());
            initImmersionBar();
            initView();
        }
        isPrepared = true;
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfShown();
    }

    private void loadIfShown() {
        if (isPrepared && !isInitData && getUserVisibleHint() && !isHidden()) {
            lazyInitData();
        }
    }

    public void lazyInitData() {
        isInitData = true;
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    /** Every page of the app answers false. */
    protected boolean setFragmentTarget() {
        return false;
    }

    /** The view that mStateView covers: the whole page unless a page names a part of it. */
    protected View getStateViewRoot() {
        return pageView;
    }

    /** The retry message of mStateView was clicked: it is hidden again. */
    protected void onRetryClick() {
        mStateView.showContent();
    }

    public void initImmersionBar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.disAttachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * A message laid over a view: "no data", or a failure that retries when clicked.
     */
    public class StateView {

        private final TextView cover;

        StateView(View root) {
            ViewGroup parent = (ViewGroup) root.getParent();
            int index = parent.indexOfChild(root);
            ViewGroup.LayoutParams params = root.getLayoutParams();
            parent.removeView(root);
            FrameLayout frame = new FrameLayout(root.getContext());
            frame.addView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            cover = new TextView(root.getContext());
            cover.setGravity(Gravity.CENTER);
            cover.setBackgroundColor(Color.WHITE);
            cover.setTextColor(Color.DKGRAY);
            cover.setVisibility(View.GONE);
            frame.addView(cover, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }

        public void showEmpty() {
            cover.setText("暂无数据");
            cover.setOnClickListener(null);
            cover.setVisibility(View.VISIBLE);
        }

        public void showRetry() {
            cover.setText("加载失败，点击重试");
            cover.setOnClickListener(v -> onRetryClick());
            cover.setVisibility(View.VISIBLE);
        }

        public void showContent() {
            cover.setVisibility(View.GONE);
        }
    }
}
