/*
 * Shows the screen for posting a rated text comment on a shop, with optional images and an
 * anonymity choice. initView reads the shop id from the launching intent into the presenter and
 * embeds an image picker fragment, whose selections replace the presenter's image list. Tapping
 * the title bar's submit action copies the rating and anonymity flag into the presenter before
 * calling releaseComment. The presenter reads the text back through getCommentContent.
 */
package com.peldetix.fengmi.mvp.view.activity.periphery;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.widget.CheckBox;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.willy.ratingbar.ScaleRatingBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.mvp.presenter.periphery.PushCommentPresenter;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create.SelectImgFragment;
import com.peldetix.fengmi.mvp.view.view.periphery.PushCommentView;

public class PushCommentActivity extends BaseActivity<PushCommentPresenter> implements PushCommentView {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ratingbar_bar)
    ScaleRatingBar ratingbarBar;

    @BindView(R.id.input_cotent_edit)
    AppCompatEditText inputCotentEdit;

    @BindView(R.id.is_chek_btn)
    CheckBox isChekBtn;


    @Override
    protected PushCommentPresenter createPresenter() {
        return new PushCommentPresenter(mActivity);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_push_comment;
    }

    @Override
    protected void initView() {
        super.initView();

        smartRefreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        smartRefreshLayout.setRefreshFooter(new FalsifyFooter(mContext));

        // getStringExtra returns null when the launcher did not pass shop_id, and that null is
        // handed to the presenter as is.
        presenter.mShopId = getIntent().getStringExtra("shop_id");


        initAddPictureFragment();
    }

    private void initAddPictureFragment() {

        SelectImgFragment fragment = new SelectImgFragment();
        Bundle bundle = new Bundle();
        // The picker is limited to images only and at most 9 items.
        bundle.putBoolean("hasVideo",false);
        bundle.putInt("maxNum",9);
        fragment.setArguments(bundle);
        fragment.setOnMediaSelectListener(list -> {

            // Each callback replaces the whole selection. Clearing first means a null or empty
            // list leaves the presenter with no images.
            presenter.mImgList.clear();

            if(list==null||list.size()==0){
                return ;
            }

            // Null entries are skipped, so a selection of [a, null, b] leaves two images in the
            // list.
            for (LocalMedia media:list) {
                if(media!=null){
                    presenter.mImgList.add(media);
                }
            }
        });
        // commitAllowingStateLoss lets the add go through even if the activity state was already
        // saved. The price is that such an add is not kept in that saved state.
        getSupportFragmentManager().beginTransaction().add(R.id.relative_image, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // 2: left button (back), 3: right text (submit)
        titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }else if(action == 3){
                // The rating is sent as text; for example, a rating of 4.5f becomes "4.5". Both
                // values must be set before releaseComment, which is the step that uses them.
                presenter.rat=String.valueOf(ratingbarBar.getRating());
                presenter.mIsAnony=isChekBtn.isChecked();
                presenter.releaseComment();
            }
        });

    }

    @Override
    public String getCommentContent() {
        // Trimmed, so input made only of spaces or new lines comes back as an empty string.
        return inputCotentEdit.getText().toString().trim();
    }
}
