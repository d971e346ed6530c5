/*
 * Checks the multi-step create screen in its circle mode, opened with from_type 0. Each step must
 * show only its own widgets, and next refuses a step with missing input by showing a toast. Two
 * picked images are uploaded, and the last step sends circle/create. Image picks are fed from
 * files written to a temporary folder whose path is set in the picture.dir property, which each
 * test clears in finally. A second test checks that the image grid keeps its add tile when an
 * image is previewed.
 */
package com.peldetix.fengmi.circle;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.CreatNewTopicActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateTopicTest extends AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Each step's widgets, then those of an activity or a topic, which a circle never shows. */
    private static final int[][] STEPS = {
            {R.id.tv_type_title, R.id.tv_type_subtitle, R.id.btn_choice_sort},
            {R.id.recycler_sort, R.id.tv_current_choice_sort_name},
            {R.id.tv_step_two_title, R.id.edit_name},
            {R.id.image_choice_header, R.id.tv_choice_header_des, R.id.image_choice_bg, R.id.tv_choice_bg_des},
            {R.id.tv_activitys_name, R.id.edit_content, R.id.tv_length_num, R.id.check_agree, R.id.btn_creat_activitys},
            {R.id.btn_activitys_choice_bg, R.id.btn_rechoice_activitys_bg, R.id.edit_activitys_address,
                    R.id.btn_choice_start_date, R.id.edit_people_num, R.id.recycler_choice_image}};

    /** The screen shows the widgets of this step alone. */
    private static void assertShows(CreatNewTopicActivity activity, int step) {
        // A widget must be shown exactly when its row index equals step. A widget left visible
        // from another step fails the check, and so does any widget in the last row, since no step
        // asserted here reaches that index.
        for (int i = 0; i < STEPS.length; i++) {
            for (int id : STEPS[i]) {
                // isShown needs the view and every ancestor to be visible, so a widget hidden
                // through its parent counts as hidden. The resource entry name makes a failed
                // assertion name the widget.
                assertEquals(activity.getResources().getResourceEntryName(id), i == step,
                        activity.findViewById(id).isShown());
            }
        }
    }

    /**
     * Picks one image for imageId through the pop-up's album entry, then settles so the upload
     * that the pick causes can run.
     */
    private static void pickPhoto(CreatNewTopicActivity activity, int imageId) {
        activity.findViewById(imageId).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_choice_two).performClick(); // 相册选择
        settle();
    }

    /** Job 98: the four steps of creating a circle, each showing its own widgets and checking its input, then circle/create. */
    @Test
    public void createCircleStepByStep() throws Exception {
        login();
        Files.write(new File(folder.getRoot(), "logo.png").toPath(), new byte[]{1, 2, 3});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        // The try makes sure the picture.dir property is cleared even when an assertion fails, so
        // it does not reach later tests.
        try {
            Bundle extras = new Bundle();
            extras.putInt("from_type", 0);
            CreatNewTopicActivity activity = open(CreatNewTopicActivity.class, extras);
            CommonTitleBar bar = activity.findViewById(R.id.title_bar);
            assertEquals("建立圈子", bar.getCenterTextView().getText().toString());
            TextView next = bar.getRightTextView();
            // The counter in the right text tracks the current step out of four.
            assertEquals("下一步(1/4)", next.getText().toString());
            assertShows(activity, 0);
            next.performClick();
            // Step 0 refuses to advance until a category has been picked.
            assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());

            activity.findViewById(R.id.btn_choice_sort).performClick();
            settle();
            assertShows(activity, 1);
            // Opening the category list fetches its entries from the dictionary path once.
            assertEquals(1, server.requests("GET common/dictionary/10043/subDict").size());
            RecyclerView sorts = activity.findViewById(R.id.recycler_sort);
            BaseQuickAdapter adapter = (BaseQuickAdapter) sorts.getAdapter();
            // Choosing the first category lets next move on to step 2, where the name is entered.
            adapter.getOnItemClickListener().onItemClick(adapter, sorts, 0);
            next.performClick();
            assertEquals("下一步(2/4)", next.getText().toString());
            assertShows(activity, 2);

            next.performClick();
            assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
            ((EditText) activity.findViewById(R.id.edit_name)).setText("夜跑团");
            next.performClick();
            assertShows(activity, 3);
            next.performClick();
            // Step 3 asks for the head image first.
            assertEquals("请选择头像图片", ShadowToast.getTextOfLatestToast());
            pickPhoto(activity, R.id.image_choice_header);
            pickPhoto(activity, R.id.image_choice_bg);
            // Each of the two picks, head and background, uploads once.
            assertEquals(2, server.requests("POST common/uploadFile").size());
            next.performClick();
            // On the last step next is hidden, and creation is triggered by btn_creat_activitys
            // instead.
            assertEquals(View.GONE, next.getVisibility());
            assertShows(activity, 4);

            activity.findViewById(R.id.btn_creat_activitys).performClick();
            // An empty intro blocks creation with its own toast.
            assertEquals("请输入圈子的简述", ShadowToast.getTextOfLatestToast());
            ((EditText) activity.findViewById(R.id.edit_content)).setText("每周三晚上夜跑");
            activity.findViewById(R.id.btn_creat_activitys).performClick();
            settle();
            String sent = server.requests("POST circle/create").get(0);
            // The create request carries the URL-encoded name, type 21, and the two uploaded
            // images as http URLs in img and background.
            assertTrue(sent, sent.contains("name=%E5%A4%9C%E8%B7%91%E5%9B%A2") && sent.contains("type=21")
                    && sent.contains("img=http") && sent.contains("background=http"));
            assertEquals("圈子创建成功", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        } finally {
            System.clearProperty("picture.dir");
        }
    }
    @Test
    public void previewingAnImageKeepsTheAddTile() throws Exception {
        login();
        Files.write(new File(folder.getRoot(), "a.png").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(folder.getRoot(), "b.png").toPath(), new byte[]{1, 2, 3});
        System.setProperty("picture.dir", folder.getRoot().getPath());
        try {
            Bundle extras = new Bundle();
            extras.putInt("from_type", 0);
            CreatNewTopicActivity activity = open(CreatNewTopicActivity.class, extras);
            // The grid is laid out first so that its child 0, which holds relative_add, can be
            // clicked.
            RecyclerView images = layout((RecyclerView) activity.findViewById(R.id.recycler_choice_image));
            images.getChildAt(0).findViewById(R.id.relative_add).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.tv_choice_one).performClick(); // 相册
            settle();
            // With two files in the folder, the album pick leaves three tiles in the grid.
            assertEquals(3, layout(images).getChildCount());
            images.getChildAt(0).findViewById(R.id.image_release).performClick();
            settle();
            // Previewing the first image through image_release leaves the count at three, so the
            // add tile is still there.
            assertEquals(3, layout(images).getChildCount());
        } finally {
            System.clearProperty("picture.dir");
        }
    }
}
