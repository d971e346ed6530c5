/*
 * Tests posting a dynamic: the publish button's enabled state, picking photos, choosing who may
 * see the post on ChoicePermissionActivity, and picking a place. Child screens are opened or built
 * by hand. Their answers come back either through receiveResult with the choice screen's result
 * Intent or, for the place, as a Bundle posted on RxBus under addressLocation. The post is checked
 * as the form sent to saveDynamic after the photo upload. server.override makes a try fail, and
 * server.reset is called before the retry.
 */
package com.peldetix.fengmi.friends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.view.activity.mine.MapSelectionpointActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoicePermissionActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ReleaseDynamicActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create.SelectImgFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReleaseDynamicTest extends FriendsAppTest {

    /**
     * Holds the pictures that picture.dir points to, fresh for each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Job 80: with nothing written, 发布 is off, so a tap posts nothing. */
    @Test
    public void emptyDynamicIsNotPosted() {
        login();
        ReleaseDynamicActivity activity = open(ReleaseDynamicActivity.class, null);
        TextView publish = activity.findViewById(R.id.btn_complete);
        assertEquals("发布", publish.getText().toString());
        assertFalse(publish.isEnabled());
        // Raw down and up touches are sent instead of performClick, because performClick runs the
        // click listener even on a disabled view, while a disabled view takes touches without
        // clicking.
        publish.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        publish.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
        assertTrue(server.requests("POST social/saveDynamic").isEmpty());
    }

    @Test
    public void postsDynamicWithPhotosAndChosenPermission() throws Exception {
        login();
        // Two small pictures go in the folder, which picture.dir exposes to the gallery choice.
        File photo = folder.newFile("garden.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Files.write(folder.newFile("pond.png").toPath(), new byte[]{4, 5, 6});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        ReleaseDynamicActivity activity = open(ReleaseDynamicActivity.class, null);
        TextView publish = activity.findViewById(R.id.btn_complete);
        ((EditText) activity.findViewById(R.id.edit_content)).setText("小区的桂花开了");
        assertTrue(publish.isEnabled());

        // a photo from the gallery
        RecyclerView photos = fragment(activity, SelectImgFragment.class).getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = (BaseQuickAdapter) photos.getAdapter();
        // The first row of the photo grid holds the add button, which opens a choice sheet in a
        // dialog.
        rows(photos).getChildAt(0).findViewById(R.id.ivAdd).performClick();
        ListView sheet = view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        sheet.performItemClick(null, 0, 0); // 相册
        settle();
        // After the gallery pick from a folder of two pictures, the adapter holds three entries.
        assertEquals(3, adapter.getData().size());

        // who may see it: 私密, chosen on ChoicePermissionActivity
        activity.findViewById(R.id.relative_area).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoicePermissionActivity.class.getName(), asked.getComponent().getClassName());
        // The screen is opened without the asked Intent's extras, and its choice is passed back by
        // hand below.
        ChoicePermissionActivity choice = open(ChoicePermissionActivity.class, null);
        RecyclerView permissions = rows(choice.findViewById(R.id.recycler_permission));
        assertTrue(texts(permissions).contains("私密"));
        // Row 1 is 私密, which is sent later as permission=2.
        permissions.getChildAt(1).findViewById(R.id.relative_item).performClick();
        choice.findViewById(R.id.btn_complete).performClick();
        Intent result = shadowOf(choice).getResultIntent();
        // The result is delivered by hand because the choice screen is not run on top of this one.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, result);
        assertEquals("私密", ((TextView) activity.findViewById(R.id.tv_look_area)).getText().toString());

        // the place, picked on MapSelectionpointActivity, comes back on the bus
        activity.findViewById(R.id.relative_location).performClick();
        assertEquals(MapSelectionpointActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bundle place = new Bundle();
        place.putString("province", "福建省");
        place.putString("city", "厦门市");
        place.putString("title", "阳光花园");
        place.putString("latitude", "24.52");
        place.putString("longitude", "118.15");
        // The place comes back as this Bundle on RxBus under the addressLocation tag, not as an
        // activity result.
        RxBus.getDefault().post(place, "addressLocation");
        settle();
        assertEquals("阳光花园", ((TextView) activity.findViewById(R.id.tvLocation)).getText().toString());

        publish.performClick();
        settle();
        // Both photos go up in a single upload request before the post.
        assertEquals(1, server.requests("POST common/uploadFile").size());
        String sent = server.requests("POST social/saveDynamic").get(0);
        // The post carries both uploaded names, geoAddress as the province and city joined by a
        // hyphen, and the latitude from the Bundle.
        assertTrue(sent, sent.contains("permission=2") && sent.contains("upload1.png") && sent.contains("upload2.png")
                && sent.contains("geoAddress=%E7%A6%8F%E5%BB%BA%E7%9C%81-%E5%8E%A6%E9%97%A8%E5%B8%82") && sent.contains("latitude=24.52"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Who may see it, chosen on ChoicePermissionActivity: this row, with its first group ticked if any. */
    private static void choosePermission(ReleaseDynamicActivity activity, int row) {
        activity.findViewById(R.id.relative_area).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        ChoicePermissionActivity choice = open(ChoicePermissionActivity.class, null);
        RecyclerView permissions = rows(choice.findViewById(R.id.recycler_permission));
        permissions.getChildAt(row).findViewById(R.id.relative_item).performClick();
        // Rows past 1 need a group ticked, so the list is laid out again after the row's click and
        // the first group under that row is chosen.
        RecyclerView groups = rows(permissions).getChildAt(row).findViewById(R.id.recycler_group);
        if (row > 1) groups.getChildAt(0).findViewById(R.id.image_selected).performClick();
        choice.findViewById(R.id.btn_complete).performClick();
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
    }

    @Test
    public void aPostMadePublicAfterAFailedTrySendsNoGroups() {
        login();
        ReleaseDynamicActivity activity = open(ReleaseDynamicActivity.class, null);
        ((EditText) activity.findViewById(R.id.edit_content)).setText("小区的桂花开了");
        // Row 2 with its first group ticked gives 同事, group 11.
        choosePermission(activity, 2);
        assertEquals("同事", ((TextView) activity.findViewById(R.id.tv_look_area)).getText().toString());
        // The first try fails with status 500 but is still recorded, and it sends groupIds=11.
        server.override("social/saveDynamic", "{\"status\":500,\"msg\":\"服务器繁忙\"}");
        activity.findViewById(R.id.btn_complete).performClick();
        settle();
        assertTrue(server.requests("POST social/saveDynamic").get(0).contains("groupIds=11"));

        // Switching back to 公开 must drop the group ids kept from the failed try.
        choosePermission(activity, 0);
        assertEquals("公开", ((TextView) activity.findViewById(R.id.tv_look_area)).getText().toString());
        // The retry below is read as the first request, which holds only if the reset also clears
        // what was recorded.
        server.reset();
        activity.findViewById(R.id.btn_complete).performClick();
        settle();
        String sent = server.requests("POST social/saveDynamic").get(0);
        // 公开 is sent as permission=1 with no groupIds at all.
        assertTrue(sent, sent.contains("permission=1") && !sent.contains("groupIds"));
    }
}
