package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PicturePixelActivityTest {

    @Test
    public void turnsThePictureIntoBlocksOfFewColours() throws Exception {
        PicturePixelActivity activity = Robolectric.buildActivity(PicturePixelActivity.class).setup().get();
        Bitmap picture = Pictures.make(100, 50);
        Pictures.pick(activity, "选择图片", picture);
        Bitmap art = Pictures.shown(activity).get(0);
        assertEquals(100, art.getWidth());
        assertEquals(50, art.getHeight());
        // 100 / 48: blocks of 2x2 in their centre's colour, cut to 4 levels a channel
        for (int y = 0; y < 50; y++) {
            for (int x = 0; x < 100; x++) {
                // (x/2*2+1, y/2*2+1) is the bottom-right pixel of the 2x2 block; x=4 and x=5 both
                // read column 5.
                int centre = picture.getPixel(x / 2 * 2 + 1, y / 2 * 2 + 1);
                // Masking with 0xC0 keeps four levels per channel, and OR 0x20 sets each to the
                // middle of its range: a channel of 0x7F becomes 0x40|0x20 = 0x60. Alpha is kept.
                assertEquals(centre & 0xFFC0C0C0 | 0x202020, art.getPixel(x, y));
            }
        }
        Pictures.press(activity, "保存");
        assertEquals("已保存1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Pictures.saved(activity).length);
    }
}
