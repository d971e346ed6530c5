/*
 * Shows the user's tags in a popup list. Tapping a tag reports its tag id through
 * SelectTagListenner and closes the popup, while the cancel text only closes it.
 * onCreateContentView, reached from the base constructor, assigns the views before
 * initStoreRecyclerSetting builds the adapter. setTagData then supplies the rows. The popup slides
 * up 499 px on show and back down on dismiss, 300 ms each way.
 */
package com.peldetix.fengmi.popwindow;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.MyTagAddFriendAdapter;
import com.peldetix.fengmi.enity.TagBean;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.widget.MaxHeightRecyclerView;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class MyTagPopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private MaxHeightRecyclerView recycler_tag;
    private TextView tv_cancel;
    private MyTagAddFriendAdapter myTagAddFriendAdapter;

    public MyTagPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        initStoreRecyclerSetting();
    }

    /**
     * Replaces the adapter's rows; this works only after construction, since the adapter is
     * created in the constructor.
     */
    public void setTagData(ArrayList<TagBean> list_mytag) {
        myTagAddFriendAdapter.setNewData(list_mytag);
    }

    public interface SelectTagListenner {
        void selectTag(String tagId);
    }

    public SelectTagListenner mListenner;

    public void setListenner(SelectTagListenner listenner) {
        this.mListenner = listenner;
    }

    @Override
    public View onCreateContentView() {
        View inflate = createPopupById(R.layout.layout_my_tag_popup);
        recycler_tag = inflate.findViewById(R.id.recycler_tag);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        return inflate;
    }

    private void initStoreRecyclerSetting() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler_tag.setLayoutManager(manager);
        // A 1dp divider in color_EEEEEE separates the tag rows.
        recycler_tag.addItemDecoration(new RecyclerViewItemDecoration.Builder(mContext).color(UIUtils.getResources().getColor(R.color.color_EEEEEE)).thickness((int) ScreenUtils.dp2Px(mContext, 1)).create());
        // Created without data; rows appear only once setTagData is called.
        myTagAddFriendAdapter = new MyTagAddFriendAdapter(null);
        recycler_tag.setAdapter(myTagAddFriendAdapter);
        // The popup closes on any tag tap, even when no listener is set; the id comes from the
        // adapter's current item at that position.
        myTagAddFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != mListenner) {
                mListenner.selectTag(myTagAddFriendAdapter.getItem(position).getTagId());
            }
            dismiss();
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        TranslateAnimation showAnimation = new TranslateAnimation(0, -1.0f, 499, 0);
        showAnimation.setDuration(300);
        showAnimation.setFillAfter(true);
        return showAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirrors the show animation: it moves from 0 down to 499 px over 300 ms and keeps the end
        // position.
        TranslateAnimation dismissAnimation = new TranslateAnimation(0, -1.0f, 0, 499);
        dismissAnimation.setDuration(300);
        dismissAnimation.setFillAfter(true);
        return dismissAnimation;
    }

    /**
     * Only tv_cancel is registered with this listener, so any click here means cancel.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }
}
