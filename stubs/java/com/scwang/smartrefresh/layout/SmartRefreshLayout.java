/* Stand-in for SmartRefreshLayout 1.x: only what this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Holds one content view (header/footer children are kept hidden). Dragging down while the
 * content is at its top refreshes; dragging up while it is at its bottom loads more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private RefreshHeader mRefreshHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private SimpleMultiPurposeListener mMultiPurposeListener;
    private boolean mEnableRefresh = true;
    /** On, as the library's is once it has a footer (its own or the default one), unless the app turns it off. */
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (70 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            }
            if (child instanceof RefreshHeader || child instanceof RefreshFooter) {
                // The library shows its header and footer and slides them in while pulled; this
                // stub hides both, so only the content is drawn.
                child.setVisibility(GONE);
            }
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        mRefreshHeader = header;
        return this;
    }

    /**
     * The footer is ignored here; the library would install it as the pull-up footer.
     */
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    /** Starts refreshing and calls the refresh listeners. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        // The library animates the header open and calls the listeners once it has settled; this
        // stub calls them at once.
        mRefreshing = true;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
        return true;
    }

    /** Starts loading more and calls the load-more listeners, unless there is no more data. */
    public boolean autoLoadMore() {
        if (mRefreshing || mLoading || mNoMoreData || !mEnableLoadMore) {
            return false;
        }
        mLoading = true;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else if (mMultiPurposeListener == null) {
            finishLoadMore(2000);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        // The library keeps the refreshing state for a short minimum time and animates the header
        // closed; this stub clears the flag at once.
        mRefreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> mRefreshing = false, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        mHandler.postDelayed(() -> mLoading = false, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    // ---- drag gesture ----

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            if (Math.abs(dy) > mTouchSlop) {
                return dy > 0 ? mEnableRefresh && !canScroll(this, -1) : mEnableLoadMore && !canScroll(this, 1);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && mEnableRefresh && mMultiPurposeListener != null) {
                    // Unlike the library, the content never moves: only the listener hears of the
                    // pull, with the raw finger distance and the fixed 70dp trigger as both
                    // heights; at density 1, a 105px pull gives percent 1.5.
                    mMultiPurposeListener.onHeaderMoving(mRefreshHeader, true, dy / mTriggerDistance, (int) dy, mTriggerDistance, mTriggerDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dy > 0 && mEnableRefresh && mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderMoving(mRefreshHeader, false, 0, 0, mTriggerDistance, mTriggerDistance);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy >= mTriggerDistance && mEnableRefresh) {
                        autoRefresh();
                    } else if (-dy >= mTriggerDistance) {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
