/*
 * Shows a list of news items whose rows are drawn by one of three item providers, chosen by each
 * item's type, and opens a detail screen when a row is tapped. The adapter registers the picture,
 * video and text providers, maps each CommonTypeBean to a view type through getItemType, and
 * handles its own clicks by passing the tapped item's id on to AcInformationDetail.
 */
package com.peldetix.fengmi.mvp.view.fragment.information.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.peldetix.fengmi.dialog.NewsItem;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.view.activity.information.detail.AcInformationDetail;
import com.peldetix.fengmi.utils.skip.JumpUtils;

public class InformationAdapter extends MultipleItemRvAdapter<CommonTypeBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public static final int INFORMATION_TYPE_TEXT = 0;
    public static final int INFORMATION_TYPE_IMG_TEXT = 1;
    public static final int INFORMATION_TYPE_VIDEO = 2;

    public InformationAdapter() {
        super(null);
        // Triggers registerItemProvider through the library, so all three providers are in place
        // before any row binds.
        finishInitialize();
        setOnItemClickListener(this);
    }

    @Override
    protected int getViewType(CommonTypeBean informationTypeNewBean) {
        // The returned value must equal one provider's viewType(): 0 for text, 1 for picture, 2
        // for video.
        return informationTypeNewBean.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new NewsItemPicProvider());
        mProviderDelegate.registerProvider(new NewsItemVideoProvider());
        mProviderDelegate.registerProvider(new NewsItemTextProvider());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonTypeBean commonTypeBean = getData().get(position);
        // Every item is cast to NewsItem here, whatever its view type.
        NewsItem informationItem = (NewsItem) commonTypeBean.getData();
        Bundle bundle = new Bundle();
        bundle.putInt("newsId", informationItem.getId());
        // mContext is cast to Activity, so the list must be hosted in an Activity.
        JumpUtils.startActivity((Activity) mContext, AcInformationDetail.class, bundle, false);
    }

}
