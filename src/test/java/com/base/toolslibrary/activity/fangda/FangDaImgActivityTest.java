package com.base.toolslibrary.activity.fangda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Looper;

import com.tools.box.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FangDaImgActivityTest {

    /** Picks a one-colour picture through the screen's own picker. */
    private static void pick(FangDaImgActivity activity, int color, int width, int height) throws Exception {
        // The colour is part of the file name, so picks in different colours write to different
        // files instead of overwriting one.
        File png = new File(activity.getCacheDir(), "picked" + color + ".png");
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Clicking image_layout starts the picker; idling the main looper lets any posted work run
        // before the started intent is read.
        activity.findViewById(R.id.image_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // The result carries a file Uri to the PNG written above, with RESULT_OK, as a real picker
        // would return it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FangDaImgActivity start() {
        FangDaImgActivity activity = Robolectric.buildActivity(FangDaImgActivity.class).setup().get();
        // Permissions are granted after setup, so they only affect actions taken later, such as
        // the pick.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return activity;
    }

    @Test
    public void pickedPictureReplacesTheShownOne() throws Exception {
        FangDaImgActivity activity = start();
        LoupeView loupe = activity.findViewById(R.id.loupe_view);
        // Before any pick, the loupe shows a bitmap 60 pixels wide, so the 30x20 size checked
        // below can only come from the picked file.
        assertEquals(60, ((BitmapDrawable) loupe.getDrawable()).getBitmap().getWidth());

        pick(activity, Color.RED, 30, 20);
        Bitmap shown = ((BitmapDrawable) loupe.getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(20, shown.getHeight());
        // left_button closes the screen.
        activity.findViewById(R.id.left_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLoupeMagnifiesTheLatestPictureOfTheSameSize() throws Exception {
        FangDaImgActivity activity = start();
        pick(activity, Color.RED, 30, 20);
        // Both picks share the same 30x20 size, so this checks that the magnifier is rebuilt from
        // the latest picture even when the size has not changed.
        pick(activity, Color.BLUE, 30, 20);
        LoupeView loupe = activity.findViewById(R.id.loupe_view);
        BitmapShader shader = (BitmapShader) ((ShapeDrawable) LoupeViewTest.field(loupe, "magnifierDrawable")).getPaint().getShader();
        // mBitmap is a private field of BitmapShader, read by reflection; pixel (1,1) must be
        // blue, the colour of the second pick.
        Field zoomed = BitmapShader.class.getDeclaredField("mBitmap");
        zoomed.setAccessible(true);
        assertEquals(Color.BLUE, ((Bitmap) zoomed.get(shader)).getPixel(1, 1));
    }
}
