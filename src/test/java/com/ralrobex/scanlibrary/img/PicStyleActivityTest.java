/*
 * Tests the style screen opened with a captured picture's path. It must hide its pick button,
 * first show the picture unchanged, then turn it grey, cut it into nine tiles and save all nine. A
 * path to a file that does not exist must make it show a read-failure toast and finish. A bare
 * activity calls PicStyleActivity.start, and the intent captured from that call opens the screen.
 */
package com.ralrobex.scanlibrary.img;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ralrobex.pic_toolslibrary.Pictures;
import com.tools.box.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PicStyleActivityTest {

    private final Activity camera = Robolectric.buildActivity(Activity.class).setup().get();

    private PicStyleActivity start(String path) {
        PicStyleActivity.start(camera, path);
        Intent intent = shadowOf(camera).getNextStartedActivity();
        return Robolectric.buildActivity(PicStyleActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCaptureInTheChosenStyleAndSavesIt() throws Exception {
        Bitmap capture = Pictures.make(30, 18);
        PicStyleActivity activity = start(Pictures.write(camera, capture, "capture").getPath());
        assertEquals(View.GONE, activity.findViewById(R.id.pickButton).getVisibility());
        // Pixel (7, 5) of the first shown bitmap must equal the capture's, so the screen opens on
        // the picture as it is.
        assertEquals(capture.getPixel(7, 5), Pictures.shown(activity).get(0).getPixel(7, 5));

        Pictures.press(activity, "黑白");
        Bitmap grey = Pictures.shown(activity).get(0);
        int c = grey.getPixel(7, 5);
        // Blue, green and red of the pixel must all be equal.
        assertEquals(c & 0xFF, (c >> 8) & 0xFF);
        assertEquals(c & 0xFF, (c >> 16) & 0xFF);

        Pictures.press(activity, "九宫格");
        List<Bitmap> tiles = Pictures.shown(activity);
        // Nine tiles must appear, and the first is expected to be 6 pixels wide.
        assertEquals(9, tiles.size());
        assertEquals(6, tiles.get(0).getWidth());
        Pictures.press(activity, "保存");
        assertEquals("已保存9张图片", ShadowToast.getTextOfLatestToast());
        // Saving writes one file per tile.
        assertEquals(9, Pictures.saved(activity).length);
    }

    @Test
    public void closesWhenThePictureCannotBeRead() {
        PicStyleActivity activity = start(new File(camera.getCacheDir(), "missing.jpg").getPath());
        assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
