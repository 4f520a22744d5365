package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureGreyActivityTest {

    /**
     * A field initializer, so each test gets its own freshly set up activity.
     */
    private final PictureGreyActivity activity = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();

    @Test
    public void greysThePickedPictureAndSavesIt() throws Exception {
        assertEquals("黑白上色", activity.getTitle());
        Bitmap picture = Pictures.make(16, 9);
        Pictures.pick(activity, "选择图片", picture);
        Bitmap grey = Pictures.shown(activity).get(0);
        assertEquals(16, grey.getWidth());
        assertEquals(9, grey.getHeight());
        for (int y = 0; y < 9; y++) {
            for (int x = 0; x < 16; x++) {
                int c = picture.getPixel(x, y);
                // Weights 299, 587 and 114 per thousand, with integer division rounding down. For
                // pure red, 255*299/1000=76, or 0x4C.
                int luma = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
                // luma * 0x010101 copies the byte into red, green and blue under full alpha,
                // giving 0xFF4C4C4C for the red example.
                assertEquals(0xFF000000 | luma * 0x010101, grey.getPixel(x, y));
            }
        }
        Pictures.press(activity, "保存");
        assertEquals("已保存1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Pictures.saved(activity).length);
    }

    @Test
    public void savesNothingUntilAPictureIsPicked() {
        Pictures.press(activity, "保存");
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        // the user leaves the picker without choosing
        Pictures.press(activity, "选择图片");
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        // A cancelled result with no data intent must leave the screen with nothing to save.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        Pictures.press(activity, "保存");
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Pictures.saved(activity).length);
    }
}
