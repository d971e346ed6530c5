/*
 * A form for posting a review of an order, made of three star ratings, a text box with a
 * 200-character counter, and a three-column grid of picked photos capped at nine. selectedList
 * holds the picked paths and localMediaList holds the matching media at the same indexes.
 * dataList, the adapter's data, is rebuilt from selectedList plus a trailing empty-string slot
 * whenever photos are added or removed. Submitting checks the ratings and asks the presenter to
 * upload the media. onSuccessRenderDota either sends the comment with the returned image string,
 * or closes the host OrderCommentActivity on the success text.
 */
package com.peldetix.fengmi.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.willy.ratingbar.ScaleRatingBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.adapter.PushCommonAdapter;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.mvp.presenter.order.PushCommonPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.order.OrderCommentActivity;
import com.peldetix.fengmi.mvp.view.view.order.PushCommonView;
import com.peldetix.fengmi.utils.camera.PictureSelectorUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushCommonFragment extends BaseLazyFragment<PushCommonPresenter> implements PushCommonView {

    @BindView(R.id.display_recy)
    RecyclerView displayRecy;
    @BindView(R.id.item_shop_name)
    AppCompatTextView itemShopName;
    @BindView(R.id.ratingbar_bar)
    ScaleRatingBar ratingbarBar;
    @BindView(R.id.input_content_txt)
    EditText inputContentTxt;
    @BindView(R.id.item_num_txt)
    AppCompatTextView itemNumTxt;
    @BindView(R.id.item_push_txt)
    AppCompatTextView itemPushTxt;
    @BindView(R.id.ratingbar_bar_three)
    ScaleRatingBar ratingbarBarThree;
    @BindView(R.id.ratingbar_bar_two)
    ScaleRatingBar ratingbarBarTwo;

    private boolean islMaxCount;
    private System shopId;
    private System orderId;
    private OrderCommentActivity orderCommentActivity;
    private PushCommonAdapter mAdapter;
    /**
     * The adapter's backing list: the selected paths, then an empty string while more photos can
     * still be added.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * Index-aligned with localMediaList, so removing one position from both keeps them matched.
     */
    private List<String> selectedList = new ArrayList<>();
    private List<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * Read from the rating bars at submit time and kept so the later comment request can send
     * them.
     */
    private double scoreOne, scoreTwo, scoreThree;
    private String inputContentStr, imgeUrls;
    /**
     * Reused for every comment request and cleared before it is refilled.
     */
    private Map<String, Object> params = new HashMap<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosting this fragment in any other activity throws a ClassCastException here, and
        // orderId and shopId are later read from this activity.
        orderCommentActivity = (OrderCommentActivity) context;
    }

    @Override
    protected PushCommonPresenter createPresenter() {
        return new PushCommonPresenter(mActivity);
    }


    @Override
    public void initView() {
        super.initView();
        // Create and attach the adapter only once, even if the view is set up again.
        if (mAdapter == null) {
            mAdapter = new PushCommonAdapter(0, null);
            displayRecy.setLayoutManager(new GridLayoutManager(mActivity, 3));
            displayRecy.setAdapter(mAdapter);

        }
        // Starting with only the empty slot means the grid first shows a single add entry.
        dataList.add("");
        mAdapter.setNewData(dataList);

        mAdapter.setListenner(new PushCommonAdapter.OnAddPictureListenner() {
            @Override
            public void onClickAddBtn() {
                // The picker may return at most 9 minus the current count, so 3 already picked
                // leaves room for 6 more; results come back under request code 4005.
                PictureSelectorUtils.selectPicture(mActivity, PushCommonFragment.this, 4005, 9 - selectedList.size(), null, false);
            }

            @Override
            public void onDeleteImage(int position) {
                // The position indexes both lists identically; after a removal fewer than nine
                // remain, so the empty slot is always appended again.
                localMediaList.remove(position);
                selectedList.remove(position);
                dataList.clear();
                dataList.addAll(selectedList);
                dataList.add("");
                mAdapter.setNewData(dataList);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every successful result is handled here whatever its requestCode; the earlier selection
        // is copied back first so new picks are appended after it.
        if (resultCode == Activity.RESULT_OK) {
            dataList.clear();
            if (selectedList.size() > 0) {
                dataList.addAll(selectedList);
            }
            List<LocalMedia> tempMidia = PictureSelector.obtainMultipleResult(data);
            localMediaList.addAll(tempMidia);
            if (tempMidia.size() <= 9) {
                for (int i = 0; i < tempMidia.size(); i++) {
                    selectedList.add(tempMidia.get(i).getPath());
                    dataList.add(tempMidia.get(i).getPath());
                }
                // The empty slot is left out when the total reaches nine or this batch alone is
                // nine, so 4 earlier plus 5 new gives 9 and no slot, while 2 plus 3 gives 5 plus
                // the slot.
                if (selectedList.size() != 9 && tempMidia.size() != 9)
                    dataList.add("");
            }
            mAdapter.setNewData(dataList);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnTextChanged(value = R.id.input_content_txt, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        int len = editable.length();
        // The counter shows the length over 200, so 37 characters reads 37/200.
        itemNumTxt.setText(len + "/" + 200);
        // The flag is set at 199 characters and cleared when the text then reaches 200.
        if (len == 199) {
            islMaxCount = true;
        }
        if (len == 200 && islMaxCount) {
            islMaxCount = false;

        }

    }

    @OnClick(R.id.item_push_txt)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_push_txt:
                pushComment();
                break;
        }
    }

    private void pushComment() {
        inputContentStr = inputContentTxt.getText().toString().trim();
        scoreOne = ratingbarBar.getRating();
        scoreTwo = ratingbarBarTwo.getRating();
        scoreThree = ratingbarBarThree.getRating();
        // Ratings are checked in order (shop, then service attitude, then delivery speed), and the
        // first one left at zero stops submission with its own toast.
        if (scoreOne > 0) {
            if (scoreTwo > 0) {
                if (scoreThree > 0) {
                    // An empty comment only shows a reminder toast; the upload below still runs.
                    if (StringUtils.isNullOrEmpty(inputContentStr))
                        ToastUtil.getInstance()._short(mActivity, "还没有填写您的宝贵建议");

                    // The whole localMediaList goes to the presenter, even if it is empty.
                    presenter.uploadImage(localMediaList);
                } else {
                    ToastUtil.getInstance()._short(mActivity, "您还没有给配送速度打分");

                }
            } else {
                ToastUtil.getInstance()._short(mActivity, "您还没有给服务态度打分");
            }
        } else {
            ToastUtil.getInstance()._short(mActivity, "您还没有给店铺打分");
        }
    }

    @Override
    public void onSuccessRenderDota(Object data) {

        // Only the exact success text closes the host; any other value is taken as the uploaded
        // image string.
        if (String.valueOf(data).equals("发布成功")) {
            orderCommentActivity.finish();
        } else {
            params.clear();
            imgeUrls = String.valueOf(data);
            // The order and shop ids come from the host activity's fields, while the three ratings
            // go as the doubles read at submit time.
            params.put("orderId", orderCommentActivity.orderId);
            params.put("shopId", orderCommentActivity.shopId);
            params.put("attitude", scoreTwo);
            params.put("comment", inputContentStr);
            params.put("img", imgeUrls);
            params.put("shopScore", scoreOne);
            params.put("speed", scoreThree);
            presenter.comment(params);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fg_push_common_frament;
    }
}
