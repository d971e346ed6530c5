/*
 * Shows a full-screen, swipeable list of images given as URLs, with a page counter, and closes
 * when a photo is tapped. Callers either pass a URL list and a start index, or only a type. In the
 * second case the list is empty and the type chooses which chrome is visible. initView reads the
 * extras, sets visibility through setUIType, and then creates one PhotoView per URL. It finishes
 * by attaching the page and tap listeners. The adapter does not build views itself: it hands out
 * the prebuilt PhotoViews by position and loads each image when that page is instantiated.
 */
package com.peldetix.fengmi.mvp.view.activity.lookImage;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.photoview.PhotoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;
import com.peldetix.fengmi.widget.pager.PhotoViewPager;

import java.util.ArrayList;

public class LookImageActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar title_bar;
    @BindView(R.id.viewPager)
    PhotoViewPager viewPager;
    @BindView(R.id.tv_image_num)
    TextView tv_image_num;

    @BindView(R.id.image_zan)
    ImageView image_zan;
    @BindView(R.id.image_comment)
    ImageView image_comment;
    @BindView(R.id.tv_people_num)
    TextView tv_people_num;

    @BindView(R.id.relative_bottom)
    RelativeLayout relative_bottom;
    @BindView(R.id.frame_bg)
    FrameLayout frame_bg;

    private ImagePagerAdapter mImagePagerAdapter;
    /**
     * Zero-based page to open on; defaults to 0 when the extra is absent.
     */
    private int mIndex;

    private ArrayList<String> list_image;
    /**
     * Index-aligned with list_image: the PhotoView at position i shows URL i, and the adapter
     * reuses these instead of creating views.
     */
    private ArrayList<PhotoView> list_photoView = new ArrayList<>();
    /**
     * Read from the intent only when no URL list was passed, so it stays 0 for the list-based
     * launch.
     */
    private int mType = 0;

    private void initListenner() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the third of five pages reads "3/5".
                tv_image_num.setText((position + 1) + "/" + list_image.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setLongClickListenner();
    }

    /**
     * mType stays 0 in the opened screen, so only the page counter is shown on a black background.
     */
    public static void openLookImageActivity(Context context, ArrayList<String> list_image, int index) {
        Intent intent = new Intent(context, LookImageActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("image_url", list_image);
        context.startActivity(intent);
    }

    /**
     * No URL list is sent, so the pager opens with zero pages; any nonzero type shows the title
     * bar and bottom bar instead of the counter.
     */
    public static void openLookImageActivity(Context context, int type) {
        Intent intent = new Intent(context, LookImageActivity.class);
        intent.putExtra(Constans.type, type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mIndex = getIntent().getIntExtra("index", 0);
        list_image = getIntent().getStringArrayListExtra("image_url");

        // A missing list means the type-only launch. Replacing null with an empty list keeps the
        // later size() calls and the adapter count working.
        if (list_image == null) {
            mType = getIntent().getIntExtra(Constans.type,0);
            list_image = new ArrayList<>();
        }

        setUIType();

        mImagePagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(mImagePagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(mIndex);
        // Set directly because the page listener only fires on later changes; for example, mIndex
        // 0 with 3 images gives "1/3".
        tv_image_num.setText((mIndex + 1) + "/" + list_image.size());

        list_photoView.clear();
        for (String imageUrl : list_image) {
            PhotoView photoView = new PhotoView(this);
            list_photoView.add(photoView);
        }

        initListenner();
    }

    /**
     * Both branches use the same black background. Type 0 shows only the counter, and any other
     * value shows the title bar and bottom bar and hides it.
     */
    private void setUIType() {
        if (mType == 0) {
            frame_bg.setBackgroundColor(UIUtils.getColor(R.color.black));
            title_bar.setVisibility(View.GONE);
            relative_bottom.setVisibility(View.GONE);
            tv_image_num.setVisibility(View.VISIBLE);
        } else {
            frame_bg.setBackgroundColor(UIUtils.getColor(R.color.black));
            title_bar.setVisibility(View.VISIBLE);
            relative_bottom.setVisibility(View.VISIBLE);
            tv_image_num.setVisibility(View.GONE);
        }
    }

    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list_image.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Looks up the prebuilt view for this position. The image is loaded on every
            // instantiation, so a page that was destroyed and later revisited loads again.
            PhotoView photoView = list_photoView.get(position);
            container.addView(photoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageLoaderManager.loadImage(mContext, list_image.get(position), photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view from the pager only; it stays in list_photoView for reuse when the
            // page comes back.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check
            // matches a view to its page.
            return view == object;
        }
    }

    /**
     * Any single tap on a photo closes the screen. Only views already in list_photoView are
     * covered, so this must run after they are created.
     */
    private void setLongClickListenner(){
        for (int i = 0 ;i<list_photoView.size() ;i++){
            list_photoView.get(i).setOnPhotoTapListener((view, x, y) -> finish());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_image;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter.
        return null;
    }
}
