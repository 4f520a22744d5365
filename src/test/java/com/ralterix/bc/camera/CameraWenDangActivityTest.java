/*
 * Walks the document photo flow under Robolectric. CameraWenDangActivity asks for permissions
 * through a tip dialog, captures a photo and hands its path to DisplayPicActivity, which crops
 * through uCrop, stamps a watermark and saves, ending on FileSaveEndActivity, which can go back to
 * the gallery tab. Robolectric does not launch started activities, so each screen is built by hand
 * from the intent its predecessor started. Other cases cover refusing the tip, a missing or
 * never-loaded photo, and a camera grant taken back later.
 */
package com.ralterix.bc.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralterix.bc.accounts.ui.ScanMenuActivity;
import com.tools.box.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraWenDangActivityTest {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the started intents and
        // dialogs are there when the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the camera with its permissions granted and accepts the tip dialog. */
    private static CameraWenDangActivity openGranted() {
        ActivityController<CameraWenDangActivity> controller = Robolectric.buildActivity(CameraWenDangActivity.class);
        // Permissions are granted before setup() so that onCreate already sees them; the tip
        // dialog is shown anyway.
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CameraWenDangActivity camera = controller.setup().get();
        // button1 is the positive button of the AlertDialog; the tip has to be accepted before the
        // capture button does anything.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    @Test
    public void capturesCropsWatermarksAndSavesAPhoto() {
        CameraWenDangActivity camera = openGranted();
        click(camera, R.id.capture_button);
        Intent shown = shadowOf(camera).getNextStartedActivity();
        assertEquals(DisplayPicActivity.class.getName(), shown.getComponent().getClassName());
        File photo = new File(shown.getStringExtra("photo_path"));
        // Capture must leave a non-empty photo file at the path passed on under photo_path.
        assertTrue(photo.length() > 0);

        DisplayPicActivity display = Robolectric.buildActivity(DisplayPicActivity.class, shown).setup().get();
        click(display, R.id.tv_clip);
        Intent crop = shadowOf(display).getNextStartedActivityForResult().intent;
        // Building UCropActivity from the crop intent is enough to get a result: it is RESULT_OK
        // right after setup, with no tap.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropped file is what the preview then shows (ImageView.setImageURI, which
        // Robolectric's default graphics can't decode).
        Intent cropped = shadowOf(cropper).getResultIntent();
        // uCrop returns the output Uri under com.yalantis.ucrop.OutputUri; its path must name a
        // non-empty file.
        assertTrue(new File(Uri.parse(cropped.getParcelableExtra("com.yalantis.ucrop.OutputUri").toString()).getPath()).length() > 0);

        ImageView preview = display.findViewById(R.id.iv_preview);
        // The preview gets a 40 by 40 bitmap by hand, giving the watermark step something to draw
        // on.
        preview.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        Bitmap before = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        click(display, R.id.tv_add);
        Dialog input = ShadowDialog.getLatestDialog();
        // The watermark dialog opens with 默认水印 already filled in, so confirming it at once stamps
        // that text.
        assertEquals("默认水印", ((EditText) input.findViewById(R.id.dialog_input)).getText().toString());
        input.findViewById(R.id.confirm_button).performClick();
        // assertNotSame requires the watermark to put a new Bitmap object into the preview rather
        // than leave the old one.
        assertNotSame(before, ((BitmapDrawable) preview.getDrawable()).getBitmap());

        click(display, R.id.button_save);
        Intent saved = shadowOf(display).getNextStartedActivity();
        assertEquals(FileSaveEndActivity.class.getName(), saved.getComponent().getClassName());
        // Save starts FileSaveEndActivity with savePath naming a file that already exists.
        assertTrue(new File(saved.getStringExtra("savePath")).exists());

        FileSaveEndActivity end = Robolectric.buildActivity(FileSaveEndActivity.class, saved).setup().get();
        // The suggested file name begins with 文档扫描.
        assertTrue(((EditText) end.findViewById(R.id.et_file_name)).getText().toString().startsWith("文档扫描"));
        click(end, R.id.tv_open_gallery);
        Intent gallery = shadowOf(end).getNextStartedActivity();
        assertEquals(ScanMenuActivity.class.getName(), gallery.getComponent().getClassName());
        // TAB_INDEX 1 is the gallery tab; 0 is only this test's fallback for a missing extra.
        assertEquals(1, gallery.getIntExtra("TAB_INDEX", 0));
        // Going to the gallery also finishes the end screen.
        assertTrue(end.isFinishing());
    }

    @Test
    public void refusingTheTipClosesAndAMissingPhotoIsToldOf() {
        // No permissions are granted here, and button2, the negative button, refuses the tip.
        CameraWenDangActivity camera = Robolectric.buildActivity(CameraWenDangActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有相机授权与本地存储权限授权，无法使用！", ShadowToast.getTextOfLatestToast());
        assertTrue(camera.isFinishing());

        // Without a photo_path extra the screen toasts and finishes at once.
        DisplayPicActivity display = Robolectric.buildActivity(DisplayPicActivity.class).setup().get();
        assertEquals("未找到图片", ShadowToast.getTextOfLatestToast());
        assertTrue(display.isFinishing());

        // Save tapped while the picture is still loading (here it never does): nothing happens.
        Intent loading = new Intent().putExtra("photo_path", new File(camera.getCacheDir(), "none.png").getPath());
        // The path names a file that was never written, so the picture never loads.
        DisplayPicActivity early = Robolectric.buildActivity(DisplayPicActivity.class, loading).setup().get();
        click(early, R.id.button_save);
        // A save tapped before the picture has loaded must start nothing.
        assertNull(shadowOf(early).getNextStartedActivity());
    }

    @Test
    public void aCameraGrantTakenBackInTheSettingsIsAskedForAgain() {
        CameraWenDangActivity camera = openGranted();
        Dialog tip = ShadowDialog.getLatestDialog();

        // denyPermissions takes CAMERA back on the shared application, as revoking it in the
        // settings would; a fresh camera screen must then show a new dialog instead of reusing the
        // old tip.
        shadowOf(camera.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(CameraWenDangActivity.class).setup();
        assertNotSame(tip, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
