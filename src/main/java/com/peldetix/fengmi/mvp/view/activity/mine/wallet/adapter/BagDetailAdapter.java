/*
 * Binds BagDetail records into item_bag_detail rows for the account-details list and lets a row be
 * deleted. convert fills each row's avatar, title, formatted time, earning and a colored type
 * label whose visibility follows the owning fragment's priceType. A click on the tv_delete child
 * opens a one-button confirmation dialog. Confirming calls CommonRequest.deleteComment, and the
 * matching row leaves the adapter data only after the server reports success; an error message is
 * shown as a toast instead.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.enity.BagDetail;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.mine.wallet.AccountDetailsActivity;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.date.DateTimeUtils;

import java.util.List;

public class BagDetailAdapter extends BaseQuickAdapter<BagDetail, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private final Context context;
    /**
     * Read on every bind for its priceType, so a change to that field only affects rows bound
     * afterwards.
     */
    private final AccountDetailsActivity.AccountDetailsFragment accountDetailsFragment;

    public BagDetailAdapter(Context context, @Nullable List<BagDetail> data, AccountDetailsActivity.AccountDetailsFragment accountDetailsFragment) {
        super(R.layout.item_bag_detail, data);
        this.context = context;
        this.accountDetailsFragment = accountDetailsFragment;
        // The adapter listens to its own item and child clicks, so callers need no extra wiring.
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, BagDetail item) {
        SimpleDraweeView mIvHead = helper.getView(R.id.ivHead);
        mIvHead.setImageURI(Uri.parse(item.getUserAvatar()));
        helper.setText(R.id.tvTitle, item.getTitle());
        // createTime holds seconds; the long multiply turns it into milliseconds (5 becomes 5000)
        // before formatting with the given pattern.
        helper.setText(R.id.tvTime, DateTimeUtils.longTime2StringDate13(item.getCreateTime()*1000L,"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tvPrice, "+" + item.getEarning());
        helper.setText(R.id.tvPriceType, item.getTypeContent());
        // getTypeContentColor must return a color resource id, since ContextCompat.getColor
        // resolves it against the adapter's context.
        helper.setTextColor(R.id.tvPriceType, ContextCompat.getColor(mContext, item.getTypeContentColor()));
        // setGone shows the type label only when priceType is 0 and sets it to GONE for any other
        // value, so it takes no space.
        helper.setGone(R.id.tvPriceType,accountDetailsFragment.priceType==0?true:false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tv_delete child is handled here; any other child id does nothing.
        switch (view.getId()) {
            case R.id.tv_delete:
                BagDetail mWxReadList = getData().get(position);
                showDialog(mWxReadList.getId(), position);
                break;
        }
    }


    private void showDialog(final int commentId, final int position) {
        final MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.content("是否删除该评论？").btnNum(1).btnText("确定").show();
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        // The dialog is dismissed before the request starts, and the row stays in
                        // the list until the server answers.
                        CommonRequest.deleteComment(commentId, new BaseObserver(mContext) {
                            @Override
                            public void onSuccess(Object baseBean) {
                                // The row is found again by id rather than by the clicked
                                // position, because the list can change while the request is in
                                // flight. Only the first entry with a matching id is removed, and
                                // nothing happens if none is left.
                                int index = -1;
                                for (int i = 0; i < getData().size(); i++) {
                                    if (getData().get(i).getId() == commentId) {
                                        index = i;
                                        break;
                                    }
                                }
                                if (index < 0) {
                                    return;
                                }
                                getData().remove(index);
                                notifyItemRemoved(index);
                            }

                            @Override
                            public void onError(String errorInfo) {
                                ToastUtils.showToast(mContext, errorInfo);

                            }
                        });
                    }
                });
    }

}
