package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureLowPolyActivityTest {

    @Test
    public void fillsEachTriangleWithTheColourAtItsCentre() throws Exception {
        PictureLowPolyActivity activity = Robolectric.buildActivity(PictureLowPolyActivity.class).setup().get();
        Bitmap picture = Pictures.make(120, 60);
        Pictures.pick(activity, "选择图片", picture);
        Bitmap poly = Pictures.shown(activity).get(0);
        assertEquals(120, poly.getWidth());
        assertEquals(60, poly.getHeight());
        // 120 / 24: cells of 5x5, each cut by its diagonal from top left to bottom right
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 120; x++) {
                int x0 = x / 5 * 5, y0 = y / 5 * 5;
                // Points on or above the diagonal (x-x0 >= y-y0) take the colour at (x0+3, y0+1);
                // points below take (x0+1, y0+3). For (7,2): x0=5 and y0=0, and 2>=2, so the
                // colour comes from (8,1).
                int centre = x - x0 >= y - y0 ? picture.getPixel(x0 + 3, y0 + 1) : picture.getPixel(x0 + 1, y0 + 3);
                assertEquals(centre, poly.getPixel(x, y));
            }
        }
        Pictures.press(activity, "保存");
        assertEquals("已保存1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Pictures.saved(activity).length);
    }
}
