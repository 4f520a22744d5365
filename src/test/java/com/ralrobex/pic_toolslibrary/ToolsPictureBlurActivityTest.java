/*
 * Checks that picking a 70x40 picture on the blur tool shows a mosaic of the same size, in which
 * every 4x4 block repeats one sampled pixel of the input. It also checks that saving stores
 * exactly one file and reports one picture.
 */
package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsPictureBlurActivityTest {

    @Test
    public void coversThePictureWithUniformBlocks() throws Exception {
        ToolsPictureBlurActivity activity = Robolectric.buildActivity(ToolsPictureBlurActivity.class).setup().get();
        Bitmap picture = Pictures.make(70, 40);
        Pictures.pick(activity, "选择图片", picture);
        Bitmap mosaic = Pictures.shown(activity).get(0);
        assertEquals(70, mosaic.getWidth());
        assertEquals(40, mosaic.getHeight());
        // 70 / 16: blocks of 4x4; the cut-off last column of blocks takes the colour of its last column
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 70; x++) {
                // Each block samples the pixel two along and two down from its corner, clamped to
                // column 69. For example, x = 69 gives min(68 + 2, 69) = 69, and y = 39 gives 36 +
                // 2 = 38.
                assertEquals(picture.getPixel(Math.min(x / 4 * 4 + 2, 69), y / 4 * 4 + 2), mosaic.getPixel(x, y));
            }
        }
        Pictures.press(activity, "保存");
        assertEquals("已保存1张图片", ShadowToast.getTextOfLatestToast());
        // One picked picture must give one saved file.
        assertEquals(1, Pictures.saved(activity).length);
    }
}
