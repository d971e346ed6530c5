/*
 * Robolectric test for profile editing. It checks the loaded profile, uploads an avatar picked
 * from a temporary picture directory, then saves a new name after confirming in an alert. The
 * picture.dir system property points the pick at that directory and is cleared after each test.
 */
package com.peldetix.fengmi.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.peldetix.fengmi.AppTest;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.DataActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DataTest extends AppTest {

    /**
     * Runs after every test, including failed ones, so a leftover picture.dir cannot reach another
     * test.
     */
    @After
    public void clearPictures() {
        System.clearProperty("picture.dir");
    }

    @Test
    public void editProfileUploadsAvatarAndSaves() throws Exception {
        login();
        DataActivity activity = open(DataActivity.class, null);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("蜂蜜小王") && shown.contains("男") && shown.contains("湖里区"));

        File dir = Files.createTempDirectory("pics").toFile();
        // The directory holds a single three-byte file named a.png.
        Files.write(new File(dir, "a.png").toPath(), new byte[]{1, 2, 3});
        System.setProperty("picture.dir", dir.getPath());
        activity.findViewById(R.id.data_user_avater).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing the first item on the avatar sheet must cause exactly one upload.
        sheet.findViewById(R.id.item_choose_one_txt).performClick();
        settle();
        assertEquals(1, server.requests("POST common/uploadFile").size());

        ((EditText) activity.findViewById(R.id.input_edit_name)).setText("新名字");
        activity.findViewById(R.id.data_save_txt).performClick();
        // Save first asks for confirmation, and only the positive button sends the profile.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        List<String> saved = server.requests("POST user/editUserProfile");
        assertEquals(1, saved.size());
        String body = java.net.URLDecoder.decode(saved.get(0), "UTF-8");
        // The avatar is checked as the loopback host with any port followed by /img/upload1.png,
        // because the port is not fixed.
        assertTrue(body, body.contains("name=新名字") && body.contains("avatar=http://127.0.0.1:") && body.contains("/img/upload1.png") && body.contains("sex=1"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
