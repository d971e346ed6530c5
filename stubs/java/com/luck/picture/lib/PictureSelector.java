// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project.
// The gallery and the camera are devices this machine lacks: no picker screen is started. A
// selection (see PictureSelectionModel.forResult) takes its files from the folder named by the
// system property "picture.dir" (none when unset) and posts the result to the caller's
// onActivityResult on the main looper.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : data.<LocalMedia>getParcelableArrayListExtra(EXTRA_RESULT);
        return result != null ? result : new ArrayList<LocalMedia>();
    }

    Activity getActivity() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    /** Posts the result to the fragment's or the activity's onActivityResult. */
    void deliver(final int requestCode, final ArrayList<LocalMedia> result) {
        final Intent data = result.isEmpty() ? null : new Intent().putParcelableArrayListExtra(EXTRA_RESULT, result);
        final int resultCode = result.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
            try {
                // Calls the activity's protected onActivityResult by reflection; in the real
                // library the result comes back through the framework after
                // startActivityForResult.
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A full-screen pager of the images, starting at position; a tap closes it. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        final Activity host = getActivity();
        // The real library opens its own preview activity; here a full-screen dialog over the host
        // shows the images.
        final Dialog dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final List<LocalMedia> items = new ArrayList<>(medias);
        ViewPager pager = new ViewPager(host);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView view = new ImageView(host);
                LocalMedia media = items.get(i);
                Glide.with(host).load(media.getCompressPath() != null ? media.getCompressPath() : media.getPath()).into(view);
                view.setOnClickListener(v -> dialog.dismiss());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }

    /** Hands the video file to the system's video viewer. */
    public void externalPictureVideo(String path) {
        // The real library plays the video in its own player activity instead.
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "video/*"));
    }
}
