/*
 * Displays a picture grid for a post, where a null or empty string marks the add slot. convert
 * shows that slot as the add icon with the close icon hidden, and loads the image for every other
 * entry. A tap anywhere on a cell is forwarded to the listener: the add slot calls onClickAddBtn,
 * and a picture calls onDeleteImage with its position. The list itself is left unchanged, so the
 * listener must update the data and refresh.
 */
package com.peldetix.fengmi.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.List;

public class PushCommonAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private OnAddPictureListenner mListenner;

    public PushCommonAdapter(int layoutResId, @Nullable List<String> data) {
        // The row layout is fixed at ad_push_common, whatever layout id the caller passes.
        super(R.layout.ad_push_common, data);
        setOnItemClickListener(this);
    }

    public void setListenner(OnAddPictureListenner listenner) {
        mListenner = listenner;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        if (StringUtils.isNullOrEmpty(item)) {
            helper.setVisible(R.id.imge_disPlay_close, false);
            helper.setImageResource(R.id.imge_disPlay, R.mipmap.ic_push_comment_add);
        } else {
            helper.setVisible(R.id.imge_disPlay_close, true);
            ImageLoaderManager.loadImage(mContext, item, (ImageView) helper.getView(R.id.imge_disPlay));
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (StringUtils.isNullOrEmpty(getData().get(position))) {
            // With no listener set, taps do nothing.
            if (mListenner != null) {
                mListenner.onClickAddBtn();
            }
        } else {
            if (mListenner != null) {
                mListenner.onDeleteImage(position);
            }
        }


    }

    /**
     * Implemented by the screen that owns the picture list, so that it can add a picture or remove
     * the one at the given position.
     */
    public interface OnAddPictureListenner {

        void onClickAddBtn();

        void onDeleteImage(int position);

    }
}
