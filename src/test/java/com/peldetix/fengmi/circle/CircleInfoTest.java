/*
 * Exercises the circle profile screen for circle 6, once as a plain member and, with the OWNER
 * reply installed, as its owner, then the member list and edit screen reached from it. Each test
 * opens the profile first. Screens it starts are not run on their own, so a test reads the started
 * intent and opens that activity itself with the intent's extras. Owner actions such as
 * dissolving, removing a member and editing are checked through the requests they send and through
 * the screen finishing.
 */
package com.peldetix.fengmi.circle;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info.CircleMemberActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info.EditCircletActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.info.CircleInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircleInfoTest extends CircleAppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A profile reply whose owner has userId 1. Tests that override the profile with it see ivExit
     * hidden and the owner's actions available, while the member test sees ivRemove hidden.
     */
    static final String OWNER = "{\"status\":200,\"msg\":\"ok\",\"data\":{\"id\":6,\"userId\":1,\"name\":\"夜跑团\",\"img\":\"\",\"intro\":\"\",\"createTime\":1760000000,\"owner\":{\"userId\":1,\"userName\":\"我\",\"userAvatar\":\"\"}}}";

    static CircleInfoActivity openInfo() {
        Bundle extras = new Bundle();
        // Bundle keys are case-sensitive, so "circleID" here and the home screen's "circleId" are
        // distinct keys.
        extras.putInt("circleID", 6);
        return open(CircleInfoActivity.class, extras);
    }

    /** Job 100: a member sees the profile, reports the circle and leaves it. */
    @Test
    public void memberReportsAndExitsCircle() {
        login();
        CircleInfoActivity activity = openInfo();
        assertEquals(1, server.requests("GET circle/6/profile").size());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("夜跑团") && shown.contains("每周三晚上夜跑") && shown.contains("林小雨"));
        // A member gets no dissolve button; the owner test checks the opposite case, with ivExit
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ivRemove).getVisibility());

        activity.findViewById(R.id.ivReport).performClick();
        View report = dialog();
        report.findViewById(R.id.btn_save).performClick();
        // Saving the report with no reason picked is refused with this toast.
        assertEquals("请说明举报原因", ShadowToast.getTextOfLatestToast());
        settle(); // ButterKnife takes the next click once the main looper has run
        ((RadioButton) ((RadioGroup) report.findViewById(R.id.rgReport)).getChildAt(0)).setChecked(true);
        report.findViewById(R.id.btn_save).performClick();
        settle();
        String sent = server.requests("POST comment/report").get(0);
        // The report names the circle as resourceId 6 with resourceType 4.
        assertTrue(sent, sent.contains("resourceId=6") && sent.contains("resourceType=4"));

        activity.findViewById(R.id.ivExit).performClick();
        find(dialog(), "确定").performClick();
        settle();
        assertEquals(1, server.requests("POST circle/6/exit").size());
        assertTrue(activity.isFinishing());
        // Finishing with RESULT_OK is the same result that CircleHomeTest feeds back to make the
        // home screen reload its detail.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Job 100: the owner may dissolve the circle instead. */
    @Test
    public void ownerDissolvesCircle() {
        login();
        // The override is keyed by the path template, not by circle 6's concrete path.
        server.override("circle/{circleId}/profile", OWNER);
        CircleInfoActivity activity = openInfo();
        assertEquals(View.GONE, activity.findViewById(R.id.ivExit).getVisibility());
        activity.findViewById(R.id.ivRemove).performClick();
        find(dialog(), "确定").performClick();
        settle();
        assertEquals(1, server.requests("POST circle/6/breakUp").size());
        assertTrue(activity.isFinishing());
    }

    /** Job 101: the owner opens the members from the profile and removes one with a long press. */
    @Test
    public void ownerRemovesMember() {
        login();
        server.override("circle/{circleId}/profile", OWNER);
        CircleInfoActivity info = openInfo();
        find(info.getWindow().getDecorView(), "全部成员 >").performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(CircleMemberActivity.class.getName(), next.getComponent().getClassName());
        // The owner's profile starts the member list with isOwner set to true, and the long-press
        // removal below runs under that flag.
        assertTrue(next.getBooleanExtra("isOwner", false));

        CircleMemberActivity activity = open(CircleMemberActivity.class, next.getExtras());
        // type=0 asks for all members; the 活跃达人 test below sees type=1.
        assertEquals(1, server.requests("GET circle/6/members?page=1&type=0&limit=20").size());
        RecyclerView list = laidOut(activity.findViewById(R.id.recyclerView));
        assertTrue(texts(list).contains("陈大海"));
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // A long press on the owner's own row, the first in the list, is not handled and returns
        // false.
        assertFalse(row(list, 0).performLongClick()); // the owner stays
        row(list, 1).performLongClick();
        find(dialog(), "确定").performClick();
        settle();
        // The second row's long press and confirmation remove user 3, after which the adapter
        // holds two entries.
        assertEquals(1, server.requests("POST circle/6/remove?userId=3").size());
        assertEquals(2, adapter.getData().size());
    }

    /** Job 101: 活跃达人 opens the circle's 达人 under that title. */
    @Test
    public void activeMembersTitled() {
        login();
        CircleInfoActivity info = openInfo();
        find(info.getWindow().getDecorView(), "活跃达人 >").performClick();
        CircleMemberActivity activity = open(CircleMemberActivity.class, shadowOf(info).getNextStartedActivity().getExtras());
        assertEquals(1, server.requests("GET circle/6/members?page=1&type=1&limit=20").size());
        // The same member screen titles itself by the type it was opened with.
        assertEquals("圈子达人", ((CommonTitleBar) activity.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
    }

    /** Job 102: the owner edits the circle from its profile; a name is required; a new background alone goes as background. */
    @Test
    public void ownerEditsCircle() throws Exception {
        login();
        server.override("circle/{circleId}/profile", OWNER);
        CircleInfoActivity info = openInfo();
        CommonTitleBar bar = info.findViewById(R.id.titleBar);
        // For the owner, the title bar's right text starts EditCircletActivity, and the test opens
        // that activity with the intent's extras.
        bar.getRightTextView().performClick(); // 修改资料
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(EditCircletActivity.class.getName(), next.getComponent().getClassName());

        EditCircletActivity activity = open(EditCircletActivity.class, next.getExtras());
        EditText title = activity.findViewById(R.id.edtTitle);
        assertEquals("夜跑团", title.getText().toString());
        title.setText("");
        activity.findViewById(R.id.tvConfirm).performClick();
        // An empty name is reported as the field's error, not as a toast.
        assertEquals("请输入圈子名称", title.getError().toString());
        title.setText("晨跑团");
        Files.write(folder.newFile("bg.png").toPath(), new byte[]{1, 2, 3});
        // bg.png, three bytes in the temporary folder, is what the background pick below is given
        // through the picture.dir property. The property is cleared as soon as the pick has
        // settled.
        System.setProperty("picture.dir", folder.getRoot().getPath());
        RecyclerView bg = activity.getSupportFragmentManager().findFragmentById(R.id.lyCircleBgFgm).getView().findViewById(R.id.recyclerView);
        row(bg, 0).findViewById(R.id.ivAdd).performClick();
        settle();
        System.clearProperty("picture.dir");
        activity.findViewById(R.id.tvConfirm).performClick();
        settle();
        String sent = server.requests("POST circle/6/edit").get(0);
        // Only the name and background changed, so the edit carries the URL-encoded name and an
        // http background URL but no img parameter.
        assertTrue(sent, sent.contains("name=%E6%99%A8%E8%B7%91%E5%9B%A2") && sent.contains("background=http") && !sent.contains("img="));
        assertTrue(activity.isFinishing());
    }
}
