/*
 * Exercises the head-recruitment application form. It loads the applicant's current application on
 * opening and refuses to submit until name, phone, address and photo are all present. Once they
 * are, it uploads the photo and then posts the form. Picture choosing is pointed at a temporary
 * folder through the "picture.dir" system property, which the @After method clears so it cannot
 * leak into later tests.
 */
package com.peldetix.fengmi.groupbuy;

import android.graphics.Bitmap;
import android.widget.EditText;

import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.mine.HeadRecruitmentActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HeadRecruitmentTest extends GroupBuyTestBase {

    @After
    public void noPictures() {
        System.clearProperty("picture.dir");
    }

    private static void fill(HeadRecruitmentActivity apply) {
        ((EditText) apply.findViewById(R.id.edit_name)).setText("林小蜂");
        ((EditText) apply.findViewById(R.id.edit_tel)).setText("13800000000");
        ((EditText) apply.findViewById(R.id.edit_address)).setText("嘉园路88号");
    }

    @Test
    public void applyWithNameTelAddressAndPhoto() throws Exception {
        login();
        // A real 4 by 4 PNG is written so the picture step has a file to upload.
        File dir = Files.createTempDirectory("pictures").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the activity opens; the photo click below must then lead to exactly one
        // upload.
        System.setProperty("picture.dir", dir.getPath());
        HeadRecruitmentActivity apply = open(HeadRecruitmentActivity.class, null);
        assertEquals(1, server.requests("GET user/positionApply").size());
        fill(apply);
        // no photo yet
        click(apply.findViewById(R.id.submit_txt));
        assertEquals("请填写完整信息并上传照片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("POST user/positionApply").size());

        click(apply.findViewById(R.id.image_photo));
        assertEquals(1, server.requests("POST common/uploadFile").size());
        click(apply.findViewById(R.id.submit_txt));
        String request = last("POST user/positionApply");
        // The image field must be the URL-encoded address of the uploaded picture, and realName
        // the URL-encoded form of the name typed in fill.
        assertTrue(request, request.contains("image=http%3A%2F%2F127.0.0.1%3A") && request.contains("%2Fimg%2Fupload1.png")
                && request.contains("realName=%E6%9E%97%E5%B0%8F%E8%9C%82") && request.contains("tel=13800000000"));
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void aPendingApplicationIsToldAndARefusedOneKeepsTheForm() {
        login();
        // The override answers every request whose path contains user/positionApply, including the
        // GET made on opening.
        server.override("user/positionApply", "{\"status\":500,\"msg\":\"申请团长-待审核\",\"data\":null}");
        HeadRecruitmentActivity apply = open(HeadRecruitmentActivity.class, null);
        assertEquals("申请团长-待审核", ShadowToast.getTextOfLatestToast());
        // The pending-state message only shows as a toast; the form stays open.
        assertFalse(apply.isFinishing());
        // an empty name is refused before any request
        click(apply.findViewById(R.id.submit_txt));
        assertEquals("请填写完整信息并上传照片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("POST user/positionApply").size());
    }
}
