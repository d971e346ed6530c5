/*
 * Binds the smaller followed-circle cell for items of view type FOLLOW_TYPE_TWO_CONTENT, inflating
 * item_follow_circle_other. Unlike the content cell it shows no member count, only the cover
 * loaded through the SimpleDraweeView and the name.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.provider;

import android.net.Uri;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.CommonFollowBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.FollowCircleAdapter;

/**
 * An often-visited circle, one grid cell: small cover and name.
 */
public class FollowCircleOtherProvider extends BaseItemProvider<CommonTypeBean, BaseViewHolder> {

    @Override
    public int viewType() {
        return FollowCircleAdapter.FOLLOW_TYPE_TWO_CONTENT;
    }

    @Override
    public int layout() {
        return R.layout.item_follow_circle_other;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        // The payload must be a CommonFollowBean; any other object under this view type makes the
        // cast throw.
        CommonFollowBean bean = (CommonFollowBean) data.getData();
        ((SimpleDraweeView) helper.getView(R.id.ivHead)).setImageURI(Uri.parse(bean.getImg()));
        helper.setText(R.id.tvTitle, bean.getName());
    }
}
