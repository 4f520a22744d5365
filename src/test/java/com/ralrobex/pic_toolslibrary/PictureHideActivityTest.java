package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureHideActivityTest {

    @Test
    public void hidesAPictureInAnotherAndShowsItAgainFromTheSavedFile() throws Exception {
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        Bitmap cover = Pictures.make(12, 8);
        // The secret is 6x4, half of the 12x8 cover, so each secret pixel covers a 2x2 block of
        // the cover.
        Bitmap secret = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        secret.eraseColor(0xFF3399CC);
        secret.setPixel(0, 0, 0xFFFF0000);
        Pictures.pick(activity, "选择图片", cover);
        Pictures.pick(activity, "选择要隐藏的图片", secret);
        Bitmap hidden = Pictures.shown(activity).get(0);
        assertEquals(12, hidden.getWidth());
        assertEquals(8, hidden.getHeight());
        // the cover keeps its top bits; the secret, stretched to twice its size, is in the low bits
        assertEquals(cover.getPixel(5, 3) & 0xF0F0F0 | 0x03090C, hidden.getPixel(5, 3) & 0xFFFFFF);
        // Pixel (1,1) maps to secret (0,0), which is red 0xFF0000; its high nibbles give 0x0F0000.
        assertEquals(cover.getPixel(1, 1) & 0xF0F0F0 | 0x0F0000, hidden.getPixel(1, 1) & 0xFFFFFF);
        Pictures.press(activity, "保存");
        assertEquals("已保存1张图片", ShadowToast.getTextOfLatestToast());
        File[] saved = Pictures.saved(activity);
        assertEquals(1, saved.length);

        activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        // The picture decoded from the saved file must still carry the hidden bits, so the saved
        // format keeps exact pixels.
        Pictures.pick(activity, "选择图片", BitmapFactory.decodeFile(saved[0].getPath()));
        Pictures.press(activity, "显示隐藏图");
        Bitmap shown = Pictures.shown(activity).get(0);
        // Revealing shifts the low nibbles up with zeros below: 0x03090C becomes 0x3090C0, and
        // 0x0F0000 becomes 0xF00000.
        assertEquals(0xFF3090C0, shown.getPixel(5, 3));
        assertEquals(0xFFF00000, shown.getPixel(1, 1));
    }

    @Test
    public void aNewCoverShowsAsACoverAfterARevealedOne() throws Exception {
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        Pictures.pick(activity, "选择图片", Pictures.make(12, 8));
        Pictures.press(activity, "显示隐藏图");
        Bitmap cover = Pictures.make(10, 6);
        Pictures.pick(activity, "选择图片", cover);
        assertEquals(cover.getPixel(5, 3), Pictures.shown(activity).get(0).getPixel(5, 3));
    }
}
