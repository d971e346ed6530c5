/*
 * Full-screen image viewer. The "image_url" string list from the starting intent feeds a ViewPager
 * whose pages are ImageViews built on demand. The pager opens at the "index" extra, and a label
 * tracks the position as "n/total". Tapping any image closes the screen. The save button finds the
 * current page's ImageView through its position tag and hands that view's bitmap to the gallery
 * saver.
 */
package com.peldetix.fengmi.mvp.view.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.utils.imge.ImgeUtils;
import com.peldetix.fengmi.utils.fresco.ImageLoaderManager;

import java.util.ArrayList;

/**
 * Description: 查看大图. Pages through the "image_url" list from page "index", shows "n/total" and
 * saves the shown image to the gallery.
 */
public class ImageViewPagerActivity extends BaseActivity {

    @BindView(R.id.vp_pics)
    ViewPager vpPics;
    @BindView(R.id.tv_indicator)
    TextView tvIndicator;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private ArrayList<String> mImages;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_image_view_pager;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        mImages = getIntent().getStringArrayListExtra("image_url");
        // A missing extra becomes an empty list so getCount and the label still work; the label
        // then reads "1/0".
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        vpPics.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageLoaderManager.loadImage(mContext, mImages.get(position), imageView);
                // The tag lets onClick find the shown page's view.
                imageView.setTag(position);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages that leave the pager's kept range are removed from the container, so
                // findViewWithTag in onClick only sees attached pages.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its ImageView itself.
                return view == object;
            }
        });
        vpPics.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndicator.setText((position + 1) + "/" + mImages.size());
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        // Selecting the page that is already current, such as index 0, gives no page-selected
        // callback, so the label is set directly below; index 2 of 5 images shows "3/5".
        vpPics.setCurrentItem(index);
        tvIndicator.setText((index + 1) + "/" + mImages.size());
    }

    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        // getCurrentItem is autoboxed to an Integer, which equals the Integer tag set in
        // instantiateItem.
        View page = vpPics.findViewWithTag(vpPics.getCurrentItem());
        Drawable drawable = page instanceof ImageView ? ((ImageView) page).getDrawable() : null;
        // Nothing is saved while the page has no BitmapDrawable, for example before its image has
        // loaded.
        if (drawable instanceof BitmapDrawable) {
            ImgeUtils.saveImageToPhotos(mContext, ((BitmapDrawable) drawable).getBitmap());
        }
    }
}
