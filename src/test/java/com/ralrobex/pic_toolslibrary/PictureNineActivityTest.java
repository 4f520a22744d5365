package com.ralrobex.pic_toolslibrary;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PictureNineActivityTest {

    private final PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();

    @Test
    public void cutsTheCentredSquareIntoNineTilesAndSavesThem() throws Exception {
        Bitmap picture = Pictures.make(20, 13);
        Pictures.pick(activity, "选择图片", picture);
        // 13 / 3 = 4: the centred 12x12 square starts at (4, 0)
        List<Bitmap> tiles = Pictures.shown(activity);
        assertEquals(9, tiles.size());
        for (int i = 0; i < 9; i++) {
            assertEquals(4, tiles.get(i).getWidth());
            assertEquals(4, tiles.get(i).getHeight());
            for (int y = 0; y < 4; y++) {
                for (int x = 0; x < 4; x++) {
                    // Tile i sits in column i%3 and row i/3 of the 12x12 square. For i=5 that is
                    // column 2, row 1, so its pixel (0,0) is picture (4+8, 4) = (12,4).
                    assertEquals(picture.getPixel(4 + i % 3 * 4 + x, i / 3 * 4 + y), tiles.get(i).getPixel(x, y));
                }
            }
        }
        Pictures.press(activity, "保存");
        assertEquals("已保存9张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(9, Pictures.saved(activity).length);
    }

    @Test
    public void refusesAPictureTooSmallToCut() throws Exception {
        // The short side is 2, and 2/3 is 0, so no tile can be cut.
        Pictures.pick(activity, "选择图片", Pictures.make(30, 2));
        assertEquals("图片太小，无法切成九宫格", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Pictures.shown(activity).size());
        Pictures.press(activity, "保存");
        assertEquals("没有可保存的图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Pictures.saved(activity).length);
    }
}
