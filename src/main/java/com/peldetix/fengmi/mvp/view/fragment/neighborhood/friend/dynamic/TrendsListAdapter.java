/*
 * Renders each feed post as a list row: author header, text, one or several attachments, inline
 * comments, and support and comment counts. A list of recommended users is fetched in the
 * constructor and again through refreshRecommend. When it arrives, all rows are redrawn, and the
 * row at adapter position 1 fills its recommendation block from it. Click handlers set in convert
 * open image, video, detail, profile and comment screens, or send like and add-friend requests.
 * Their success handlers change the bound post or recommended user in place and then redraw the
 * list.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.enity.DynamicItemBean;
import com.peldetix.fengmi.enity.FmCommentsBean;
import com.peldetix.fengmi.enity.RecommonUsersBean;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookVideoActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.dynamic.detail.FriendTrendsDetailActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.friend.nearby.card.BusinessCardActivity;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.date.DateUtils;
import com.peldetix.fengmi.utils.fresco.FrescoUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.sp.SPUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class TrendsListAdapter extends BaseQuickAdapter<DynamicItemBean, BaseViewHolder> {

    private final Context context;
    /**
     * Passed as the second argument to the add-friend request observer.
     */
    private TrendsFragment mFragment;

    private ExternalRetrofitUtils mExternalRetrofitUtils;
    /**
     * Null until the first recommendation request succeeds; convert skips the recommendation block
     * while it is null.
     */
    private RecommonUsersBean recommonUsersBean;

    /**
     * Shared by every image click. It is cleared and refilled with the tapped post's URLs just
     * before the viewer opens.
     */
    private ArrayList<String> list_image = new ArrayList<>();

    public boolean isFirst;

    /**
     * Reassigned on every convert call, so it refers to the row bound most recently.
     */
    private LinearLayout itemCommentLayout;

    public TrendsListAdapter(Context context, @Nullable List<DynamicItemBean> data, TrendsFragment fragment) {
        super(R.layout.list_item_trends, data);
        this.context = context;
        this.mFragment = fragment;

        mExternalRetrofitUtils = new ExternalRetrofitUtils();
        isFirst = true;

        // The first recommendation fetch starts as soon as the adapter is created.
        refreshRecommend();
    }

    public void refreshRecommend() {
        // Requests recommended users with the argument "3". On success the result's string form is
        // parsed as JSON and every row is redrawn so position 1 can show them. Errors are ignored
        // and keep the previous data.
        mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService().getRecommonUsers("3"),
              new BaseObserver(mContext) {
                  @Override
                  public void onSuccess(Object o) {
                      recommonUsersBean = JSONUtils.fromJson(o.toString(), RecommonUsersBean.class);
                      notifyDataSetChanged();
                  }

                  @Override
                  public void onError(String msg) {

                  }
              });
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItemBean item) {
        RelativeLayout lyImage = helper.getView(R.id.relative_single_image);
        ImageView mImageVideoPlayer = helper.getView(R.id.image_video_player);

        GridLayout lyMultiPle = helper.getView(R.id.gridLayout);

        TextView followNumTxt = helper.getView(R.id.item_follow_num_txt);
        TextView msgNumTxt = helper.getView(R.id.item_msg_num_txt);

        View lyRecommend = helper.getView(R.id.lyRecommend);
        TextView tvLookMore = helper.getView(R.id.tv_look_more);

        LinearLayout  itemDisplayLayout =  helper.getView(R.id.item_display_layout);
        itemCommentLayout =  helper.getView(R.id.item_comment_layout);

        // Position 1 is the second row, which also carries the recommendation block.
        int position = helper.getAdapterPosition();
        lyRecommend.setVisibility(position == 1 ? View.VISIBLE : View.GONE);

        SimpleDraweeView headImage = helper.getView(R.id.ivHead);
        FrescoUtils.setImageURI(headImage, item.getAvatar());
        helper.setText(R.id.tvName, item.getUserName())
            .setText(R.id.tvTime, DateUtils.timestampToDate(item.getCreateTime(), "yyyy年MM月dd日"))
            .setText(R.id.tvContent, item.getContent());

        // More than one attachment uses the grid. It is emptied first because a recycled row still
        // holds the tiles of the post it showed before. Then one image tile per attachment is
        // added.
        if (item.getAttachment().size() > 1) {
            lyImage.setVisibility(View.GONE);
            lyMultiPle.setVisibility(View.VISIBLE);
            lyMultiPle.removeAllViews();
            for (int i = 0; i < item.getAttachment().size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi_image_list, null);

                SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.image_dynamic);
                FrescoUtils.setImageURI(imageView, item.getAttachment().get(i).getUrl());

                lyMultiPle.addView(view);
                // finalI captures the loop index, so each tile opens the viewer at its own image.
                // For example, tapping the third of four tiles passes index 2 together with all
                // four URLs.
                int finalI = i;
                view.setOnClickListener(view1 -> {
                    list_image.clear();
                    for ( AttachmentBean bean:item.getAttachment()) {
                        list_image.add(bean.getUrl());
                    }

                    LookImageActivity.openLookImageActivity(mContext, list_image, finalI);
                });
            }
        } else if (item.getAttachment().size() == 1)  {
            lyImage.setVisibility(View.VISIBLE);
            lyMultiPle.setVisibility(View.GONE);

            AttachmentBean bean = item.getAttachment().get(0);

            // Type "1" is shown as a still image; any other type is shown as a video with the play
            // icon over a cover.
            if ("1".equals(bean.getType())) {
                mImageVideoPlayer.setVisibility(View.GONE);

                SimpleDraweeView ivContent = helper.getView(R.id.ivContent);
                FrescoUtils.setImageURI(ivContent, bean.getUrl());

                lyImage.setOnClickListener(view -> {
                    list_image.clear();
                    list_image.add(bean.getUrl());

                    LookImageActivity.openLookImageActivity(mContext, list_image, 0);
                });
            } else {
                mImageVideoPlayer.setVisibility(View.VISIBLE);
                // The image click is cleared so a recycled row does not keep an earlier post's
                // image handler; only the play icon reacts.
                lyImage.setOnClickListener(null);
                String imageUrl = null;
                // A non-empty img field is used as the cover. Otherwise a fixed query string,
                // URL-decoded, is appended to the video URL and that address is loaded as the
                // cover. If decoding throws, imageUrl stays null and no cover is set.
                if (!TextUtils.isEmpty(bean.getImg())) {
                    SimpleDraweeView ivContent = helper.getView(R.id.ivContent);
                    FrescoUtils.setImageURI(ivContent, bean.getImg());
                } else {
                    try {
                        imageUrl = bean.getUrl() + URLDecoder.decode("?spm=a2c4g.11186623.2.9.667a218cCROhwt&x-oss-process=video/snapshot,t_1000,f_jpg,m_fast", "UTF-8");
                        SimpleDraweeView ivContent = helper.getView(R.id.ivContent);
                        FrescoUtils.setImageURI(ivContent, imageUrl);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                String finalImageUrl = imageUrl;
                mImageVideoPlayer.setOnClickListener(view -> {
                    // The video screen gets the same cover chosen above: img when present, else
                    // the built URL, which can be null.
                    String vedioImgUrl = !TextUtils.isEmpty(bean.getImg()) ? bean.getImg() : finalImageUrl;
                    //播放
                    LookVideoActivity.openLookVideoActivity(mContext, bean.getUrl(), vedioImgUrl);
                });
            }
        } else {
            // A post with no attachments hides both the single view and the grid.
            lyImage.setVisibility(View.GONE);
            lyMultiPle.setVisibility(View.GONE);
        }


        if (item.getFmComments() != null && item.getFmComments().size() > 0) {
            // setGone takes a visible flag here, so true shows the comment area and false below
            // hides it. Old comment rows are removed before each post's comments are added as
            // "name:" plus content.
            helper.setGone(R.id.item_comment_layout, true);
            itemCommentLayout.removeAllViews();

            for (int i = 0; i < item.getFmComments().size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_dynamic, null);

                TextView tvCommentName =  view.findViewById(R.id.tv_comment_name);
                TextView tvCommentContent = view.findViewById(R.id.tv_comment_content);

                tvCommentName.setText(item.getFmComments().get(i).getUserName() + ":");
                tvCommentContent.setText(item.getFmComments().get(i).getContent());

                itemCommentLayout.addView(view);
            }
        } else {
            helper.setGone(R.id.item_comment_layout, false);
        }

        // The block is hidden first. It is shown again only on the row at adapter position 1, once
        // recommendations have loaded and the list is not empty.
        lyRecommend.setVisibility(View.GONE);
        if (recommonUsersBean != null) {
            if (helper.getAdapterPosition() == 1) {
                lyRecommend.setVisibility(recommonUsersBean.getData().size() > 0 ? View.VISIBLE : View.GONE);

                SimpleDraweeView headImage2 = null;
                TextView introTxt = null;
                AppCompatTextView followTxt = null;
                // Each recommended user i is written into child i of itemDisplayLayout, taking the
                // avatar, name and friend label from that child.
                for (int i = 0; i < recommonUsersBean.getData().size(); i++) {
                    if (itemDisplayLayout.getChildAt(i) != null) {
                        headImage2 =  itemDisplayLayout.getChildAt(i).findViewById(R.id.ivHead2);
                        introTxt =  itemDisplayLayout.getChildAt(i).findViewById(R.id.item_intro_txt);
                        followTxt =  itemDisplayLayout.getChildAt(i).findViewById(R.id.item_follow_txt);
                    } else {
                        Log.e("item_display_layout", "item_display_layout");
                    }

                    FrescoUtils.setImageURI(headImage2, recommonUsersBean.getData().get(i).getAvatar());
                    introTxt.setText(recommonUsersBean.getData().get(i).getName());
                    // An isFriends value of 1 shows a fixed label with no click handler; any other
                    // value shows the add label with a request handler.
                    if (recommonUsersBean.getData().get(i).getIsFriends() == 1) {
                        followTxt.setText("已是好友");
                        followTxt.setOnClickListener(null);
                    } else {
                        // The index is kept both as the tag and in the listener. The tag picks the
                        // user id sent in the request, and the listener's copy picks the entry
                        // marked as a friend on success.
                        followTxt.setTag(i);
                        followTxt.setText("加好友");
                        followTxt.setOnClickListener(new ClickAddFriendListenner(i));
                    }
                }

                //展示更多
                tvLookMore.setOnClickListener(view -> refreshRecommend());
            }
        }


        // The counts are set through the holder and again directly below. The direct call on
        // followNumTxt also sets its icon.
        helper.setText(R.id.item_follow_num_txt, "" + item.getSupportNum());
        helper.setText(R.id.item_msg_num_txt, "" + item.getCommentNum());

        Drawable drawable;
        // Support flag 0 picks the plain icon and any other value the selected one.
        if (item.getIsSupport() == 0) {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_support_common);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_support_select);
        }
        // Bounds must be set because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
        // uses the drawable's own bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followNumTxt.setCompoundDrawables(drawable, null, null, null);
        followNumTxt.setText("" + item.getSupportNum());

        msgNumTxt.setText("" + item.getCommentNum());

        helper.getView(R.id.lyItem).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The id is read from getData() at the row's layout position at click time, not from
            // the item captured at bind time.
            bundle.putString("id", "" + getData().get(helper.getLayoutPosition()).getId());

            JumpUtils.startForwardActivity((Activity) mContext, FriendTrendsDetailActivity.class, bundle, false);
        });

        followNumTxt.setOnClickListener(view -> {
            // Passes the current support state (true when the flag is 1), the value 3 and the post
            // id.
            CommonRequest.setLikeStatus(item.getIsSupport() == 1, 3, item.getId(), new BaseObserver(mContext) {
                @Override
                public void onSuccess(Object o) {
                    // The count is adjusted from the old flag before the flag is flipped, e.g.
                    // flag 0 with count 5 becomes count 6 and flag 1. An error leaves the post
                    // unchanged.
                    item.setSupportNum(item.getIsSupport() == 0 ? item.getSupportNum() + 1 : item.getSupportNum() - 1);
                    item.setIsSupport(item.getIsSupport() == 0 ? 1 : 0);

                    notifyDataSetChanged();
                }

                @Override
                public void onError(String msg) {

                }
            });
        });

        // Tapping the avatar opens the author's card by user id.
        helper.setOnClickListener(R.id.ivHead, view -> BusinessCardActivity.openBusinessCardActivity(mContext, "" + item.getUserId()));

        msgNumTxt.setOnClickListener(view -> {
            // The popup is set to type 3 and 1 with this post's id and no location field. Its
            // listener runs with the submitted text.
            CommentPop scenePop = new CommentPop(mContext);
            scenePop.setListenner((pop, content, locationContent) -> {
                // The count is raised and the new comment is put at index 0 with the stored user
                // name, so it shows first. A null comment list is replaced by a new one.
                item.setCommentNum(item.getCommentNum() + 1);

                FmCommentsBean bean = new FmCommentsBean();
                bean.setContent(content);
                bean.setUserName((String) SPUtils.get(mContext, Constans.name, ""));
                if (item.getFmComments() == null) {
                    item.setFmComments(new ArrayList<>());
                }
                item.getFmComments().add(0 , bean);

                // Only this row is redrawn, found by its adapter position when the comment is
                // submitted.
                notifyItemChanged(helper.getAdapterPosition());
            });

            scenePop.setIsShowLocationLayout(false);
            scenePop.setCommentType(3, 1, item.getId());
            scenePop.show();
        });
    }


    /**
     * Sends an add-friend request for one recommended user. On success it marks that user as a
     * friend and redraws, so convert swaps the label and drops the click handler. Errors are shown
     * as a toast.
     */
    class ClickAddFriendListenner implements View.OnClickListener {

        private int mPosition;

        public ClickAddFriendListenner(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View view) {
            mExternalRetrofitUtils.addDisposable(RetrofitHelper.getApiService()
                    .addFriend(recommonUsersBean.getData().get((Integer) view.getTag()).getId()), new BaseObserver(mContext, mFragment, true) {
                @Override
                public void onSuccess(Object result) {
                    recommonUsersBean.getData().get(mPosition).setIsFriends(1);
                    notifyDataSetChanged();
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(mContext, msg);
                }
            });
        }
    }
}
