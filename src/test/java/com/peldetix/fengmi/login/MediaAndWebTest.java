/*
 * Robolectric tests that drive the image viewers, the video viewer, the settings page's agreement
 * link and an opened push notification, each time checking what the screen shows or which intent
 * it starts. Where a static launcher starts a screen from a bare host activity, openFrom takes the
 * recorded intent, asserts that it names the expected class and rebuilds that activity from the
 * intent's extras. This lets a test follow the same path a real tap would.
 */
package com.peldetix.fengmi.login;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.CommonWebviewActivity;
import com.peldetix.fengmi.mvp.view.activity.ImageViewPagerActivity;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookImageActivity;
import com.peldetix.fengmi.mvp.view.activity.lookImage.LookVideoActivity;
import com.peldetix.fengmi.mvp.view.activity.mine.MineSetActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediaAndWebTest extends AppTest {

    /**
     * Three image URLs on the loopback address; the page labels asserted below are all of the form
     * n/3, so they depend on the list holding exactly three entries.
     */
    static final ArrayList<String> IMAGES = new ArrayList<>(Arrays.asList(
            "http://127.0.0.1/img/a.png", "http://127.0.0.1/img/b.png", "http://127.0.0.1/img/c.png"));

    /**
     * Checks that the intent targets cls before opening it, so a launcher that starts the wrong
     * screen fails here rather than later on a missing view. Only the extras carry over; the
     * intent's action, data and flags are not passed to open.
     */
    static <T extends android.app.Activity> T openFrom(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent.getExtras());
    }

    @Test
    public void lookImagesPagesAndCloses() {
        // A plain Activity built through setup acts as the caller, giving the static launcher a
        // context whose started intents Robolectric records.
        android.app.Activity app = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LookImageActivity.openLookImageActivity(app, IMAGES, 1);
        LookImageActivity look = openFrom(shadowOf(app).getNextStartedActivity(), LookImageActivity.class);
        ViewPager pager = look.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Starting at index 1 of three images, the counter must read 2/3, so the label is the
        // zero-based position plus one.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(look.getWindow().getDecorView()).contains("2/3"));
        pager.setCurrentItem(2);
        assertTrue(texts(look.getWindow().getDecorView()).contains("3/3"));
        // Clicking the first pager child must finish the viewer; no back button is involved.
        pager.getChildAt(0).performClick();
        assertTrue(look.isFinishing());
    }

    @Test
    public void imagePagerShowsTheIndexAndCloses() {
        Bundle extras = new Bundle();
        extras.putStringArrayList("image_url", IMAGES);
        // Index 2 of three is expected to show as 3/3 as soon as the screen opens.
        extras.putInt("index", 2);
        ImageViewPagerActivity pages = open(ImageViewPagerActivity.class, extras);
        assertTrue(texts(pages.getWindow().getDecorView()).contains("3/3"));
        ViewPager pager = pages.findViewById(R.id.vp_pics);
        pager.setCurrentItem(0);
        assertTrue(texts(pages.getWindow().getDecorView()).contains("1/3"));
        // The page is looked up by tag 0, so this lookup only works if each page view is tagged
        // with its position.
        pager.findViewWithTag(0).performClick();
        assertTrue(pages.isFinishing());
    }

    @Test
    public void lookVideoPlaysTheUrl() throws Exception {
        android.app.Activity app = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LookVideoActivity.openLookVideoActivity(app, "http://127.0.0.1/video/v1.mp4", "http://127.0.0.1/img/v1.png");
        LookVideoActivity video = openFrom(shadowOf(app).getNextStartedActivity(), LookVideoActivity.class);
        StandardGSYVideoPlayer player = video.findViewById(R.id.video_player);
        // getDeclaredField searches only StandardGSYVideoPlayer itself, not its superclasses, and
        // setAccessible lets the read succeed whatever the field's access modifier.
        java.lang.reflect.Field url = StandardGSYVideoPlayer.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals("http://127.0.0.1/video/v1.mp4", url.get(player));
        // The player's own back button, not the activity's, must finish the screen.
        player.getBackButton().performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void userAgreementOpensInTheWebPage() {
        login();
        MineSetActivity set = open(MineSetActivity.class, null);
        set.findViewById(R.id.item_user_aggrement).performClick();
        // The agreement row must start CommonWebviewActivity, whose title and WebView URL are then
        // checked.
        CommonWebviewActivity web = openFrom(shadowOf(set).getNextStartedActivity(), CommonWebviewActivity.class);
        assertTrue(texts(web.getWindow().getDecorView()).contains("用户协议"));
        // getLastLoadedUrl reports the last URL passed to loadUrl on this WebView.
        assertEquals("http://api.shop.example/pages/privacyAgreement.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void openedPushOpensItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The opened-notification broadcast is scoped to this app's package, and the link sits
        // under the url key of the EXTRA JSON.
        push.setPackage(app.getPackageName());
        push.putExtra("cn.jpush.android.NOTIFICATION_ID", 5);
        push.putExtra("cn.jpush.android.EXTRA", "{\"url\":\"http://127.0.0.1/news/8.html\"}");
        app.sendBroadcast(push);
        settle();
        // The started intent is read only after settle().
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("http://127.0.0.1/news/8.html", opened.getDataString());
        // FLAG_ACTIVITY_NEW_TASK is required when Android starts an activity from a non-activity
        // context such as a receiver.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
